/*
 * Shows a card number with a copy button. A tap reads card_no's current text, passes it through
 * CNStringUtils.replaceSpecialChar, puts the result on the clipboard as plain text and toasts
 * success.
 */
package com.lorvivan.ylzdelivery;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNStringUtils;
import com.predictor.library.utils.CNToast;

/**
 * Shows the bank card number after the face check; copy puts it on the clipboard without spaces.
 */
public class CardNoCopyActivity extends AppCompatActivity {

    private TextView cardNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_no_copy);
        // Kept as a field so the click listener reads the text at tap time, not at creation.
        cardNo = findViewById(R.id.card_no);
        findViewById(R.id.copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clipboard service is looked up again on each tap and cast directly.
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The "auto_copy_text" label names the clip only. The success toast follows
                // unconditionally once setPrimaryClip returns.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("auto_copy_text", CNStringUtils.replaceSpecialChar(cardNo.getText().toString())));
                CNToast.show(CardNoCopyActivity.this, "复制成功！");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Same dark-font, auto-dark-mode bar setup as the other screens, applied on every resume.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }
}
