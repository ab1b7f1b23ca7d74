/*
 * Shows a list from DealPriceRoadAdapter in a vertical RecyclerView. Tapping the date area opens a
 * date popup from the bottom of the screen, and tapping key_selected starts
 * DealPriceDetailActivity. The view fields are filled by ButterKnife only after ButterKnife.bind
 * in onCreate, and the listeners set right after it depend on that.
 */
package com.lorvivan.ylzdelivery;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzdelivery.adapter.DealPriceRoadAdapter;

public class DealPriceActivity extends AppCompatActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    private DealPriceRoadAdapter dealPriceRoadAdapter;
    @BindView(R.id.all_date_choose)
    ConstraintLayout all_date_choose;
    @BindView(R.id.key_selected)
    TextView key_selected;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deal_price);
        // Must run after setContentView, because it looks up the @BindView ids in the content
        // view. Before this call the three view fields are null.
        ButterKnife.bind(this);
        dealPriceRoadAdapter = new DealPriceRoadAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(dealPriceRoadAdapter);
        all_date_choose.setOnClickListener(view -> {
            // Inflated with a null parent, so the popup layout's own root size attributes are not
            // applied, and the PopupWindow constructor sets width and height instead. A new popup
            // and new listeners are built on every tap.
            View contentView = LayoutInflater.from(this).inflate(R.layout.pop_choose_date, null, false);
            ImageView finish = contentView.findViewById(R.id.finish);
            TextView sure =contentView.findViewById(R.id.sure);
            //第二个参数代表宽，第三个参数代表高
            PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //设置进入退出动画
            popupWindow.setAnimationStyle(R.style.pw_bottom_anim_style);
            // Focusable lets the popup take key and soft-keyboard input, which the resize
            // soft-input mode on the next line works with.
            popupWindow.setFocusable(true);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // The anchor view is used only to find its window. Gravity.BOTTOM with zero offsets
            // places the popup flush with the bottom edge.
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            finish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            // The sure button, like finish, only closes the popup. Both anonymous listeners
            // capture popupWindow, which is effectively final.
            sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
        });

        key_selected.setOnClickListener(view ->{
            Intent intent = new Intent(DealPriceActivity.this,DealPriceDetailActivity.class);
            startActivity(intent);
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume rather than once in onCreate, so the bar styling is applied again
        // when the user comes back from DealPriceDetailActivity or any other screen.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true,0.2f)
                .autoNavigationBarDarkModeEnable(true,0.2f)
                .init();
    }
}
