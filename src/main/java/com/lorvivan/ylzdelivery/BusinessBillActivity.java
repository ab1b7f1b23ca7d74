package com.lorvivan.ylzdelivery;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzdelivery.base.BaseActivity;
import com.lorvivan.ylzdelivery.base.BaseViewModel;
import com.lorvivan.ylzdelivery.databinding.ActivityBusinessBillBinding;

/**
 * 营业执照 page opened from About us; a static data-binding layout.
 */
public class BusinessBillActivity extends BaseActivity<BaseViewModel, ActivityBusinessBillBinding> {

    @Override
    protected int initLayout() {
        return R.layout.activity_business_bill;
    }

    @Override
    protected void initData() {
    }

    @Override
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
    public void onChanged(Object o) {

    }
}
