/*
 * Lists the products of a CoinStoreBean, showing each one's name, price in points and image, with
 * an exchange button per row. Tapping the button opens a dialog, sized to the screen, that states
 * how many points will be deducted. Confirming serialises the chosen ListBean to JSON with Gson,
 * passes it as the "data" extra to ConfirmDHActivity and then dismisses the dialog. Cancelling or
 * touching outside only closes the dialog. The row count and every bind read the list from the
 * bean given at construction.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lorvivan.ylzdelivery.ConfirmDHActivity;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.bean.CoinStoreBean;
import com.lorvivan.ylzdelivery.utils.ScreenSizeUtils;

import java.util.List;

public class CoinFeed2Adapter extends RecyclerView.Adapter<CoinFeed2Adapter.CoinFeeHolder> {

    private Context mContext;
    /**
     * Supplied once at construction. Its getList() drives both the row count and every bind, so it
     * must return a non-null list.
     */
    private CoinStoreBean mCoinStoreBean;

    public CoinFeed2Adapter(Context context, CoinStoreBean coinStoreBean) {
        mContext = context;
        mCoinStoreBean = coinStoreBean;
    }

    /**
     * Overwritten on every bind with the item just bound. The click handlers read the item from
     * datas by position instead of from this field.
     */
    private CoinStoreBean.ListBean bean;
    @Override
    public CoinFeeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_phone_fee, parent, false);
        return new CoinFeeHolder(view);
    }

    @Override
    public void onBindViewHolder(CoinFeeHolder holder, int position) {
        List<CoinStoreBean.ListBean> datas = mCoinStoreBean.getList();
        bean = datas.get(position);
        holder.title.setText(bean.getProductName());
        holder.coin.setText(bean.getPrice()+"积分");
        Glide.with(mContext).load(bean.getImgPath()).into(holder.item_thirty);
        holder.duihuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);

                View messageView = View.inflate(mContext, R.layout.view_alertdialog5, null);
                TextView title = messageView.findViewById(R.id.msg_tv);
                TextView cancelTv = messageView.findViewById(R.id.cancel_tv);
                TextView confirmTv = messageView.findViewById(R.id.confirm_tv);
                // The price is read again from datas at the bound position; a price of 50 gives a
                // message ending in "50积分".
                title.setText("本次消费将扣除"+datas.get(position).getPrice()+"积分");
                cancelTv.setText("取消");
                confirmTv.setText("确定");
                dialog.setContentView(messageView);
                dialog.setCanceledOnTouchOutside(true);
                //set the message view's minimum height
                int minHeight = (int)(ScreenSizeUtils.getInstance(mContext).getScreenHeight()*0.23f);
                // The minimum is 23% of the screen height, truncated by the int cast, so a 2000 px
                // screen gives 460 px.
                messageView.setMinimumHeight(minHeight);
                //set the dialog size and position
                Window dialogWindow = dialog.getWindow();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();

                // The dialog is 75% of the screen width, so 1080 px gives 810 px. It wraps its
                // content vertically and is centred on screen.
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
                        // Gson turns the selected ListBean into one JSON string, so the whole item
                        // travels as a single String extra under "data".
                        intent.putExtra("data", new Gson().toJson(datas.get(position)));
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
        return mCoinStoreBean.getList().size();
    }

    /**
     * An inner holder, separate from the package-level CoinFeeHolder. Besides the exchange button,
     * it also caches the image, price, count and title views of item_phone_fee.
     */
    class CoinFeeHolder extends RecyclerView.ViewHolder {


        public TextView duihuan;
        public ImageView item_thirty;
        public TextView coin,tv_counts;
        public TextView title;

        public CoinFeeHolder(View itemView) {
            super(itemView);
            duihuan = itemView.findViewById(R.id.duihuan);
            item_thirty = itemView.findViewById(R.id.item_thirty);
            coin = itemView.findViewById(R.id.coin);
            tv_counts = itemView.findViewById(R.id.tv_counts);
            title = itemView.findViewById(R.id.title);
        }
    }
}
