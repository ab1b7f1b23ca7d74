/*
 * Shows the cashier screen and, when next_step is tapped, opens PaySuccessActivity with an empty
 * Intent, so no payment data is read or passed on. onCreate inflates the layout, binds the view
 * and attaches the click listener, while onResume styles the system bars.
 */
package com.lorvivan.ylzdelivery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;

public class CashierActivity extends AppCompatActivity {

    @BindView(R.id.next_step)
    TextView next_step;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashier);
        // Binding has to follow setContentView because the lookups search the inflated layout;
        // before this line next_step is still null.
        ButterKnife.bind(this);
        next_step.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(CashierActivity.this,PaySuccessActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume rather than once in onCreate, so the bar styling is set again each
        // time this screen returns to the foreground.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }
}
