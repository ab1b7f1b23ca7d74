/*
 * Hosts the account bill screen. After ButterKnife binds the frame and the radio views, onCreate
 * puts a new AccountBillFragment into the frame and marks the first tab selected. onResume
 * reapplies the system bar styling. The group and the second radio button are bound but get no
 * behaviour here.
 */
package com.lorvivan.ylzdelivery.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.fragment.AccountBillFragment;

public class AccountBillActivity extends AppCompatActivity {

    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_detail);
        ButterKnife.bind(this);

        // The fragment is placed with replace on every creation, including recreation, so any
        // fragment restored into the frame is swapped for a new instance.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        Fragment fragment = new AccountBillFragment();
        transaction.replace(R.id.frameLayout, fragment);
        transaction.commit();

        // Only the first tab is checked and recoloured. No listener switches tabs or changes
        // colours later.
        radio1.setChecked(true);
        radio1.setTextColor(Color.parseColor("#009D3C"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The bar styling runs on every resume, not once, so it is reapplied when the user returns
        // from another screen.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

}
