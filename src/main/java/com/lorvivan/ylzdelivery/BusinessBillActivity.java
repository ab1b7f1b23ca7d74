/*
 * Shows the business licence page through BaseActivity's data binding; initData and onChanged are
 * empty, so the screen loads nothing and ignores view-model updates.
 */
package com.lorvivan.ylzdelivery;

import com.lorvivan.ylzdelivery.base.BaseActivity;
import com.lorvivan.ylzdelivery.base.BaseViewModel;
import com.lorvivan.ylzdelivery.databinding.ActivityBusinessBillBinding;

/**
 * 营业执照 page opened from About us; a static data-binding layout.
 */
public class BusinessBillActivity extends BaseActivity<BaseViewModel, ActivityBusinessBillBinding> {

    @Override
    protected int initLayout() {
        // ActivityBusinessBillBinding is the binding generated for this layout.
        return R.layout.activity_business_bill;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onChanged(Object o) {

    }
}
