/*
 * Suggestion form. next_step refuses blank input, then sends the text through
 * ReportDetailActivity.submit with the fixed category "合理化建议". That call closes this screen on
 * success and toasts on failure.
 */
package com.lorvivan.ylzdelivery;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNToast;

/**
 * 合理化建议: the rider types a suggestion and submits it.
 */
public class SuggestionActivity extends AppCompatActivity {
    private EditText content_et;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion);
        // Kept as a field so the click handler reads the text at tap time.
        content_et = findViewById(R.id.content_et);
        findViewById(R.id.next_step).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trim first, so input of spaces only is treated as empty and refused.
                String content = content_et.getText().toString().trim();
                if (content.isEmpty()) {
                    CNToast.show(SuggestionActivity.this, "请填写您的建议");
                    return;
                }
                // Reuses the report request with a fixed problemType, so suggestions and reports
                // reach the same server endpoint and differ only by that field.
                ReportDetailActivity.submit(SuggestionActivity.this, "合理化建议", content, "提交成功", "提交失败");
            }
        });
    }

    @Override
    protected void onResume() {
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
