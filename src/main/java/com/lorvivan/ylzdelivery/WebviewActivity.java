/*
 * Loads the address given in the "url" extra into a WebView. The header shows each title the page
 * reports, and the back arrow finishes the screen.
 */
package com.lorvivan.ylzdelivery;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Shows the page whose address comes in the "url" extra (privacy policy, terms); its title heads the screen.
 */
public class WebviewActivity extends AppCompatActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        // The back arrow closes the screen rather than going back through the WebView history.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only a WebChromeClient is set, used for title updates.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String text) {
                // Called whenever a loaded page reports a title, so the header keeps its layout
                // text until the first title arrives.
                title.setText(text);
            }
        });
        // Callers must put the address in the "url" extra; there is no default value.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the dark-font bar style on each resume.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }
}
