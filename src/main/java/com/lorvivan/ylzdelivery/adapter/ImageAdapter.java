/*
 * Shows images from an array of strings in a RecyclerView, loading each one into an ImageView with
 * Glide. The array can be replaced whole with setImages or grown by one entry with add, and both
 * redraw every row. A null array shows nothing.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvivan.ylzdelivery.R;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.VH> {

    /**
     * May be null; both getItemCount and add handle that case.
     */
    String[] images;

    public ImageAdapter(String[] images) {
        this.images = images;
    }

    public void setImages(String[] images) {
        this.images = images;
        notifyDataSetChanged();
    }

    /**
     * Arrays cannot grow, so add builds a copy one slot longer. With two images, the new array has
     * length 3 and the new image lands at index 2.
     */
    public void add(String image) {
        if (images == null) {
            images = new String[]{image};
        } else {
            String[] images1 = new String[images.length + 1];
            System.arraycopy(images, 0, images1, 0, images.length);
            images1[images.length] = image;
            this.images = images1;
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_imgage, parent, false);
        return new VH(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Each string is handed to Glide as the load source, using the image view's own context.
        Glide.with(holder.img_iv.getContext()).load(images[position]).into(holder.img_iv);
    }

    @Override
    public int getItemCount() {
        return images == null ? 0 : images.length;
    }

    class VH extends RecyclerView.ViewHolder {

        ImageView img_iv;

        public VH(@NonNull View itemView) {
            super(itemView);

            img_iv = itemView.findViewById(R.id.img_iv);
        }
    }
}
