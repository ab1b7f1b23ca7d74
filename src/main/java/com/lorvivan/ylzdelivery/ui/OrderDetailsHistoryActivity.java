/*
 * Shows a read-only detail page for a finished or cancelled order. initData decodes the order JSON
 * from the launching Intent with Gson, and the "type" extra (6, 7, 8 or 9) decides which views are
 * shown and which text is filled. Prices come from separate Intent extras, pass through CNNumUtils
 * and are summed. initData writes to the views that initView looks up, so initView must run first.
 * The listeners read the phone numbers and order id that initData caches in fields, and a confirm
 * dialog can post the order id to the rider-receive endpoint.
 */
package com.lorvivan.ylzdelivery.ui;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.predictor.library.base.CNBaseActivity;
import com.predictor.library.utils.CNActivityManager;
import com.predictor.library.utils.CNBroadcastUtils;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNNumUtils;
import com.predictor.library.utils.CNPhoneUtils;
import com.predictor.library.utils.CNStringUtils;
import com.predictor.library.utils.CNToast;
import com.predictor.library.utils.CNToastCustom;
import com.lorvivan.ylzdelivery.DeliveryFinishActivity;
import com.lorvivan.ylzdelivery.DeliveryMineActivity;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.bean.TcExpressOrder;
import com.lorvivan.ylzdelivery.net.RetrofitNetwork;
import com.lorvivan.ylzdelivery.view.ProblemReportPopup;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 历史订单详情页面
 */
public class OrderDetailsHistoryActivity extends CNBaseActivity {


    private TextView tv_send_address;
    private TextView tv_send_details;
    private TextView tv_receive_address;
    private TextView tv_receive_details;
    private TextView tv_goods_counts;
    private TextView tv_goods_order;
    private TextView tv_copy;
    private TextView tv_goods_ordersum;
    private TextView tv_order_base_money;
    private TextView tv_order_tip_money;
    private TextView tv_price;
    private TextView dead_time;
    private TextView tv_title;
    private TextView next_step;

    private TextView tv_base_name;
    private TextView arrive_tips;
    private ImageView next_step_1;
    private ImageView next_step_2;
    private ImageView back;
    private ImageView blue_circle3;
    private LinearLayout ll_receive_info;
    private ImageView send_phone;
    private ImageView receive_phone;
    private TextView tv_problems;
    private TextView tv_arrary;
    private LinearLayout ll_2btn_layout;

    private TextView tv_remarks_info;
    /**
     * Sender coordinates parsed from the order's send latitude and longitude in initData; they
     * keep 0.0 when the order object is null or the type matches no branch.
     */
    private double latSend = 0.0;
    private double lonSend = 0.0;

    /**
     * Sender name, phone, city and detail cached by initData; addressPhone is what the send_phone
     * listener dials.
     */
    private String addressName;
    private String addressPhone;
    private String addressTitle;
    private String addressDetails;
    /**
     * Receiver data is filled only by the errand branches (types 6 and 8); for types 7 and 9 these
     * stay null, so the receive_phone guard skips the call.
     */
    private String addressNameForReceive;
    private String addressPhoneForReceive;
    private String addressTitleForReceive;
    private String addressDetailsForReceive;
    /**
     * Starts as an empty instance so it is never null before initData runs; initData replaces it
     * with the Gson result.
     */
    private TcExpressOrder tcExpressOrder = new TcExpressOrder();


    /**
     * Builds a JSON object holding only "orderId", sends it as a UTF-8 JSON body through
     * RetrofitNetwork.riderReceiveOrder and reacts in the NetResult callback.
     */
    private void receiveOrder(String orderId) {
        JSONObject object = new JSONObject();
        try {
            object.put("orderId", orderId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Uses the OkHttp overload that takes the content first and the media type second, so the
        // body is the serialized JSON text.
        RequestBody body = RequestBody.create(object.toString(), MediaType.parse("application/json; charset=utf-8"));
        RetrofitNetwork.getInstance().riderReceiveOrder(mContext, body, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object result) {
                CNToastCustom.showCustomToast(mContext, "接单成功", 180, 60, 10, 179, 0x0e, false);
                // Broadcasts an update before finishing so other screens can refresh their order
                // lists after this one closes.
                CNBroadcastUtils.sendUpdateCmd(mContext);
                finish();
            }

            @Override
            public void error(String message) {
                // On failure only a log line is written; the page stays open and no message is
                // shown to the rider.
                CNLog.PRINTDATA("接单失败：error");
            }
        });
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_order_details_history;
    }

