/*
 * Shows a bottom popup built from view_dialog_normal_report and wires its actions in onCreate. The
 * close icon dismisses it, the problem text opens ExceptionReportActivity, and the cancel text
 * opens a feedback dialog with a text field. Confirmed feedback is sent through
 * ProblemReportPopup.insertPReportSuggestion. That method's network callbacks hide the loading
 * indicator shown here and report the result in a toast.
 */
package com.lorvivan.ylzdelivery.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.predictor.library.utils.CNTimeUtils;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.callback.DialogContentCallBack;
import com.lorvivan.ylzdelivery.dialog.AppDialogWithEditText;
import com.lorvivan.ylzdelivery.ui.ExceptionReportActivity;

public class ProblemReportNormalPopup extends BottomPopupView {
    public ProblemReportNormalPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView cancelTv = findViewById(R.id.cancel_tv);
        TextView confirmTv = findViewById(R.id.confirm_tv);
        TextView problemTv = findViewById(R.id.problem_tv);
        ImageView ivClose = findViewById(R.id.iv_close);

        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // 消失
                dismiss();
            }
        });

        problemTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // 进入异常上报
                Intent i = new Intent(getContext(), ExceptionReportActivity.class);
                // The activity is started from the popup's context, and the popup is not dismissed
                // here, so it is still open when the user comes back.
                getContext().startActivity(i);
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
        // As in ProblemReportPopup, a confirm submits the entered text as problem type and
        // remark.
        AppDialogWithEditText.ShowDialog(getContext(), R.layout.view_dialog_feedback_problem, new DialogContentCallBack() {
            @Override
            public void buttonClick(boolean isConfirm, String content) {
                if (isConfirm) {
                    // insertPReportSuggestion hides this loading indicator in both its success and
                    // error callbacks. Unlike ProblemReportPopup, this popup is not dismissed when
                    // the feedback dialog opens.
                    LoadingDialog.show(getContext());
                    ProblemReportPopup.insertPReportSuggestion(getContext(), content, content, CNTimeUtils.getCurrentTime());
                }
            }
        });
    }


    @Override
    protected int getImplLayoutId() {
        // This layout must contain cancel_tv, confirm_tv, problem_tv and iv_close. If one is
        // missing, findViewById returns null and setting its listener in onCreate throws.
        return R.layout.view_dialog_normal_report;
    }
}
