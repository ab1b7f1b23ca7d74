/*
 * Lists ApiCustomerResult.RowsBean issues as tappable rows, showing each row's issue text. The
 * tapped row's position is reported to an optional OnItemClickListener. The list is fixed at
 * construction with no setter, and it must be non-null because getItemCount reads its size
 * directly.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.bean.ApiCustomerResult;

import java.util.List;

public class CustomerAdapter extends RecyclerView.Adapter<CustomerHolder> {

    private Context mContext;
    private List<ApiCustomerResult.RowsBean> datas;

    public CustomerAdapter(Context context, List<ApiCustomerResult.RowsBean> datas) {
        mContext = context;
        this.datas = datas;
    }

    @Override
    public CustomerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_customer, parent, false);
        return new CustomerHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomerHolder holder, final int position) {
        holder.tv_issue.setText(datas.get(position).getIssue());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position captured at bind time is passed on. When no listener is set, a
                    // tap does nothing.
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Null until setOnItemClickListener is called. It can be set or replaced after rows are bound,
     * because the click handler reads it at tap time.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
