/*
 * Shows seven order rows whose status label, and whether the deadline hint and operation area are
 * visible, all depend on one integer set through setRadio.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

public class OrderPartTaskAdapter extends RecyclerView.Adapter<OrderPartHolder> {
    private Context mContext;
    /**
     * Defaults to 0, so rows bound before setRadio is called take the first branch. setRadio does
     * not refresh the list, so rows already on screen change only when they are rebound.
     */
    private int radioId;

    public OrderPartTaskAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setRadio(int id) {
        radioId = id;
    }

    @NonNull
    @Override
    public OrderPartHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_new_orderpart_list, parent, false);
        return new OrderPartHolder(view);
    }

    @Override
    public int getItemCount() {
        return 7;
    }

    @Override
    public void onBindViewHolder(@NonNull OrderPartHolder holder, int position) {
        // Value 0 shows the deadline hint. Values 1 to 3 hide it and show the operation area, each
        // with its own label. Value 4 hides both and leaves the label as it was. Any other value
        // only hides the hint.
        if (radioId == 0) {
            holder.dead_line_tips.setVisibility(View.VISIBLE);
            holder.which_status.setText("支付订金50元");
        } else {
            holder.dead_line_tips.setVisibility(View.GONE);
            if (radioId == 1) {
                holder.which_status.setText("确认取货");
                holder.operation_layout.setVisibility(View.VISIBLE);
            } else if (radioId == 2) {
                holder.which_status.setText("确认送达");
                holder.operation_layout.setVisibility(View.VISIBLE);
            } else if (radioId == 3) {
                holder.which_status.setText("查看评价");
                holder.operation_layout.setVisibility(View.VISIBLE);
            } else if (radioId == 4) {
                holder.operation_layout.setVisibility(View.GONE);

            }
        }
    }
}
