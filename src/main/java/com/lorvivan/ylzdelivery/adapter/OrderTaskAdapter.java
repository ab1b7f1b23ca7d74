/*
 * Shows seven order rows and wires each row's share and fee buttons to popups pinned to the bottom
 * of the window. Share opens a popup that is closed by its finish icon. Fee opens a tips popup;
 * tapping its o_yuan text closes that popup and opens an input popup with an EditText, which takes
 * focus and resizes with the soft keyboard. Each tap inflates a new view and a new PopupWindow, so
 * nothing is shared between taps or rows.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

public class OrderTaskAdapter extends RecyclerView.Adapter<RestaurantHolder> {
    private Context mContext;

    public OrderTaskAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RestaurantHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_list, parent, false);
        return new RestaurantHolder(view);
    }

    @Override
    public int getItemCount() {
        // A fixed count that is not backed by data; sendAddress is never set in this adapter.
        return 7;
    }

    @Override
    public void onBindViewHolder(@NonNull RestaurantHolder holder, int position) {
        holder.modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });
        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Inflated with a null parent, so the layout root's own layout parameters are
                // dropped and the PopupWindow's size (full width, content height) applies instead.
                View share_view = LayoutInflater.from(mContext).inflate(R.layout.pop_share, null, false);
                final ImageView finish = share_view.findViewById(R.id.finish);
                final PopupWindow shareOpWindow = new PopupWindow(share_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                shareOpWindow.setAnimationStyle(R.style.pw_bottom_anim_style);
                // The clicked view serves only to find its window; Gravity.BOTTOM with zero
                // offsets pins the popup to that window's bottom edge.
                shareOpWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                // The popup is not made focusable, so the finish icon is the only close path set
                // up here.
                finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        shareOpWindow.dismiss();
                    }
                });
            }
        });
        holder.fee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View tips_view = LayoutInflater.from(mContext).inflate(R.layout.pop_tips, null, false);
                final ImageView finish = tips_view.findViewById(R.id.finish);
                final PopupWindow tipsOpWindow = new PopupWindow(tips_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                tipsOpWindow.setAnimationStyle(R.style.pw_bottom_anim_style);
                tipsOpWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tipsOpWindow.dismiss();
                    }
                });
                // Tapping o_yuan is the only way to get from the tips popup to the input popup.
                TextView onCashDo = tips_view.findViewById(R.id.o_yuan);
                onCashDo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tips popup is dismissed first, so only one of the two popups is
                        // shown at a time.
                        tipsOpWindow.dismiss();
                        View input_view = LayoutInflater.from(mContext).inflate(R.layout.pop_tips_input, null, false);
                        final ImageView finish1 = input_view.findViewById(R.id.finish);
                        final EditText summaryText = input_view.findViewById(R.id.input_data);
                        final PopupWindow tipsInputWindow = new PopupWindow(input_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        tipsInputWindow.setAnimationStyle(R.style.pw_bottom_anim_style);
                        // The popup needs focus for the EditText to receive keyboard input; both
                        // settings apply only when set before it is shown.
                        tipsInputWindow.setFocusable(true);
                        //设置当popWindow弹出时，软键盘整体上移
                        tipsInputWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                        // Anchored to the fee button that opened the tips popup, not to the o_yuan
                        // text, because view here is the outer click's parameter.
                        tipsInputWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

                        finish1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tipsInputWindow.dismiss();
                            }
                        });
                    }
                });

            }
        });
    }
}
