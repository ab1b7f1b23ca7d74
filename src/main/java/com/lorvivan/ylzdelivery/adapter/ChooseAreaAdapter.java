/*
 * Shows Dictionary entries as tappable rows, each displaying the entry's name. A tap is forwarded
 * to one OnCityClickListener along with the tapped entry. setList replaces the whole list and
 * redraws every row. The listener should be registered before any row can be tapped.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.bean.Dictionary;

import java.util.List;

public class ChooseAreaAdapter extends RecyclerView.Adapter<ChooseAreaHolder> {

    private Context mContext;
    /**
     * Null until setList is first called; getItemCount then reports zero, so no row is bound
     * against it.
     */
    private List<Dictionary> list;
    private OnCityClickListener onClickListener;

    public ChooseAreaAdapter(Context context) {
        mContext = context;
    }

    public void setList(List<Dictionary> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnCityClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ChooseAreaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_area, parent, false);
        return new ChooseAreaHolder(view);
    }

    @Override
    public void onBindViewHolder(ChooseAreaHolder holder, int position) {
        // The entry is captured by the click handler below, so a tap reports the entry that was
        // bound to this row.
        Dictionary dictionary = list.get(position);
        holder.address.setText(dictionary.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Precondition: setOnClickListener must have been called before a row is tapped,
                // because the listener is invoked directly here.
                onClickListener.onClick(v, dictionary);
            }
        });
    }

    @Override
    public int getItemCount() {
        if(list == null){
            return 0;
        }
        return list.size();
    }

    public interface OnCityClickListener {
        void onClick(View view, Dictionary dictionary);
    }
}
