/*
 * Lets the user enter a recipient's contact, phone, region and street address, then submits them
 * as a JSON body to either the add call or the modify call, chosen by the "isEdit" extra. At
 * start, initData posts MSG_LOAD_DATA to mHandler, which starts one background thread. That thread
 * reads province.json from assets, fills three index-aligned option lists (province, city,
 * district) and posts MSG_LOAD_SUCCESS. That message sets isLoaded, and only after that does
 * tapping the region field open the three-column picker. The picker writes the chosen names into
 * tvSearch, which can also be filled from a returned result. Submitting needs all four fields
 * non-empty.
 */
package com.lorvivan.ylzdelivery;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.pickerview.OptionsPickerView;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNToast;
import com.lorvivan.ylzdelivery.base.BaseActivity;
import com.lorvivan.ylzdelivery.base.BaseViewModel;
import com.lorvivan.ylzdelivery.bean.JsonBean;
import com.lorvivan.ylzdelivery.databinding.ActivityAddReceiveAddress1Binding;
import com.lorvivan.ylzdelivery.net.RetrofitNetwork;
import com.lorvivan.ylzdelivery.utils.JsonFileRead;
import com.lorvivan.ylzdelivery.utils.TextColorUtil;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddNewReceiveAddress1Activity extends BaseActivity<BaseViewModel, ActivityAddReceiveAddress1Binding>{

    /**
     * Filled only in onActivityResult from the "city" extra; stays empty until a result arrives.
     */
    private String city = "";
    /**
     * Read once from the "isEdit" extra in initData. It picks the title, and in network it decides
     * whether an "id" key is sent and whether modify or add is called.
     */
    private boolean isEdit=false;
    /**
     * Address id from the "ids" extra, set only in edit mode; for a new address it stays empty and
     * is left out of the request body.
     */
    private String id="";
    //获取城市回调码
    private static final int RESULT_CODE = 1;

    /**
     * Entry i of optionsItem1, optionsItem2 and optionsItem3 all belong to the same province.
     * Picker indices (a, b, c) therefore resolve as optionsItem1[a], optionsItem2[a][b] and
     * optionsItem3[a][b][c].
     */
    private ArrayList<String> optionsItem1 = new ArrayList<>();
    private ArrayList<ArrayList<String>> optionsItem2 = new ArrayList<ArrayList<String>>();
    private ArrayList<ArrayList<ArrayList<String>>> optionsItem3 = new ArrayList<ArrayList<ArrayList<String>>>();
    /**
     * Taken from the result intent, with 0.0 when an extra is absent.
     */
    private double lat, lon;
    /**
     * Per instance, as the lists it guards are; only MSG_LOAD_SUCCESS sets it.
     */
    private boolean isLoaded = false;


    /**
     * Kept so that a repeated MSG_LOAD_DATA does not start a second parse, which would append
     * every province to the option lists again.
     */
    private Thread thread;
    /**
     * Both codes are handled only by mHandler: LOAD_DATA starts the parser and LOAD_SUCCESS
     * unlocks the picker.
     */
    private static final int MSG_LOAD_DATA = 100;
    private static final int MSG_LOAD_SUCCESS = 101;

    @Override
    protected int initLayout() {
        return R.layout.activity_add_receive_address_1;
    }

    @Override
    public void onChanged(@Nullable Object o) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applied on every resume, so the dark bar icons are set again each time this screen
        // comes back to the front.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

    @SuppressLint({"ClickableViewAccessibility","HandlerLeak"})
    @Override
    protected void initData() {

        // The toasts and network calls below use mContext, so it is set before any listener can
        // fire.
        mContext = this;

        //获取传递过来的数据
        Intent intent = getIntent();
        // A missing extra gives false, so the screen opens in add mode.
        isEdit = intent.getBooleanExtra("isEdit",false);

        // The parse is queued before the form is filled and runs off the main thread, so the
        // screen opens without waiting for province.json.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);

        if(isEdit){
            //编辑
           id = intent.getStringExtra("ids");
            databind.etName.setText(intent.getStringExtra("contacts"));
            databind.etPhone.setText(intent.getStringExtra("contactsnumber"));

            databind.tvSearch.setText(intent.getStringExtra("area"));

            databind.etDetails.setText(intent.getStringExtra("address"));

            // Only the exact string "1" turns the default switch on; null or any other value, such
            // as "0", leaves it off.
            String isChecked = intent.getStringExtra("isChecked");
            if(isChecked != null && "1".equals(isChecked)){
                databind.scView.setChecked(true);
            }else{
                databind.scView.setChecked(false);
            }

            databind.title.setText("编辑收件地址");
        }else{
            //新增
            databind.title.setText("新增收件地址");

        }

        // Marks the company tab as selected (green background, white text) and the person tab as
        // unselected, then shows part1 and hides part2.
        databind.company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                databind.company.setBackgroundResource(R.drawable.bg_rectangle_main_20c305_25corner_shape);
                databind.company.setTextColor(Color.parseColor("#ffffff"));

                databind.person.setBackgroundResource(R.drawable.bg_rectangle_efefef_shape25);
                databind.person.setTextColor(Color.parseColor("#000000"));


                databind.part2.setVisibility(View.GONE);
                databind.part1.setVisibility(View.VISIBLE);

            }
        });

        // The person tab changes nothing on screen; it only shows a toast.
        databind.person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CNToast.show(mContext,"暂不支持！");
            }
        });

        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        databind.addSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("ricardo=====","search click"+isLoaded);


                // Taps that come before MSG_LOAD_SUCCESS are ignored, because the background
                // thread may still be adding provinces to the option lists.
                if (isLoaded) {
                    showPickView();
                }
            }
        });


        databind.nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String name = databind.etName.getText().toString().trim();
                String phone = databind.etPhone.getText().toString().trim();
                // Unlike the other three fields, the region text is not trimmed; it is only
                // checked for being empty.
                String area = databind.tvSearch.getText().toString();
                String details = databind.etDetails.getText().toString().trim();
                // If any field is empty, only a toast is shown and no request is built.
                if(name.isEmpty() || phone.isEmpty()|| area.isEmpty() || details.isEmpty()){
                    CNToast.show(mContext,"收件信息不能为空！");
                }else{
                    CNLog.PRINTDATA("打印id值：" + id);
                    network(isEdit, id, name, phone, area, details);
                }
            }
        });
    }



    /**
     * Builds a new picker on every call and binds it to the shared option lists. It therefore
     * relies on those lists being complete, which the isLoaded check in the click listener
     * ensures.
     */
    private void showPickView() {

        OptionsPickerView pickerView = new OptionsPickerView(this);




        pickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // The three indices select one province, one city within it and one district
                // within that city, following the list alignment that initJsonData builds.
                String opt1tx = AddNewReceiveAddress1Activity.this.optionsItem1.get(options1);

                String opt2tx = optionsItem2.get(options1).get(option2);
                String opt3tx = optionsItem3.get(options1).get(option2).get(options3);

                // Names are joined without separators; for example, 广东省, 广州市 and 天河区 give
                // 广东省广州市天河区.
                String tx = opt1tx + opt2tx + opt3tx;
                // 直辖市不重复显示市名
                if ("北京市".equals(opt2tx) || "上海市".equals(opt2tx) || "天津市".equals(opt2tx) || "重庆市".equals(opt2tx)) {
                    // When the city is one of the four names checked above, the city part is
                    // dropped, leaving the province name followed by the district.
                    tx = opt1tx + opt3tx;
                }
                databind.tvSearch.setText(tx);
            }

            @Override
            public void onOptionsCancel() {

            }
        });
        pickerView.setTitle("城市选择");
        pickerView.setPicker(optionsItem1, optionsItem2, optionsItem3, true);
        pickerView.show();
    }

    /**
     * Runs on the background thread started by MSG_LOAD_DATA. It appends one entry per province to
     * each option list and, once every province is in, posts MSG_LOAD_SUCCESS back to the
     * main-thread handler. Because it appends rather than replaces, it must run only once per
     * instance.
     */
    private void initJsonData() {//解析数据

        Log.d("ricardo=====","initjsondata");
        JsonFileRead jsonFileRead = new JsonFileRead();
        String JsonData = jsonFileRead.getJson2(this,"province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseJson(JsonData);//用Gson 转成实体

        ArrayList<String> cityItem;
        ArrayList<ArrayList<String>> areaItem;

        // For each province, cityItem gets one name per city and areaItem gets one district list
        // per city, in the same order, so areaItem.get(c) holds the districts of cityItem.get(c).
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份

            optionsItem1.add(jsonBean.get(i).getName());
            cityItem = new ArrayList<>();
            areaItem = new ArrayList<>();

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                cityItem.add(CityName);
                ArrayList<String> Area = new ArrayList<>();
                // Copies the districts into a new list owned by the option structure.
                Area.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                areaItem.add(Area);


            }
            // 添加城市数据
            optionsItem2.add(cityItem);

            // 添加地区数据
            optionsItem3.add(areaItem);
        }

        // Sent only after the loop ends, so isLoaded becomes true only once all provinces are in
        // the lists.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }


    /**
     * Reads the text as a JSON array and maps each element to a JsonBean with Gson, keeping array
     * order. Text that is not a valid JSON array is logged and gives an empty list; no provinces
     * are then added, but the load still reports success.
     */
    public ArrayList<JsonBean> parseJson(String result) {//Gson 解析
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

    /**
     * Created with the activity on the main thread, so both messages run there, including the
     * isLoaded write that the click listener reads.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case MSG_LOAD_DATA:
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
                case MSG_LOAD_SUCCESS:
                    // Only this case sets the flag, and nothing here clears it again.
                    isLoaded = true;
                    break;

            }
        }
    };

    /**
     * Builds the body from the form values and the default switch. When isEdit is true it also
     * adds "id" and calls modifyUserAddress; otherwise it calls addUserAddress. On success it
     * shows a toast and closes the screen; on error it shows a toast and stays open so the user
     * can send again.
     */
    private void network(boolean isEdit, String addressId, String name, String phone, String area, String details) {

        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject();

            jsonObj.put("contacts", name);
            jsonObj.put("contactsnumber", phone);
            jsonObj.put("area", area);
            jsonObj.put("address", details);
            // "istrue" is "1" when the default switch is on and "0" otherwise.
            String defaultFlag = "0";
            if (databind.scView.isChecked()) {
                defaultFlag = "1";
            }
            jsonObj.put("istrue", defaultFlag);
            // A new address is sent without any "id" key.
            if (isEdit) {
                jsonObj.put("id", addressId);
            }

        } catch (JSONException e) { // json数据解析异常
            e.printStackTrace();
        }
        String json = jsonObj.toString();
        CNLog.PRINTDATA("请求参数：" + json);
        // Sent as a UTF-8 JSON request body.
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));

        if (isEdit) {
            RetrofitNetwork.getInstance().modifyUserAddress(mContext, body, new RetrofitNetwork.NetResult() {
                @Override
                public void success(Object bean) {
                    CNToast.show(mContext, "修改收件地址成功！");
                    finish();
                    CNLog.PRINTDATA("修改收货地址成功：" + bean.toString());
                }

                @Override
                public void error(String string) {
                    CNLog.PRINTDATA("修改收货地址失败：" + string);
                    CNToast.show(mContext, "修改收件地址失败！");
                }
            });
        } else {
            RetrofitNetwork.getInstance().addUserAddress(mContext, body, new RetrofitNetwork.NetResult() {
                @Override
                public void success(Object bean) {
                    CNToast.show(mContext, "添加收件地址成功！");
                    finish();
                    CNLog.PRINTDATA("新增收货地址成功：" + bean);
                }

                @Override
                public void error(String string) {
                    CNLog.PRINTDATA("新增收货地址失败：" + string);
                    CNToast.show(mContext, "添加收件地址失败！");
                }
            });
        }

    }

    private void setDefaultNetwork() {
    }

    /**
     * Acts on any result whose result code equals RESULT_CODE (1), whatever the request code. It
     * stores the city and coordinates, and replaces tvSearch only when the returned address is
     * non-empty.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_CODE) {
            String addressResult = data.getStringExtra("address");
            city = data.getStringExtra("city");
            lat = data.getDoubleExtra("lat", 0.0);
            lon = data.getDoubleExtra("lon", 0.0);
            if (addressResult != null && !addressResult.isEmpty()) {
                TextColorUtil.set(databind.tvSearch,false);
                databind.tvSearch.setText(addressResult);
            }
        }
    }
}
