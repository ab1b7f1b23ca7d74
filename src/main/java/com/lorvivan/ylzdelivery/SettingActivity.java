/*
 * Settings screen. about_us opens AboutUsActivity. log_out asks the server to log out the current
 * user id. Only a success answer clears the saved login flag and token and then calls
 * CSApplication.app.toLogin. A failure toasts the server's message and leaves the login in place.
 */
package com.lorvivan.ylzdelivery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNSPUtils;
import com.predictor.library.utils.CNToast;
import com.lorvivan.ylzdelivery.app.CSApplication;
import com.lorvivan.ylzdelivery.net.RetrofitNetwork;

/**
 * Settings: about us, and log out (the server drops the token, the saved login is cleared and the
 * app goes back to the login screen).
 */
public class SettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        findViewById(R.id.about_us).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plain navigation with no extras; this screen stays beneath it.
                Intent intent = new Intent(SettingActivity.this, AboutUsActivity.class);
                startActivity(intent);
            }
        });

        findViewById(R.id.log_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request carries CSApplication.getUSERID(). Nothing local changes until the
                // server answers.
                RetrofitNetwork.getInstance().logOut(SettingActivity.this, CSApplication.getUSERID(), new RetrofitNetwork.NetResult() {
                    @Override
                    public void success(Object result) {
                        // Clears the stored login flag first, so a later start does not treat the
                        // user as logged in.
                        CNSPUtils.getInstance(SettingActivity.this).put("login", false);
                        // The token is overwritten with an empty string, not removed.
                        CNSPUtils.getInstance(SettingActivity.this).put("token", "");
                        // Called after both preference writes, so the login screen starts from
                        // cleared state.
                        CSApplication.app.toLogin();
                    }

                    @Override
                    public void error(String msg) {
                        // The server's message is shown as is; the user stays logged in.
                        CNToast.show(SettingActivity.this, msg);
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Dark-font, auto-dark-mode bars, reapplied on every resume.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }
}
