package com.lorvivan.ylzdelivery.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.callback.DialogContentCallBack;

/**
 * Centred dialog on a layout with content_et, cancel_tv and confirm_tv. Either button closes it
 * and reports which one was tapped (cancel_tv false, confirm_tv true) with the text entered.
 */
public class AppDialogWithEditText {

    public static void ShowDialog(Context context, int layoutId, DialogContentCallBack callBack) {
        View view = View.inflate(context, layoutId, null);
        EditText contentEt = view.findViewById(R.id.content_et);
        AppDialog.show(context, view, isConfirm -> callBack.buttonClick(isConfirm, contentEt.getText().toString()));
    }
}
