/*
 * Collects a contact name, phone, region and street address, and posts them as JSON to create a
 * new delivery address or update an existing one, choosing the mode by the "id" extra. On start
 * the intent extras prefill the form, and a handler starts a background thread that parses the
 * bundled province.json into three index-aligned lists for the region picker, then marks the data
 * as loaded. The region field opens a CityPopup whose first returned name fills it. The save
 * button requires all four fields, builds the request in network(), and closes the screen only
 * when the server call succeeds.
 */
package com.lorvivan.ylzdelivery;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.predictor.library.pickerview.OptionsPickerView;
import com.predictor.library.utils.CNLog;
import com.lorvivan.ylzdelivery.base.BaseActivity;
import com.lorvivan.ylzdelivery.base.BaseViewModel;
import com.lorvivan.ylzdelivery.bean.JsonBean;
import com.lorvivan.ylzdelivery.callback.OnSelectCityCallback;
import com.lorvivan.ylzdelivery.databinding.ActivityAddAddressBinding;
import com.lorvivan.ylzdelivery.dialog.CityPopup;
import com.lorvivan.ylzdelivery.net.RetrofitNetwork;
import com.lorvivan.ylzdelivery.utils.JsonFileRead;
import com.lorvivan.ylzdelivery.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form for adding a delivery address, or editing one when the caller passes a non-empty "id"
 * extra.
 */
public class AddAddressActivity extends BaseActivity<BaseViewModel, ActivityAddAddressBinding> {

    /**
     * The three picker lists share indexes: optionsItem2.get(i) holds the city names of province
     * optionsItem1.get(i), and optionsItem3.get(i).get(c) holds the area names of city c in that
     * province.
     */
    private ArrayList<String> optionsItem1 = new ArrayList<>();
    private ArrayList<ArrayList<String>> optionsItem2 = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> optionsItem3 = new ArrayList<>();
    /**
     * Static, so it belongs to the class rather than to one screen: it becomes true after the
     * first parse finishes, and nothing in this class sets it back to false for later instances.
     */
    private static boolean isLoaded = false;
    private String cityCode;
    private String provinceCode;
    private String areaCode;
    private String addStr;
    private String userNameStr;
    private String phoneNumStr;
    private String pcdStr;
    private String idStr;
    SharedPreferences sP;


    /**
     * Kept so that message 100 starts the parsing thread at most once per activity instance.
     */
    private Thread thread;

    /**
     * Built with the no-argument constructor while the activity is constructed on the main thread,
     * so it runs on the main looper. Message 100 starts the parse, and message 101, which the
     * parsing thread sends when it finishes, sets isLoaded back on the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    if (thread == null) {//如果已创建就不再重新创建子线程了

                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case 101:
                    isLoaded = true;
                    break;
            }
        }
    };

    @Override
    protected int initLayout() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initData() {
        sP = getSharedPreferences("token", Activity.MODE_PRIVATE);
        //从上一页得到的数据
        Intent intent = getIntent();
        addStr = intent.getStringExtra("detailAddress");
        phoneNumStr = intent.getStringExtra("phone");
        userNameStr = intent.getStringExtra("name");
        // A missing extra comes back as null and is concatenated as the text "null". For example,
        // province "广东省", city "广州市" and area "天河区" give "广东省广州市天河区".
        pcdStr = intent.getStringExtra("province")+intent.getStringExtra("city")+intent.getStringExtra("area");
        // Despite their names, these three fields hold the same region name strings that pcdStr is
        // built from, not separate codes.
        provinceCode = intent.getStringExtra("province");
        cityCode = intent.getStringExtra("city");
        areaCode = intent.getStringExtra("area");//区名；
        // An absent or empty id makes the save button create a new address instead of updating
        // one.
        idStr = intent.getStringExtra("id");
        // The parse starts right after this on a worker thread, so the picker lists may still be
        // filling while the user edits the form.
        ButterKnife.bind(this);

        //在子线程中解析省市区数据
        mHandler.sendEmptyMessage(100);

        //标题栏返回按钮
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        databind.area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        databind.pcd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("ricardo====","onclick"+isLoaded);
                // Each tap builds a new CityPopup. The callback writes only the first entry of the
                // returned list into the region field, so that list must hold at least one name.
                new XPopup.Builder(view.getContext())
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)    //弹窗不随软键盘上移
                        .isViewMode(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(new CityPopup(view.getContext()).setShowSelectCity(false)
                                .setType(1).setOnSelectCityCallback(new OnSelectCityCallback() {
                            @Override
                            public void onSelect(List<String> pcds) {
                                //需要自己处理省市区名称
                                databind.pcd.setText(pcds.get(0));
                            }
                        }))
                        .show();

            }
        });

        //回显流程
        databind.userName.setText(userNameStr);
        // These values are copied from the intent, and the fields start blank when the screen
        // opens without extras.
        databind.phoneNum.setText(phoneNumStr);
        databind.address.setText(addStr);
        // An edit from the address book brings the region along.
        if (provinceCode != null) {
            databind.pcd.setText(pcdStr);
        }

        //下一步按钮，保存地址
        databind.nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Values are read when the button is clicked, so any edits made after prefilling
                // are what gets saved.
                String addressText = databind.address.getText().toString();
                String pcdTextStr = databind.pcd.getText().toString();
                String userNameText = databind.userName.getText().toString();
                String phoneNumText = databind.phoneNum.getText().toString();
                // TextUtils.isEmpty rejects only null or zero-length text, so a field that holds
                // just spaces passes this check.
                if (!TextUtils.isEmpty(addressText) && !TextUtils.isEmpty(pcdTextStr) && !TextUtils.isEmpty(userNameText) && !TextUtils.isEmpty(phoneNumText)) {
                    // The mode is decided by the "id" extra. With no id the address is created;
                    // otherwise it is updated using idStr.
                    if (TextUtils.isEmpty(idStr)) {
                        // The empty id has no effect here, because network() adds "id" to the body
                        // only when isModify is true.
                        network(false,"",userNameText,phoneNumText,pcdTextStr,addressText); //新增地址流程
                    }else {
                        //修改地址流程
                        network(true,idStr,userNameText,phoneNumText,pcdTextStr,addressText);
                    }
                } else {
                    ToastUtils.show(mContext, "请填写全部资料");
                }
            }
        });


    }

    /**
     * Builds a three-level picker from the parsed lists. The lists must be fully filled before
     * this runs, or the selected indexes can point past their ends.
     */
    private void showPickView() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView<>(this);
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                String provinceName = optionsItem1.get(options1);
                // The selected positions index the three aligned lists, so option2 is counted
                // within the chosen province and options3 within the chosen city.
                String cityName = optionsItem2.get(options1).get(option2);
                String areaName = optionsItem3.get(options1).get(option2).get(options3);
                String tx;

