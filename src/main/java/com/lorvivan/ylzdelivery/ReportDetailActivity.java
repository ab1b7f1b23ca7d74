/*
 * Report form. Five category buttons share one click handler that stores the tapped label in type
 * and restyles all five. next_step refuses blank text, then calls the static submit, which builds
 * a JSON body and posts it. submit is also called by SuggestionActivity. The form closes only when
 * the server answers with success.
 */
package com.lorvivan.ylzdelivery;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNTimeUtils;
import com.predictor.library.utils.CNToast;
import com.lorvivan.ylzdelivery.net.RetrofitNetwork;
import com.lorvivan.ylzdelivery.view.LoadingDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 举报 form: pick a category, describe the problem, submit it as a report/suggestion.
 */
public class ReportDetailActivity extends AppCompatActivity {
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.suggestion)
    TextView suggestion;
    @BindView(R.id.content_et)
    EditText content_et;
    @BindView(R.id.next_step)
    TextView next_step;
    @BindView(R.id.service)
    TextView service;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.function_exception)
    TextView function_exception;
    @BindView(R.id.other)
    TextView other;
    /**
     * The five category buttons in a fixed order. setViewState walks this array, so it must be
     * filled before the first call.
     */
    private TextView[] types;
    /** Sent as "problemType": the text of the chosen category. */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_detail);
        ButterKnife.bind(this);
        // Built after ButterKnife.bind; before that the fields are null and the array would hold
        // nulls.
        types = new TextView[]{suggestion, service, time, function_exception, other};
        for (TextView tv : types) {
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every category button uses the same handler and passes itself as the
                    // selection.
                    setViewState((TextView) v);
                }
            });
        }
        // Preselecting suggestion means type is never null when the user submits without choosing.
        setViewState(suggestion);
        next_step.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes whitespace-only input count as empty, so it is refused.
                String content = content_et.getText().toString().trim();
                if (content.isEmpty()) {
                    CNToast.show(ReportDetailActivity.this, "请填写举报内容");
                    return;
                }
                // The visible label of the chosen category is sent as problemType. The success and
                // failure messages are this screen's own.
                submit(ReportDetailActivity.this, type, content, "举报成功", "举报失败");
            }
        });
    }

    /**
     * Marks the chosen category green and greys the others.
     */
    private void setViewState(TextView selected) {
        // The server receives the button's displayed text, so changing a label's text changes the
        // problemType sent.
        type = selected.getText().toString();
        for (TextView tv : types) {
            boolean chosen = tv == selected;
            // Every button is redrawn on each tap, so exactly one stays highlighted.
            tv.setBackgroundResource(chosen ? R.drawable.bg_rectangle_main_20c305_25corner_shape : R.drawable.bg_eeeeee_25_shape);
            tv.setTextColor(chosen ? Color.WHITE : Color.parseColor("#777777"));
        }
    }

    /**
     * Sends a report (problemType, remark, the current time) to insertPReportSuggestion. The answer
     * takes down the loading dialog, then shows done and closes the screen, or shows failed.
     */
    public static void submit(final Activity activity, String problemType, String remark, final String done, final String failed) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("problemType", problemType);
            jsonObject.put("remark", remark);
            // createTime is the device's current time as formatted by CNTimeUtils.getCurrentTime.
            jsonObject.put("createTime", CNTimeUtils.getCurrentTime());
        } catch (JSONException e) {
            // The exception is only printed; the request still goes out with whatever keys were
            // added.
            e.printStackTrace();
        }
        // Sent as a raw JSON body with a UTF-8 JSON media type; content comes first and the media
        // type second.
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
        RetrofitNetwork.getInstance().insertPReportSuggestion(activity, requestBody, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object object) {
                LoadingDialog.unShow();
                CNToast.show(activity, done);
                // The passed activity is closed only on success. On failure the typed text remains
                // for another attempt.
                activity.finish();
            }

            @Override
            public void error(String error) {
                LoadingDialog.unShow();
                // Failure shows the caller's message, not the server's error text.
                CNToast.show(activity, failed);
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
