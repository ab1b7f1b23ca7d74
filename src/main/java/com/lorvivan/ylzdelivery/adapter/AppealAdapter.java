/*
 * Renders appeal rows from AppealListBean.RowsBean into item_appeal_part1 views. One mode integer
 * decides where each row's fields are read from and which status widgets show. Each bind runs
 * three steps in order: it fills the address, reason and date; it applies the mode's visibility;
 * it then sets the status label and may hide the action button based on the row's appeal status.
 * Because of this order, the status step overrides the mode step. Taps on the action button and on
 * the row both reach one OnItemClickListener, which tells them apart by the View it receives.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.bean.AppealListBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class AppealAdapter extends RecyclerView.Adapter<AppealAdapter.AppealHolder> {
    /**
     * Starts empty so getItemCount returns zero before setList is called.
     */
    private ArrayList<AppealListBean.RowsBean> mList = new ArrayList<>();
    private Context mContext;
    /**
     * Display mode, expected to be 0 to 3, set by the constructor or setIsAppearOk. Any other
     * value skips the visibility block, so a recycled holder keeps the visibility from its
     * previous bind.
     */
    private int isAppear = 0;
    private OnItemClickListener onItemClickListener;

    public AppealAdapter(Context context, int type,OnItemClickListener onItemClickListener) {
        this.mContext = context;
        this.isAppear = type;
        this.onItemClickListener = onItemClickListener;
    }

    public void setList(ArrayList<AppealListBean.RowsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Returns the field itself, not a copy, so callers can read the row behind a reported
     * position.
     */
    public ArrayList<AppealListBean.RowsBean> getmList() {
        return mList;
    }

    @NonNull
    @Override
    public AppealHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_appeal_part1, parent, false);
        return new AppealHolder(itemView);
    }

    /**
     * Does not call notifyDataSetChanged, so rows already on screen keep the old mode until they
     * are rebound.
     */
    public void setIsAppearOk(int isAppear) {
        this.isAppear = isAppear;
    }

    /**
     * Builds a new SimpleDateFormat on each call. It uses the device's default time zone and
     * locale, so a millisecond value of 0 with yyyy-MM-dd gives 1970-01-01 only where the zone is
     * UTC.
     */
    public static String getDateToString(long time, String pattern) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat(pattern);
        return sf.format(d);
    }

    @Override
    public void onBindViewHolder(@NonNull AppealHolder holder, int position) {
        AppealListBean.RowsBean rowsBean = mList.get(position);
        // Only mode 2 accepts nested data. When the top-level send address is null or empty, all
        // four values come from getBusinessDataObject instead.
        if (isAppear == 2) {
            if (!TextUtils.isEmpty(rowsBean.getOrderSendAddr())){
                holder.tv_address.setText(rowsBean.getOrderSendAddr());
                holder.tv_address2.setText(rowsBean.getOrderReceiverAddr());
                holder.reason.setText(rowsBean.getComplaintTypeDesc());
                holder.tv_date.setText(rowsBean.getOrderTime());

            }else {
                holder.tv_address.setText(rowsBean.getBusinessDataObject().getOrderSendAddr());
                holder.tv_address2.setText(rowsBean.getBusinessDataObject().getOrderReceiverAddr());
                holder.reason.setText(rowsBean.getBusinessDataObject().getComplaintTypeDesc());
                // When the nested order time is null, the date is left empty.
                if (rowsBean.getBusinessDataObject().getOrderTime() != null){
                    // Long.parseLong needs a plain decimal count of milliseconds, such as
                    // 1600000000000. Any other text throws NumberFormatException.
                    holder.tv_date.setText(getDateToString(Long.parseLong(rowsBean.getBusinessDataObject().getOrderTime()),"yyyy-MM-dd"));
                } else {
                    holder.tv_date.setText("");
                }
            }

        } else {
            // Modes other than 2 always read the top-level fields and show the order time exactly
            // as received.
            holder.tv_address.setText(rowsBean.getOrderSendAddr());
            holder.tv_address2.setText(rowsBean.getOrderReceiverAddr());
            holder.reason.setText(rowsBean.getComplaintTypeDesc());
            holder.tv_date.setText(rowsBean.getOrderTime());
        }


        // Modes 0 and 1 differ only in whether is_ok is shown; both show the action button with
        // the same label. Mode 2 shows appeal_success. Mode 3 hides the button and shows
        // timeout_tips.
        if (isAppear == 0) {
            holder.is_ok.setVisibility(View.VISIBLE);
            holder.appeal_success.setVisibility(View.GONE);
            holder.timeout_tips.setVisibility(View.GONE);
            holder.tvAppeal.setVisibility(View.VISIBLE);
            holder.tvAppeal.setText("去申诉");
        } else if (isAppear == 1) {
            holder.is_ok.setVisibility(View.GONE);
            holder.appeal_success.setVisibility(View.GONE);
            holder.timeout_tips.setVisibility(View.GONE);
            holder.tvAppeal.setVisibility(View.VISIBLE);
            holder.tvAppeal.setText("去申诉");
        } else if (isAppear == 2) {
            holder.is_ok.setVisibility(View.GONE);
            holder.appeal_success.setVisibility(View.VISIBLE);
            holder.timeout_tips.setVisibility(View.GONE);
            // In mode 2 the button hides for status -1. The status block below also hides it for
            // statuses 2 and 3, so it remains visible only for 0, 1 or unlisted codes.
            holder.tvAppeal.setVisibility(-1 == rowsBean.getAppealStatus() ? View.GONE : View.VISIBLE);
            holder.tvAppeal.setText("撤销申诉");
        } else if (isAppear == 3) {
            holder.is_ok.setVisibility(View.GONE);
            holder.appeal_success.setVisibility(View.GONE);
            holder.timeout_tips.setVisibility(View.VISIBLE);
            holder.tvAppeal.setVisibility(View.GONE);
        }

        // Runs in every mode, although appeal_success is visible only in mode 2. Statuses 2 and 3
        // hide tvAppeal whatever the mode. Codes outside -1 to 3 leave whatever label text the
        // recycled holder had.
        if (-1 == rowsBean.getAppealStatus()) {
            holder.appeal_success.setText("已撤销");
        } else if (rowsBean.getAppealStatus() == 0) {
            holder.appeal_success.setText("已提交");
        } else if (1 == rowsBean.getAppealStatus()) {
            holder.appeal_success.setText("处理中");
        } else if (2 == rowsBean.getAppealStatus()) {
            holder.appeal_success.setText("通过");
            holder.tvAppeal.setVisibility(View.GONE);
        } else if (3 == rowsBean.getAppealStatus()) {
            holder.appeal_success.setText("拒绝");
            holder.tvAppeal.setVisibility(View.GONE);
        }

        // Both listeners pass the position captured at this bind. The caller tells a button tap
        // from a row tap by comparing the View it receives with tvAppeal.
        holder.tvAppeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(holder.tvAppeal,position);
                }
            }
        });

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    // The tap lands on rootView, but the listener receives holder.itemView.
                    onItemClickListener.onItemClick(holder.itemView,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnItemClickListener{
        void onItemClick(View view,int position);
    }

    public class AppealHolder extends RecyclerView.ViewHolder {

        /**
         * Every id must exist in item_appeal_part1. The view behind rootView must be a
         * RelativeLayout, or the assignment throws ClassCastException.
         */
        public TextView reason, tv_address, tv_address2, tv_date, is_ok, appeal_success, timeout_tips,tvAppeal;
        public RelativeLayout rootView;

        public AppealHolder(@NonNull View itemView) {
            super(itemView);
            reason = itemView.findViewById(R.id.reason);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_address2 = itemView.findViewById(R.id.tv_address2);
            tv_date = itemView.findViewById(R.id.tv_date);
            is_ok = itemView.findViewById(R.id.is_ok);
            appeal_success = itemView.findViewById(R.id.appeal_success);
            timeout_tips = itemView.findViewById(R.id.timeout_tips);
            tvAppeal = itemView.findViewById(R.id.tvAppeal);
            rootView = itemView.findViewById(R.id.rootView);
        }
    }
}