                //直辖市不重复显示城市名
                if ("北京市".equals(cityName) || "上海市".equals(cityName) || "天津市".equals(cityName) || "重庆市".equals(cityName)) {
                    // For province "北京市", city "北京市" and area "东城区" this gives "北京市东城区" rather
                    // than "北京市北京市东城区".
                    tx = provinceName + areaName;
                } else {
                    tx = provinceName + cityName + areaName;
                }
                //然后，设置到地区栏中
                databind.pcd.setText(tx);
            }

            @Override
            public void onOptionsCancel() {
            }
        });
        pvOptions.setTitle("城市选择");
        pvOptions.setPicker(optionsItem1, optionsItem2, optionsItem3, true);//三级选择器
        pvOptions.show();
    }

    /**
     * Each array element is serialized again and given to Gson as one JsonBean, so each element
     * must be a JSON object, because optJSONObject returns null for anything else. If the text is
     * not a valid JSON array, the JSONException is caught and an empty list is returned.
     */
    public ArrayList<JsonBean> parseJson(String result) {
        //Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return detail;
    }

    //解析json数据
    private void initJsonData() {//解析数据

        // Runs on the worker thread started by the handler and appends to the three picker fields
        // directly. Each province adds exactly one entry to each of the three lists, which keeps
        // their indexes aligned.
        String JsonData = new JsonFileRead().getJson2(this, "province.json");//读取省市区json数据

        ArrayList<JsonBean> jsonBean = parseJson(JsonData);//用Gson 转成实体

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            optionsItem1.add(jsonBean.get(i).getName());//添加省份名称

            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();//选中城市的名称
                cityList.add(cityName);//添加城市

                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                // The area names are copied into a new list, so the picker data does not share the
                // bean's own list.
                city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }
            optionsItem2.add(cityList);

            optionsItem3.add(province_AreaList);
        }
        // Sent even when the file yielded no provinces, so isLoaded can become true while the
        // picker lists are empty.
        mHandler.sendEmptyMessage(101);
    }

    /**
     * Nothing here reacts to view-model updates; save results arrive through the network callbacks
     * instead.
     */
    @Override
    public void onChanged(Object o) {

    }


    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)//自动状态栏字体和导航栏图标变色，必须指定状态栏颜色和导航栏颜色才可以生效
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

    //保存地址网络请求方法
    private void network(boolean isModify,String addressId,String contacts ,String contactsNumber,String area , String address) {
        // The body fields are contacts, contactsnumber, area, address and istrue, plus id for an
        // update. The region is sent as one combined string, not as separate province, city and
        // area values.
        JSONObject object = new JSONObject();
        try {
            object.put("contacts", contacts);
            object.put("contactsnumber", contactsNumber);
            object.put("area", area);
            object.put("address", address);
            // The checked state of scView is sent as the string "1" or "0", not as a JSON boolean.
            object.put("istrue",databind.scView.isChecked()?"1":"0");
            if (isModify){
                object.put("id",addressId);
            }
        } catch (JSONException e) {
            // A failed put is only printed, and the request still goes out with whatever fields
            // were already added.
            e.printStackTrace();
        }

        String json = object.toString();
        CNLog.PRINTDATA("请求参数：" + json);
        // The create(String, MediaType) form encodes the JSON as UTF-8 and labels the body as
        // JSON.
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        // Both branches send the same body; only the endpoint and the toast texts differ.
        if (isModify){
            //修改流程
            RetrofitNetwork.getInstance().modifyUserAddress(mContext, body, new RetrofitNetwork.NetResult() {
                @Override
                public void success(Object result) {
                    ToastUtils.show(mContext,"修改收件地址成功！");
                    // Finishing only on success returns the user to the previous screen. On error
                    // the form stays open with its input, so the user can press save again.
                    finish();
                }

                @Override
                public void error(String resultCode) {
                    CNLog.PRINTDATA("修改收货地址失败："+resultCode);
                    ToastUtils.show(mContext,"修改收件地址失败！");
                }
            });

        }else {
            //新增流程
            RetrofitNetwork.getInstance().addUserAddress(mContext, body, new RetrofitNetwork.NetResult() {
                @Override
                public void success(Object result) {
                    ToastUtils.show(mContext,"添加收件地址成功！");
                    finish();
                }

                @Override
                public void error(String resultCode) {
                    CNLog.PRINTDATA("新增收货地址失败："+resultCode);
                    ToastUtils.show(mContext,"添加收件地址失败！");
                }
            });
        }


    }
}
