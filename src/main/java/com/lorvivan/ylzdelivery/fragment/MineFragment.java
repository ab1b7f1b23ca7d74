/*
 * Builds a tab of rows, each given a click listener that opens one screen, after inflating
 * fragment_mine and binding the rows through ButterKnife. The scan icon instead starts a QR scan
 * through ZXing's IntentIntegrator with the app's CaptureActivity. onActivityResult logs the
 * decoded text when a result with the integrator's request code arrives. onResume reapplies the
 * bar style with dark icons each time the fragment resumes.
 */
package com.lorvivan.ylzdelivery.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzdelivery.AuthenActivity;
import com.lorvivan.ylzdelivery.CaptureActivity;
import com.lorvivan.ylzdelivery.CostActivity;
import com.lorvivan.ylzdelivery.DealPriceActivity;
import com.lorvivan.ylzdelivery.DriverCircleActivity;
import com.lorvivan.ylzdelivery.DriverClassActivity;
import com.lorvivan.ylzdelivery.EmergencyContactActivity;
import com.lorvivan.ylzdelivery.InviteHasMoneyActivity;
import com.lorvivan.ylzdelivery.MyAppealActivity;
import com.lorvivan.ylzdelivery.MyBusinessOrderActivity;
import com.lorvivan.ylzdelivery.NearbyHelpActivity;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.ReportActivity;
import com.lorvivan.ylzdelivery.ServiceCoreActivity;
import com.lorvivan.ylzdelivery.SettingActivity;
import com.lorvivan.ylzdelivery.SuggestionActivity;
import com.lorvivan.ylzdelivery.WalletActivity;
import com.lorvivan.ylzdelivery.WetherActivity;
import com.lorvivan.ylzdelivery.ui.CoinActivity;

public class MineFragment extends Fragment {

    @BindView(R.id.setting)
    ImageView setting;
    @BindView(R.id.scanning)
    ImageView scanning;
    @BindView(R.id.coin)
    TextView coin;
    @BindView(R.id.emergency_contact)
    TextView emergency_contact;
    @BindView(R.id.cost)
    TextView cost;
    @BindView(R.id.go_auth)
    TextView goAuth;
    @BindView(R.id.driver_class)
    TextView driver_class;
    @BindView(R.id.service_core)
    TextView service_core;
    @BindView(R.id.deal_price)
    TextView deal_price;
    @BindView(R.id.business_order)
    TextView business_order;
    @BindView(R.id.wallet)
    TextView wallet;
    @BindView(R.id.black_order)
    TextView black_order;
    @BindView(R.id.topic)
    TextView topic;
    @BindView(R.id.suggestion_reback)
    TextView suggestion_reback;
    @BindView(R.id.car_navigation)
    TextView car_navigation;
    @BindView(R.id.nearby_help)
    TextView nearby_help;
    @BindView(R.id.go_to_report)
    TextView go_to_report;
    @BindView(R.id.wether)
    TextView wether;
    @BindView(R.id.my_appeal)
    TextView my_appeal;
    @BindView(R.id.invite_has_money)
    TextView invite_has_money;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mine, null);
        ButterKnife.bind(this, rootView);
        // initListener must run after bind, since it calls setOnClickListener on every bound row.
        initListener();
        return rootView;
    }

    public void initScan () {
        // The integrator is built from the hosting activity. setCameraId(0) picks the first
        // camera, the beep is turned off, and setBarcodeImageEnabled(true) asks for the captured
        // barcode image along with the result.
        IntentIntegrator intentIntegrator = new IntentIntegrator(getActivity());
        intentIntegrator.setDesiredBarcodeFormats();
        intentIntegrator.setCaptureActivity(CaptureActivity.class);
        intentIntegrator.setPrompt("请对准二维码");
        intentIntegrator.setCameraId(0);
        intentIntegrator.setBeepEnabled(false);
        intentIntegrator.setBarcodeImageEnabled(true);
        intentIntegrator.initiateScan();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes are left to super. getContents() is null when the user
        // leaves the capture screen without a scan, so only decoded text is logged.
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (scanResult != null && scanResult.getContents() != null) {
                Log.d("扫码返回: ", scanResult.getContents());
            }
        }
    }

    private void initListener () {
        // initScan runs on every tap, so each tap starts a new capture screen.
        scanning.setOnClickListener(v -> initScan());
        // The rows DeliveryMineActivity also has open the same screens there; the others open the
        // screen their id names. car_navigation names no screen and opens nothing.
        open(setting, SettingActivity.class);
        open(goAuth, AuthenActivity.class);
        open(driver_class, DriverClassActivity.class);
        open(topic, DriverCircleActivity.class);
        open(emergency_contact, EmergencyContactActivity.class);
        open(my_appeal, MyAppealActivity.class);
        open(invite_has_money, InviteHasMoneyActivity.class);
        open(go_to_report, ReportActivity.class);
        open(suggestion_reback, SuggestionActivity.class);
        // black_order and coin both open CoinActivity, so two rows lead to the same screen.
        open(black_order, CoinActivity.class);
        open(coin, CoinActivity.class);
        open(wallet, WalletActivity.class);
        open(cost, CostActivity.class);
        open(deal_price, DealPriceActivity.class);
        open(business_order, MyBusinessOrderActivity.class);
        open(service_core, ServiceCoreActivity.class);
        open(nearby_help, NearbyHelpActivity.class);
        open(wether, WetherActivity.class);
    }

    /** A tap on the row starts the screen from the hosting activity. */
    private void open(View row, Class<?> screen) {
        // The lambda captures screen, so each row keeps its own target. The Intent is built on
        // each tap, using whatever getActivity() returns at that moment.
        row.setOnClickListener(v -> startActivity(new Intent(getActivity(), screen)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is the same style LineFragment applies, so moving between those two tabs leaves the
        // bars unchanged, while IndexFragment sets main_color instead.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true,0.2f)
                .autoNavigationBarDarkModeEnable(true,0.2f)
                .init();
    }
}
