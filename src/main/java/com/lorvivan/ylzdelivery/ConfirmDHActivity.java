/*
 * Shows a confirmation screen for a product passed in as JSON, then sends a redeem request once a
 * delivery address is known. The address comes from the server's flagged default or from a picker
 * screen, and both write the shared address field that the next-step button checks. When mallType
 * is "1" the screen shows a cash price and passes the returned PayInfo to WechatUtil.wxPay; any
 * other value redeems with points and closes on success. EventBus is registered in initData and
 * unregistered in onDestroy, so that a "pay_finish" string event can close the screen.
 */
package com.lorvivan.ylzdelivery;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNToast;
import com.lorvivan.ylzdelivery.app.CSApplication;
import com.lorvivan.ylzdelivery.base.BaseActivity;
import com.lorvivan.ylzdelivery.base.BaseViewModel;
import com.lorvivan.ylzdelivery.bean.CoinStoreBean;
import com.lorvivan.ylzdelivery.bean.MyInvoiceAddressBean;
import com.lorvivan.ylzdelivery.bean.PayInfo;
import com.lorvivan.ylzdelivery.databinding.ActivityCoinConfirmDhBinding;
import com.lorvivan.ylzdelivery.net.RetrofitNetwork;
import com.lorvivan.ylzdelivery.utils.ToastUtils;
import com.lorvivan.ylzdelivery.utils.WechatUtil;

import java.math.BigDecimal;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmDHActivity extends BaseActivity<BaseViewModel, ActivityCoinConfirmDhBinding> {
    /**
     * Null until the default-address lookup or the picker supplies one; redeeming is blocked while
     * it is null.
     */
    MyInvoiceAddressBean address;
    String mallType;
    String material;
    String size;
    String number;
    String price;

    @Override
    protected int initLayout() {
        return R.layout.activity_coin_confirm_dh;
    }

    @Override
    public void onChanged(@Nullable Object o) {

    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        String strData = intent.getStringExtra("data");
        Gson gs = new Gson();
        CoinStoreBean.ListBean bean = gs.fromJson(strData, CoinStoreBean.ListBean.class);
        mallType = intent.getStringExtra("mallType");
        // A missing extra falls back to "2". Only "1" selects the purchase path, so a missing
        // extra means points redemption.
        if (mallType == null) {
            mallType = "2";
        }
        material = intent.getStringExtra("material");
        size = intent.getStringExtra("size");
        number = intent.getStringExtra("number");
        price = intent.getStringExtra("price");
        databind.goodsName
                .setText(bean.getProductName());

        databind.coin.setText(bean.getPrice() + "积分");
        Glide.with(mContext)
                .load(bean.getImgPath())
                .into(databind.goods);

        databind.titleLayout.setOnClickListener(v -> finish());
        databind.addressLayout.setOnClickListener(v -> {
            Intent intent1 = new Intent(ConfirmDHActivity.this, CoinChooseAddressActivity.class);
            // This request code is the one onActivityResult checks before reading the chosen
            // address.
            startActivityForResult(intent1, 0x01);
        });
        // 1 微信支付
        if ("1".equals(mallType)) {
            databind.nextStep.setText("确认购买");
            databind.title.setText("确认购买");
            // The price is concatenated before formatting, so number fills the single %s. For
            // number "2" and price "9.9" the text is "共2件合计：￥9.9".
            String s = "共%s件合计：￥" + price;
            SpannableString spannableString = new SpannableString(String.format(s, number));
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.GRAY);
            // The gray span ends at the "：" of the formatted text.
            int i = spannableString.toString().indexOf("：");
            // In that example i is 5, so the gray span covers the five characters "共2件合计" and the
            // price after the colon keeps the default color.
            spannableString.setSpan(foregroundColorSpan, 0, i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            databind.buyPrice.setText(spannableString);
            // INVISIBLE rather than GONE hides the points label but keeps its layout space.
            databind.coin.setVisibility(View.INVISIBLE);
        }
        databind.nextStep.setOnClickListener(v -> {
            if (address==null){
                Toast.makeText(mContext, "请选择收货地址", Toast.LENGTH_SHORT).show();
                return;
            }
            // Area and street are joined with no separator, the same way initAddress displays
            // them.
            String addressText = address.getArea() + address.getAddress();
            redeem(addressText, bean.getId(), address.getContactsnumber());
        });

        getDefaultAddress();
    }

    private void getDefaultAddress() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("id", CSApplication.getUSERID());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody rbody = RequestBody.create(obj.toString(), MediaType.parse("application/json; charset=utf-8"));
        RetrofitNetwork.getInstance().getUserInvoiceAddress(this, rbody, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {
                // The unchecked cast assumes the network layer delivers a list of address beans.
                // The first entry whose istrue is "1" is used, and the return stops the search. A
                // null list or no flagged entry leaves the address unchanged.
                List<MyInvoiceAddressBean> datas = (List<MyInvoiceAddressBean>) data;
                if (datas != null) {
                    for (MyInvoiceAddressBean address : datas) {
                        if ("1".equals(address.getIstrue())) {
                            ConfirmDHActivity.this.address=address;
                            initAddress();
                            return;
                        }
                    }
                }
            }

            @Override
            public void error(String msg) {

            }
        });
    }

    private void initAddress() {
        if (address!=null){
            // Line one shows area plus street and line two shows the contact number, matching what
            // redeem sends.
            databind.addressInfo.setText(address.getArea() + address.getAddress() + "\n" + address.getContactsnumber());
        }
    }

    private void redeem(String address, long id, String phone) {
        // converted to the smallest currency unit per request, leaving the field unchanged
        String payPrice = price;
        if (!TextUtils.isEmpty(payPrice)) {
            // The price is scaled by 100 before sending. "12.5" becomes 1250.0, which
            // stripTrailingZeros and toPlainString turn into "1250". A non-numeric price makes the
            // BigDecimal constructor throw NumberFormatException. An empty or null price skips the
            // conversion and is sent unchanged.
            BigDecimal bigDecimal = new BigDecimal(payPrice).multiply(new BigDecimal(100)).stripTrailingZeros();
            payPrice = bigDecimal.toPlainString();
        }
        // Material, size and number are forwarded exactly as received in the intent, including any
        // that are null.
        RetrofitNetwork.getInstance().redeem(mContext, address, "YOUR_WECHAT_APP_ID", id, mallType, phone, material, size, number, payPrice, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {
                // Only the purchase path expects a PayInfo result; the points path just logs the
                // response and closes.
                if ("1".equals(mallType)) {
                    PayInfo payInfo = (PayInfo) data;
                    WechatUtil.wxPay(CSApplication.api, payInfo);
                } else {
                    ToastUtils.show(mContext, "兑换成功");
                    CNLog.PRINTDATA("打印兑换商品数据：" + data.toString());
                    finish();
                }
            }

            @Override
            public void error(String msg) {
                CNToast.show(mContext, msg);
                CNLog.PRINTDATA("获取兑换商品数据失败！" + msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解绑事件
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String msg) {
        // Any other string posted on the bus is ignored.
        if ("pay_finish".equals(msg)) {
            finish();
        }
    }

    public void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x01) {
            if (resultCode == Activity.RESULT_OK) {
                // The extra is read only on RESULT_OK; a cancelled picker keeps the previous
                // address.
                address = (MyInvoiceAddressBean) data.getSerializableExtra("data");
                initAddress();
            }
        }
    }
}
