/*
 * Shows a list of strings as selectable tags in a RecyclerView and highlights at most one row.
 * Each row is built through CustomerEvaluateHolder, gets its string in the evaluate text view, and
 * is styled by comparing its position with selectedIndex. A tap is only forwarded to the
 * registered OnItemClickListener. The highlight moves only when the caller passes the new position
 * to setSelectedIndex, which redraws every row.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

import java.util.List;

public class CustomerEvaluateAdapter extends RecyclerView.Adapter<CustomerEvaluateHolder> {

    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    private List<String> list;
    /**
     * -1 matches no position, so every row starts with the unselected style.
     */
    private int selectedIndex = -1;

    public CustomerEvaluateAdapter(Context context,List<String> list) {
        mContext = context;
        this.list = list;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // Redraws all rows so both the previously selected row and the newly selected row restyle;
        // a value outside 0..size-1 leaves every row unselected.
        notifyDataSetChanged();
    }

    @Override
    public CustomerEvaluateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_driver_evaluate, parent, false);
        return new CustomerEvaluateHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomerEvaluateHolder holder, final int position) {
        holder.evaluate.setText(list.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, a tap does nothing.
                if (mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });

        // Both branches set background and text colour because holders are recycled; a reused row
        // that was once selected would otherwise keep the highlight.
        if (selectedIndex == position){
            holder.evaluate.setBackgroundResource(R.drawable.bg_rectangle_main_color2_shape5);
            holder.evaluate.setTextColor(Color.parseColor("#ffffff"));
        }else {
            holder.evaluate.setBackgroundResource(R.drawable.bg_rectangle_white_efefef_shape5);
            holder.evaluate.setTextColor(Color.parseColor("#777777"));
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the list reference handed to the constructor, which is not copied;
        // edits to that list show only after a notify call.
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
