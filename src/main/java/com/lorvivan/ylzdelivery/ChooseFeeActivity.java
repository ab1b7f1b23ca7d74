/*
 * Lists fee items through ChooseFeeAdapter under a select-all checkbox and moves on to
 * WriteInvoiceActivity. The checkbox state is copied into isAllChecked, passed to the adapter with
 * setIsCheck, and then the whole list is redrawn. The same flag seeds the adapter in onCreate.
 * Nothing about the selection is put in the Intent that opens the next screen.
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
import com.lorvivan.ylzdelivery.adapter.ChooseFeeAdapter;

public class ChooseFeeActivity extends AppCompatActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.next_step)
    TextView nextStep;
    ChooseFeeAdapter chooseFeeAdapter;
    /**
     * Starts false and is not restored from savedInstanceState, so a recreated activity hands
     * false to the adapter again.
     */
    private boolean isAllChecked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_fee);
        ButterKnife.bind(this);
        chooseFeeAdapter = new ChooseFeeAdapter(this, isAllChecked);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(chooseFeeAdapter);
        // Fires on every toggle of the checkbox; both branches just copy isChecked into
        // isAllChecked.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isAllChecked = true;
                } else {
                    isAllChecked = false;

                }
                // setIsCheck comes first so that the rebind triggered by notifyDataSetChanged
                // reads the new value for every visible row.
                chooseFeeAdapter.setIsCheck(isAllChecked);
                chooseFeeAdapter.notifyDataSetChanged();
            }
        });
        nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(ChooseFeeActivity.this,WriteInvoiceActivity.class);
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
