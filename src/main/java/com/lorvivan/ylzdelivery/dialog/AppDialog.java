package com.lorvivan.ylzdelivery.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.callback.DialogCallBack;

/**
 * Centred dialog on a layout with msg_tv, cancel_tv and confirm_tv. Either button closes it and
 * reports which one was tapped: cancel_tv false, confirm_tv true.
 */
public class AppDialog {

    public static void ShowDialog(Context context, int layoutId, DialogCallBack callBack) {
        ShowDialog(context, null, layoutId, callBack);
    }

    /**
     * A non-null msg replaces the layout's msg_tv text.
     */
    public static void ShowDialog(Context context, String msg, int layoutId, DialogCallBack callBack) {
        View view = View.inflate(context, layoutId, null);
        if (msg != null) {
            TextView msgTv = view.findViewById(R.id.msg_tv);
            msgTv.setText(msg);
        }
        show(context, view, callBack);
    }

    /**
     * Shows view as the dialog; its cancel_tv and confirm_tv close it and report the tap.
     */
    static void show(Context context, View view, DialogCallBack callBack) {
        Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        view.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callBack.buttonClick(false);
            }
        });
        view.findViewById(R.id.confirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callBack.buttonClick(true);
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
