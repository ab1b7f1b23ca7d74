/*
 * Lists delivery stops from a list of OrderBean, each row showing either the pickup side or the
 * drop-off side of one order, chosen by isSend(). The stop number comes from getPos(), and each
 * side gets its own badge background. A row's navigation panel is visible on the first row and on
 * any row whose show flag is set. Tapping a row toggles that flag and redraws the list, and
 * tapping the panel opens a map chooser for that stop's coordinates.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.flycode.openapi.map.OpenMapUtil;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.bean.OrderBean;

import java.util.List;

public class RouteAdapter extends RecyclerView.Adapter<RouteHolder> {

    private Context mContext;
    /**
     * The adapter holds the caller's list by reference; its size is the row count and each
     * position is one stop.
     */
    private List<OrderBean> datas;

    public RouteAdapter(Context mContext, List<OrderBean> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    @Override
    public RouteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_route, parent, false);
        return new RouteHolder(view);
    }

    @Override
    public void onBindViewHolder(RouteHolder holder, int position) {
        final OrderBean orderBean = datas.get(position);
        if (orderBean.isSend()) {
            holder.tv_number.setText(orderBean.getPos() + "");
            holder.tv_number.setBackgroundResource(R.drawable.bg_circle_number);
            // Position 0 shows the panel whatever its flag. Example: with three stops and no flags
            // set, only row 0 shows it; tapping row 2 sets its flag, so rows 0 and 2 then show it.
            if (position == 0 || orderBean.isShow()) {
                holder.ll_go.setVisibility(View.VISIBLE);
            } else {
                holder.ll_go.setVisibility(View.GONE);
            }
            holder.tv_order_id.setText(orderBean.getBean().getOrderId());
            holder.tv_address.setText(orderBean.getBean().getSendCityName()+"("+orderBean.getBean().getSendAddress()+")");
        } else {
            holder.tv_number.setText(orderBean.getPos() + "");
            holder.tv_number.setBackgroundResource(R.drawable.bg_circle_number2);
            if (position == 0 || orderBean.isShow()) {
                holder.ll_go.setVisibility(View.VISIBLE);
            } else {
                holder.ll_go.setVisibility(View.GONE);
            }
            holder.tv_order_id.setText(orderBean.getBean().getOrderId());
            holder.tv_address.setText(orderBean.getBean().getReceiverCityName()+"("+orderBean.getBean().getReceiverAddress()+")");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderBean.setShow(!orderBean.isShow());
                // The full refresh rebinds every visible row, so the panel visibility follows the
                // new flag.
                notifyDataSetChanged();
            }
        });

        holder.ll_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final String lat;
                final String lon;
                final String name;
                // Coordinates and name come from the same side, sender or receiver, that the row
                // displays.
                if(orderBean.isSend()){
                    lat=orderBean.getBean().getSendLat()+"";
                    lon=orderBean.getBean().getSendLon()+"";
                    name=orderBean.getBean().getSendCityName()+"";
                }else{
                    lat=orderBean.getBean().getReceiverLat()+"";
                    lon=orderBean.getBean().getReceiverLon()+"";
                    name=orderBean.getBean().getReceiverCityName()+"";
                }

                // The cast needs mContext to be an Activity; any exception from the cast or the
                // map call is caught here, and the tap then has no effect.
                try {
                    OpenMapUtil.openMapPopupWindow((Activity) mContext,v,name,lat,lon);
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
