/*
 * Builds the home tab of the delivery app: it inflates one layout, binds its views through
 * ButterKnife, and wires click listeners that launch the receive-settings, find-goods-record and
 * order-detail screens. It also switches a set of panels between a same-city mode and a
 * countrywide mode. The radio group and the selected_layout tap work on the same bound views and
 * only change backgrounds, text colours and visibility; no mode is kept in a field. Four list
 * adapters are attached when the view is created, while the four car-related grid adapters appear
 * only after a selected_layout tap. The static sHA1 helper formats the signing certificate
 * fingerprint, which onCreateView logs.
 */
package com.lorvivan.ylzdelivery.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzdelivery.FindGoodsActivity;
import com.lorvivan.ylzdelivery.OrderDetailActivity;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.ReceiveSettingActivity;
import com.lorvivan.ylzdelivery.adapter.CarLengthAdapter;
import com.lorvivan.ylzdelivery.adapter.CarTypeAdapter;
import com.lorvivan.ylzdelivery.adapter.ChooseAreaAdapter;
import com.lorvivan.ylzdelivery.adapter.HistoryAreaAdapter;
import com.lorvivan.ylzdelivery.adapter.PackedTimeAdapter;
import com.lorvivan.ylzdelivery.adapter.SelectedAreaAdapter;
import com.lorvivan.ylzdelivery.adapter.SourceGoodsAdapter;
import com.lorvivan.ylzdelivery.adapter.UseCarTypeAdapter;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * The bound fields below are filled by IndexFragment_ViewBinding during ButterKnife.bind in
 * onCreateView, so they are null before that call and after the binding is unbound.
 */
public class IndexFragment extends Fragment {

