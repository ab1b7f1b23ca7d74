/*
 * Renders a list of CoinDetail entries as signed point changes, each with a title and a time;
 * setDatas replaces the list and redraws. Amounts of zero or more get a "+" prefix and the
 * app_color_c51 colour, while negative amounts use main_color. Entries of integral type 3 use
 * their remark as the title. All other entries show the send and receive city names joined by a
 * hyphen.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.bean.CoinDetail;

import java.util.List;

public class CoinDetailAdapter extends RecyclerView.Adapter<CoinDetailHolder> {

    private Context mContext;
    private List<CoinDetail> datas;

    public CoinDetailAdapter(Context context) {
        mContext = context;
    }

    public void setDatas(List<CoinDetail> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public CoinDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_coin_detail, parent, false);
        return new CoinDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(CoinDetailHolder holder, int position) {
        CoinDetail detail = datas.get(position);
        // Negative values already carry their minus sign, so only zero and positives get "+". For
        // example, 5 gives "+5积分", 0 gives "+0积分" and -3 gives "-3積分" with its own sign.
        holder.tv_score.setText((detail.getIntegral() >= 0 ? "+" : "")+detail.getIntegral()+"积分");
        if (detail.getIntegralType() == 3){
            holder.tv_title.setText(detail.getRemark());
        }else {
            // For example, send city A and receive city B give the title "A-B".
            holder.tv_title.setText(detail.getSendCityName()+"-"+detail.getReceiveCityName());
        }
        holder.tv_time.setText(detail.getCreateTime());
        // The colour is set on every bind, using the same zero-or-more test as the sign, so a
        // recycled row never keeps the previous entry's colour.
        if (detail.getIntegral() >= 0){
            holder.tv_score.setTextColor(mContext.getResources().getColor(R.color.app_color_c51));
        }else {
            holder.tv_score.setTextColor(mContext.getResources().getColor(R.color.main_color));
        }
    }

    @Override
    public int getItemCount() {
        if (datas == null){
            return 0;
        }
        return datas.size();
    }
}
