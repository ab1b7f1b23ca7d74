/*
 * Shows seven fixed rows from item_goods_source that have no backing data. A row tap opens
 * OrderDetailActivity with no extras. The row's receive button opens a dialog built from
 * activity_assignment, sized in pixels and given a transparent window background. Inside the
 * dialog, tapping the top part changes its background and the ignore icon closes the dialog.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.OrderDetailActivity;
import com.lorvivan.ylzdelivery.R;

public class SourceGoodsAdapter extends RecyclerView.Adapter<SourceGoodsHolder> {

    private Context mContext;

    public SourceGoodsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public SourceGoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_goods_source, parent, false);
        return new SourceGoodsHolder(view);
    }

    @Override
    public void onBindViewHolder(SourceGoodsHolder holder, int position) {
        holder.receive_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new view is inflated on each button tap, so each dialog gets its own views and
                // listeners; with no parent, the dialog window decides the size.
                View view = LayoutInflater.from(mContext).inflate(R.layout.activity_assignment,null);
                ImageView ignoreView = view.findViewById(R.id.ignore);


                // Declared final so the anonymous listener below can reference it.
                final RelativeLayout top_part = view.findViewById(R.id.top_part);

                top_part.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        top_part.setBackgroundResource(R.drawable.bg_rectangle_c09a43_bottom_half_shape);
                    }
                });

                final Dialog alertDialog = new AlertDialog.Builder(mContext).setView(view).create();
                alertDialog.show();
                // The window attributes are changed after show(), so the dialog's own window setup
                // during show does not replace the width and height set here.
                Window window = alertDialog.getWindow();
                WindowManager.LayoutParams params =
                        window.getAttributes();
                params.width = 1050;
                params.height =2000;
                window.setAttributes(params);
                // The transparent window background lets the layout's own drawable shapes form the
                // visible edges.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                ignoreView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OrderDetailActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return 7;
    }
}
