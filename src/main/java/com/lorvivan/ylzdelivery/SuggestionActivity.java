package com.lorvivan.ylzdelivery;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNTimeUtils;
import com.predictor.library.utils.CNToast;
import com.lorvivan.ylzdelivery.net.RetrofitNetwork;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 合理化建议: the rider types a suggestion and submits it.
 */
public class SuggestionActivity extends AppCompatActivity {
    private EditText content_et;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion);
        content_et = findViewById(R.id.content_et);
        findViewById(R.id.next_step).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = content_et.getText().toString().trim();
                if (content.isEmpty()) {
                    CNToast.show(SuggestionActivity.this, "请填写您的建议");
                    return;
                }
                submit(content);
            }
        });
    }

    private void submit(String remark) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("problemType", "合理化建议");
            jsonObject.put("remark", remark);
            jsonObject.put("createTime", CNTimeUtils.getCurrentTime());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
        RetrofitNetwork.getInstance().insertPReportSuggestion(this, requestBody, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object object) {
                CNToast.show(getApplicationContext(), "提交成功");
                finish();
            }

            @Override
            public void error(String error) {
                CNToast.show(getApplicationContext(), "提交失败");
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
