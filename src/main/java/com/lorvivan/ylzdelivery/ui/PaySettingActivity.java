/*
 * Payment-settings screen that shows either a "set" option or the "modify" and "find" options,
 * depending on whether the logged-in user already has a payment password. On every onResume it
 * fetches user info through RetrofitNetwork, stores the id and info on CSApplication, and toggles
 * the three views through setView. The buttons open PasswordSettingActivity in state 0 or 2, or
 * RetrievalPasswordActivity for the SMS route.
 */
package com.lorvivan.ylzdelivery.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.app.CSApplication;
import com.lorvivan.ylzdelivery.base.BaseActivity;
import com.lorvivan.ylzdelivery.base.BaseViewModel;
import com.lorvivan.ylzdelivery.bean.UserInfos;
import com.lorvivan.ylzdelivery.callback.GetUserInfoCallback;
import com.lorvivan.ylzdelivery.databinding.ActivityPaySettingBinding;
import com.lorvivan.ylzdelivery.net.RetrofitNetwork;

public class PaySettingActivity extends BaseActivity<BaseViewModel, ActivityPaySettingBinding> {

    @SuppressWarnings("FieldCanBeLocal")
    private Context mContext;

    @Override
    protected int initLayout() {
        return R.layout.activity_pay_setting;
    }

    @Override
    public void onChanged(Object o) {

    }

    /**
     * Only wires the buttons; visibility is decided from network data in onResume, so the views
     * keep their initial visibility until the first reply arrives.
     */
    @Override
    protected void initData() {

        mContext = this;
        initListeners();

    }


    private void getNetData() {

        RetrofitNetwork.getInstance().getLoginUserInfo(mContext, new GetUserInfoCallback() {
            @Override
            public void onCall(UserInfos userInfos) {

                // Because this runs on every resume, a password set in the flow this screen
                // started shows up as modify/find when the user returns.
                CSApplication.setUSERID(userInfos.getUserId());
                CSApplication.setUserInfos(userInfos);

                //已设置支付密码时显示修改和找回，否则显示设置
                if(userInfos.getPayPassword() != null){

                    setView(true);

                }else{

                    setView(false);
                }

            }
        });

    }

    /**
     * true hides "set" and shows "find" and "modify"; false does the reverse, so exactly one of
     * the two groups is visible.
     */
    private void setView(boolean hasPayPassword){

        if(hasPayPassword){
            databind.paySetting.setVisibility(View.GONE);
            databind.paySettingFind.setVisibility(View.VISIBLE);
            databind.paySettingModify.setVisibility(View.VISIBLE);
        }else{
            databind.paySetting.setVisibility(View.VISIBLE);
            databind.paySettingFind.setVisibility(View.GONE);
            databind.paySettingModify.setVisibility(View.GONE);

        }


    }



    private void initListeners() {




        databind.paySetting. setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // State 0 starts the new-password flow: enter, then confirm in state 1.
                Intent intent = new Intent(mContext,PasswordSettingActivity.class);
                intent.putExtra("state","0");
                startActivity(intent);
            }
        });

        databind.paySettingModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // State 2 without password extras starts at the current-password screen.
                Intent intent = new Intent(mContext,PasswordSettingActivity.class);
                intent.putExtra("state","2");
                startActivity(intent);
            }
        });

        databind.paySettingFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // SMS verification comes first; on success it opens PasswordSettingActivity in
                // state 3.
                Intent intent = new Intent(PaySettingActivity.this,RetrievalPasswordActivity.class);
                startActivity(intent);

            }
        });


    }

    @Override
    protected void onResume() {
        // The user-info request is issued on every resume, including the first one right after
        // initData.
        super.onResume();

        //修改状态数据

        getNetData();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)//导航栏图标是深色，不写默认为白色
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)//导航栏深色模式，0.2f：只有透明度大于0.2f才会进行颜色转换
                .init();
    }


}
