/*
 * Login screen that takes a phone number and an SMS code, and also accepts a WeChat login
 * delivered as an EventBus event. On start it skips itself when shared preferences hold a true
 * login flag and a non-empty token. The confirm button is enabled only while the phone is valid,
 * the code is exactly six characters and the agreement box is checked; the text watchers and the
 * checkbox recompute this on every change. Requesting a code starts a 60-second countdown driven
 * by Handler messages the handler posts to itself, and the button label decides whether another
 * code may be sent. Both login paths save the token to preferences and the application, open the
 * next screen and finish.
 */
package com.lorvivan.ylzdelivery.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNSPUtils;
import com.predictor.library.utils.CNToast;
import com.predictor.library.utils.CNValidatorUtil;
import com.lorvivan.ylzdelivery.DeliveryActivity;
import com.lorvivan.ylzdelivery.MainActivity;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.WebviewActivity;
import com.lorvivan.ylzdelivery.app.CSApplication;
import com.lorvivan.ylzdelivery.net.RetrofitNetwork;
import com.lorvivan.ylzdelivery.utils.ToastUtils;
import com.lorvivan.ylzdelivery.utils.WechatUtil;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {

    /**
     * Assigned in initData and used by the network callbacks and the toasts.
     */
    private Context mContext;
    private TextView btnMsgCode;    //获取验证码按钮
    /**
     * Seconds left before another code may be requested; counted down by mReckonHandler and reset
     * to 60 when the countdown ends or the block message arrives.
     */
    private int reckonTime = 60;    //验证码重新发送倒计时
    /**
     * Shows the "wrong code" text from the server and the handler's block and error messages.
     */
    private TextView tvTip;
    private EditText etPhone, etCode;
    private TextView nextStep;
    private CheckBox cbAgree;
    private View wxLogin;
    private TextView yinsi;
    private TextView zhuceserver;

    /**
     * Views must be found before initData, because initListeners attaches listeners to all of
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login2);
        btnMsgCode = findViewById(R.id.btn_msg_code);
        tvTip = findViewById(R.id.tv_tip);
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        nextStep = findViewById(R.id.next_step);
        cbAgree = findViewById(R.id.cb_agree);
        wxLogin = findViewById(R.id.wx_login);
        yinsi = findViewById(R.id.yinsi);
        zhuceserver = findViewById(R.id.zhuceserver);

        initData();
    }

    protected void initData() {
        mContext = this;
        // Registered before the auto-login check, so even an activity that finishes at once stays
        // registered until onDestroy unregisters it.
        EventBus.getDefault().register(this);
        boolean isLogin = CNSPUtils.getInstance(mContext).getBoolean("login", false);
        // Auto-login needs both the flag and a non-empty token; a flag with an empty token falls
        // through and shows the form.
        if (isLogin) {
            String token = CNSPUtils.getInstance(mContext).getString("token");
            if (!token.isEmpty()) {
                CSApplication.setToken(token);
                Intent intent = new Intent(LoginActivity.this, DeliveryActivity.class);
                startActivity(intent);
                // Finishing removes the login screen from the back stack, so Back from the next
                // screen does not return here.
                LoginActivity.this.finish();
            }
        }
        // Also reached on the auto-login path, right after finish() has been called.
        this.initListeners();
    }


    /**
     * 获取手机验证码请求（验证时用）
     *
     * @param phone 手机号
     */
    private void sendSms(String phone) {
        // Only logs the result; the countdown starts either way, because the click handler posts
        // the first tick right after this call.
        RetrofitNetwork.getInstance().loginsendsms(mContext, phone, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {
                CNLog.PRINTDATA("获取短信验证码数据成功：" + data);
            }

            @Override
            public void error(String msg) {
                CNLog.PRINTDATA("获取短信验证码数据失败：" + msg);
            }
        });
    }


    /**
     * Mirrors the checkbox; read by setBtnState and by the WeChat button, which refuses to start
     * without it.
     */
    private boolean agreeChecked = false;

    /**
     * All five conditions must hold together. For example, a valid phone and the box checked with
     * the code "12345" stays disabled until a sixth character is typed.
     */
    private void setBtnState() {
        String etPhoneStr = etPhone.getText().toString().trim();
        String etCodeStr = etCode.getText().toString().trim();
        if (!etPhoneStr.isEmpty() && !etCodeStr.isEmpty() && etCodeStr.length() == 6 && CNValidatorUtil.isPhone(etPhoneStr, true) && agreeChecked == true) {
            nextStep.setBackgroundResource(R.drawable.bg_rectangle_main_009d3c_25corner_shape);
            nextStep.setEnabled(true);
        } else {
            nextStep.setBackgroundResource(R.drawable.bg_rectangle_main_009d3c_25corner_shape_unenable);
            nextStep.setEnabled(false);
        }
    }

    /**
     * 初始化监听器
     */
    private void initListeners() {
        //协议
        cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    agreeChecked = true;
                } else {
                    agreeChecked = false;
                }
                // Checking or unchecking the box can be the last condition to change, so the
                // button state is recomputed here too.
                setBtnState();
            }
        });


        //验证码文本变化监听
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each code edit re-evaluates the button, so it turns on or off as the length
                // passes six.
                setBtnState();
            }
        });
        //手机号码文本变化监听
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each phone edit re-evaluates the button against the phone validator.
                setBtnState();
            }
        });

        //下一步按钮监听
        nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneStr = etPhone.getText().toString().trim();
                String codeStr = etCode.getText().toString().trim();
                // These checks repeat part of setBtnState as a guard; the agreement and length
                // rules are enforced only by the button being disabled.
                if (phoneStr.isEmpty()) {
                    CNToast.show(mContext, "请填写手机号！");
                    return;
                }
                if (codeStr.isEmpty()) {
                    CNToast.show(mContext, "请填写验证码！");
                    return;
                }
                if (!CNValidatorUtil.isPhone(phoneStr, true)) {
                    CNToast.show(mContext, "请填写正确的手机号码");
                    return;
                }
                login(mContext, phoneStr, codeStr);
            }
        });
        btnMsgCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneStr = etPhone.getText().toString().trim();
                if (phoneStr.isEmpty()) {
                    CNToast.show(mContext, "请填写手机号！");
                    return;
                }
                if (!CNValidatorUtil.isPhone(phoneStr, true)) {
                    CNToast.show(mContext, "请填写正确的手机号码");
                    return;
                }
                // The label acts as the countdown state. During the countdown it reads "N
                // seconds…", and after message 3 it reads "cannot get code", so taps send nothing
                // until message 2 restores the "get again" text.
                if (btnMsgCode.getText().equals("重新获取验证码") || btnMsgCode.getText().equals("获取验证码")) {
                    sendSms(phoneStr);
                    // Message 1 shows the first countdown value and schedules the next tick.
                    mReckonHandler.sendEmptyMessage(1);
                }
            }
        });
        wxLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WeChat login needs the agreement box, just like the SMS path.
                if (agreeChecked) {
                    //发起微信授权登录
                    getWx();
                } else {
                    Toast.makeText(mContext, "请阅读并勾选同意“车送隐私政策”和“注册服务条款”", Toast.LENGTH_SHORT).show();
                }
            }
        });
        yinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, WebviewActivity.class);
                // Opens the privacy policy page in the in-app web view screen.
                intent.putExtra("url", "https://app.example/prod-api/rider-privacy-policy.html");
                startActivity(intent);
            }
        });
        zhuceserver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, WebviewActivity.class);
                // Opens the registration terms page in the same web view screen.
                intent.putExtra("url", "https://app.example/prod-api/registration-terms.html");
                startActivity(intent);
            }
        });
    }

    //微信登录信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxLogin(Map<String, String> wxCode) {
        // Receives every Map<String, String> posted on the default bus, delivered on the main
        // thread; only maps whose type is "wx_login" are acted on.
        CNLog.PRINTDATA(wxCode);
        String type = wxCode.get("type");
        // Calling equals on the literal also handles a missing type key without throwing.
        if ("wx_login".equals(type)) {
            String openId = wxCode.get("openId");
            // The openId from the event is exchanged for a token. On success this path opens
            // MainActivity, while the SMS path opens DeliveryActivity.
            RetrofitNetwork.getInstance().weChatLogin(mContext, openId, new RetrofitNetwork.NetResult() {
                @Override
                public void success(Object data) {
                    CNLog.PRINTDATA("打印登录结果：成功");
                    ToastUtils.show(mContext, "登录成功");
                    // The token is whatever the payload's toString returns; it is saved under the
                    // same keys that initData reads for auto-login.
                    String tokenData = data.toString();
                    CNSPUtils.getInstance(mContext).put("login", true);
                    CNSPUtils.getInstance(mContext).put("token", tokenData);
                    CSApplication.setToken(tokenData);
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    startActivity(intent);
                    LoginActivity.this.finish();
                }

                @Override
                public void error(String msg) {
                    CNLog.PRINTDATA("登录失败：error:" + msg);
                    // Only this exact server message is shown in tvTip; any other failure is only
                    // logged.
                    if (msg.equals("验证码输入有误")) {
                        tvTip.setText("验证码输入有误");
                    }
                }
            });
        }
    }

    /**
     * Starts WeChat authorisation with the application's shared API object; the result comes back
     * later as the event handled by onWxLogin.
     */
    private void getWx() {
        WechatUtil.getWxToken(CSApplication.api);
    }

    /**
     * 登陆
     */
    private void login(Context mContext, String phoneStr, String codeStr) {
        // Builds the JSON login body from the phone number, the SMS code and a fixed role value.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("username", phoneStr);       //登陆时的手机号
            jsonObject.put("code", codeStr);            //短信验证码
            jsonObject.put("role", "3");       //登陆身份
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only the phone number is logged, not the code.
        CNLog.PRINTDATA("打印登录的参数：" + phoneStr);
        //创建一个请求体
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
        RetrofitNetwork.getInstance().login(mContext, requestBody, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {
                CNLog.PRINTDATA("打印登录结果：成功");
                ToastUtils.show(mContext, "登录成功");
                String tokenData = data.toString();

                CNSPUtils.getInstance(mContext).put("login", true);
                CNSPUtils.getInstance(mContext).put("token", tokenData);
                CSApplication.setToken(tokenData);
                Intent intent = new Intent(LoginActivity.this, DeliveryActivity.class);
                startActivity(intent);
                LoginActivity.this.finish();
            }

            @Override
            public void error(String msg) {
                CNLog.PRINTDATA("登录失败：error:" + msg);
                // As on the WeChat path, only the exact "wrong code" message reaches the screen.
                if (msg.equals("验证码输入有误")) {
                    tvTip.setText("验证码输入有误");
                }
            }
        });
    }

    /**
     * Countdown state machine, all on the main thread. Message 1 shows reckonTime, decrements it
     * and posts itself again after 1000 ms. When the value drops below zero it sends message 2.
     * Starting from 60, the labels go 60 down to 0, so there are 61 ticks before the reset.
     */
    private final Handler mReckonHandler = new Handler() { //倒计时定时器
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                btnMsgCode.setText(reckonTime + "秒后 重新获取");
                btnMsgCode.setTextColor(getResources().getColor(R.color.gray));
                reckonTime--;
                // The check runs after the decrement, so 0 is still shown before message 2 fires.
                if (reckonTime < 0) {
                    mReckonHandler.sendEmptyMessage(2);
                } else {
                    mReckonHandler.sendEmptyMessageDelayed(1, 1000);
                }
            } else if (msg.what == 2) {
                btnMsgCode.setText("重新获取验证码");
                btnMsgCode.setTextColor(Color.parseColor("#202020"));
                // Resetting here lets the next code request start again from 60.
                reckonTime = 60;
            } else if (msg.what == 3) {
                // 连续多次输入错误，无法获取验证码
                tvTip.setText("验证码连续多次输入错误请30分钟后再试");
                // This label matches neither text the click gate accepts, so further requests stay
                // blocked.
                btnMsgCode.setText("无法获取验证码");
                btnMsgCode.setTextColor(getResources().getColor(R.color.gray));
                // The counter is reset while the label stays blocked.
                reckonTime = 60;
            } else if (msg.what == 4) {
                //验证错误提示
                tvTip.setText("验证码错误,请重新输入");
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        //沉浸式状态栏与导航栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears pending countdown ticks so the handler stops touching views after destruction.
        mReckonHandler.removeCallbacksAndMessages(null);
    }
}