    @Override
    protected boolean setFullScreen() {
        return true;
    }


    @Override
    protected void initView() {
        back = findViewById(R.id.back);
        tv_send_address = findViewById(R.id.tv_send_address);
        tv_send_details = findViewById(R.id.tv_send_details);
        tv_receive_address = findViewById(R.id.tv_receive_address);
        tv_receive_details = findViewById(R.id.tv_receive_details);
        tv_remarks_info = findViewById(R.id.tv_remarks_info);
        tv_goods_counts = findViewById(R.id.tv_goods_counts);
        tv_goods_order = findViewById(R.id.tv_goods_order);
        tv_copy = findViewById(R.id.tv_copy);
        tv_goods_ordersum = findViewById(R.id.tv_goods_ordersum);
        tv_order_base_money = findViewById(R.id.tv_order_base_money);
        tv_order_tip_money = findViewById(R.id.tv_order_tip_money);
        tv_price = findViewById(R.id.tv_price);
        dead_time = findViewById(R.id.dead_time);
        tv_title = findViewById(R.id.tv_title);
        next_step = findViewById(R.id.next_step);

        tv_base_name = findViewById(R.id.tv_base_name);
        arrive_tips = findViewById(R.id.arrive_tips);
        next_step_1 = findViewById(R.id.next_step_1);
        next_step_2 = findViewById(R.id.next_step_2);
        blue_circle3 = findViewById(R.id.blue_circle3);
        ll_receive_info = findViewById(R.id.ll_receive_info);
        send_phone = findViewById(R.id.send_phone);
        receive_phone = findViewById(R.id.receive_phone);
        tv_problems = findViewById(R.id.tv_problems);
        tv_arrary = findViewById(R.id.tv_arrary);
        ll_2btn_layout = findViewById(R.id.ll_2btn_layout);
    }

    /**
     * Order category code from the "type" extra; the "0" default matches none of the branches in
     * initData.
     */
    private String type = "0";
    /**
     * Order id taken from the decoded order in initData; shown in tv_goods_order and passed to
     * order() by the next_step listener.
     */
    String orderid = "";

