/*
 * Lets a user withdraw the wallet balance passed in the "price" extra to a linked Alipay account,
 * and bind or unbind that account. A withdrawal checks the typed amount against the balance and
 * asks for the pay password through AuthPopWindow. It then sends the amount in cents through
 * cashOut. Binding collects identity details in AliPopup, checks the pay password and fetches a
 * sign string from the server. It then runs the Alipay auth on a worker thread and hands the auth
 * code back through handler to aliPayUserCert. Each pay-password step opens
 * PasswordSettingActivity instead when no pay password is set, and initToBindAlipayTv redraws the
 * bound-account label from infos.
 */
package com.lorvivan.ylzdelivery;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNNumUtils;
import com.predictor.library.utils.CNToast;
import com.predictor.library.utils.CNToastCustom;
import com.xuexiang.rxutil2.rxbus.RxBusUtils;
import com.lorvivan.ylzdelivery.app.CSApplication;
import com.lorvivan.ylzdelivery.base.BaseActivity;
import com.lorvivan.ylzdelivery.base.BaseViewModel;
import com.lorvivan.ylzdelivery.bean.UserInfos;
import com.lorvivan.ylzdelivery.callback.BindAlipayInfoCallback;
import com.lorvivan.ylzdelivery.callback.SelectCouponCallback;
import com.lorvivan.ylzdelivery.callback.UnBindAlipayInfoCallback;
import com.lorvivan.ylzdelivery.databinding.ActivityTixianBinding;
import com.lorvivan.ylzdelivery.dialog.AliPopup;
import com.lorvivan.ylzdelivery.dialog.AuthPopWindow;
import com.lorvivan.ylzdelivery.dialog.UnBindAliPopup;
import com.lorvivan.ylzdelivery.dialog.UnBindAlipayPopup;
import com.lorvivan.ylzdelivery.net.RetrofitNetwork;
import com.lorvivan.ylzdelivery.ui.PasswordSettingActivity;
import com.lorvivan.ylzdelivery.utils.ScreenSizeUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class TixianActivity extends BaseActivity<BaseViewModel, ActivityTixianBinding> {


    /**
     * Balance shown and checked against, read from the "price" extra; it is 0 when the extra is
     * missing, which makes every withdrawal fail the balance check.
     */
    double price;
    /**
     * Profile read once in initData; its auth account decides between bind and unbind and gates
     * withdrawal, and bind or unbind success overwrites it in place.
     */
    UserInfos infos;

    @Override
    protected void initData() {

        infos = CSApplication.getUserInfos();

        price = getIntent().getDoubleExtra("price", 0);
        databind.tips1.setText("当前零钱余额" + CNNumUtils.caclutSaveOnePoint(price) + "元,");
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Focus is taken here so that the delayed keyboard request below targets the amount field.
        databind.edit.setFocusable(true);
        databind.edit.setFocusableInTouchMode(true);
        databind.edit.requestFocus();

        // The keyboard is requested 300 ms later on the timer's own thread, so the field is
        // attached and focused before showSoftInput runs.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager)
                        databind.edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(databind.edit, 0);
            }
        }, 300);

        databind.allCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fills the field with the same formatted balance the limit check below uses, so
                // withdrawing right after tapping this passes the balance test.
                databind.edit.setText(CNNumUtils.caclutSaveOnePoint(price) + "");
            }
        });

        databind.headPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A non-empty bound account makes this row open the unbind flow; otherwise it
                // opens the bind flow.
                if (!TextUtils.isEmpty(infos.getAuthAccount())) {
                    //解绑
                    showUnBindDialog();
                } else {
                    //绑定
                    showBindDialog();
                }
            }
        });

        //提现
        databind.tixianBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("dev_user====", "onclick  tixian" + infos.getAuthAccount());
                // Withdrawal needs a bound account; without one, only the bind-first toast
                // appears.
                if (!TextUtils.isEmpty(infos.getAuthAccount())) {
                    // The raw text, not the parsed float, is passed on so alipayTixian can convert
                    // it exactly with BigDecimal.
                    String tiAmount = databind.edit.getText().toString();
                    float amount = 0;
                    try {
                        amount = Float.parseFloat(tiAmount);
                    } catch (NumberFormatException e) {
                        // Text that is no number, e.g. a lone ".", counts as no amount.
                    }
                    // Empty text, no number or a parsed zero only shows the prompt and sends nothing.
                    if (amount == 0) {
                        CNToastCustom.showCustomToast(mContext, "请输入提现金额", 230, 60, 10, 179, 14, false);
                    } else if (amount > CNNumUtils.caclutSaveOnePoint(price) || CNNumUtils.caclutSaveOnePoint(price) == 0) {
                        // Reached when the amount exceeds the formatted balance or that balance is
                        // zero; for example, input 13 against a formatted balance of 12.5 lands
                        // here.
                        CNToastCustom.showCustomToast(mContext, "余额不足", 230, 60, 10, 179, 14, false);
                    } else {
                        //支付宝提现
                        tixianAuth(tiAmount);
                    }
                } else {
                    CNToastCustom.showCustomToast(mContext, "请先绑定支付宝账号", 230, 60, 10, 179, 14, false);
                }
            }
        });
        initToBindAlipayTv();
    }

    /**
     * Masks accounts of 5 or more characters to their first 3 and last 2 around four asterisks, so
     * 13812345678 becomes 138****78; shorter ones show in full, and an empty account shows the
     * bind prompt. Both unbind dialogs reuse this label text, so they show the masked form.
     */
    private void initToBindAlipayTv() {

        if (!TextUtils.isEmpty(infos.getAuthAccount())) {
            if (infos.getAuthAccount().length() >= 5) {
                String preMobile = infos.getAuthAccount().substring(0, 3);
                String endMobile = infos.getAuthAccount().substring(infos.getAuthAccount().length() - 2);
                databind.tvBanding.setText(preMobile + "****" + endMobile);
            } else {
                databind.tvBanding.setText(infos.getAuthAccount());
            }
        } else {
            databind.tvBanding.setText("去绑定");
        }
    }

    /**
     * Main-thread handler for the auth worker: a message with what 0 carries toast text in obj and
     * other codes are ignored, while posted runnables run bindAlipayInfo on the main thread.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                Toast.makeText(mContext, (String) msg.obj, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Runs only after the pay-password popup reports success. On success it posts the money-info
     * event, toasts and closes the screen; on error it only toasts the server message, so the user
     * can retry.
     */
    private void alipayTixian(String tiAmount) {

        //精度计算。100为基数
        BigDecimal hundred = new BigDecimal("100");
        // BigDecimal keeps the decimal text exact, whereas doing the ×100 in double gives 0.29 ×
        // 100 = 28.999999999999996.
        BigDecimal yuan = new BigDecimal(tiAmount);
        BigDecimal cents = yuan.multiply(hundred);
        Map<String, Object> mParams = new HashMap<>();
        // Yields a plain integer string of cents: "12.5" becomes 1250.0 and then "1250", and
        // "0.01" becomes "1".
        mParams.put("amount", cents.stripTrailingZeros().toPlainString());
        Log.d("dev_user", "====== alipayy" + cents.stripTrailingZeros().toPlainString());
        RetrofitNetwork.getInstance().cashOut(TixianActivity.this, mParams, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object result) {
                RxBusUtils.get().postRxEvent("event_update_moneyinfo");
                Toast.makeText(mContext, "提现成功", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void error(String msg) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * The AliPopup instance is passed down the whole chain so that bindAlipayInfo can dismiss it
     * once the server accepts the binding.
     */
    private void showBindDialog() {
        XPopup.Builder builder = new XPopup.Builder(mContext).hasShadowBg(true);
        builder.moveUpToKeyboard(false)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .asCustom(new AliPopup(mContext, new BindAlipayInfoCallback() {
                    @Override
                    public void onCall(AliPopup dialog, String name, String cardNo, String cardPhone) {
                        bindAuth(dialog, name, cardNo, cardPhone);
                    }
                }))
                .show();
    }

    /**
     * authV2 returns only when the auth finishes, so it runs on a new thread, and every outcome
     * reaches the UI through handler.
     */
    public void openAuthScheme(AliPopup dialog, String name, String cardNo, String cardPhone, String params) {
        Thread authThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(TixianActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(params, true);
                CNLog.PRINTDATA(result);

                String resultStatus = result.get("resultStatus");
                String res = result.get("result");
                // Status 9000 is the only one that gets parsed: result is an &-separated list of
                // key=value pairs, so "success=true&auth_code=abc&result_code=200" yields authCode
                // "abc".
                if (String.valueOf(9000).equals(resultStatus)) {
                    String authCode = null;
                    String[] resultValue = res.split("&");
                    for (String value : resultValue) {
                        String[] tempValue = value.split("=");
                        if ("auth_code".equals(tempValue[0])) {
                            authCode = tempValue[1];
                            break;
                        }
                    }
                    // A success status without an auth_code pair is reported as an auth failure,
                    // and nothing gets bound.
                    if (authCode == null) {
                        Message message = new Message();
                        message.what = 0;
                        message.obj = "授权失敗";
                        handler.sendMessage(message);
                        return;
                    }
                    // Copied into an effectively final local so that the anonymous Runnable can
                    // capture it.
                    String finalAuthCode = authCode;
                    // Posted to the main thread, where bindAlipayInfo updates views and dismisses
                    // the popup.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            bindAlipayInfo(dialog, name, cardNo, cardPhone, finalAuthCode);

                        }
                    });
                } else {
                    // Statuses 5000 and 4001 get their own messages, and any other status falls to
                    // the generic auth-failure toast.
                    if (String.valueOf(5000).equals(resultStatus)) {
                        Message message = new Message();
                        message.what = 0;
                        message.obj = "操作頻繁";
                        handler.sendMessage(message);
                    } else if (String.valueOf(4001).equals(resultStatus)) {
                        Message message = new Message();
                        message.what = 0;
                        message.obj = "未安装支付宝";
                        handler.sendMessage(message);
                    } else {
                        Message message = new Message();
                        message.what = 0;
                        message.obj = "授权失敗";
                        handler.sendMessage(message);
                    }
                }
            }
        });
        authThread.start();
    }

    /**
     * Shows the current masked account; a result of 1 moves on to the unbind confirmation, and any
     * other result opens the bind popup instead.
     */
    private void showUnBindDialog() {
        XPopup.Builder builder = new XPopup.Builder(mContext).hasShadowBg(true);
        builder.moveUpToKeyboard(false)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .asCustom(new UnBindAliPopup(mContext, new UnBindAlipayInfoCallback() {
                    @Override
                    public void onCall(int result) {
                        if (result == 1) {
                            showUnBindNextDialog();
                        } else {
                            showBindDialog();
                        }
                    }
                }).setAccount(databind.tvBanding.getText().toString()))
                .show();

    }

    /**
     * Builds a plain Dialog centred at 75% of screen width and at least 23% of screen height, with
     * the masked account in its message.
     */
    private void showUnBindNextDialog() {
        Dialog dialog = new Dialog(TixianActivity.this, R.style.AlertDialogStyle);
        View view = View.inflate(TixianActivity.this, R.layout.view_unbind_alipay_next, null);
        TextView cancel_tv = view.findViewById(R.id.cancel_tv);
        TextView confirm_tv = view.findViewById(R.id.confirm_tv);
        TextView msg_tv = view.findViewById(R.id.msg_tv);
        msg_tv.setText(String.format("确定解绑账号(%s)?解绑后将无法使用该账号提现", databind.tvBanding.getText()));
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(TixianActivity.this).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(TixianActivity.this).getScreenWidth() * 0.75f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        // The view named cancel_tv is the one that proceeds: it closes this dialog and goes on to
        // password entry.
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                inputPassword();
            }
        });

        // confirm_tv only closes the dialog and leaves the account bound.
        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();



    }

    /**
     * Final unbind step. With a pay password set, result 1 from the popup clears the auth account
     * on infos and redraws the label, which then shows the bind prompt. Without a pay password,
     * the user is sent to set one and nothing is unbound.
     */
    private void inputPassword() {
        Log.d("dev_user====", "input");
        if (CSApplication.getUserInfos().getPayPassword() != null) {
            new XPopup.Builder(mContext)
                    .hasShadowBg(true)
                    .moveUpToKeyboard(false)
                    .isViewMode(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(new UnBindAlipayPopup(mContext, new SelectCouponCallback() {
                        @Override
                        public void select(int result) {
                            Log.d("dev_user=====", "unbind select" + result);
                            if (result == 1) {
                                infos.setAuthAccount(null);
                                initToBindAlipayTv();
                            }
                        }
                    }))
                    .show();
        } else {
            startActivity(new Intent(this, PasswordSettingActivity.class));
        }
    }

    /**
     * Only result 1 from AuthPopWindow sends the withdrawal; without a pay password, the user goes
     * to PasswordSettingActivity and this amount is not sent.
     */
    private void tixianAuth(String tiAmount) {

        if (CSApplication.getUserInfos().getPayPassword() != null) {
            new XPopup.Builder(mContext)
                    .hasShadowBg(true)
                    .moveUpToKeyboard(false)
                    .isViewMode(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(new AuthPopWindow(mContext, new SelectCouponCallback() {
                        @Override
                        public void select(int result) {

                            Log.d("dev_user=====", "tixian auth" + result);
                            if (result == 1) {
                                alipayTixian(tiAmount);
                            }
                        }
                    }))
                    .show();
        } else {
            startActivity(new Intent(this, PasswordSettingActivity.class));
        }

    }

    /**
     * Sets the alpha of the whole activity window, where 1 is opaque.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Uses the same password gate as tixianAuth, but through UnBindAlipayPopup; result 1 starts
     * the auth-sign request carrying the AliPopup details.
     */
    private void bindAuth(AliPopup dialog, String name, String cardNo, String cardPhone) {

        if (CSApplication.getUserInfos().getPayPassword() != null) {
            new XPopup.Builder(mContext)
                    .hasShadowBg(true)
                    .moveUpToKeyboard(false)
                    .isViewMode(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(new UnBindAlipayPopup(mContext, new SelectCouponCallback() {
                        @Override
                        public void select(int result) {
                            Log.d("dev_user=====", "bind auth" + result);
                            if (result == 1) {
                                getAliPayAuthSign(dialog, name, cardNo, cardPhone);
                            }
                        }
                    }))
                    .show();

        } else {
            startActivity(new Intent(this, PasswordSettingActivity.class));
        }

    }

    /**
     * The phone is sent as cashAccount and cardNo as idCard, together with the Alipay auth code.
     * On success the phone becomes the local auth account, which flips the label and the withdraw
     * check to bound, and the server's result text is toasted.
     */
    private void bindAlipayInfo(AliPopup dialog, String name, String cardNo, String cardPhone, String authCode) {

        Map<String, String> map = new HashMap<>();
        map.put("realName", name);
        map.put("cashAccount", cardPhone);
        map.put("idCard", cardNo);
        map.put("authCode", authCode);
        RetrofitNetwork.getInstance().aliPayUserCert(mContext, map, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object result) {
                Log.d("dev_user====", "bind  alipay1" + infos.getAuthAccount());
                infos.setAuthAccount(cardPhone);
                Log.d("dev_user====", "bind  alipay2" + infos.getAuthAccount());
                initToBindAlipayTv();
                dialog.dismiss();
                Toast.makeText(mContext, result.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void error(String msg) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Arguments are forwarded to openAuthScheme in the same position they arrive.
     */
    private void getAliPayAuthSign(AliPopup dialog, String name, String cardNo, String cardPhone) {

        // Requests the sign with the literal "id_verify"; the result's toString goes to Alipay
        // unchanged as the auth params, and a failure ends the bind flow with a toast.
        RetrofitNetwork.getInstance().getAliPayAuthSign(mContext, "id_verify", new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object result) {
                Log.d("dev_user====", "alipayausign" + result.toString());
                CNLog.PRINTDATA("打印获取支付宝收取sign数据：" + result.toString());
                openAuthScheme(dialog, name, cardNo, cardPhone, result.toString());
            }

            @Override
            public void error(String msg) {
                Log.d("dev_user====", "alipayausign   error" + msg.toString());
                CNLog.PRINTDATA("获取获取支付宝收取sign失败！" + msg);
                CNToast.show(mContext, "获取失败");
            }
        });
    }

    /**
     * No view-model updates are handled on this screen.
     */
    @Override
    public void onChanged(@NonNull Object o) {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_tixian;
    }


    /**
     * Reapplies the ImmersionBar style, with dark status-bar text and navigation icons, on every
     * resume.
     */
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
