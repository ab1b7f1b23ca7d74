/*
 * Shows three item_phone_fee rows with no bound data, each with an exchange button. Tapping the
 * button builds a dialog from view_alertdialog5 with cancel and confirm labels. The dialog is at
 * least 23% of the screen height tall, 75% of its width wide and centred. Confirm starts
 * ConfirmDHActivity with no extras and closes the dialog; cancel or an outside touch only closes
 * it.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.ConfirmDHActivity;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.utils.ScreenSizeUtils;

public class CoinFeedAdapter extends RecyclerView.Adapter<CoinFeeHolder> {

    private Context mContext;

    public CoinFeedAdapter(Context context) {
        mContext = context;
    }


    @Override
    public CoinFeeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_phone_fee, parent, false);
        return new CoinFeeHolder(view);
    }

    @Override
    public void onBindViewHolder(CoinFeeHolder holder, int position) {
        holder.duihuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new dialog is built on every tap, so each one has its own cancel and confirm
                // handlers bound to it.
                final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);

                View messageView = View.inflate(mContext, R.layout.view_alertdialog5, null);
                TextView cancelTv = messageView.findViewById(R.id.cancel_tv);
                TextView confirmTv = messageView.findViewById(R.id.confirm_tv);
                cancelTv.setText("取消");
                confirmTv.setText("确定");
                dialog.setContentView(messageView);
                dialog.setCanceledOnTouchOutside(true);
                //set the message view's minimum height
                int minHeight = (int)(ScreenSizeUtils.getInstance(mContext).getScreenHeight()*0.23f);
                // The int cast truncates: on a 1920 px tall screen, 0.23 × 1920 = 441.6, which
                // gives 441 px.
                messageView.setMinimumHeight(minHeight);
                //set the dialog size and position
                Window dialogWindow = dialog.getWindow();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();

                // On a 1080 px wide screen this gives 810 px.
                lp.width = (int)(ScreenSizeUtils.getInstance(mContext).getScreenWidth()*0.75f);
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.CENTER;
                dialogWindow.setAttributes(lp);

                cancelTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                confirmTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, ConfirmDHActivity.class);
                        // Unlike CoinFeed2Adapter, no "data" extra is attached, so the started
                        // activity receives no item.
                        mContext.startActivity(intent);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at three.
        return 3;
    }
}
