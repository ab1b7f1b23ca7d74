/*
 * Shows a screen with one clickable text view that leads to one of two next screens. The choice
 * depends on the "from" string extra, which is read once in onCreate. The extra is kept in a field
 * so the click listener, which runs later, can compare it. The value "see_card_no" opens
 * CardNoCopyActivity, and any other value opens UnBindSuccessActivity.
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

public class FaceAuthActivity extends AppCompatActivity {
    private String from;
    @BindView(R.id.start_recognized)
    TextView startRecognized;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_auth);
        // Binding must follow setContentView, because the binder looks up start_recognized in the
        // window's inflated view tree and throws if the view is not there.
        ButterKnife.bind(this);
        from = this.getIntent().getStringExtra("from");
        startRecognized.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(from.equals("see_card_no")){
                    Intent intent = new Intent(FaceAuthActivity.this,CardNoCopyActivity.class);
                    startActivity(intent);
                }
                else {
                    Intent intent = new Intent(FaceAuthActivity.this,UnBindSuccessActivity.class);
                    startActivity(intent);
                }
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
