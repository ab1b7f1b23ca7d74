/*
 * Collects a problem description from the rider and sends it as a report. initView finds the back,
 * text and submit views. initListener makes back close the screen. On submit it checks the trimmed
 * text, shows the loading dialog, then hands this activity, the problem type, the text and the
 * success and failure messages to ReportDetailActivity.submit.
 */
package com.lorvivan.ylzdelivery.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.predictor.library.base.CNBaseActivity;
import com.predictor.library.utils.CNToast;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.ReportDetailActivity;
import com.lorvivan.ylzdelivery.view.LoadingDialog;

/**
 * 异常报备: the rider describes a problem met on a live order; it is sent as a problem report
 * (problemType "异常报备", the text as remark) and the screen closes.
 */
public class ExceptionReportActivity extends CNBaseActivity {

    private ImageView iv_back;
    private EditText et_content;
    private TextView tv_submit;

    @Override
    protected boolean setFullScreen() {
        return false;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_exception_report;
    }

    @Override
    protected void initView() {
        iv_back = findViewById(R.id.iv_back);
        et_content = findViewById(R.id.et_content);
        tv_submit = findViewById(R.id.tv_submit);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes text that is only whitespace count as empty, and then only a
                // toast is shown with no request.
                String content = et_content.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    CNToast.show(mContext, "请描述异常情况");
                    return;
                }
                LoadingDialog.show(mContext);
                // The arguments are this activity, the problem type, the rider's text, and then
                // the success and failure messages.
                ReportDetailActivity.submit(ExceptionReportActivity.this, "异常报备", content, "异常报备成功", "异常报备失败");
            }
        });
    }
}
