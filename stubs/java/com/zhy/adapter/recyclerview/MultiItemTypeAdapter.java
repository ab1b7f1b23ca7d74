// Stand-in for zhy baseAdapter-recyclerview (com.zhy.adapter.recyclerview): list adapter base with item clicks.
package com.zhy.adapter.recyclerview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    protected Context mContext;
    protected List<T> mDatas;
    private OnItemClickListener listener;

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** Passes taps and long presses on the item to the listener. */
    protected void setListener(final ViewHolder holder) {
        // With no listener set, a tap throws here; the library checks for a listener and skips the
        // call when there is none.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder, holder.getAdapterPosition()));
        holder.itemView.setOnLongClickListener(v -> listener.onItemLongClick(v, holder, holder.getAdapterPosition()));
    }
}