    @Override
    protected void initData() {
        Intent intent = getIntent();

        String orderinfo = intent.getStringExtra("orderInfo");

        tcExpressOrder = new Gson().fromJson(orderinfo, TcExpressOrder.class);

        type = intent.getStringExtra("type");
        // Errand orders show both address blocks, both phone buttons and the step markers;
        // next_step is hidden in all four branches, so the receive dialog cannot be opened from
        // this page.
        if (type.equals("6")) {//已完成跑腿
            tv_title.setText("已完成");
            next_step_1.setVisibility(View.VISIBLE);
            next_step_2.setVisibility(View.VISIBLE);
            blue_circle3.setVisibility(View.VISIBLE);
            ll_receive_info.setVisibility(View.VISIBLE);
            send_phone.setVisibility(View.VISIBLE);
            receive_phone.setVisibility(View.VISIBLE);
            ll_2btn_layout.setVisibility(View.VISIBLE);
            next_step.setVisibility(View.GONE);
            tv_base_name.setText("基础配送费");
            tv_arrary.setText("继续接单");

            if (tcExpressOrder != null) {
                addressName = tcExpressOrder.getSendName();//寄件人信息
                addressPhone = tcExpressOrder.getSendPhone();//寄件人电话
                addressTitle = tcExpressOrder.getSendCityName();//寄件人所在城市
                addressDetails = tcExpressOrder.getSendAddress();//寄件人详细地址

                addressPhoneForReceive = tcExpressOrder.getReceiverPhone();//收件人电话
                addressNameForReceive = tcExpressOrder.getReceiverName();//收件人姓名
                addressTitleForReceive = tcExpressOrder.getReceiverCityName();//收件人所在城市
                addressDetailsForReceive = tcExpressOrder.getReceiverAddress();//收件人详细地址

                latSend = Double.parseDouble(tcExpressOrder.getSendLat());//寄件人经纬度
                lonSend = Double.parseDouble(tcExpressOrder.getSendLon());
            }
            tv_send_address.setText(addressTitle);
            tv_send_details.setText(addressDetails);
            tv_receive_address.setText(addressTitleForReceive);
            tv_receive_details.setText(addressDetailsForReceive);
            // A remark that is null, empty or the literal text "null" is treated as missing and
            // its view is hidden; errand branches add a label prefix, while moving branches show
            // the raw remark.
            if (tcExpressOrder.getUserRemark() != null && !tcExpressOrder.getUserRemark().isEmpty() && !tcExpressOrder.getUserRemark().equals("null")) {//跑腿单没有备注不显示
                tv_remarks_info.setText("订单备注：" + tcExpressOrder.getUserRemark());
                tv_remarks_info.setVisibility(View.VISIBLE);
            } else {
                tv_remarks_info.setVisibility(View.GONE);
            }
            // Goods summary is name, comma, weight and "kg"; for example name "Box" with weight
            // "2" gives "Box,2kg".
            tv_goods_counts.setText(tcExpressOrder.getGoodsName() + "," + tcExpressOrder.getGoodsWeight() + "kg");

        } else if (type.equals("7")) {//已完成搬运单
            tv_title.setText("已完成");
            next_step_1.setVisibility(View.GONE);
            next_step_2.setVisibility(View.GONE);
            blue_circle3.setVisibility(View.GONE);
            ll_receive_info.setVisibility(View.GONE);
            send_phone.setVisibility(View.VISIBLE);
            receive_phone.setVisibility(View.GONE);
            ll_2btn_layout.setVisibility(View.VISIBLE);
            next_step.setVisibility(View.GONE);
            tv_base_name.setText("基础搬运费");
            tv_arrary.setText("继续接单");
            if (tcExpressOrder != null) {
                addressName = tcExpressOrder.getSendName();//寄件人信息
                addressPhone = tcExpressOrder.getSendPhone();//寄件人电话
                addressTitle = tcExpressOrder.getSendCityName();//寄件人所在城市
                latSend = Double.parseDouble(tcExpressOrder.getSendLat());//寄件人经纬度
                lonSend = Double.parseDouble(tcExpressOrder.getSendLon());
                // The moving summary adds goodsType with the 方 unit; for example "Sofa", "30" and
                // "2" give "Sofa,30kg,2方". Unlike the errand branch, this line sits inside the
                // null guard.
                tv_goods_counts.setText(tcExpressOrder.getGoodsName() + "," + tcExpressOrder.getGoodsWeight() + "kg," + tcExpressOrder.getGoodsType() + "方");
            }
            CNLog.PRINTDATA("打印搬运单的坐标lat：" + latSend + "-lon:" + lonSend);
            tv_send_address.setText(addressTitle);
            if (tcExpressOrder.getUserRemark() != null && !tcExpressOrder.getUserRemark().isEmpty() && !tcExpressOrder.getUserRemark().equals("null")) {
                tv_remarks_info.setText(tcExpressOrder.getUserRemark());
                tv_remarks_info.setVisibility(View.VISIBLE);
            } else {
                tv_remarks_info.setVisibility(View.GONE);
            }
        } else if (type.equals("8")) {//已取消跑腿
            tv_title.setText("已取消");
            next_step_1.setVisibility(View.VISIBLE);
            next_step_2.setVisibility(View.VISIBLE);
            blue_circle3.setVisibility(View.VISIBLE);
            ll_receive_info.setVisibility(View.VISIBLE);
            send_phone.setVisibility(View.VISIBLE);
            receive_phone.setVisibility(View.VISIBLE);
            ll_2btn_layout.setVisibility(View.VISIBLE);
            next_step.setVisibility(View.GONE);
            tv_base_name.setText("基础配送费");
            tv_arrary.setText("继续接单");

            if (tcExpressOrder != null) {
                addressName = tcExpressOrder.getSendName();//寄件人信息
                addressPhone = tcExpressOrder.getSendPhone();//寄件人电话
                addressTitle = tcExpressOrder.getSendCityName();//寄件人所在城市
                addressDetails = tcExpressOrder.getSendAddress();//寄件人详细地址

                addressPhoneForReceive = tcExpressOrder.getReceiverPhone();//收件人电话
                addressNameForReceive = tcExpressOrder.getReceiverName();//收件人姓名
                addressTitleForReceive = tcExpressOrder.getReceiverCityName();//收件人所在城市
                addressDetailsForReceive = tcExpressOrder.getReceiverAddress();//收件人详细地址

                latSend = Double.parseDouble(tcExpressOrder.getSendLat());//寄件人经纬度
                lonSend = Double.parseDouble(tcExpressOrder.getSendLon());
            }
            tv_send_address.setText(addressTitle);
            tv_send_details.setText(addressDetails);
            tv_receive_address.setText(addressTitleForReceive);
            tv_receive_details.setText(addressDetailsForReceive);
            if (tcExpressOrder.getUserRemark() != null && !tcExpressOrder.getUserRemark().isEmpty() && !tcExpressOrder.getUserRemark().equals("null")) {//跑腿单没有备注不显示
                tv_remarks_info.setText("订单备注：" + tcExpressOrder.getUserRemark());
                tv_remarks_info.setVisibility(View.VISIBLE);
            } else {
                tv_remarks_info.setVisibility(View.GONE);
            }
            tv_goods_counts.setText(tcExpressOrder.getGoodsName() + "," + tcExpressOrder.getGoodsWeight() + "kg");
        } else if (type.equals("9")) {//已取消搬运单
            tv_title.setText("已取消");
            next_step_1.setVisibility(View.GONE);
            next_step_2.setVisibility(View.GONE);
            blue_circle3.setVisibility(View.GONE);
            ll_receive_info.setVisibility(View.GONE);
            send_phone.setVisibility(View.VISIBLE);
            receive_phone.setVisibility(View.GONE);
            ll_2btn_layout.setVisibility(View.VISIBLE);
            next_step.setVisibility(View.GONE);
            tv_base_name.setText("基础搬运费");
            tv_arrary.setText("继续接单");

            if (tcExpressOrder != null) {
                addressName = tcExpressOrder.getSendName();//寄件人信息
                addressPhone = tcExpressOrder.getSendPhone();//寄件人电话
                addressTitle = tcExpressOrder.getSendCityName();//寄件人所在城市
                latSend = Double.parseDouble(tcExpressOrder.getSendLat());//寄件人经纬度
                lonSend = Double.parseDouble(tcExpressOrder.getSendLon());
                tv_goods_counts.setText(tcExpressOrder.getGoodsName() + "," + tcExpressOrder.getGoodsWeight() + "kg," + tcExpressOrder.getGoodsType() + "方");
            }
            CNLog.PRINTDATA("打印搬运单的坐标lat：" + latSend + "-lon:" + lonSend);
            tv_send_address.setText(addressTitle);
            if (tcExpressOrder.getUserRemark() != null && !tcExpressOrder.getUserRemark().isEmpty() && !tcExpressOrder.getUserRemark().equals("null")) {
                tv_remarks_info.setText(tcExpressOrder.getUserRemark());
                tv_remarks_info.setVisibility(View.VISIBLE);
            } else {
                tv_remarks_info.setVisibility(View.GONE);
            }
        }

        // Prices are not read from the order object but from the "price_b" and "price_t" extras,
        // given as strings by the caller.
        String price_base = intent.getStringExtra("price_b");//完成的订单获取基础费用

        String price_tip = intent.getStringExtra("price_t");
        String senttime = intent.getStringExtra("sendtime");//配送时间
        // Each price stays 0 when its extra is null, empty or the text "null", so the total then
        // reflects only the other part.
        float basePrice = 0f;
        float tipPrice = 0f;
        float totalPrice = 0f;

        if (price_base != null && !price_base.isEmpty() && !price_base.equals("null")) {
            // The string is parsed as a double and passed to CNNumUtils.caclutSaveOnePoint, whose
            // float result is stored.
            basePrice = CNNumUtils.caclutSaveOnePoint(Double.parseDouble(price_base));

        }
        if (price_tip != null && !price_tip.isEmpty() && !price_tip.equals("null")) {
            tipPrice = CNNumUtils.caclutSaveOnePoint(Double.parseDouble(price_tip));
        }
        // Status line: type 7 always shows a fixed completion text; type 6 picks between two texts
        // depending on whether the "sendtime" extra contains 超时; types 8 and 9 show the sendtime
        // text unchanged.
        if (type.equals("7")) {//已完成的搬运单
            dead_time.setText("正常完成");
        } else if (type.equals("6")) {//已完成的跑腿单
            if (senttime.contains("超时")) {
                dead_time.setText("超时送达");
            }else{
                dead_time.setText("准时送达");
            }
        }else{//已取消
            dead_time.setText(senttime);
        }

        // The order id is read outside every branch and is shown as the order number that tv_copy
        // copies.
        orderid = tcExpressOrder.getOrderId();//设置订单编号

        tv_goods_order.setText(orderid);
        // The total is the two already-processed prices added and passed through the same helper
        // again; for example base 8.0 and tip 2.0 give 10.0, shown as "10.0" in tv_price and "￥
        // 10.0" in the summary.
        totalPrice = CNNumUtils.caclutSaveOnePoint(basePrice + tipPrice);
        tv_price.setText(totalPrice+"");
        tv_goods_ordersum.setText("￥ " + (totalPrice));//订单总金额

        tv_order_base_money.setText("￥ " + basePrice);//基础运费
        tv_order_tip_money.setText("￥ " + tipPrice);//打赏

    }

