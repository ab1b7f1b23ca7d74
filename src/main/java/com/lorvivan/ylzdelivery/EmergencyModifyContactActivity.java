/*
 * Shows the activity_modify_emergency_contact layout and binds its next-step button. On each
 * resume it applies dark status and navigation bar icons with automatic dark-mode switching
 * through ImmersionBar.
 */
package com.lorvivan.ylzdelivery;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 骑手 修改紧急联系人
 */
public class EmergencyModifyContactActivity extends AppCompatActivity {
    /**
     * Bound, so the layout must contain next_step, but this class attaches no listener to it.
     */
    @BindView(R.id.next_step)
    TextView next_step;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_emergency_contact);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeated on every resume so the bars keep this styling after returning from other
        // screens.
        ImmersionBar.with( this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true,0.2f)         //自动状态栏字体变色，必须指定状态栏颜色才可以生效
                .autoNavigationBarDarkModeEnable(true,0.2f)
                .init();
    }
}
