/*
 * Adapter for a grid of picked photos. The constructor copies the given list into its own list.
 * getItemCount adds one cell while the list is below selectMax, and getItemViewType marks the cell
 * at index list.size() as the add cell. Each bind sets a click listener that calls back into the
 * OnItemClickListener: openPicture for the add cell, and onItemClick with the position for a
 * photo.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvivan.ylzdelivery.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of chosen photos. While fewer than selectMax are chosen, a last "add" cell opens the
 * picker; a photo opens the preview when tapped.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    /**
     * Both view types inflate the same item_grid_image layout; they differ only in how
     * onBindViewHolder fills it.
     */
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private final Context mContext;
    private final ArrayList<LocalMedia> list = new ArrayList<>();
    /**
     * Defaults to 9. setSelectMax does not refresh the grid, so set it before display or notify
     * afterwards.
     */
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;

    public GridImageAdapter(Context context, List<LocalMedia> result) {
        mContext = context;
        // The entries are copied into the adapter's own list, so later changes to result are not
        // seen here.
        list.addAll(result);
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Returns the live backing list, not a copy; changes made through it need a notify call to
     * appear.
     */
    public ArrayList<LocalMedia> getData() {
        return list;
    }

    @Override
    public int getItemCount() {
        // For example, with selectMax 9 and 3 photos there are 4 cells and position 3 is add. With
        // 9 photos there are 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This index is only reached when the add cell exists; with a full list, positions stop at
        // size - 1.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_grid_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Recycled cells keep their old listener, so each branch sets a new one.
        if (getItemViewType(position) == TYPE_ADD) {
            holder.image.setImageResource(android.R.drawable.ic_input_add);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener must be set before a cell is tapped; the tap is passed on
                    // directly.
                    mItemClickListener.openPicture();
                }
            });
            // Returning here keeps the add cell from calling list.get(position), which would be
            // one past the end.
            return;
        }
        // Glide loads the photo from its path into the cell, centre-cropped.
        Glide.with(holder.itemView.getContext()).load(list.get(position).getAvailablePath()).centerCrop().into(holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it matches the current list even after
                // earlier cells have moved.
                mItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);

        void openPicture();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.fiv);
        }
    }
}