    /**
     * Runs the text through CNStringUtils.replaceSpecialChar, places the result on the system
     * clipboard as a plain-text clip labelled "auto_copy_text", then shows a toast.
     */
    public void copyToClipboard(Context context, String text) {
        String newText = CNStringUtils.replaceSpecialChar(text);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("auto_copy_text", newText);
        clipboard.setPrimaryClip(clip);
        CNToast.show(context, "复制成功！");
    }

    /**
     * 接单弹窗
     */
    private void order(String orderId) {
        // Builds a two-button confirm dialog from a custom layout; touching outside it dismisses
        // it without sending anything.
        final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        View dialogView = View.inflate(mContext, R.layout.view_alertdialog6, null);
        TextView cancel = dialogView.findViewById(R.id.cancel_tv);//取消
        TextView confirm = dialogView.findViewById(R.id.confirm_tv);//确定
        cancel.setText("取消");
        confirm.setText("接单");
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//取消
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//接单
                // receiveOrder only starts the request, and the dialog closes at once; the toast,
                // broadcast and finish happen later in the network callback.
                receiveOrder(orderId);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 问题上报
     */
    private void showProblemDialog() {
        // Opens ProblemReportPopup over a dimmed background; isDestroyOnDismiss means every click
        // builds a fresh popup instead of reusing the old one.
        new XPopup.Builder(mContext)
                .hasShadowBg(true) // 显示半透明背景
                .moveUpToKeyboard(false)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .asCustom(new ProblemReportPopup(mContext))
                .show();
    }

    @Override
    protected void initListener() {

        tv_problems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//问题上报
                showProblemDialog();
            }
        });

        tv_arrary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//继续接单
                // "Continue taking orders" closes DeliveryFinishActivity and DeliveryMineActivity
                // through CNActivityManager, broadcasts an update and then closes this page,
                // returning to whatever activity is beneath them.
                CNActivityManager.getInstance().finishActivity(DeliveryFinishActivity.class);
                CNActivityManager.getInstance().finishActivity(DeliveryMineActivity.class);
                CNBroadcastUtils.sendUpdateCmd(mContext);
                finish();
            }


        });

        send_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//打电话给寄件人
                // An empty or missing sender phone makes the button do nothing instead of opening
                // the dialer.
                if (addressPhone != null && !addressPhone.isEmpty()) {
                    CNPhoneUtils.toCallPhoneActivity(mContext, addressPhone);
                }
            }
        });

        receive_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//打电话给收件人
                // The receiver phone is set only for errand types, so for moving orders this guard
                // always skips the call.
                if (addressPhoneForReceive != null && !addressPhoneForReceive.isEmpty()) {
                    CNPhoneUtils.toCallPhoneActivity(mContext, addressPhoneForReceive);
                }
            }
        });

        next_step.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//接单
                // Passes the order id cached by initData to the receive confirmation dialog.
                order(orderid);
            }
        });
        tv_copy.setOnClickListener(new View.OnClickListener() {//复制订单号
            @Override
            public void onClick(View v) {
                //复制
                copyToClipboard(mContext, tv_goods_order.getText().toString());

            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

}
