/*
 * Lists orders that have no invoice yet through UnOpenOrderAdapter, under a select-all checkbox,
 * and continues to WriteInvoiceActivity, the same invoice form that ChooseFeeActivity opens. The
 * checkbox state is mirrored into isAllChecked, passed to the adapter with setIsCheck, and then
 * the list is redrawn. The flag also seeds the adapter in onCreate. The Intent carries no order
 * selection.
 */
package com.lorvivan.ylzdelivery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzdelivery.adapter.UnOpenOrderAdapter;

public class ChooseNoBillOrderActivity extends AppCompatActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.next_step)
    TextView nextStep;
    UnOpenOrderAdapter unOpenOrderAdapter;
    /**
     * Starts false and is not saved or restored, so after the activity is recreated the adapter is
     * built with false again, whatever was checked before.
     */
    private boolean isAllChecked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_no_bill_order);
        ButterKnife.bind(this);
        unOpenOrderAdapter = new UnOpenOrderAdapter(this, isAllChecked);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(unOpenOrderAdapter);
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Called on every toggle; either branch just copies isChecked into isAllChecked.
                if (isChecked) {
                    isAllChecked = true;
                } else {
                    isAllChecked = false;

                }
                // The flag is set before notifyDataSetChanged so that every visible row is rebound
                // against the updated value.
                unOpenOrderAdapter.setIsCheck(isAllChecked);
                unOpenOrderAdapter.notifyDataSetChanged();
            }
        });
        nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(ChooseNoBillOrderActivity.this,WriteInvoiceActivity.class);
                startActivity(intent);
            }
        });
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
}
