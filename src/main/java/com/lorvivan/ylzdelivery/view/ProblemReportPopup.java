/*
 * Shows a bottom popup built from view_dialog_finished_report. Its close icon dismisses it, and
 * its cancel text opens a feedback dialog with a text field. insertPReportSuggestion builds a JSON
 * body of problemType, remark and createTime and posts it through RetrofitNetwork. It is static
 * and package-visible so that ProblemReportNormalPopup can reuse it. Callers show LoadingDialog
 * before calling it, because both network callbacks call LoadingDialog.unShow and show a toast
 * with the outcome.
 */
package com.lorvivan.ylzdelivery.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNTimeUtils;
import com.predictor.library.utils.CNToast;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.callback.DialogContentCallBack;
import com.lorvivan.ylzdelivery.dialog.AppDialogWithEditText;
import com.lorvivan.ylzdelivery.net.RetrofitNetwork;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ProblemReportPopup extends BottomPopupView {
    public ProblemReportPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView cancelTv = findViewById(R.id.cancel_tv);
        TextView confirmTv = findViewById(R.id.confirm_tv);
        ImageView ivClose = findViewById(R.id.iv_close);

        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // 消失
                dismiss();
            }
        });

        cancelTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // 反馈
                showDialog();
            }
        });

        confirmTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


    }

    /***
     * 显示反馈弹窗
     */
    private void showDialog() {
        AppDialogWithEditText.ShowDialog(getContext(), R.layout.view_dialog_feedback_problem, new DialogContentCallBack() {
            @Override
            public void buttonClick(boolean isConfirm, String content) {
                // Only a confirm submits. The same entered text is used as both problem type and
                // remark.
                if (isConfirm) {
                    LoadingDialog.show(getContext());
                    String problemType = content;
                    String remark = content;
                    String date = CNTimeUtils.getCurrentTime();
                    insertPReportSuggestion(getContext(), problemType, remark, date);
                }
            }
        });
        // dismiss runs as soon as ShowDialog returns, not inside the callback. The popup therefore
        // closes while the feedback dialog is still waiting for input.
        dismiss();
    }

    /** Also submits ProblemReportNormalPopup's feedback, so it takes the popup's context. */
    static void insertPReportSuggestion(Context context, String type, String remark, String date) {

        JSONObject jsonObject = new JSONObject();
        try {
            // If put throws, the exception is only printed. The request is still sent with
            // whichever keys were added before the failure.
            jsonObject.put("problemType", type);
            jsonObject.put("remark", remark);
            jsonObject.put("createTime", date);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CNLog.PRINTDATA("打印提交反馈问题接口参数：" + jsonObject.toString());
        // The JSON text is sent as the raw request body with a UTF-8 JSON content type, not as
        // form fields.
        RequestBody requestBody = RequestBody.create(jsonObject.toString(),
                MediaType.parse("application/json; charset=utf-8"));
        // The context passed in is used for the toasts in both callbacks. Each callback also hides
        // the loading indicator that the caller showed, so it is removed after either outcome.
        RetrofitNetwork.getInstance().insertPReportSuggestion(context, requestBody, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object object) {
                CNToast.show(context, "反馈问题成功");
                LoadingDialog.unShow();
            }

            @Override
            public void error(String error) {
                CNToast.show(context, "反馈问题失败");
                CNLog.PRINTDATA("反馈问题失败：" + error);
                LoadingDialog.unShow();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_dialog_finished_report;
    }
}
