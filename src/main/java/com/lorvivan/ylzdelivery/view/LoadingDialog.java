/*
 * Shows a modal loading dialog with an animated image and optional tip text, kept in static fields
 * so any caller can reach or dismiss the current one. Each show overload builds a fresh dialog,
 * starts the image animation, shows it and stores it in mDialog; unShow dismisses it and clears
 * both fields. Calling show again before unShow replaces the stored reference, so only the latest
 * dialog is reachable through getInstance and unShow.
 */
package com.lorvivan.ylzdelivery.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvivan.ylzdelivery.R;

public class LoadingDialog extends Dialog {

    private static LoadingDialog mDialog;
    /**
     * Set and cleared together with mDialog; only the show methods read it.
     */
    private static Context mContext;
    /**
     * Returns null until show has been called, and again after unShow.
     */
    public static LoadingDialog getInstance() {
        return mDialog;
    }
    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
    public static void unShow() {
        // The null check means unShow does nothing harmful when no dialog is stored, including a
        // second call in a row.
        if (null != mDialog)
            mDialog.dismiss();
        mDialog = null;
        mContext = null;
    }

    public static LoadingDialog show(Context context) {
        mContext = context;
        mDialog = new LoadingDialog(mContext, R.style.loading_dialog);
        mDialog.setContentView(R.layout.loading_dialog);
        // Centres the dialog window on screen.
        mDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        // Back presses cannot close this dialog, so it stays up until unShow runs or the returned
        // dialog is dismissed.
        mDialog.setCancelable(false);
        // 加载动画
        ImageView img = mDialog.findViewById(R.id.img);

        Animation loadingAnimation = AnimationUtils.loadAnimation(mContext, R.anim.loading_animation);
        img.startAnimation(loadingAnimation);

        // In this overload the tip text is looked up but left as the layout defines it.
        TextView tipTextView = mDialog.findViewById(R.id.tipTextView);
        mDialog.show();

        return mDialog;
    }
    
    public static LoadingDialog show(Context context, String title) {
		mContext = context;
		mDialog = new LoadingDialog(mContext, R.style.loading_dialog);
		mDialog.setContentView(R.layout.loading_dialog);
		mDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
		mDialog.setCancelable(false);
		// 加载动画
		ImageView img = mDialog.findViewById(R.id.img);

		Animation loadingAnimation = AnimationUtils.loadAnimation(mContext, R.anim.loading_animation);
		img.startAnimation(loadingAnimation);
		
		final TextView tipTextView = mDialog.findViewById(R.id.tipTextView);// 提示文字

		// An empty title keeps the layout's default tip text, and the null check covers a layout
		// without that view.
		if (tipTextView != null && !title.equals("")) {// 设置加载信息
			tipTextView.setText(title);
		}

		mDialog.show();
		return mDialog;
	}
    public static LoadingDialog show(Context context, String title, boolean cancelable) {
		mContext = context;
		mDialog = new LoadingDialog(mContext, R.style.loading_dialog);
		mDialog.setContentView(R.layout.loading_dialog);
		mDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
		// When cancelable is true a back press can close the dialog, but the static fields keep
		// pointing to it until unShow runs.
		mDialog.setCancelable(cancelable);
		// 加载动画
		ImageView img = mDialog.findViewById(R.id.img);
		Animation loadingAnimation = AnimationUtils.loadAnimation(mContext, R.anim.loading_animation);
		img.startAnimation(loadingAnimation);
		final TextView tipTextView = mDialog.findViewById(R.id.tipTextView);// 提示文字
		if (tipTextView != null && !title.equals("")) {// 设置加载信息
			tipTextView.setText(title);
		}
		mDialog.show();
		return mDialog;
	}
}
