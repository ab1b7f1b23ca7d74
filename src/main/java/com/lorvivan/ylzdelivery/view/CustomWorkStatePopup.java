/*
 * Bubble popup attached to an anchor view that shows a single state option, with its label and
 * icon chosen from the working flag passed to the constructor. Tapping the option row hands that
 * same flag to the callback and closes the popup; the popup itself never changes the flag.
 */
package com.lorvivan.ylzdelivery.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.callback.WorkStateCallBack;

public class CustomWorkStatePopup extends BubbleAttachPopupView {

    private boolean isWorking = true;
    private WorkStateCallBack mCallBack;

    public CustomWorkStatePopup(Context context, boolean work, WorkStateCallBack callBack) {
        super(context);
        isWorking = work;
        mCallBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setBubbleBgColor(Color.WHITE);
        setBubbleShadowSize(XPopupUtils.dp2px(getContext(), 6));
        setBubbleShadowColor(Color.BLACK);
        // Clearing the content background leaves only the bubble's white fill and shadow visible.
        getPopupImplView().setBackgroundResource(0);
        setArrowWidth(XPopupUtils.dp2px(getContext(), 9));
        setArrowHeight(XPopupUtils.dp2px(getContext(), 9));
        setArrowRadius(XPopupUtils.dp2px(getContext(), 2));
        TextView textView = findViewById(R.id.tv);
        ImageView imageView = findViewById(R.id.image);
        // false shows the rest label and icon, true shows the start-work ones.
        if (!isWorking) {
            textView.setText("休息");
            imageView.setImageResource(R.mipmap.rest);
        }else{
            textView.setText("开工");
            imageView.setImageResource(R.mipmap.ic_start_working);
        }
        LinearLayout llState = findViewById(R.id.ll_state);
        llState.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the flag given at construction, not an inverted one, so the callback
                // decides what a tap means.
                mCallBack.result(isWorking);
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain views with the ids tv, image and ll_state, which onCreate looks
        // up.
        return R.layout.custom_work_state_popup;
    }

}
