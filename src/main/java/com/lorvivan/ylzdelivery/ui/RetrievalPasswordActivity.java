/*
 * Verifies the logged-in user by SMS code before a payment-password reset. The masked phone from
 * CSApplication is displayed. The code button sends an SMS to the full phone and starts a
 * 60-second countdown through mReckonHandler, and the next-step button posts username, code and
 * role to the login endpoint. On success it opens PasswordSettingActivity in state 3 and finishes.
 * mReckonHandler's messages set the code button's label, which the click handler checks before it
 * sends again, and also show the wrong-code tip.
 */
package com.lorvivan.ylzdelivery.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNToast;
import com.predictor.library.utils.CNValidatorUtil;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.app.CSApplication;
import com.lorvivan.ylzdelivery.net.RetrofitNetwork;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RetrievalPasswordActivity extends AppCompatActivity{

    private TextView nextStep;
    private TextView btnMsgCode;
    private EditText etCode;
    /**
     * Seconds left in the countdown; handler message 1 shows and then decrements it, and messages
     * 2 and 3 reset it to 60.
     */
    private int reckonTime = 60; // 验证码倒数时间
    private TextView tvTip;
    @SuppressWarnings("FieldCanBeLocal")
    private Context mContext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retrieval_password);
        initData();
    }

    protected void initData() {
        mContext =this;
        EditText phone = findViewById(R.id.et_phone);
        btnMsgCode = findViewById(R.id.btn_msg_code);
        tvTip = findViewById(R.id.tv_tip);
        nextStep = findViewById(R.id.next_step);
        etCode = findViewById(R.id.et_code);
        // Only the masked form is shown and logged; both requests use the unmasked
        // CSApplication.getUserPhone().
        String phoneNo = CNValidatorUtil.phoneNoHide(CSApplication.getUserPhone());
        CNLog.PRINTDATA("打印用户手机号："+phoneNo);

        phone.setText(phoneNo);
        initListeners();
    }






    /**
     * The result is only logged; the countdown starts whether or not sending succeeded, because
     * the click handler triggers it right after this call.
     */
    private void sendSms(String phone ){
        RetrofitNetwork.getInstance().loginsendsms(mContext, phone, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object netData) {
                CNLog.PRINTDATA("获取短信验证码数据成功："+netData);

            }

            @Override
            public void error(String error) {
                CNLog.PRINTDATA("获取短信验证码数据失败："+error);


            }
        });
    }





    private void initListeners() {



        nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String code= etCode.getText().toString().trim();
                // Only an empty code is rejected here; whether it is correct is left to the login
                // call.
                if(code.isEmpty()){
                    CNToast.show(mContext,"请填写验证码！");
                    return;
                }

                //进入另一个界面
                //判断正确后才进行跳转
                String phone = CSApplication.getUserPhone();

                login(mContext,phone,code);

            }
        });


        btnMsgCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The label doubles as state: only the initial and reset texts allow a send, so
                // taps while the countdown text or the cannot-get text is shown do nothing.
                if(btnMsgCode.getText().equals("重新获取验证码")||btnMsgCode.getText().equals("获取验证码")){

                    String phone = CSApplication.getUserPhone();
                    sendSms(phone);
                    // Message 1 starts the countdown at once, showing 60.
                    mReckonHandler.sendEmptyMessage(1);

                }
            }
        });

    }




    /**
     * Uses the login endpoint as the code check, with role "3" and the full phone number as
     * username.
     */
    private void login(Context context ,String username,String code){

        JSONObject object = new JSONObject();

        try {

            object.put("username",username);
            object.put("code",code);
            object.put("role", "3");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 只打印参数名，不打印验证码
        CNLog.PRINTDATA("打印登录的参数：" + object.names());

        RequestBody requestBody = RequestBody.create(object.toString(), MediaType.parse("application/json; charset=utf-8"));
        RetrofitNetwork.getInstance().login(context, requestBody, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object netData) {

                // State 3 leads to new-password entry, whose confirmation is sent as a reset (type
                // 2) without the old password.
                Intent intent = new Intent(RetrievalPasswordActivity.this,PasswordSettingActivity.class);
                intent.putExtra("state","3");
                startActivity(intent);
                finish();



            }

            @Override
            public void error(String error) {
                // The user stays on this screen; a wrong code is told in the tip.
                CNLog.PRINTDATA("登录失败：error:" + error);
                // Only this exact message sets the tip; any other error is only logged.
                if (error.equals("验证码输入有误")) {
                    mReckonHandler.sendEmptyMessage(4);
                }


            }
        });


    }


    /**
     * Created without a Looper argument, so it binds to the thread constructing the activity, and
     * its messages run there, where view updates are allowed.
     */
    private final Handler mReckonHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Message 1 ticks: it shows the count, decrements it, and reposts itself after 1000
            // ms; from 60 the label shows 60 down to 0, then reckonTime is -1 and message 2
            // restores the label.
            if (msg.what == 1) {
                btnMsgCode.setText(reckonTime + "秒后 重新获取验证码");
                btnMsgCode.setTextColor(getResources().getColor(R.color.gray));
                reckonTime--;
                if (reckonTime < 0) {
                    mReckonHandler.sendEmptyMessage(2);
                } else {
                    mReckonHandler.sendEmptyMessageDelayed(1, 1000);
                }
            } else if (msg.what == 2) {
                btnMsgCode.setText("重新获取验证码");
                btnMsgCode.setTextColor(Color.parseColor("#202020"));
                reckonTime = 60;
            }else if(msg.what == 3){
                tvTip.setText("验证码连续多次输入错误请30分钟后再试");
                btnMsgCode.setText("无法获取验证码");
                btnMsgCode.setTextColor(getResources().getColor(R.color.gray));
                reckonTime = 60;
            }else if(msg.what == 4){
                tvTip.setText("验证码错误,请重新输入");

            }

        }

    };


    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)//导航栏图标是深色，不写默认为白色
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)//导航栏深色模式，0.2f：只有透明度大于0.2f才会进行颜色转换
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending countdown messages so none reach the views after the activity is
        // destroyed.
        mReckonHandler.removeCallbacksAndMessages(null);
    }

}