    @BindView(R.id.receive_setting)
    LinearLayout receiveSetting;
    @BindView(R.id.city_country_switch_group)
    RadioGroup cityCountrySwitchGroup;
    @BindView(R.id.same_city_rb)
    RadioButton sameCityRb;
    @BindView(R.id.country_rb)
    RadioButton countryRb;
    @BindView(R.id.get_order_setting)
    RelativeLayout getOrderSetting;
    @BindView(R.id.selected_part)
    RelativeLayout selectedPart;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.selected_area_recyclerview)
    RecyclerView selectedAreaRecyclerview;
    @BindView(R.id.history_area_recyclerview)
    RecyclerView historyAreaRecyclerview;
    @BindView(R.id.city_recyclerview)
    RecyclerView cityRecyclerview;
    @BindView(R.id.selected_part_layout)
    LinearLayout selectedPartLayout;
    @BindView(R.id.selected_tv_click_layout)
    LinearLayout selected_tv_click_layout;
    @BindView(R.id.selected_layout)
    LinearLayout selected_layout;
    @BindView(R.id.split_line)
    View split_line;
    @BindView(R.id.about_select)
    LinearLayout about_select;
    @BindView(R.id.find_goods_record)
    TextView find_goods_record;
    @BindView(R.id.car_length_recyclerview)
    RecyclerView car_length_recyclerview;
    @BindView(R.id.car_type_recyclerview)
    RecyclerView car_type_recyclerview;
    @BindView(R.id.packed_goods_time_recyclerview)
    RecyclerView packed_goods_time_recyclerview;
    @BindView(R.id.use_car_type_recyclerview)
    RecyclerView use_car_type_recyclerview;
    /**
     * The goods list and the three area-grid adapters are set in onCreateView. The four
     * car-related adapters stay null until selected_layout is tapped, and each later tap replaces
     * them with new instances.
     */
    SourceGoodsAdapter sourceGoodsAdapter;
    SelectedAreaAdapter selectedAreaAdapter;
    HistoryAreaAdapter historyAreaAdapter;
    ChooseAreaAdapter chooseAreaAdapter;
    CarLengthAdapter carLengthAdapter;
    CarTypeAdapter carTypeAdapter;
    PackedTimeAdapter packedTimeAdapter;
    UseCarTypeAdapter useCarTypeAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind must come straight after inflation, because every listener below
        // dereferences bound fields and would hit null otherwise.
        View rootView = inflater.inflate(R.layout.fragment_index, null);
        ButterKnife.bind(this, rootView);
        // Each launcher builds a new explicit Intent from getActivity() at the moment of the tap,
        // not when the listener is created.
        receiveSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //接单设置
                Intent intent = new Intent(getActivity(), ReceiveSettingActivity.class);
                startActivity(intent);
            }
        });

        find_goods_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //找货记录
                Intent intent = new Intent(getActivity(), FindGoodsActivity.class);
                startActivity(intent);
            }
        });

        about_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                // The flag travels as the String "yes", not a boolean, so the receiving screen has
                // to read it with getStringExtra.
                intent.putExtra("isCountry", "yes");
                startActivity(intent);
            }
        });

        // This applies the countrywide colours, but unlike the country_rb branch it hides
        // selectedPartLayout and shows selected_tv_click_layout, swapping which of those two
        // panels is visible.
        selected_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The colours are the same as the country_rb branch: green half-shapes, white
                // same-city text and #009D3C country text.
                countryRb.setBackgroundResource(R.drawable.bg_rectangle_green_left_half_shape);
                sameCityRb.setBackgroundResource(R.drawable.bg_rectangle_green_right_half_shape);
                sameCityRb.setTextColor(Color.parseColor("#ffffff"));
                countryRb.setTextColor(Color.parseColor("#009D3C"));

                recyclerview.setVisibility(View.VISIBLE);
                getOrderSetting.setVisibility(View.GONE);
                selectedPart.setVisibility(View.VISIBLE);
                selectedPartLayout.setVisibility(View.GONE);
                selected_tv_click_layout.setVisibility(View.VISIBLE);
                split_line.setVisibility(View.VISIBLE);
                about_select.setVisibility(View.VISIBLE);

                // Every tap builds four new adapters and layout managers, so any state in the
                // previous adapters is discarded. Each grid uses 4 columns; for example, 10 items
                // lay out as rows of 4, 4 and 2.
                carLengthAdapter = new CarLengthAdapter(getActivity());
                GridLayoutManager carLengthGridLayoutManager = new GridLayoutManager(getActivity(), 4);
                car_length_recyclerview.setLayoutManager(carLengthGridLayoutManager);
                car_length_recyclerview.setAdapter(carLengthAdapter);

                carTypeAdapter = new CarTypeAdapter(getActivity());
                GridLayoutManager carTypeGridLayoutManager = new GridLayoutManager(getActivity(), 4);
                car_type_recyclerview.setLayoutManager(carTypeGridLayoutManager);
                car_type_recyclerview.setAdapter(carTypeAdapter);

                packedTimeAdapter = new PackedTimeAdapter(getActivity());
                GridLayoutManager packedTimeGridLayoutManager = new GridLayoutManager(getActivity(), 4);
                packed_goods_time_recyclerview.setLayoutManager(packedTimeGridLayoutManager);
                packed_goods_time_recyclerview.setAdapter(packedTimeAdapter);

                useCarTypeAdapter = new UseCarTypeAdapter(getActivity());
                GridLayoutManager useCarTypeGridLayoutManager = new GridLayoutManager(getActivity(), 4);
                use_car_type_recyclerview.setLayoutManager(useCarTypeGridLayoutManager);
                use_car_type_recyclerview.setAdapter(useCarTypeAdapter);

            }
        });

        // Only same_city_rb and country_rb are handled. Any other checked id, including the -1
        // RadioGroup reports when it is cleared, leaves the views as they are.
        cityCountrySwitchGroup
                .setOnCheckedChangeListener(
                        new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                switch (checkedId){
                                    case R.id.same_city_rb:
                                        //同城
                                        countryRb.setBackgroundResource(R.drawable.bg_rectangle_white_left_half_shape);
                                        sameCityRb.setBackgroundResource(R.drawable.bg_rectangle_white_right_half_shape);
                                        sameCityRb.setTextColor(Color.parseColor("#009D3C"));
                                        countryRb.setTextColor(Color.parseColor("#ffffff"));

                                        recyclerview.setVisibility(View.VISIBLE);
                                        getOrderSetting.setVisibility(View.VISIBLE);
                                        selectedPart.setVisibility(View.GONE);
                                        selectedPartLayout.setVisibility(View.GONE);
                                        selected_tv_click_layout.setVisibility(View.GONE);
                                        split_line.setVisibility(View.GONE);
                                        about_select.setVisibility(View.GONE);
                                        break;
                                    case R.id.country_rb:
                                        //全国
                                        countryRb.setBackgroundResource(R.drawable.bg_rectangle_green_left_half_shape);
                                        sameCityRb.setBackgroundResource(R.drawable.bg_rectangle_green_right_half_shape);
                                        sameCityRb.setTextColor(Color.parseColor("#ffffff"));
                                        countryRb.setTextColor(Color.parseColor("#009D3C"));

                                        recyclerview.setVisibility(View.VISIBLE);
                                        getOrderSetting.setVisibility(View.GONE);
                                        selectedPart.setVisibility(View.VISIBLE);
                                        selectedPartLayout.setVisibility(View.VISIBLE);
                                        selected_tv_click_layout.setVisibility(View.GONE);
                                        split_line.setVisibility(View.VISIBLE);
                                        about_select.setVisibility(View.VISIBLE);

                                        break;
                                }
                            }
                        });
        // These adapters are created once per view creation. The goods list scrolls vertically
        // through LinearLayoutManager, and the three area grids use 4 spans each.
        sourceGoodsAdapter = new SourceGoodsAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(sourceGoodsAdapter);

        selectedAreaAdapter = new SelectedAreaAdapter(getActivity());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        selectedAreaRecyclerview.setLayoutManager(gridLayoutManager);
        selectedAreaRecyclerview.setAdapter(selectedAreaAdapter);

        historyAreaAdapter = new HistoryAreaAdapter(getActivity());
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivity(), 4);
        historyAreaRecyclerview.setLayoutManager(gridLayoutManager2);
        historyAreaRecyclerview.setAdapter(historyAreaAdapter);

        chooseAreaAdapter = new ChooseAreaAdapter(getActivity());
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(getActivity(), 4);
        cityRecyclerview.setLayoutManager(gridLayoutManager3);
        cityRecyclerview.setAdapter(chooseAreaAdapter);

        // This logs the signing fingerprint under the tag SHA1 every time the view is created.
        Log.i("SHA1", sHA1(getActivity()));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs again on every resume, so the status bar returns to main_color after coming
        // back from a launched screen or from a tab that set its own bar style.
        ImmersionBar.with(this)
                .statusBarColor(R.color.main_color)
                .init();
    }

    /** 获取签名的SHA1值*/
    public static String sHA1(Context context) {
        // This hashes the first signing certificate's encoded bytes with SHA-1. Each of the 20
        // digest bytes becomes two upper-case hex digits, and the pairs are joined by colons,
        // giving 59 characters.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Only signatures[0] is read; any further signers are ignored.
            byte[] cert = info.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                // Masking with 0xFF maps negative bytes into 0..255. For example, byte -1 gives
                // "ff" and then "FF", while byte 10 gives "a" and then "A", which the next line
                // pads to "0A". Locale.US keeps the upper-casing independent of the device
                // language.
                String appendString = Integer.toHexString(0xFF & publicKey[i])
                        .toUpperCase(Locale.US);
                if (appendString.length() == 1)
                    hexString.append("0");
                hexString.append(appendString);
                // A colon follows every pair, including the last, so two bytes would build
                // "0A:FF:".
                hexString.append(":");
            }
            String result = hexString.toString();
            // The digest is never empty, so length()-1 is never negative; dropping the final
            // character turns "0A:FF:" into "0A:FF".
            return result.substring(0, result.length()-1);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Either caught failure is only printed, and control reaches this line, so callers receive
        // null rather than an exception.
        return null;
    }
}
