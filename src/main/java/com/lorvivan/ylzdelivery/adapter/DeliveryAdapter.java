/*
 * Binds a RecyclerView of rider orders, where the public type field picks both the row layout and
 * the branch of onBindViewHolder: 1 is waiting to be accepted, 2 is pickup, 3 is unloading or
 * delivery, 4 is completed, 7 is cancelled. Inside each branch a row is treated as a delivery
 * order when getAppointmentLoadTime() is non-null, and otherwise as a moving order whose details
 * come from getMovingGoods(). Binding fills text, distances from the location held by
 * CSApplication, and time labels, and it replaces every click listener on the recycled holder. The
 * listeners accept an order through receiveOrder, mark arrival through TakePhoneActivity or
 * operationGoods, or open a details screen with the order serialised by Gson. Pickup and delivery
 * rows with an appointed arrival time run a one-second countdown that is posted on the row's own
 * view.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.luck.picture.lib.utils.ToastUtils;
import com.predictor.library.utils.CNBroadcastUtils;
import com.predictor.library.utils.CNDateUtils;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNNumUtils;
import com.predictor.library.utils.CNPhoneUtils;
import com.predictor.library.utils.CNToastCustom;
import com.tencent.map.geolocation.TencentLocationUtils;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.app.CSApplication;
import com.lorvivan.ylzdelivery.bean.RiderOrderBean;
import com.lorvivan.ylzdelivery.bean.TcExpressOrder;
import com.lorvivan.ylzdelivery.bean.UserInfos;
import com.lorvivan.ylzdelivery.net.RetrofitNetwork;
import com.lorvivan.ylzdelivery.ui.OrderDetailsActivity;
import com.lorvivan.ylzdelivery.ui.OrderDetailsHistoryActivity;
import com.lorvivan.ylzdelivery.ui.TakePhoneActivity;
import com.lorvivan.ylzdelivery.utils.MusicUtil;
import com.lorvivan.ylzdelivery.view.LoadingDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps one order list, one display mode (type) and one sub-mode (which); every holder it creates
 * is built for the type value current at creation time.
 */
public class DeliveryAdapter extends RecyclerView.Adapter<DeliverySBHolder> {
    /**
     * Held by reference, not copied. It may be null when the context-only constructor is used, and
     * then getItemCount reports 7 rows while onBindViewHolder binds nothing into them.
     */
    private List<RiderOrderBean.ListBean> datas;
    /**
     * Set only through isShow and read only by the type 1 branch, where 0, 1 and 2 each select one
     * of next_step, arrived_layout and sure_arrived_layout to show; it defaults to 0.
     */
    private int which;
    /**
     * Used to inflate layouts, build dialogs and start activities; the type 2 and type 3 click
     * handlers cast it to Activity, so those modes need an Activity here.
     */
    private Context mContext;
    /**
     * Set type before the first rows are created: onCreateViewHolder inflates by the value it sees
     * at that moment, and onBindViewHolder picks its branch by the value it sees at bind time, so
     * changing it later binds old layouts through a new branch.
     */
    public int type;

    /**
     * Each thread gets its own SimpleDateFormat because SimpleDateFormat instances are not safe to
     * share between threads; this full date-and-time pattern is the one toDate parses with.
     */
    private static final ThreadLocal<SimpleDateFormat> dateFormater = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            // Runs lazily, on the first get() on each thread.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };

