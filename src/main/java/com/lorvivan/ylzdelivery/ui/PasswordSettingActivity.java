/*
 * Drives the payment-password entry as a chain of instances of this same screen, each opened with
 * a "state" extra and optional "password"/"newPassword" extras that carry earlier entries forward.
 * initData reads those extras once to choose the title and tips. The verify field's complete
 * callback branches on the same state: it either starts the next instance with the entry added,
 * or, once two entries match, calls updateAppEdit. updateAppEdit builds a JSON body by type (0
 * set, 1 modify, 2 reset after SMS check) and posts it through RetrofitNetwork; on success it
 * calls exit() on CNActivityStack, where every instance pushed itself in initData. On error,
 * setErrorTip counts down the remaining tries shown in tvIn.
 */
package com.lorvivan.ylzdelivery.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNActivityStack;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNToast;
import com.predictor.library.utils.CNToastCustom;
import com.predictor.library.view.CNVerifyEditText;
import com.xuexiang.rxutil2.rxbus.RxBusUtils;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.net.RetrofitNetwork;
import com.lorvivan.ylzdelivery.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PasswordSettingActivity extends AppCompatActivity{

    private CNVerifyEditText etVerify;
    private TextView tvIn;
    @SuppressWarnings("FieldCanBeLocal")
    private Context mContext;

    /**
     * Remaining wrong-password tries shown by setErrorTip; it starts at 5 and is kept per
     * instance, so each new screen in the chain starts over at 5.
     */
    private int counts = 5;
    /**
     * Also takes "3" (enter a new password after the SMS check in RetrievalPasswordActivity) and
     * "4" (confirm it); a missing extra is treated as "0".
     */
    private String state;//状态变换 state＝1 为第一次输入密码后再次确认  ，state=0 为第一次输入密码  state=2 修改密码
    /**
     * Entry carried in from the previous screen: the first new password in states 1 and 4, or the
     * current password in state 2.
     */
    private String password;
    /**
     * Only set in state 2 on its third screen, where it holds the new password that must be
     * confirmed.
     */
    private  String newPassword;//第一次的密码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_setting);
        initData();
    }

    protected void initData() {
        mContext = this;
        Intent intent= getIntent();

        // Every instance registers on the shared stack; exit() is called on that stack after a
        // finished update and after a failed state-2 confirmation.
        CNActivityStack.getInstance().push(this);
        TextView tvTitle = findViewById(R.id.tv_title);//标题
        TextView tvTip = findViewById(R.id.tv_tip);//提示
        tvIn = findViewById(R.id.tv_in);//错误提醒
        state = intent.getStringExtra("state");

        if(TextUtils.isEmpty(state)){
            state = "0";
        }
        password = intent.getStringExtra("password");
        newPassword = intent.getStringExtra("newPassword");

        // The title depends on state, and in state 2 also on which extras are present; tvIn, the
        // error tip, starts hidden in every case.
        if(state.equals("0")){
            tvTitle.setText("请设置密码，用于支付验证");
            tvTip.setVisibility(View.VISIBLE);
            tvIn.setVisibility(View.GONE);
        }else if(state.equals("1")){
            tvTitle.setText("请再次输入，以确认密码");
            tvTip.setVisibility(View.VISIBLE);
            tvIn.setVisibility(View.GONE);
        }else if(state.equals("2")){
            // State 2 spans three screens: no password means ask for the current one, a password
            // but no newPassword means ask for the new one, and both present means confirm.
            if(TextUtils.isEmpty(password)){
                tvTitle.setText("请输入支付密码");
                tvTip.setVisibility(View.GONE);
                tvIn.setVisibility(View.GONE);
            }else if(TextUtils.isEmpty(newPassword)){
                tvTitle.setText("请设置新密码，用于支付验证");
                tvTip.setVisibility(View.VISIBLE);
                tvIn.setVisibility(View.GONE);
            }else{
                tvTitle.setText("请再次输入，以确认密码");
                tvTip.setVisibility(View.VISIBLE);
                tvIn.setVisibility(View.GONE);
            }

        }else if(state.equals("3")){
            tvTitle.setText("请设置新密码，用于支付验证");
            tvTip.setVisibility(View.VISIBLE);
            tvIn.setVisibility(View.GONE);
        }else if(state.equals("4")){
            tvTitle.setText("请再次输入，以确认密码");
            tvTip.setVisibility(View.VISIBLE);
            tvIn.setVisibility(View.GONE);
        }


        etVerify = findViewById(R.id.et_verify);
        // complete receives the full entry, and the branch taken depends on the state read above.
        etVerify.addInputCompleteListener(new CNVerifyEditText.InputCompleteListener() {
            @Override
            public void uncomplete(String content) {


            }

            @Override
            public void complete(String content) {
                //输入完成执行

                if(state.equals("0")){
                    // Rejects an entry whose characters are all the same, e.g. "111111", and
                    // clears the field so the user can try again on this screen.
                    if(judgmentSame(content)){
                        CNToast.show(mContext,"不可以输入连续的数字！");
                        etVerify.clearContent();
                    }else{
                        // Opens a confirm screen (state 1) carrying this entry; this screen stays
                        // below it with a cleared field, so backing out returns to a fresh first
                        // entry.
                        Intent intent = new Intent(mContext,PasswordSettingActivity.class);
                        intent.putExtra("state","1");
                        intent.putExtra("password",content);
                        etVerify.clearContent();
                        startActivity(intent);


                    }
                }else if(state.equals("1")){
                    if(!TextUtils.isEmpty(password)){
                        // A match sends the entry as a new password (type 0); a mismatch shows a
                        // toast and finishes only this confirm screen, which returns to the
                        // cleared first-entry screen.
                        if(content.equals(password)){

                            updateAppEdit(password,password ,0 );

                        }else{
                            CNToastCustom.showCustomToast(mContext,"两次输入不同，请重新输入",230,60,10,179,14,false);

                            finish();

                        }
                    }

                }
                // A plain if rather than else-if; since state holds one value, at most one of
                // these groups runs per entry.
                if(state.equals("2")){
                    if(TextUtils.isEmpty(password)){
                        // First state-2 screen: the entry is the current password, handed on as
                        // "password"; this screen is not finished, unlike in the next step.
                        Intent intent = new Intent(mContext,PasswordSettingActivity.class);
                        intent.putExtra("state","2");
                        intent.putExtra("password",content);
                        startActivity(intent);

                    }else if(TextUtils.isEmpty(newPassword)){
                        // Second screen: passes the current password on with the new entry and
                        // finishes itself, so the first screen stays beneath the confirm screen.
                        Intent intent = new Intent(mContext,PasswordSettingActivity.class);
                        intent.putExtra("state","2");
                        intent.putExtra("password",password);
                        intent.putExtra("newPassword",content);
                        startActivity(intent);
                        finish();

                    }else{
                        // Third screen: a match sends the new password together with the current
                        // one (type 1); a refusal of the current password comes back through
                        // error() and setErrorTip.
                        if(newPassword.equals(content)){
                            //更新密码

                            updateAppEdit(content,password ,1 );


                        }else{
                            ToastUtils.show(mContext,"两次输入不同");
                            // A mismatch here calls exit() on the activity stack instead of
                            // finishing only this screen.
                            CNActivityStack.getInstance().exit();


                        }
                    }

                }
                if(state.equals("3")){
                    // Same all-same-character check as in state 0, for the new password chosen
                    // after SMS verification.
                    if(judgmentSame(content)){
                        CNToast.show(mContext,"不可以输入连续的数字！");
                        etVerify.clearContent();
                    }else{
                        // Unlike state 0, the confirm screen gets state 4, so a match there is
                        // sent as type 2 (reset) without the old password.
                        Intent intent = new Intent(mContext,PasswordSettingActivity.class);
                        intent.putExtra("state","4");
                        intent.putExtra("password",content);
                        etVerify.clearContent();
                        startActivity(intent);


                    }
                }else if(state.equals("4")){
                    if(!TextUtils.isEmpty(password)){
                        if(content.equals(password)){

                            updateAppEdit(password,password ,2 );
                        }else{
                            ToastUtils.show(mContext,"两次输入不同，请重新输入");
                            finish();

                        }
                    }

                }
            }
        });
        initListeners();
    }



    private void initListeners() {
        (findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();

            }
        });

    }

    /**
     * Decrements counts, shows tvIn and clears the field. Starting from 5, four wrong tries show
     * 4, 3, 2 and 1 remaining, and the fifth reaches 0 and shows the five-errors text; callers set
     * counts to 1 first to force that final text.
     */
    private void setErrorTip(){
        counts --;//最多输入五次错误

        tvIn.setVisibility(View.VISIBLE);
        etVerify.clearContent();

        if(counts == 0){
            tvIn.setText("已连续错误5次，请3小时后重试！");
        }else{
            tvIn.setText("支付密码错误，还有"+counts+"次机会");
        }
    }

    //0 设定 1 修改 2 找回设置
    private void updateAppEdit(String newPay,String oldPay,int type ) {

        // Body fields by type: 0 sends only payPassword, 1 adds currentPayPassword from oldPay,
        // and 2 adds isForgetRest "1"; any other type value produces an empty object.
        JSONObject object = new JSONObject();

        try {
            if (type == 0) {
                object.put("payPassword", newPay);
            } else if (type == 1) {
                object.put("payPassword", newPay);
                object.put("currentPayPassword", oldPay);
            }else if(type == 2){
                object.put("payPassword", newPay);
                object.put("isForgetRest", "1");

            }
        } catch (JSONException e) {
            // A failure only logs; the request is still sent with whatever fields were added
            // before it.
            e.printStackTrace();
        }
        String requestdata = object.toString();


        // 只打印参数名，不打印密码
        CNLog.PRINTDATA("更新支付密码请求参数：" + object.names());
        // Sent as a UTF-8 JSON request body.
        RequestBody requestBody = RequestBody.create(requestdata, MediaType.parse("application/json; charset=utf-8"));
        RetrofitNetwork.getInstance().setPayPassword(mContext, requestBody, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {

                // Types 0 and 2 post the user-info refresh event before closing the screens, but
                // type 1 does not.
                if (type == 0) {
                    ToastUtils.show(mContext,"设置成功");
                    RxBusUtils.get().postRxEvent("event_update_userinfo");
                    CNActivityStack.getInstance().exit();
                    finish();

                } else if (type == 1) {
                    //设置类型为修改的时候 在来做判断
                    CNLog.PRINTDATA("打印支付密码是否正确的信息：" + data.toString());
                    // Type 1 shows the success toast only when the data's string form is exactly
                    // "1.0"; the screens close either way.
                    if (data.toString().equals("1.0")) {
                        ToastUtils.show(mContext,"修改成功");
                    }
                    CNActivityStack.getInstance().exit();
                    finish();
                }else if(type == 2){
                    CNToastCustom.showCustomToast(mContext,"设置成功",180,60,10,179,14,false);
                    RxBusUtils.get().postRxEvent("event_update_userinfo");
                    CNActivityStack.getInstance().exit();
                    finish();

                }

            }

            @Override
            public void error(String error) {

                // A wrong current password uses the normal countdown. The five-errors message and
                // any other error set counts to 1, so setErrorTip drops it to 0 and shows the
                // locked-out text. The generic failure toast below follows in every case.
                if(error.equals("用户原密码输入错误，请重新输入")){
                    setErrorTip();

                }else if(error.equals("用户原密码输入错误已经累计5次，请3小时后再来重新设置")){
                    counts = 1;
                    setErrorTip();

                }else{
                    counts =1;
                    setErrorTip();

                }


                CNLog.PRINTDATA("设置失败：" + error);
                CNToast.show(mContext,"设置失败！");

            }
        });
    }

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


    /**
     * Returns true only when every character equals the first, e.g. "222222" gives true and
     * "123456" stops at index 1 with false; an empty string throws, because substring(0,1) needs
     * at least one character.
     */
    private boolean  judgmentSame(String str){
        boolean  same = false;

        String first = str.substring(0,1);
        for(int i = 0; i < str.length();i++){

            String current = str.substring(i,i+1);
            same = current.equals(first);
            if(!same){
                break;
            }

        }



        return same;
    }


}
