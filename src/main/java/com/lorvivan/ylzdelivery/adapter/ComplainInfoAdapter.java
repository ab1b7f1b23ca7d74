/*
 * Draws a vertical timeline of TousuInfo.PrecordLog entries, each showing its creation time and
 * remark. setList replaces the entries, and add inserts one at the top, creating the list if there
 * is none; both redraw every row. The first row uses desc1 and hides the white marker and the
 * upper line. Later rows use desc2 and show both. The lower line is hidden on the last row.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.bean.TousuInfo;

import java.util.ArrayList;
import java.util.List;

public class ComplainInfoAdapter extends RecyclerView.Adapter<ComplainInfoAdapter.VH> {

    List<TousuInfo.PrecordLog> list;

    public void setList(List<TousuInfo.PrecordLog> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void add(TousuInfo.PrecordLog precordLog) {
        if (list == null) {
            list = new ArrayList<>();
        }
        // Index 0 makes the new entry the first row, so it takes the first-row styling and the
        // previous first entry moves to the later-row style.
        list.add(0, precordLog);
        notifyDataSetChanged();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tousu_jindu, parent, false);

        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        TousuInfo.PrecordLog precordLog = list.get(position);
        holder.time1.setText(precordLog.getCreateTime());
        // Both branches set every line, marker and description view, because rows are recycled
        // between positions.
        if (position == 0) {
            holder.white_view.setVisibility(View.GONE);
            holder.line1.setVisibility(View.GONE);
            // With a single entry the first row is also the last, so its lower line is hidden too.
            holder.line2.setVisibility(getItemCount() == 1 ? View.GONE : View.VISIBLE);
            holder.desc1.setVisibility(View.VISIBLE);
            holder.desc2.setVisibility(View.GONE);
            holder.desc1.setText(precordLog.getRemark());

        } else {
            holder.white_view.setVisibility(View.VISIBLE);
            holder.line1.setVisibility(View.VISIBLE);
            // For example, with three entries, position 2 hides line2 while position 1 keeps it.
            holder.line2.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);

            holder.desc2.setText(precordLog.getRemark());
            holder.desc1.setVisibility(View.GONE);
            holder.desc2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class VH extends RecyclerView.ViewHolder {

        View green_view, white_view, line1, line2;
        TextView time1, desc1, desc2;

        public VH(View itemView) {
            super(itemView);
            line1 = itemView.findViewById(R.id.line1);
            line2 = itemView.findViewById(R.id.line2);
            green_view = itemView.findViewById(R.id.green_view);
            white_view = itemView.findViewById(R.id.white_view);
            time1 = itemView.findViewById(R.id.time1);
            desc1 = itemView.findViewById(R.id.desc1);
            desc2 = itemView.findViewById(R.id.desc2);
        }
    }
}
