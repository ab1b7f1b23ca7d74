/*
 * Shows the invite award rule layout and closes itself when its title bar is tapped. onCreate
 * binds title_layout and attaches a listener that calls finish, which returns to the screen below
 * in the back stack. onResume reapplies the ImmersionBar styling of the status and navigation bars
 * each time the screen returns.
 */
package com.lorvivan.ylzdelivery;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;

public class InviteAwardRuleActivity extends AppCompatActivity {
    @BindView(R.id.title_layout)
    ConstraintLayout titleLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_award_rule);
        ButterKnife.bind(this);

        titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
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
