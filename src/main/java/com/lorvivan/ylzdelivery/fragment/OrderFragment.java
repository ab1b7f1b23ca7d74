/*
 * Displays a list through OrderPartTaskAdapter under a row of seven radio buttons that act as
 * tabs. onCreateView inflates the layout, binds the buttons with ButterKnife, attaches the
 * adapter, styles the first tab as selected and registers a listener. Each later check restyles
 * all seven buttons, stores the tab index in radioId, and passes it to the adapter before the list
 * is redrawn. onResume applies status and navigation bar styling through ImmersionBar every time
 * the fragment resumes.
 */
package com.lorvivan.ylzdelivery.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.adapter.OrderPartTaskAdapter;

public class OrderFragment extends Fragment {

    /**
     * Created in onCreateView and read by the radio listener, which gives it the selected tab
     * index through setRadio.
     */
    OrderPartTaskAdapter orderPartTaskAdapter;

    /**
     * Filled by ButterKnife.bind in onCreateView through OrderFragment_ViewBinding, and null until
     * then.
     */
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;

    /**
     * The seven tab buttons. The listener restyles them as a set: the checked one is dark #333333
     * and bold, while the rest are grey #777777 and plain.
     */
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio3)
    RadioButton radio3;
    @BindView(R.id.radio4)
    RadioButton radio4;
    @BindView(R.id.radio5)
    RadioButton radio5;
    @BindView(R.id.radio6)
    RadioButton radio6;
    @BindView(R.id.radio7)
    RadioButton radio7;
    /**
     * Index of the checked button, radio1 to radio7 as 0 to 6. As an int field it starts at 0.
     */
    private int radioId;

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null root means the view is not attached here, and layout parameters on
        // the layout's root are not resolved against container.
        View view = inflater.inflate(R.layout.fragment_order, null);
        // Must come before any use of radioGroup or the radio fields below, which stay null until
        // this call fills them.
        ButterKnife.bind(this, view);
        // The list view is found directly rather than through a bound field, so R.id.recyclerview
        // must be present in fragment_order.
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        orderPartTaskAdapter = new OrderPartTaskAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(orderPartTaskAdapter);

        // Styles radio1 as the selected tab by hand, matching the initial radioId of 0. The
        // listener is registered only below and reacts just to later changes.
        radio1.setTextColor(Color.parseColor("#333333"));
        radio1.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Each branch maps one button id to its index and makes that button dark and bold and
            // every other button grey and plain. Within a branch, the statements differ only in
            // order. For example, checking radio3 sets radioId to 2, paints radio3 #333333 in
            // DEFAULT_BOLD, and paints the other six #777777 in DEFAULT.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // radio1 gives index 0, the same value the field starts with.
                if (checkedId == R.id.radio1) {
                    radioId = 0;
                    radio1.setTextColor(Color.parseColor("#333333"));
                    radio2.setTextColor(Color.parseColor("#777777"));
                    radio3.setTextColor(Color.parseColor("#777777"));
                    radio4.setTextColor(Color.parseColor("#777777"));
                    radio5.setTextColor(Color.parseColor("#777777"));
                    radio6.setTextColor(Color.parseColor("#777777"));
                    radio7.setTextColor(Color.parseColor("#777777"));
                    radio1.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                    radio2.getPaint().setTypeface(Typeface.DEFAULT);
                    radio3.getPaint().setTypeface(Typeface.DEFAULT);
                    radio4.getPaint().setTypeface(Typeface.DEFAULT);
                    radio5.getPaint().setTypeface(Typeface.DEFAULT);
                    radio6.getPaint().setTypeface(Typeface.DEFAULT);
                    radio7.getPaint().setTypeface(Typeface.DEFAULT);
                } else if (checkedId == R.id.radio2) {
                    radioId = 1;
                    radio2.setTextColor(Color.parseColor("#333333"));
                    radio1.setTextColor(Color.parseColor("#777777"));
                    radio3.setTextColor(Color.parseColor("#777777"));
                    radio4.setTextColor(Color.parseColor("#777777"));
                    radio5.setTextColor(Color.parseColor("#777777"));
                    radio6.setTextColor(Color.parseColor("#777777"));
                    radio7.setTextColor(Color.parseColor("#777777"));
                    radio2.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                    radio3.getPaint().setTypeface(Typeface.DEFAULT);
                    radio4.getPaint().setTypeface(Typeface.DEFAULT);
                    radio5.getPaint().setTypeface(Typeface.DEFAULT);
                    radio6.getPaint().setTypeface(Typeface.DEFAULT);
                    radio7.getPaint().setTypeface(Typeface.DEFAULT);
                    radio1.getPaint().setTypeface(Typeface.DEFAULT);
                } else if (checkedId == R.id.radio3) {
                    radioId = 2;
                    radio3.setTextColor(Color.parseColor("#333333"));
                    radio2.setTextColor(Color.parseColor("#777777"));
                    radio1.setTextColor(Color.parseColor("#777777"));
                    radio4.setTextColor(Color.parseColor("#777777"));
                    radio5.setTextColor(Color.parseColor("#777777"));
                    radio6.setTextColor(Color.parseColor("#777777"));
                    radio7.setTextColor(Color.parseColor("#777777"));
                    radio3.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                    radio2.getPaint().setTypeface(Typeface.DEFAULT);
                    radio4.getPaint().setTypeface(Typeface.DEFAULT);
                    radio5.getPaint().setTypeface(Typeface.DEFAULT);
                    radio6.getPaint().setTypeface(Typeface.DEFAULT);
                    radio7.getPaint().setTypeface(Typeface.DEFAULT);
                    radio1.getPaint().setTypeface(Typeface.DEFAULT);
                } else if (checkedId == R.id.radio4) {
                    radioId = 3;
                    radio4.setTextColor(Color.parseColor("#333333"));
                    radio3.setTextColor(Color.parseColor("#777777"));
                    radio2.setTextColor(Color.parseColor("#777777"));
                    radio1.setTextColor(Color.parseColor("#777777"));
                    radio5.setTextColor(Color.parseColor("#777777"));
                    radio6.setTextColor(Color.parseColor("#777777"));
                    radio7.setTextColor(Color.parseColor("#777777"));
                    radio4.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                    radio3.getPaint().setTypeface(Typeface.DEFAULT);
                    radio2.getPaint().setTypeface(Typeface.DEFAULT);
                    radio5.getPaint().setTypeface(Typeface.DEFAULT);
                    radio6.getPaint().setTypeface(Typeface.DEFAULT);
                    radio7.getPaint().setTypeface(Typeface.DEFAULT);
                    radio1.getPaint().setTypeface(Typeface.DEFAULT);
                } else if (checkedId == R.id.radio5) {
                    radioId = 4;
                    radio5.setTextColor(Color.parseColor("#333333"));
                    radio4.setTextColor(Color.parseColor("#777777"));
                    radio3.setTextColor(Color.parseColor("#777777"));
                    radio2.setTextColor(Color.parseColor("#777777"));
                    radio1.setTextColor(Color.parseColor("#777777"));
                    radio6.setTextColor(Color.parseColor("#777777"));
                    radio7.setTextColor(Color.parseColor("#777777"));
                    radio5.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                    radio3.getPaint().setTypeface(Typeface.DEFAULT);
                    radio4.getPaint().setTypeface(Typeface.DEFAULT);
                    radio2.getPaint().setTypeface(Typeface.DEFAULT);
                    radio6.getPaint().setTypeface(Typeface.DEFAULT);
                    radio7.getPaint().setTypeface(Typeface.DEFAULT);
                    radio1.getPaint().setTypeface(Typeface.DEFAULT);
                } else if (checkedId == R.id.radio6) {
                    radioId = 5;
                    radio5.setTextColor(Color.parseColor("#777777"));
                    radio4.setTextColor(Color.parseColor("#777777"));
                    radio3.setTextColor(Color.parseColor("#777777"));
                    radio2.setTextColor(Color.parseColor("#777777"));
                    radio1.setTextColor(Color.parseColor("#777777"));
                    radio6.setTextColor(Color.parseColor("#333333"));
                    radio7.setTextColor(Color.parseColor("#777777"));
                    radio6.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                    radio3.getPaint().setTypeface(Typeface.DEFAULT);
                    radio4.getPaint().setTypeface(Typeface.DEFAULT);
                    radio5.getPaint().setTypeface(Typeface.DEFAULT);
                    radio2.getPaint().setTypeface(Typeface.DEFAULT);
                    radio7.getPaint().setTypeface(Typeface.DEFAULT);
                    radio1.getPaint().setTypeface(Typeface.DEFAULT);
                } else if (checkedId == R.id.radio7) {
                    radioId = 6;
                    radio5.setTextColor(Color.parseColor("#777777"));
                    radio4.setTextColor(Color.parseColor("#777777"));
                    radio3.setTextColor(Color.parseColor("#777777"));
                    radio2.setTextColor(Color.parseColor("#777777"));
                    radio1.setTextColor(Color.parseColor("#777777"));
                    radio6.setTextColor(Color.parseColor("#777777"));
                    radio7.setTextColor(Color.parseColor("#333333"));
                    radio7.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                    radio5.getPaint().setTypeface(Typeface.DEFAULT);
                    radio4.getPaint().setTypeface(Typeface.DEFAULT);
                    radio3.getPaint().setTypeface(Typeface.DEFAULT);
                    radio6.getPaint().setTypeface(Typeface.DEFAULT);
                    radio2.getPaint().setTypeface(Typeface.DEFAULT);
                    radio1.getPaint().setTypeface(Typeface.DEFAULT);
                }
                // Runs after every branch, and also when checkedId matches none of the seven ids,
                // such as the -1 RadioGroup reports when the check is cleared. In that case
                // radioId keeps its previous value and the adapter is refreshed with it.
                orderPartTaskAdapter.setRadio(radioId);
                // Rebinds all rows so they are drawn again after setRadio, since no single-row
                // change is reported.
                orderPartTaskAdapter.notifyDataSetChanged();
            }
        });

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just once, so the bar styling is reapplied whenever the
        // fragment returns to the front. It sets dark status-bar text and dark navigation icons,
        // and enables automatic dark-mode switching for both bars with the same 0.2f argument.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true,0.2f)
                .autoNavigationBarDarkModeEnable(true,0.2f)
                .init();
    }
}