    /**
     * A day-only pattern, so that isToday can compare two instants as calendar-day text and ignore
     * the time of day.
     */
    private static final ThreadLocal<SimpleDateFormat> dateFormater2 = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };

    /**
     * type stays 0, which inflates the index order layout and matches no branch in
     * onBindViewHolder.
     */
    public DeliveryAdapter(Context mContext, List<RiderOrderBean.ListBean> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    /**
     * The usual constructor; type chooses the layout and the bind branch as listed in
     * onCreateViewHolder.
     */
    public DeliveryAdapter(Context mContext, List<RiderOrderBean.ListBean> datas, int type) {
        this.mContext = mContext;
        this.datas = datas;
        this.type = type;
    }

    /**
     * datas stays null, so the list shows 7 rows with no data bound into them until a list is
     * supplied.
     */
    public DeliveryAdapter(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * Only stores the value; it does not notify the adapter, so rows that are already bound keep
     * their old visibility until they are rebound.
     */
    public void isShow(int which) {
        this.which = which;
    }

    @Override
    public DeliverySBHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = null;
        if (type == 0) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_delivery_index_order, parent, false);
        } else if (type == 1) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_delivery_index_order, parent, false);
        } else if (type == 2) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_delivery_to_received, parent, false);
        } else if (type == 3) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_delivery_send_goods, parent, false);
        } else if (type == 4) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_today_month_order, parent, false);
        } else if (type == 7) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_today_month_order, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_delivery_index_order, parent, false);
        }

        // The holder receives the adapter's type rather than viewType, which keeps its view
        // lookups in step with the layout inflated just above.
        return new DeliverySBHolder(view, type);
    }

    /**
     * Whole minutes from outDate to incurDate: the millisecond difference is divided by 60000 and
     * truncated toward zero. For example, 10:00:00 to 11:30:59 gives 90, and the reverse order
     * gives -90. A null argument throws NullPointerException when getTime is called.
     */
    public int minBetweenTwoDate(Date outDate, Date incurDate) {
        return (int) ((incurDate.getTime() - outDate.getTime()) / (1000 * 60));
    }

    // 切换UI
    private void setView(boolean flag, DeliverySBHolder holder) {
        // Used only by the type 1 branch: true lays the row out as a moving order, false as a
        // delivery order. It sets next_step itself, so it overrides the next_step choice made
        // earlier from which.
        if (flag) {
            holder.ll_move_info.setVisibility(View.VISIBLE);
            holder.next_step.setVisibility(View.GONE);
            holder.next_step2.setVisibility(View.VISIBLE);

            holder.next_step_2.setVisibility(View.GONE);
            holder.next_step_1.setVisibility(View.GONE);
            holder.ll_receive_info.setVisibility(View.GONE);
            holder.blue_circle3.setVisibility(View.GONE);
            holder.tv_receive_distance.setVisibility(View.GONE);
            holder.slogan.setBackgroundResource(R.mipmap.move_order);
            holder.dead_line_tips.setVisibility(View.GONE);
            holder.arrive_tips.setVisibility(View.VISIBLE);

        } else {
            holder.ll_move_info.setVisibility(View.GONE);
            holder.next_step.setVisibility(View.VISIBLE);
            holder.next_step2.setVisibility(View.GONE);

            holder.next_step_2.setVisibility(View.VISIBLE);
            holder.next_step_1.setVisibility(View.VISIBLE);
            holder.ll_receive_info.setVisibility(View.VISIBLE);
            holder.blue_circle3.setVisibility(View.VISIBLE);
            holder.tv_receive_distance.setVisibility(View.VISIBLE);
            // Resource 0 clears the slogan background, which a recycled holder may still carry
            // from an earlier moving or recommended row.
            holder.slogan.setBackgroundResource(0);
            holder.dead_line_tips.setVisibility(View.VISIBLE);
            holder.arrive_tips.setVisibility(View.VISIBLE);
        }
    }

    // 切换UI
    private void setView2(boolean flag, DeliverySBHolder holder) {
        // Used by the type 2 and type 3 branches. Unlike setView it swaps arrived_layout with
        // arrived_layout2 and toggles head_part2, and it leaves next_step and dead_line_tips
        // alone; true means moving order.
        if (flag) {
            holder.ll_move_info.setVisibility(View.VISIBLE);
            holder.next_step_2.setVisibility(View.GONE);
            holder.next_step_1.setVisibility(View.GONE);
            holder.ll_receive_info.setVisibility(View.GONE);
            holder.blue_circle3.setVisibility(View.GONE);
            holder.tv_receive_distance.setVisibility(View.GONE);
            holder.slogan.setBackgroundResource(R.mipmap.move_order);
            holder.arrive_tips.setVisibility(View.VISIBLE);

            holder.arrived_layout.setVisibility(View.GONE);
            holder.arrived_layout2.setVisibility(View.VISIBLE);

            holder.head_part2.setVisibility(View.GONE);

        } else {
            holder.ll_move_info.setVisibility(View.GONE);
            holder.next_step_2.setVisibility(View.VISIBLE);
            holder.next_step_1.setVisibility(View.VISIBLE);
            holder.ll_receive_info.setVisibility(View.VISIBLE);
            holder.blue_circle3.setVisibility(View.VISIBLE);
            holder.tv_receive_distance.setVisibility(View.VISIBLE);
            holder.slogan.setBackgroundResource(0);
            holder.arrive_tips.setVisibility(View.VISIBLE);

            holder.arrived_layout.setVisibility(View.VISIBLE);
            holder.arrived_layout2.setVisibility(View.GONE);

            holder.head_part2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 是今天吗
     *
     * @param date
     * @return
     */
    public static boolean isToday(String date) {
        // Parses the text with the full pattern through toDate, then formats both that instant and
        // now as yyyy-MM-dd and compares the strings. Text that fails to parse makes toDate return
        // null, and then the result stays false.
        boolean isToday = false;
        Date d1 = toDate(date);
        Date d2 = new Date();
        SimpleDateFormat sdf = dateFormater2.get();
        if (d1 != null) {
            if (sdf.format(d2).equals(sdf.format(d1))) {
                isToday = true;
            }
        }
        return isToday;
    }

    /**
     * 取货或卸货
     *
     * @param imtype
     * @param orderId
     * @param type    2为送货，3为搬运
     */
    private void operationGoods(final String type, String orderId, String imtype) {
        // Sends the JSON body {orderId, imgType} to the goods-operation endpoint. type decides
        // only the toast text; the callers in the type 3 branch pass "2" for delivery and "3" for
        // moving, and they always pass "3" as imtype.
        JSONObject object = new JSONObject();
        try {
            object.put("orderId", orderId);
            object.put("imgType", imtype);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CNLog.PRINTDATA("打印取货接口参数：" + object.toString());
        // The JSON text is sent as a UTF-8 application/json body; this create overload takes the
        // content first and the media type second.
        RequestBody body = RequestBody.create(object.toString(), MediaType.parse("application/json; charset=utf-8"));
        // Callers show LoadingDialog before they call this method, and both callbacks hide it
        // again. Success also sends the update broadcast through CNBroadcastUtils.
        RetrofitNetwork.getInstance().operationGoods(mContext, body, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object result) {
                if (type.equals("2")) {
                    CNToastCustom.showCustomToast(mContext, "送货成功", 180, 60, 10, 179, 14, false);
                } else if (type.equals("3")) {
                    CNToastCustom.showCustomToast(mContext, "搬运完成", 180, 60, 10, 179, 14, false);
                }
                CNBroadcastUtils.sendUpdateCmd(mContext);
                LoadingDialog.unShow();
            }

            @Override
            public void error(String error) {
                // On error only "2" and "4" get a toast; a "3" call just logs the error and closes
                // the loading dialog.
                if (type.equals("2")) {
                    CNToastCustom.showCustomToast(mContext, "送货失败", 180, 60, 10, 179, 14, false);
                } else if (type.equals("4")) {
                    CNToastCustom.showCustomToast(mContext, "确认失败", 180, 60, 10, 179, 14, false);
                }
                CNLog.PRINTDATA("取货失败：error");
                LoadingDialog.unShow();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list reports 7 rows, and onBindViewHolder leaves those rows unfilled.
        return datas != null ? datas.size() : 7;
    }

    /**
     * Parses with the thread's yyyy-MM-dd HH:mm:ss formatter; text that does not match gives null
     * instead of an exception.
     */
    public static Date toDate(String sdate) {
        try {
            return dateFormater.get().parse(sdate);
        } catch (ParseException e) {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(final DeliverySBHolder holder, final int position) {
        if (datas != null) {
            // Listeners that close over bean act on the order bound here, while the details
            // listeners call datas.get(position) again at click time.
            final RiderOrderBean.ListBean bean = datas.get(position);
            // 待接单
            if (type == 1) {
                // Each null address part is shown as an empty string rather than as the text
                // "null".
                holder.tv_send_address.setText(bean.getSendCityName() == null ? "" : bean.getSendCityName().toString());
                holder.tv_send_details.setText(bean.getSendAddress() == null ? "" : bean.getSendAddress().toString());
                holder.tv_receive_address.setText(bean.getReceiverCityName() == null ? "" : bean.getReceiverCityName().toString());
                holder.tv_receive_details.setText(bean.getReceiverAddress() == null ? "" : bean.getReceiverAddress().toString());
                holder.tv_goods_name.setText(bean.getGoodsName() == null ? "" : bean.getGoodsName().toString());
                // The kg suffix is added only when a weight is present; otherwise the field is
                // left empty.
                holder.tv_goods_heavy.setText(bean.getGoodsWeight() == null ? "" : bean.getGoodsWeight().toString() + "kg");
                // Here the distance is shown as stored, whereas the type 2 and 3 branches format
                // it through caclutSaveOnePoint.
                holder.tv_receive_distance.setText("全程" + bean.getDist() + "km");

                CNLog.PRINTDATA("打印价格：" + bean.getOrderSum() + "-加价：" + bean.getAddPrice() + "-real:" + bean.getRealSum());
                // With an extra price, both values go through CNNumUtils.StringToInt and their sum
                // is shown, for example an order sum of "20" and an extra of 5 shows "25", with
                // the extra repeated in tv_tip. Without one, the order sum text is shown unchanged
                // and the tip row is hidden.
                if (bean.getAddPrice() != null) {
                    int price1 = CNNumUtils.StringToInt(bean.getOrderSum());
                    int price2 = CNNumUtils.StringToInt("" + bean.getAddPrice());
                    holder.tv_price.setText("" + (price1 + price2));
                    holder.ll_tip.setVisibility(View.VISIBLE);
                    holder.tv_tip.setText(" " + (bean.getAddPrice() == null ? "" : bean.getAddPrice().toString()));

                } else {
                    holder.tv_price.setText(bean.getOrderSum());
                    holder.ll_tip.setVisibility(View.GONE);
                    holder.tv_tip.setText(" ");
                }

                // Any value other than 0, 1 and 2 leaves these three views as the previous bind
                // left them.
                if (which == 0) {
                    holder.next_step.setVisibility(View.VISIBLE);
                    holder.arrived_layout.setVisibility(View.GONE);
                    holder.sure_arrived_layout.setVisibility(View.GONE);
                }
                else if (which == 1) {
                    holder.next_step.setVisibility(View.GONE);
                    holder.arrived_layout.setVisibility(View.VISIBLE);
                    holder.sure_arrived_layout.setVisibility(View.GONE);
                } else if (which == 2) {
                    holder.next_step.setVisibility(View.GONE);
                    holder.arrived_layout.setVisibility(View.GONE);
                    holder.sure_arrived_layout.setVisibility(View.VISIBLE);
                }
                // 送货订单，否则为搬运订单
                if (bean.getAppointmentLoadTime() != null) {
                    // Distance from the sender to the rider's last known position in CSApplication
                    // is given in metres: under 1000 it is shown in m, otherwise divided by 1000
                    // and shown in km. For example, 850 gives the m form and 2300 passes 2.3 to
                    // the km form.
                    if (bean.getSendLat() != null) {
                        // Prefixing with "" turns the coordinate into text before parsing, so this
                        // works whether the bean stores it as text or as a number.
                        LatLng latLng = new LatLng(Double.parseDouble("" + bean.getSendLat()), Double.parseDouble("" + bean.getSendLon()));
                        double suDistance = TencentLocationUtils.distanceBetween(latLng.getLatitude(), latLng.getLongitude(), CSApplication.getmLatLng().getLatitude(), CSApplication.getmLatLng().getLongitude());
                        String distance = null;
                        if (suDistance < 1000) {
                            distance = "离我" + CNNumUtils.caclutSaveOnePoint(suDistance) + "m";
                        } else {
                            distance = "离我" + CNNumUtils.caclutSaveOnePoint(suDistance / 1000) + "km";
                        }
                        holder.tv_send_distance.setText(distance);
                    }

                    // Runs after the which block, so the next_step visibility set there is
                    // replaced here.
                    setView(false, holder);

                    // 计算预约装货与送达之间的时效
                    String sendtime = bean.getAppointmentLoadTime().toString();
                    String overTime = bean.getAppointmentArriveTime().toString();
                    Date dateStart = CNDateUtils.getDateFromString(sendtime);
                    Date dateEnd = CNDateUtils.getDateFromString(overTime);
                    // d is a Date that lies diff milliseconds after the epoch. The hour count is
                    // read from it with CNDateUtils.getCustomHour minus 8, while mins holds the
                    // whole minutes between the two appointment times.
                    long diff = dateEnd.getTime() - dateStart.getTime();
                    Date d = new Date(diff);
                    int mins = minBetweenTwoDate(dateStart, dateEnd);
                    int hour = CNDateUtils.getCustomHour(d) - 8;

                    // restMins is whatever remains after the whole hours. For example, 150 minutes
                    // with hour read as 2 gives 2小时30分钟内, and 45 minutes, where hour is not above
                    // 0, gives 45分钟内.
                    if (hour > 0) {
                        int restMins = mins - hour * 60;
                        holder.dead_time.setText(hour + "小时" + restMins + "分钟内");
                    } else {
                        holder.dead_time.setText(mins + "分钟内");
                    }

                    // The aging type is parsed as a float and truncated, so "2.0" and "2.7" both
                    // give 2. The three known tags differ only in text. Any other value leaves the
                    // previous row's label, background and colour on the holder.
                    int tag = (int) Float.parseFloat(bean.getAgingType().toString());
                    CNLog.PRINTDATA("getAgingType:" + (int) Float.parseFloat(bean.getAgingType().toString()));
                    if (tag == 1) {
                        holder.dead_line_tips.setText("缓送");
                        holder.dead_line_tips.setBackgroundResource(R.drawable.bg_round_circle_def6da_shape);
                        holder.dead_line_tips.setTextColor(Color.parseColor("#009D3C"));
                    } else if (tag == 2) {
                        holder.dead_line_tips.setText("正常送");
                        holder.dead_line_tips.setBackgroundResource(R.drawable.bg_round_circle_def6da_shape);
                        holder.dead_line_tips.setTextColor(Color.parseColor("#009D3C"));
                    } else if (tag == 3) {
                        holder.dead_line_tips.setText("专送");
                        holder.dead_line_tips.setBackgroundResource(R.drawable.bg_round_circle_def6da_shape);
                        holder.dead_line_tips.setTextColor(Color.parseColor("#009D3C"));
                    }
                    // Delivery rows label the deadline 送达 here, and moving rows set 搬运 in the else
                    // branch.
                    holder.arrive_tips.setText("送达");
                } else {
                    setView(true, holder);

                    // The moving order's start time is expected as date, space, time, as the
                    // split(" ")[1] calls below require.
                    String startTime = bean.getMovingGoods().getAppointmentStartDate();

                    Date dateStart = CNDateUtils.getDateFromString(startTime);
                    Date currentTime = CNDateUtils.getCurrentDate();

                    StringBuilder sb = new StringBuilder();
                    // diff is the number of minutes from now until the start, and diff2 is
                    // CNDateUtils' count of days between the two instants.
                    int diff = minBetweenTwoDate(currentTime, dateStart);
                    int diff2 = CNDateUtils.nDaysBetweenTwoDate(currentTime, dateStart);
                    // A start that has already passed shows only 今天. Otherwise a start on day 0
                    // shows 今天 with the time part, day 1 shows 明天 with it, and anything later
                    // shows the full start string. For example, a start of "… 09:30:00" on the
                    // same day shows "今天 09:30:00".
                    if (diff < 0) {
                        sb.append("今天");
                    } else {
                        if (diff2 == 0) {
                            sb.append("今天" + " " + startTime.split(" ")[1]);
                        } else if (diff2 == 1) {
                            sb.append("明天" + " " + startTime.split(" ")[1]);
                        } else {
                            sb.append(startTime);
                        }
                    }

                    CNLog.PRINTDATA("搬运时间：" + diff + "-单子时间：" + dateStart.getTime() + "-现在时间：" + currentTime.getTime() + "-相差天数：" + diff2);

                    holder.arrive_tips.setText("搬运");

                    holder.dead_time.setText(sb.toString());

                    // For moving orders tv_send_address shows the goods address in place of a
                    // sender address.
                    holder.tv_send_address.setText(bean.getMovingGoods().getGoodsAddress());
                    holder.tv_move_info.setText("需" + bean.getMovingGoods().getRequirePerson() + "人");
                    holder.tv_move_content.setText("帮做的事：" + bean.getMovingGoods().getContent());

                    // The same m/km formatting as the delivery branch, measured from the moving
                    // goods' receiver coordinates.
                    if (bean.getMovingGoods().getReceiverLat() != null) {
                        LatLng latLng = new LatLng(Double.parseDouble("" + bean.getMovingGoods().getReceiverLat()), Double.parseDouble("" + bean.getMovingGoods().getReceiverLon()));
                        double suDistance = TencentLocationUtils.distanceBetween(latLng.getLatitude(), latLng.getLongitude(), CSApplication.getmLatLng().getLatitude(), CSApplication.getmLatLng().getLongitude());
                        String distance = null;
                        if (suDistance < 1000) {
                            distance = "离我" + CNNumUtils.caclutSaveOnePoint(suDistance) + "m";
                        } else {
                            distance = "离我" + CNNumUtils.caclutSaveOnePoint(suDistance / 1000) + "km";
                        }
                        holder.tv_send_distance.setText(distance);
                    }
                }

                // next_step2 is the accept button that setView(true) shows for moving orders, and
                // next_step, below, is its delivery counterpart. Both require real-name status 1
                // and then ask for confirmation before calling receiveOrder.
                holder.next_step2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UserInfos userInfos = CSApplication.getUserInfos();
                        // The null check comes first because comparing a boxed null with 1 would
                        // unbox it and throw.
                        if (userInfos.getIsautonym() != null && userInfos.getIsautonym() == 1) {
                            // The same alert layout is used everywhere; only the texts of its two
                            // buttons change, and touching outside the dialog closes it.
                            final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
                            View view1 = View.inflate(mContext, R.layout.view_alertdialog6, null);
                            TextView canceltv = view1.findViewById(R.id.cancel_tv);
                            TextView confirmtv = view1.findViewById(R.id.confirm_tv);
                            canceltv.setText("取消");
                            confirmtv.setText("接单");
                            dialog.setContentView(view1);
                            dialog.setCanceledOnTouchOutside(true);

                            canceltv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });

                            confirmtv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The order id is read from the list at click time, using the
                                    // position captured when the row was bound.
                                    receiveOrder(datas.get(position).getOrderId());
                                    dialog.dismiss();
                                }
                            });

                            dialog.show();
                        } else {
                            // The same message is shown through a different ToastUtils than the
                            // one the next_step handler uses.
                            ToastUtils.showToast(view.getContext(), "请先完成实名认证");
                        }
                    }
                });
                holder.next_step.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //  接单操作
                        UserInfos userInfos = CSApplication.getUserInfos();
                        if (userInfos.getIsautonym() != null && userInfos.getIsautonym() == 1) {
                            final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
                            View view1 = View.inflate(mContext, R.layout.view_alertdialog6, null);
                            TextView canceltv = view1.findViewById(R.id.cancel_tv);
                            TextView confirmtv = view1.findViewById(R.id.confirm_tv);
                            canceltv.setText("取消");
                            confirmtv.setText("接单");
                            dialog.setContentView(view1);
                            dialog.setCanceledOnTouchOutside(true);

                            canceltv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });

                            confirmtv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    receiveOrder(datas.get(position).getOrderId());
                                    dialog.dismiss();
                                }
                            });

                            dialog.show();
                        } else {
                            com.lorvivan.ylzdelivery.utils.ToastUtils.show(view.getContext(), "请先完成实名认证");
                        }
                    }
                });
                // 直接点击item进入详情页
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final RiderOrderBean.ListBean riderOrderBean = datas.get(position);
                        final TcExpressOrder order = new TcExpressOrder();
                        final Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                        // This local type shadows the adapter's field: here 0 means a delivery
                        // order and 1 a moving order, and it only feeds the intent's type extra.
                        int type;
                        if (riderOrderBean.getAppointmentLoadTime() != null) {
                            type = 0;
                            // Concatenating with "" turns a null value into the text "null"; only
                            // the user remark is checked and falls back to an empty string.
                            order.setGoodsName("" + riderOrderBean.getGoodsName());
                            order.setGoodsType("" + riderOrderBean.getGoodsType());
                            order.setGoodsWeight("" + riderOrderBean.getGoodsWeight());
                            order.setOrderType(riderOrderBean.getOrderType());
                            order.setUserRemark(riderOrderBean.getUserRemark() == null ? "" : "" + riderOrderBean.getUserRemark());
                            order.setSendName("" + riderOrderBean.getSendName());
                            order.setSendCityName("" + riderOrderBean.getSendCityName());
                            order.setReceiverCityName("" + riderOrderBean.getReceiverCityName());
                            order.setSendAddress("" + riderOrderBean.getSendAddress());
                            order.setSendPhone("" + riderOrderBean.getSendPhone());
                            order.setOrderId(riderOrderBean.getOrderId());
                            order.setReceiverName("" + riderOrderBean.getReceiverName());
                            order.setReceiverAddress("" + riderOrderBean.getReceiverAddress());
                            order.setReceiverPhone("" + riderOrderBean.getReceiverPhone());
                            order.setSendLon("" + riderOrderBean.getSendLon());
                            order.setSendLat("" + riderOrderBean.getSendLat());
                            order.setReceiverLon("" + riderOrderBean.getReceiverLon());
                            order.setReceiverLat("" + riderOrderBean.getReceiverLat());
                            // Distance is parsed from the bean's text into a Double for the
                            // details screen.
                            order.setDist(Double.valueOf(riderOrderBean.getDist()));
                            order.setAppointmentLoadTime("" + riderOrderBean.getAppointmentLoadTime());
                        } else {
                            type = 1;
                            order.setGoodsName("" + riderOrderBean.getMovingGoods().getGoodsName());
                            order.setGoodsType("" + riderOrderBean.getMovingGoods().getGoodsVolume());
                            order.setGoodsWeight("" + riderOrderBean.getMovingGoods().getGoodsWeight());
                            // The moving remark is built from headcount and task, for example 2
                            // people and content X gives 需2人,帮做的事：X.
                            order.setUserRemark("需" + riderOrderBean.getMovingGoods().getRequirePerson() + "人" + "," + "帮做的事：" + riderOrderBean.getMovingGoods().getContent());
                            // Moving orders reuse the sender fields: the goods address goes into
                            // sendCityName, and the moving goods' receiver coordinates go into the
                            // sender longitude and latitude.
                            order.setSendCityName(riderOrderBean.getMovingGoods().getGoodsAddress());
                            order.setSendPhone("" + riderOrderBean.getSendPhone());
                            order.setOrderId(riderOrderBean.getOrderId());
                            order.setSendLon("" + riderOrderBean.getMovingGoods().getReceiverLon());
                            order.setSendLat("" + riderOrderBean.getMovingGoods().getReceiverLat());
                            order.setDist(Double.valueOf(riderOrderBean.getDist()));

                            // The load-time field receives the same 今天/明天 label as the row, worked
                            // out again at click time, so it can differ from the row text if the
                            // day changed in between.
                            String startTime = riderOrderBean.getMovingGoods().getAppointmentStartDate();

                            Date dateStart = CNDateUtils.getDateFromString(startTime);
                            Date currentTime = CNDateUtils.getCurrentDate();

                            StringBuilder sb = new StringBuilder();
                            int diff = minBetweenTwoDate(currentTime, dateStart);
                            int diff2 = CNDateUtils.nDaysBetweenTwoDate(currentTime, dateStart);
                            if (diff < 0) {
                                sb.append("今天");
                            } else {
                                if (diff2 == 0) {
                                    sb.append("今天" + " " + startTime.split(" ")[1]);
                                } else if (diff2 == 1) {
                                    sb.append("明天" + " " + startTime.split(" ")[1]);
                                } else {
                                    sb.append(startTime);
                                }
                            }
                            order.setAppointmentLoadTime(sb.toString());
                        }
                        // Gson turns the order into JSON, which travels as the orderInfo extra
                        // next to the two price extras and the displayed time text.
                        String json = new Gson().toJson(order);
                        // The type codes differ per adapter mode: mode 1 sends 0 or 1, mode 2
                        // sends 2 or 3, mode 3 sends 4 or 5, mode 4 sends 6 or 7, and mode 7 sends
                        // 8 or 9; the first of each pair is a delivery order and the second a
                        // moving order.
                        intent.putExtra("type", type == 0 ? "0" : "1");
                        intent.putExtra("orderInfo", json);
                        intent.putExtra("price_b", riderOrderBean.getOrderSum());
                        // With no extra price this extra holds the text "null", because a null
                        // value is concatenated with "".
                        intent.putExtra("price_t", "" + riderOrderBean.getAddPrice());
                        // The time label is copied from the row as shown at click time, so in
                        // countdown rows it carries the latest tick.
                        intent.putExtra("sendtime", holder.dead_time.getText().toString());
                        mContext.startActivity(intent);
                    }
                });

                // Runs after setView, so the recommended badge replaces the slogan background set
                // there. The sound is requested from MusicUtil with the order id on each bind of a
                // recommended row.
                if (bean.isRecommend()) {
                    holder.slogan.setBackgroundResource(R.mipmap.ic_introduce_order);
                    MusicUtil.getInstance().play(mContext, bean.getOrderId());
                }

                // 取货
            } else if (type == 2) {

                // Pickup rows measure from the sender's coordinates, using the same m/km rule as
                // the type 1 branch.
                if (bean.getSendLat() != null) {
                    LatLng latLng = new LatLng(Double.parseDouble("" + bean.getSendLat()), Double.parseDouble("" + bean.getSendLon()));
                    double suDistance = TencentLocationUtils.distanceBetween(latLng.getLatitude(), latLng.getLongitude(), CSApplication.getmLatLng().getLatitude(), CSApplication.getmLatLng().getLongitude());
                    String distance = null;
                    if (suDistance < 1000) {
                        distance = "离我" + CNNumUtils.caclutSaveOnePoint(suDistance) + "m";
                    } else {
                        distance = "离我" + CNNumUtils.caclutSaveOnePoint(suDistance / 1000) + "km";
                    }
                    holder.tv_send_distance.setText(distance);
                }

                holder.tv_send_address.setText(bean.getSendCityName() == null ? "" : bean.getSendCityName().toString());
                holder.tv_send_details.setText(bean.getSendAddress() == null ? "" : bean.getSendAddress().toString());
                holder.tv_receive_address.setText(bean.getReceiverCityName() == null ? "" : bean.getReceiverCityName().toString());
                holder.tv_receive_details.setText(bean.getReceiverAddress() == null ? "" : bean.getReceiverAddress().toString());

                // The total distance is formatted only when present; a null distance shows an
                // empty string.
                holder.tv_receive_distance.setText(bean.getDist() == null ? "" : "全程" + CNNumUtils.caclutSaveOnePoint(Double.parseDouble(bean.getDist())) + "km");

                // A rebind ends the countdown of the row the holder showed before; a tick already
                // queued while the row was off the window sees it is no longer the holder's and stops.
                holder.dead_time.removeCallbacks(holder.countdown);
                holder.countdown = null;
                if (bean.getAppointmentLoadTime() != null) {
                    // The delivery layout of setView2 comes first, and the deadline texts for this
                    // order follow.
                    setView2(false, holder);

                    // Shows only the time part after the first space of the appointed arrival
                    // time, or nothing when it is absent.
                    holder.dead_time2.setText("有效送达时间：" + (bean.getAppointmentArriveTime() != null ? bean.getAppointmentArriveTime().toString().split(" ")[1] : ""));

                    // The deadline is parsed once at bind time; each tick only reads the current
                    // time. Without an appointed arrival time there is no countdown.
                    final Date date = bean.getAppointmentArriveTime() == null ? null : CNDateUtils.getDateFromString(bean.getAppointmentArriveTime().toString());
                    // The label is cleared so the previous row's text does not show before the
                    // first tick; without a deadline it stays empty.
                    holder.dead_time.setText("");
                    // Posted on the row's view: the ticks pause while the row is off the window
                    // (and end with the screen), and go on when it is shown again.
                    holder.countdown = new Runnable() {
                        public void run() {
                            // The runnable posts its next tick before doing any work, so it ticks
                            // every second until the holder is bound again.
                            if (holder.countdown != this) {
                                return;
                            }
                            holder.dead_time.postDelayed(this, 1000);

                            Date currentDate = CNDateUtils.getCurrentDate();
                            // Whole minutes left until the deadline, truncated toward zero by
                            // minBetweenTwoDate.
                            int diff = minBetweenTwoDate(currentDate, date);

                            if (diff <= 0) {
                                holder.dead_time.setText("已超时");
                            } else {
                                // More than 60 minutes splits into hours and remainder, for
                                // example 125 gives 2小时5分钟内. Exactly 60 shows 60分钟内, and 0 or less
                                // shows 已超时.
                                if (diff > 60) {
                                    int hour = diff / 60;
                                    int min = diff - hour * 60;
                                    holder.dead_time.setText(hour + "小时" + min + "分钟内");
                                } else {
                                    holder.dead_time.setText(diff + "分钟内");
                                }
                            }
                        }
                    };
                    // post rather than postDelayed shows the first value on the next pass of the
                    // view's queue instead of a second later.
                    if (date != null) {
                        holder.dead_time.post(holder.countdown);
                    }
                } else {
                    // Moving pickup rows get no countdown; their label is the 今天/明天 text built
                    // below, with the same rules as in the type 1 branch.
                    setView2(true, holder);

                    String startTime = bean.getMovingGoods().getAppointmentStartDate();

                    Date dateStart = CNDateUtils.getDateFromString(startTime);
                    Date currentTime = CNDateUtils.getCurrentDate();

                    StringBuilder sb = new StringBuilder();
                    int diff = minBetweenTwoDate(currentTime, dateStart);
                    int diff2 = CNDateUtils.nDaysBetweenTwoDate(currentTime, dateStart);
                    if (diff < 0) {
                        sb.append("今天");
                    } else {
                        if (diff2 == 0) {
                            sb.append("今天" + " " + startTime.split(" ")[1]);
                        } else if (diff2 == 1) {
                            sb.append("明天" + " " + startTime.split(" ")[1]);
                        } else {
                            sb.append(startTime);
                        }
                    }

                    CNLog.PRINTDATA("搬运时间：" + diff + "-单子时间：" + dateStart.getTime() + "-现在时间：" + currentTime.getTime() + "-相差天数：" + diff2);

                    holder.arrive_tips.setText("搬运");

                    holder.dead_time.setText(sb.toString());

                    holder.tv_send_address.setText(bean.getMovingGoods().getGoodsAddress());
                    holder.tv_move_info.setText("需" + bean.getMovingGoods().getRequirePerson() + "人");
                    holder.tv_move_content.setText("帮做的事：" + bean.getMovingGoods().getContent());

                    if (bean.getMovingGoods().getReceiverLat() != null) {
                        LatLng latLng = new LatLng(Double.parseDouble("" + bean.getMovingGoods().getReceiverLat()), Double.parseDouble("" + bean.getMovingGoods().getReceiverLon()));
                        double suDistance = TencentLocationUtils.distanceBetween(latLng.getLatitude(), latLng.getLongitude(), CSApplication.getmLatLng().getLatitude(), CSApplication.getmLatLng().getLongitude());
                        String distance = null;
                        if (suDistance < 1000) {
                            distance = "离我" + CNNumUtils.caclutSaveOnePoint(suDistance) + "m";
                        } else {
                            distance = "离我" + CNNumUtils.caclutSaveOnePoint(suDistance / 1000) + "km";
                        }
                        holder.tv_send_distance.setText(distance);
                    }

                    // The moving order's arrival button skips the distance check and goes straight
                    // to the photo screen with type "3".
                    holder.tv_arrary_address2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The button text changes to 拍照上传 before the photo screen opens, and
                            // it stays that way until the holder is bound again.
                            holder.tv_arrary_address.setText("拍照上传");
                            Intent intent = new Intent(mContext, TakePhoneActivity.class);
                            intent.putExtra("id", bean.getOrderId());
                            intent.putExtra("type", "3");
                            mContext.startActivity(intent);
                            ((Activity) mContext).overridePendingTransition(0, 0);
                        }
                    });
                }

                // The arrival button measures the rider's distance from the sender's coordinates
                // and asks for confirmation when it is above 150 m. For example, 200 m opens the
                // dialog and 120 m goes straight to the photo screen with type "1".
                holder.tv_arrary_address.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 判断距离,如果超过 就提示
                        LatLng latLng = new LatLng(Double.parseDouble("" + bean.getSendLat()), Double.parseDouble("" + bean.getSendLon()));
                        double suDistance = TencentLocationUtils.distanceBetween(latLng.getLatitude(), latLng.getLongitude(), CSApplication.getmLatLng().getLatitude(), CSApplication.getmLatLng().getLongitude());
                        if (suDistance > 150) {

                            final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
                            View view1 = View.inflate(mContext, R.layout.view_alertdialog6, null);
                            TextView tv_msg = view1.findViewById(R.id.msg_tv);
                            tv_msg.setText("您离取货地较远");
                            TextView canceltv = view1.findViewById(R.id.cancel_tv);
                            TextView confirmtv = view1.findViewById(R.id.confirm_tv);
                            canceltv.setText("暂未到达");
                            confirmtv.setText("强制到达");
                            dialog.setContentView(view1);
                            dialog.setCanceledOnTouchOutside(true);

                            canceltv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });

                            confirmtv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Confirming with 强制到达 takes the same path as being close
                                    // enough: relabel, open the photo screen with type "1" and
                                    // switch off the transition animation.
                                    holder.tv_arrary_address.setText("拍照上传");
                                    Intent intent = new Intent(mContext, TakePhoneActivity.class);
                                    intent.putExtra("id", bean.getOrderId());
                                    intent.putExtra("type", "1");
                                    mContext.startActivity(intent);
                                    ((Activity) mContext).overridePendingTransition(0, 0);
                                    dialog.dismiss();
                                }
                            });

                            dialog.show();

                        } else {
                            holder.tv_arrary_address.setText("拍照上传");
                            Intent intent = new Intent(mContext, TakePhoneActivity.class);
                            intent.putExtra("id", bean.getOrderId());
                            intent.putExtra("type", "1");
                            mContext.startActivity(intent);
                            ((Activity) mContext).overridePendingTransition(0, 0);
                        }
                    }
                });

                // 打电话给客户
                holder.tv_phone_user2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bean.getMovingGoods().getSendPhone() != null && !bean.getMovingGoods().getSendPhone().isEmpty()) {
                            CNPhoneUtils.toCallPhoneActivity(mContext, "" + bean.getMovingGoods().getSendPhone());
                        }
                    }
                });

                holder.tv_phone_user.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bean.getSendPhone() != null && !bean.getSendPhone().toString().isEmpty()) {
                            CNPhoneUtils.toCallPhoneActivity(mContext, "" + bean.getSendPhone());
                        }
                    }
                });

                // 直接点击item进入详情页
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final RiderOrderBean.ListBean riderOrderBean = datas.get(position);
                        final TcExpressOrder order = new TcExpressOrder();
                        final Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                        int type;
                        if (riderOrderBean.getAppointmentLoadTime() != null) {
                            type = 0;
                            order.setGoodsName("" + riderOrderBean.getGoodsName());
                            order.setGoodsType("" + riderOrderBean.getGoodsType());
                            order.setGoodsWeight("" + riderOrderBean.getGoodsWeight());
                            order.setOrderType(riderOrderBean.getOrderType());
                            order.setUserRemark(riderOrderBean.getUserRemark() == null ? "" : "" + riderOrderBean.getUserRemark());
                            order.setSendName("" + riderOrderBean.getSendName());
                            order.setSendCityName("" + riderOrderBean.getSendCityName());
                            order.setReceiverCityName("" + riderOrderBean.getReceiverCityName());
                            order.setSendAddress("" + riderOrderBean.getSendAddress());
                            order.setSendPhone("" + riderOrderBean.getSendPhone());
                            order.setOrderId(riderOrderBean.getOrderId());
                            order.setReceiverName("" + riderOrderBean.getReceiverName());
                            order.setReceiverAddress("" + riderOrderBean.getReceiverAddress());
                            order.setReceiverPhone("" + riderOrderBean.getReceiverPhone());
                            order.setSendLon("" + riderOrderBean.getSendLon());
                            order.setSendLat("" + riderOrderBean.getSendLat());
                            order.setReceiverLon("" + riderOrderBean.getReceiverLon());
                            order.setReceiverLat("" + riderOrderBean.getReceiverLat());
                            order.setDist(Double.valueOf(riderOrderBean.getDist()));
                            order.setAppointmentLoadTime("" + riderOrderBean.getAppointmentLoadTime());
                        } else {
                            type = 1;
                            order.setGoodsName("" + riderOrderBean.getMovingGoods().getGoodsName());
                            order.setGoodsType("" + riderOrderBean.getMovingGoods().getGoodsVolume());
                            order.setGoodsWeight("" + riderOrderBean.getMovingGoods().getGoodsWeight());
                            order.setUserRemark("需" + riderOrderBean.getMovingGoods().getRequirePerson() + "人" + "," + "帮做的事：" + riderOrderBean.getMovingGoods().getContent());
                            order.setSendName("" + riderOrderBean.getMovingGoods().getSendName());
                            order.setSendCityName(riderOrderBean.getMovingGoods().getGoodsAddress());
                            order.setSendPhone("" + riderOrderBean.getMovingGoods().getSendPhone());
                            order.setOrderId(riderOrderBean.getOrderId());
                            order.setSendLon("" + riderOrderBean.getMovingGoods().getReceiverLon());
                            order.setSendLat("" + riderOrderBean.getMovingGoods().getReceiverLat());
                            order.setDist(Double.valueOf(riderOrderBean.getDist()));

                            String startTime = riderOrderBean.getMovingGoods().getAppointmentStartDate();

                            Date dateStart = CNDateUtils.getDateFromString(startTime);
                            Date currentTime = CNDateUtils.getCurrentDate();

                            StringBuilder sb = new StringBuilder();
                            int diff = minBetweenTwoDate(currentTime, dateStart);
                            int diff2 = CNDateUtils.nDaysBetweenTwoDate(currentTime, dateStart);
                            if (diff < 0) {
                                sb.append("今天");
                            } else {
                                if (diff2 == 0) {
                                    sb.append("今天" + " " + startTime.split(" ")[1]);
                                } else if (diff2 == 1) {
                                    sb.append("明天" + " " + startTime.split(" ")[1]);
                                } else {
                                    sb.append(startTime);
                                }
                            }
                            order.setAppointmentLoadTime(sb.toString());
                        }
                        String json = new Gson().toJson(order);
                        intent.putExtra("type", type == 0 ? "2" : "3");
                        intent.putExtra("orderInfo", json);
                        intent.putExtra("price_b", riderOrderBean.getOrderSum());
                        intent.putExtra("price_t", "" + riderOrderBean.getAddPrice());
                        intent.putExtra("sendtime", holder.dead_time.getText().toString());
                        mContext.startActivity(intent);
                    }
                });

                // 卸货
            } else if (type == 3) {
                // Unloading rows fill the same four address fields as mode 1, but measure the
                // rider's distance from the receiver's coordinates.
                holder.tv_send_address.setText(bean.getSendCityName() == null ? "" : bean.getSendCityName().toString());
                holder.tv_send_details.setText(bean.getSendAddress() == null ? "" : bean.getSendAddress().toString());
                holder.tv_receive_address.setText(bean.getReceiverCityName() == null ? "" : bean.getReceiverCityName().toString());
                holder.tv_receive_details.setText(bean.getReceiverAddress() == null ? "" : bean.getReceiverAddress().toString());

                if (bean.getReceiverLat() != null) {
                    LatLng latLng = new LatLng(Double.parseDouble("" + bean.getReceiverLat()), Double.parseDouble("" + bean.getReceiverLon()));
                    double suDistance = TencentLocationUtils.distanceBetween(latLng.getLatitude(), latLng.getLongitude(), CSApplication.getmLatLng().getLatitude(), CSApplication.getmLatLng().getLongitude());
                    String distance = null;
                    if (suDistance < 1000) {
                        distance = "离我" + CNNumUtils.caclutSaveOnePoint(suDistance) + "m";
                    } else {
                        distance = "离我" + CNNumUtils.caclutSaveOnePoint(suDistance / 1000) + "km";
                    }
                    holder.tv_send_distance.setText(distance);
                }

                // Without a distance the field is not touched, so it keeps the text of the row
                // last bound to this holder.
                if (bean.getDist() != null) {
                    holder.tv_receive_distance.setText("全程" + CNNumUtils.caclutSaveOnePoint(Double.parseDouble(bean.getDist())) + "km");
                }

                // Stops the countdown of the row this holder showed before, as in the pickup
                // branch, before a new one may start.
                holder.dead_time.removeCallbacks(holder.countdown);
                holder.countdown = null;
                if (bean.getAppointmentLoadTime() != null) {
                    // Delivery rows get the same deadline text and per-second countdown as in
                    // pickup mode, here shown while the order is being delivered.
                    setView2(false, holder);

                    holder.dead_time2.setText("有效送达时间：" + (bean.getAppointmentArriveTime() != null ? bean.getAppointmentArriveTime().toString().split(" ")[1] : ""));

                    final Date date = bean.getAppointmentArriveTime() == null ? null : CNDateUtils.getDateFromString(bean.getAppointmentArriveTime().toString());
                    holder.dead_time.setText("");
                    holder.countdown = new Runnable() {
                        public void run() {
                            // Same one-second countdown on the row's view as in the pickup branch.
                            if (holder.countdown != this) {
                                return;
                            }
                            holder.dead_time.postDelayed(this, 1000);

                            Date currentDate = CNDateUtils.getCurrentDate();
                            int diff = minBetweenTwoDate(currentDate, date);

                            if (diff <= 0) {
                                holder.dead_time.setText("已超时");
                            } else {
                                if (diff > 60) {
                                    int hour = diff / 60;
                                    int min = diff - hour * 60;
                                    holder.dead_time.setText(hour + "小时" + min + "分钟内");
                                } else {
                                    holder.dead_time.setText(diff + "分钟内");
                                }
                            }
                        }
                    };
                    if (date != null) {
                        holder.dead_time.post(holder.countdown);
                    }
                } else {
                    // Moving unload rows get the static start-time label, built with the same
                    // rules as the other modes.
                    setView2(true, holder);

                    String startTime = bean.getMovingGoods().getAppointmentStartDate();

                    Date dateStart = CNDateUtils.getDateFromString(startTime);
                    Date currentTime = CNDateUtils.getCurrentDate();

                    StringBuilder sb = new StringBuilder();
                    int diff = minBetweenTwoDate(currentTime, dateStart);
                    int diff2 = CNDateUtils.nDaysBetweenTwoDate(currentTime, dateStart);
                    if (diff < 0) {
                        sb.append("今天");
                    } else {
                        if (diff2 == 0) {
                            sb.append("今天" + " " + startTime.split(" ")[1]);
                        } else if (diff2 == 1) {
                            sb.append("明天" + " " + startTime.split(" ")[1]);
                        } else {
                            sb.append(startTime);
                        }
                    }

                    CNLog.PRINTDATA("搬运时间：" + diff + "-单子时间：" + dateStart.getTime() + "-现在时间：" + currentTime.getTime() + "-相差天数：" + diff2);

                    holder.arrive_tips.setText("搬运");

                    holder.dead_time.setText(sb.toString());

                    holder.tv_send_address.setText(bean.getMovingGoods().getGoodsAddress());
                    holder.tv_move_info.setText("需" + bean.getMovingGoods().getRequirePerson() + "人");
                    holder.tv_move_content.setText("帮做的事：" + bean.getMovingGoods().getContent());

                    if (bean.getMovingGoods().getReceiverLat() != null) {
                        LatLng latLng = new LatLng(Double.parseDouble("" + bean.getMovingGoods().getReceiverLat()), Double.parseDouble("" + bean.getMovingGoods().getReceiverLon()));
                        double suDistance = TencentLocationUtils.distanceBetween(latLng.getLatitude(), latLng.getLongitude(), CSApplication.getmLatLng().getLatitude(), CSApplication.getmLatLng().getLongitude());
                        String distance = null;
                        if (suDistance < 1000) {
                            distance = "离我" + CNNumUtils.caclutSaveOnePoint(suDistance) + "m";
                        } else {
                            distance = "离我" + CNNumUtils.caclutSaveOnePoint(suDistance / 1000) + "km";
                        }
                        holder.tv_send_distance.setText(distance);
                    }

                    // Finishing a moving job needs no distance check: the loading dialog is shown
                    // and operationGoods runs with "3", whose success toast is 搬运完成.
                    holder.tv_arrary_address2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            LoadingDialog.show(mContext);
                            operationGoods("3", bean.getOrderId(), "3");
                        }
                    });
                }

                // Delivery confirmation measures the distance from the receiver and asks for
                // confirmation above 150 m. Confirming, or being within range, shows the loading
                // dialog and calls operationGoods with "2", which closes the dialog again when the
                // call returns.
                holder.tv_arrary_address.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 判断距离,如果超过 就提示
                        LatLng latLng = new LatLng(Double.parseDouble("" + bean.getReceiverLat()), Double.parseDouble("" + bean.getReceiverLon()));
                        double suDistance = TencentLocationUtils.distanceBetween(latLng.getLatitude(), latLng.getLongitude(), CSApplication.getmLatLng().getLatitude(), CSApplication.getmLatLng().getLongitude());
                        if (suDistance > 150) {
                            final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
                            View view1 = View.inflate(mContext, R.layout.view_alertdialog6, null);
                            TextView tv_msg = view1.findViewById(R.id.msg_tv);
                            tv_msg.setText("您离送货地较远");
                            TextView canceltv = view1.findViewById(R.id.cancel_tv);
                            TextView confirmtv = view1.findViewById(R.id.confirm_tv);
                            canceltv.setText("暂未送达");
                            confirmtv.setText("强制送达");
                            dialog.setContentView(view1);
                            dialog.setCanceledOnTouchOutside(true);

                            canceltv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });

                            confirmtv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    LoadingDialog.show(mContext);
                                    operationGoods("2", bean.getOrderId(), "3");
                                    ((Activity) mContext).overridePendingTransition(0, 0);
                                    dialog.dismiss();
                                }
                            });

                            dialog.show();
                        } else {
                            LoadingDialog.show(mContext);
                            operationGoods("2", bean.getOrderId(), "3");
                            ((Activity) mContext).overridePendingTransition(0, 0);
                        }
                    }
                });

                // 打电话给客户
                holder.tv_phone_user2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bean.getMovingGoods().getSendPhone() != null && !bean.getMovingGoods().getSendPhone().isEmpty()) {
                            CNPhoneUtils.toCallPhoneActivity(mContext, "" + bean.getMovingGoods().getSendPhone());
                        }
                    }
                });

                holder.tv_phone_user.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bean.getSendPhone() != null && !bean.getSendPhone().toString().isEmpty()) {
                            CNPhoneUtils.toCallPhoneActivity(mContext, "" + bean.getSendPhone());
                        }
                    }
                });

                // 直接点击item进入详情页
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final RiderOrderBean.ListBean riderOrderBean = datas.get(position);
                        final TcExpressOrder order = new TcExpressOrder();
                        final Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                        int type;
                        if (riderOrderBean.getAppointmentLoadTime() != null) {
                            type = 0;
                            order.setGoodsName("" + riderOrderBean.getGoodsName());
                            order.setGoodsType("" + riderOrderBean.getGoodsType());
                            order.setGoodsWeight("" + riderOrderBean.getGoodsWeight());
                            order.setOrderType(riderOrderBean.getOrderType());
                            order.setUserRemark(riderOrderBean.getUserRemark() == null ? "" : "" + riderOrderBean.getUserRemark());
                            order.setSendName("" + riderOrderBean.getSendName());
                            order.setSendCityName("" + riderOrderBean.getSendCityName());
                            order.setReceiverCityName("" + riderOrderBean.getReceiverCityName());
                            order.setSendAddress("" + riderOrderBean.getSendAddress());
                            order.setSendPhone("" + riderOrderBean.getSendPhone());
                            order.setOrderId(riderOrderBean.getOrderId());
                            order.setReceiverName("" + riderOrderBean.getReceiverName());
                            order.setReceiverAddress("" + riderOrderBean.getReceiverAddress());
                            order.setReceiverPhone("" + riderOrderBean.getReceiverPhone());
                            order.setSendLon("" + riderOrderBean.getSendLon());
                            order.setSendLat("" + riderOrderBean.getSendLat());
                            order.setReceiverLon("" + riderOrderBean.getReceiverLon());
                            order.setReceiverLat("" + riderOrderBean.getReceiverLat());
                            order.setDist(Double.valueOf(riderOrderBean.getDist()));
                            order.setAppointmentLoadTime("" + riderOrderBean.getAppointmentLoadTime());
                        } else {
                            type = 1;
                            order.setGoodsName("" + riderOrderBean.getMovingGoods().getGoodsName());
                            order.setGoodsType("" + riderOrderBean.getMovingGoods().getGoodsVolume());
                            order.setGoodsWeight("" + riderOrderBean.getMovingGoods().getGoodsWeight());
                            order.setUserRemark("需" + riderOrderBean.getMovingGoods().getRequirePerson() + "人" + "," + "帮做的事：" + riderOrderBean.getMovingGoods().getContent());
                            order.setSendName("" + riderOrderBean.getMovingGoods().getSendName());
                            order.setSendCityName(riderOrderBean.getMovingGoods().getGoodsAddress());
                            order.setSendPhone("" + riderOrderBean.getMovingGoods().getSendPhone());
                            order.setOrderId(riderOrderBean.getOrderId());
                            order.setSendLon("" + riderOrderBean.getMovingGoods().getReceiverLon());
                            order.setSendLat("" + riderOrderBean.getMovingGoods().getReceiverLat());
                            order.setDist(Double.valueOf(riderOrderBean.getDist()));

                            String startTime = riderOrderBean.getMovingGoods().getAppointmentStartDate();

                            Date dateStart = CNDateUtils.getDateFromString(startTime);
                            Date currentTime = CNDateUtils.getCurrentDate();

                            StringBuilder sb = new StringBuilder();
                            int diff = minBetweenTwoDate(currentTime, dateStart);
                            int diff2 = CNDateUtils.nDaysBetweenTwoDate(currentTime, dateStart);
                            if (diff < 0) {
                                sb.append("今天");
                            } else {
                                if (diff2 == 0) {
                                    sb.append("今天" + " " + startTime.split(" ")[1]);
                                } else if (diff2 == 1) {
                                    sb.append("明天" + " " + startTime.split(" ")[1]);
                                } else {
                                    sb.append(startTime);
                                }
                            }
                            order.setAppointmentLoadTime(sb.toString());
                        }
                        String json = new Gson().toJson(order);
                        intent.putExtra("type", type == 0 ? "4" : "5");
                        intent.putExtra("orderInfo", json);
                        intent.putExtra("price_b", riderOrderBean.getOrderSum());
                        intent.putExtra("price_t", "" + riderOrderBean.getAddPrice());
                        intent.putExtra("sendtime", holder.dead_time.getText().toString());
                        mContext.startActivity(intent);
                    }
                });

            } else if (type == 4) {
                // The city and the address are joined with a space only when the city is
                // non-empty, for example city X with address Y shows "X Y"; a null part counts as
                // empty.
                if (bean.getAppointmentLoadTime() != null) {
                    String sendCityName = bean.getSendCityName() == null ? "" : bean.getSendCityName().toString();
                    String sendAddress = bean.getSendAddress() == null ? "" : bean.getSendAddress().toString();
                    if (!sendCityName.isEmpty()) {
                        sendAddress = sendCityName + " " + sendAddress;
                    }
                    holder.tv_send_address.setText(sendAddress);

                    String receiverCityName = bean.getReceiverCityName() == null ? "" : bean.getReceiverCityName().toString();
                    String receiverAddress = bean.getReceiverAddress() == null ? "" : bean.getReceiverAddress().toString();
                    if (!receiverCityName.isEmpty()) {
                        receiverAddress = receiverCityName + " " + receiverAddress;
                    }
                    holder.tv_receive_address.setText(receiverAddress);
                    // Both views are made visible again explicitly, because a moving row bound
                    // earlier to this holder may have hidden them.
                    holder.tv_receive_address.setVisibility(View.VISIBLE);
                    holder.blue_circle3.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_send_address.setText(bean.getMovingGoods().getGoodsAddress());
                    holder.tv_receive_address.setVisibility(View.GONE);
                    holder.blue_circle3.setVisibility(View.GONE);
                }

                // Order id shown with the 订单编号： prefix.
                holder.tv_order_id.setText("订单编号：" + bean.getOrderId());
                // Completed and cancelled rows show the order sum on its own, with the extra price
                // only in the tip row, unlike mode 1, which shows their total.
                holder.tv_money.setText(bean.getOrderSum());
                if (bean.getAddPrice() != null) {
                    holder.ll_tip.setVisibility(View.VISIBLE);
                    holder.tv_tip.setText(" " + (bean.getAddPrice() != null ? bean.getAddPrice().toString() : ""));
                } else {
                    holder.ll_tip.setVisibility(View.GONE);
                    holder.tv_tip.setText(" ");
                }

                // 已完成
                if (bean.getAppointmentArriveTime() != null) {
                    // Without an appointed arrival time dead_time is left as it was; without an
                    // end time it shows only 超时送达.
                    Date date1 = CNDateUtils.getDateFromString(bean.getAppointmentArriveTime().toString());
                    if (bean.getEndTime() != null) {
                        Date date2 = CNDateUtils.getDateFromString(bean.getEndTime().toString());
                        // Minutes from the end time to the deadline. For example, an end 30
                        // minutes before the deadline gives 30 and shows only the end time, while
                        // an end 10 minutes after gives -10 and adds 超时送达; 0 also counts as late.
                        int diff = minBetweenTwoDate(date2, date1);
                        if (diff > 0) {
                            holder.dead_time.setText(bean.getEndTime().toString());
                        } else {
                            holder.dead_time.setText((bean.getEndTime().toString()) + " " + "超时送达");
                        }
                    } else {
                        holder.dead_time.setText("超时送达");
                    }
                }

                // 直接点击item进入详情页
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final RiderOrderBean.ListBean riderOrderBean = datas.get(position);
                        final TcExpressOrder order = new TcExpressOrder();
                        final Intent intent = new Intent(mContext, OrderDetailsHistoryActivity.class);
                        int type;
                        if (riderOrderBean.getAppointmentLoadTime() != null) {
                            type = 0;
                            order.setGoodsName("" + riderOrderBean.getGoodsName());
                            order.setGoodsType("" + riderOrderBean.getGoodsType());
                            order.setGoodsWeight("" + riderOrderBean.getGoodsWeight());
                            order.setOrderType(riderOrderBean.getOrderType());
                            order.setUserRemark(riderOrderBean.getUserRemark() == null ? "" : "" + riderOrderBean.getUserRemark());
                            order.setSendName("" + riderOrderBean.getSendName());
                            order.setSendCityName("" + riderOrderBean.getSendCityName());
                            order.setReceiverCityName("" + riderOrderBean.getReceiverCityName());
                            order.setSendAddress("" + riderOrderBean.getSendAddress());
                            order.setSendPhone("" + riderOrderBean.getSendPhone());
                            order.setOrderId(riderOrderBean.getOrderId());
                            order.setReceiverName("" + riderOrderBean.getReceiverName());
                            order.setReceiverAddress("" + riderOrderBean.getReceiverAddress());
                            order.setReceiverPhone("" + riderOrderBean.getReceiverPhone());
                            order.setSendLon("" + riderOrderBean.getSendLon());
                            order.setSendLat("" + riderOrderBean.getSendLat());
                            order.setReceiverLon("" + riderOrderBean.getReceiverLon());
                            order.setReceiverLat("" + riderOrderBean.getReceiverLat());
                            order.setDist(Double.valueOf(riderOrderBean.getDist()));
                            order.setAppointmentLoadTime("" + riderOrderBean.getAppointmentLoadTime());
                        } else {
                            type = 1;
                            order.setGoodsName("" + riderOrderBean.getMovingGoods().getGoodsName());
                            order.setGoodsType("" + riderOrderBean.getMovingGoods().getGoodsVolume());
                            order.setGoodsWeight("" + riderOrderBean.getMovingGoods().getGoodsWeight());
                            order.setUserRemark("需" + riderOrderBean.getMovingGoods().getRequirePerson() + "人" + "," + "帮做的事：" + riderOrderBean.getMovingGoods().getContent());

                            order.setSendName("" + riderOrderBean.getMovingGoods().getSendName());
                            order.setSendCityName(riderOrderBean.getMovingGoods().getGoodsAddress());
                            order.setSendPhone("" + riderOrderBean.getMovingGoods().getSendPhone());
                            order.setOrderId(riderOrderBean.getOrderId());
                            order.setSendLon("" + riderOrderBean.getMovingGoods().getReceiverLon());
                            order.setSendLat("" + riderOrderBean.getMovingGoods().getReceiverLat());
                            order.setDist(Double.valueOf(riderOrderBean.getDist()));

                            String startTime = riderOrderBean.getMovingGoods().getAppointmentStartDate();

                            Date dateStart = CNDateUtils.getDateFromString(startTime);
                            Date currentTime = CNDateUtils.getCurrentDate();

                            StringBuilder sb = new StringBuilder();
                            int diff = minBetweenTwoDate(currentTime, dateStart);
                            int diff2 = CNDateUtils.nDaysBetweenTwoDate(currentTime, dateStart);
                            if (diff < 0) {
                                sb.append("今天");
                            } else {
                                if (diff2 == 0) {
                                    sb.append("今天" + " " + startTime.split(" ")[1]);
                                } else if (diff2 == 1) {
                                    sb.append("明天" + " " + startTime.split(" ")[1]);
                                } else {
                                    sb.append(startTime);
                                }
                            }
                            order.setAppointmentLoadTime(sb.toString());
                        }
                        String json = new Gson().toJson(order);
                        intent.putExtra("type", type == 0 ? "6" : "7");
                        intent.putExtra("orderInfo", json);
                        intent.putExtra("price_b", riderOrderBean.getOrderSum());
                        intent.putExtra("price_t", "" + riderOrderBean.getAddPrice());
                        intent.putExtra("sendtime", holder.dead_time.getText().toString());
                        mContext.startActivity(intent);
                    }
                });
            }
            // 已取消
            else if (type == 7) {
                // Cancelled rows use the same address and price layout as completed rows.
                if (bean.getAppointmentLoadTime() != null) {
                    String sendCityName = bean.getSendCityName() == null ? "" : bean.getSendCityName().toString();
                    String sendAddress = bean.getSendAddress() == null ? "" : bean.getSendAddress().toString();
                    if (!sendCityName.isEmpty()) {
                        sendAddress = sendCityName + " " + sendAddress;
                    }
                    holder.tv_send_address.setText(sendAddress);

                    String receiverCityName = bean.getReceiverCityName() == null ? "" : bean.getReceiverCityName().toString();
                    String receiverAddress = bean.getReceiverAddress() == null ? "" : bean.getReceiverAddress().toString();
                    if (!receiverCityName.isEmpty()) {
                        receiverAddress = receiverCityName + " " + receiverAddress;
                    }
                    holder.tv_receive_address.setText(receiverAddress);
                    holder.tv_receive_address.setVisibility(View.VISIBLE);
                    holder.blue_circle3.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_send_address.setText(bean.getMovingGoods().getGoodsAddress());
                    holder.tv_receive_address.setVisibility(View.GONE);
                    holder.blue_circle3.setVisibility(View.GONE);
                }

                holder.tv_order_id.setText("订单编号：" + bean.getOrderId());
                holder.tv_money.setText(bean.getOrderSum());
                if (bean.getAddPrice() != null) {
                    holder.ll_tip.setVisibility(View.VISIBLE);
                    holder.tv_tip.setText(" " + (bean.getAddPrice() != null ? bean.getAddPrice().toString() : ""));
                } else {
                    holder.ll_tip.setVisibility(View.GONE);
                    holder.tv_tip.setText(" ");
                }

                if (bean.getAppointmentArriveTime() != null) {
                    // Cancelled orders show the end time, when there is one, followed by 取消.
                    holder.dead_time.setText((bean.getEndTime() == null ? "" : bean.getEndTime() + " ") + "取消");
                    // Logs every time field of the order.
                    CNLog.PRINTDATA("打印几个时间time1：" + bean.getAppointmentArriveTime() + "-time2:" + bean.getAppointmentLoadTime() + "-time3:" + bean.getOrderTime() + "-time4:" + bean.getEndTime() + "-time5:" + bean.getReceiverTime());
                }

                // 直接点击item进入详情页
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final RiderOrderBean.ListBean riderOrderBean = datas.get(position);
                        final TcExpressOrder order = new TcExpressOrder();
                        final Intent intent = new Intent(mContext, OrderDetailsHistoryActivity.class);
                        int type;
                        if (riderOrderBean.getAppointmentLoadTime() != null) {
                            type = 0;
                            order.setGoodsName("" + riderOrderBean.getGoodsName());
                            order.setGoodsType("" + riderOrderBean.getGoodsType());
                            order.setGoodsWeight("" + riderOrderBean.getGoodsWeight());
                            order.setOrderType(riderOrderBean.getOrderType());
                            order.setUserRemark(riderOrderBean.getUserRemark() == null ? "" : "" + riderOrderBean.getUserRemark());
                            order.setSendName("" + riderOrderBean.getSendName());
                            order.setSendCityName("" + riderOrderBean.getSendCityName());
                            order.setReceiverCityName("" + riderOrderBean.getReceiverCityName());
                            order.setSendAddress("" + riderOrderBean.getSendAddress());
                            order.setSendPhone("" + riderOrderBean.getSendPhone());
                            order.setOrderId(riderOrderBean.getOrderId());
                            order.setReceiverName("" + riderOrderBean.getReceiverName());
                            order.setReceiverAddress("" + riderOrderBean.getReceiverAddress());
                            order.setReceiverPhone("" + riderOrderBean.getReceiverPhone());
                            order.setSendLon("" + riderOrderBean.getSendLon());
                            order.setSendLat("" + riderOrderBean.getSendLat());
                            order.setReceiverLon("" + riderOrderBean.getReceiverLon());
                            order.setReceiverLat("" + riderOrderBean.getReceiverLat());
                            order.setDist(Double.valueOf(riderOrderBean.getDist()));
                            order.setAppointmentLoadTime("" + riderOrderBean.getAppointmentLoadTime());
                        } else {
                            type = 1;
                            order.setGoodsName("" + riderOrderBean.getMovingGoods().getGoodsName());
                            order.setGoodsType("" + riderOrderBean.getMovingGoods().getGoodsVolume());
                            order.setGoodsWeight("" + riderOrderBean.getMovingGoods().getGoodsWeight());
                            order.setUserRemark("需" + riderOrderBean.getMovingGoods().getRequirePerson() + "人" + "," + "帮做的事：" + riderOrderBean.getMovingGoods().getContent());
                            order.setSendName("" + riderOrderBean.getMovingGoods().getSendName());
                            order.setSendCityName(riderOrderBean.getMovingGoods().getGoodsAddress());
                            order.setSendPhone("" + riderOrderBean.getMovingGoods().getSendPhone());
                            order.setOrderId(riderOrderBean.getOrderId());
                            order.setSendLon("" + riderOrderBean.getMovingGoods().getReceiverLon());
                            order.setSendLat("" + riderOrderBean.getMovingGoods().getReceiverLat());
                            order.setDist(Double.valueOf(riderOrderBean.getDist()));

                            String startTime = riderOrderBean.getMovingGoods().getAppointmentStartDate();

                            Date dateStart = CNDateUtils.getDateFromString(startTime);
                            Date currentTime = CNDateUtils.getCurrentDate();

                            StringBuilder sb = new StringBuilder();
                            int diff = minBetweenTwoDate(currentTime, dateStart);
                            int diff2 = CNDateUtils.nDaysBetweenTwoDate(currentTime, dateStart);
                            if (diff < 0) {
                                sb.append("今天");
                            } else {
                                if (diff2 == 0) {
                                    sb.append("今天" + " " + startTime.split(" ")[1]);
                                } else if (diff2 == 1) {
                                    sb.append("明天" + " " + startTime.split(" ")[1]);
                                } else {
                                    sb.append(startTime);
                                }
                            }
                            order.setAppointmentLoadTime(sb.toString());
                        }
                        String json = new Gson().toJson(order);
                        intent.putExtra("type", type == 0 ? "8" : "9");
                        intent.putExtra("orderInfo", json);
                        intent.putExtra("price_b", riderOrderBean.getOrderSum());
                        intent.putExtra("price_t", "" + riderOrderBean.getAddPrice());
                        intent.putExtra("sendtime", holder.dead_time.getText().toString());
                        mContext.startActivity(intent);
                    }
                });
            }
        }
    }


    /**
     * Accepts an order by posting {orderId} to the rider-accept endpoint. Success shows a toast
     * and sends the same update broadcast as operationGoods, while an error is only logged; no
     * loading dialog is involved.
     */
    private void receiveOrder(String orderId) {
        JSONObject object = new JSONObject();
        try {
            object.put("orderId", orderId);
        } catch (
                JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(object.toString(), MediaType.parse("application/json; charset=utf-8"));
        // The body is JSON text in UTF-8, built the same way as in operationGoods.
        RetrofitNetwork.getInstance().riderReceiveOrder(mContext, body, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {
                CNToastCustom.showCustomToast(mContext, "接单成功", 180, 60, 10, 179, 14, false);
                CNBroadcastUtils.sendUpdateCmd(mContext);
            }

            @Override
            public void error(String error) {
                CNLog.PRINTDATA("接单失败：error");
            }
        });
    }
}
