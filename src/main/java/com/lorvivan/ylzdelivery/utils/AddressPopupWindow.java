/*
 * Builds a popup for picking an address one level at a time: province, then city, then county.
 * Each level posts a JSON body to the same address endpoint with the stored token. A reply with
 * code 200 fills a static list and puts a new adapter into one shared recycler view, so the levels
 * must run in that order. Tapping an item saves its name and code and starts the next fetch.
 * Tapping a county dismisses the popup and passes the joined names and three codes to the
 * registered callback.
 */
package com.lorvivan.ylzdelivery.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.api.Api;
import com.lorvivan.ylzdelivery.callback.CityCallback;
import com.lorvivan.ylzdelivery.callback.CountyCallback;
import com.lorvivan.ylzdelivery.callback.ProvinceCallback;
import com.lorvivan.ylzdelivery.callback.entity.CityEntity;
import com.lorvivan.ylzdelivery.callback.entity.CountyEntity;
import com.lorvivan.ylzdelivery.callback.entity.ProvinceEntity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressPopupWindow extends PopupWindow {
    private View view;
    private Context context;
    private RecyclerView recyclerView;
    SharedPreferences sP;
    /**
     * These lists are static, so every instance of the popup shares them; each fetch clears its
     * list before sending its request.
     */
    public static List<ProvinceEntity.DataBean> provinceDatas = new ArrayList<>();
    public static List<CityEntity.DataBean> cityDatas = new ArrayList<CityEntity.DataBean>();
    public static List<CountyEntity.DataBean> countyDatas = new ArrayList<CountyEntity.DataBean>();
    private List<CountyEntity> currentCountiesDatas = new ArrayList<>();//当前市的区县数据
    private String citiesChargeCode;
    private String provinceChargeCode;
    private TextView tvPopupAdd;
    /**
     * Name and code of the item tapped at each level; codes become strings by appending an empty
     * string to getCode().
     */
    private String saveProvinceName;
    private String saveProvinceCode;
    private String saveCityName;
    private String saveCityCode;
    private String saveCountyName;
    private String saveCountyCode;
    private String saveZipCode;
    /**
     * Optional receiver of the final choice; when unset, a county tap only dismisses the popup.
     */
    private IcallBack callBack;

    /**
     * The context is cast to Activity on the next line, so passing any other kind of context
     * throws ClassCastException.
     */
    public AddressPopupWindow(Context context) {
        this.context = context;
        ((Activity) context).getLayoutInflater();
        view = LayoutInflater.from(context).inflate(R.layout.address_popupwindow, null);
        tvPopupAdd = view.findViewById(R.id.tv_popup_add);
        sP = context.getSharedPreferences("token", Context.MODE_PRIVATE);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set together with outside-touchable so that a touch outside the
        // popup dismisses it.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.PopupAnimation);
        setContentView(view);
        view.findViewById(R.id.tv_popup_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the popup without calling the callback, so a partly chosen address
                // is dropped.
                dismiss();view.clearAnimation();
            }
        });
        // Provinces load asynchronously, so the list appears only after the reply arrives, not
        // when the constructor returns.
        getProvince();

    }

    /**
     * Requests the top level by posting {"level":"1"}. Only a code-200 reply adds the provinces
     * and shows them. On a failure or any other code, the base callback handles it and the
     * province list stays empty.
     */
    private void getProvince() {
        provinceDatas.clear();
        JSONObject json = new JSONObject();
        try {
            json.put("level", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String Strjson = json.toString();
        // Sends the JSON as the request body, tags the client as android, and uses the saved token
        // as the authorization header; if no token was saved, an empty string is sent.
        OkHttpUtils.postString()
                .url(Api.getAddress())
                .addHeader("type", "android")
                .addHeader("authorization", sP.getString("token", ""))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
               .content(Strjson)
                .build()
                .execute(new ProvinceCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(ProvinceEntity response, int id) {
                        super.onResponse(response, id);
                        // Replies with any other code are ignored, so the popup stays on whatever
                        // it showed before.
                        if (response.getCode() == 200) {
                            provinceDatas.addAll(response.getData());
                            selectProvince();
                        }
                    }
                });
    }

    /**
     * Fetches the cities under a province by posting its code as pcode. It uses the same endpoint
     * as the province request and differs only in the body.
     */
    private void getCity( String code) {
        cityDatas.clear();
        JSONObject json = new JSONObject();
        try {
            json.put("pcode",code);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String Strjson = json.toString();
        OkHttpUtils.postString()
                .url(Api.getAddress())
                .addHeader("type","android")
                .addHeader("authorization",sP.getString("token",""))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(Strjson)
                .build()
                .execute(new CityCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(CityEntity response, int id) {
                        super.onResponse(response, id);
                        if (response.getCode()==200){
                            // Clearing again here matters when two province taps overlap: both
                            // requests clear the list first, and without this second clear the
                            // later reply would be appended to the earlier one.
                            cityDatas.clear();
                            cityDatas.addAll(response.getData());
                            selectCities();
                        }
                    }
                });
    }

    /**
     * Same pattern as getCity one level down: posts the chosen city's code as pcode and shows the
     * counties after a code-200 reply.
     */
    private void getDistrict(String code) {
        countyDatas.clear();
        JSONObject json = new JSONObject();
        try {
            json.put("pcode",code);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String Strjson = json.toString();
        OkHttpUtils.postString()
                .url(Api.getAddress())
                .addHeader("type","android")
                .addHeader("authorization",sP.getString("token",""))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(Strjson)
                .build()
                .execute(new CountyCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(CountyEntity response, int id) {
                        super.onResponse(response, id);
                        if (response.getCode()==200){
                            countyDatas.clear();
                            countyDatas.addAll(response.getData());
                            selectCounties();
                        }
                    }
                });
    }
/***省*/
    private void selectProvince() {
        // The recycler view is looked up and given its layout manager only here; the city and
        // county steps reuse this field, so they depend on this method having run first.
        recyclerView = view.findViewById(R.id.rv_popup_address);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        CommonAdapter adapter = new CommonAdapter<ProvinceEntity.DataBean>(context,R.layout.item_address_textview,provinceDatas) {
            @Override
            protected void convert(ViewHolder holder, ProvinceEntity.DataBean provinceEntity, int position) {
                holder.setText(R.id.tv_popup_place,provinceEntity.getFullname());
            }
        };
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
               // The saved value is getName(), while the row shows getFullname(), so the
               // callback's address text is built from the name fields rather than the displayed
               // text.
               saveProvinceName = provinceDatas.get(position).getName();
               saveProvinceCode = provinceDatas.get(position).getCode()+"";
               // The list switches to cities only when this request returns 200; until then the
               // provinces stay on screen and can be tapped again.
               getCity(provinceDatas.get(position).getCode()+"");
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }
    /**
     * 选择市
     */
    private void selectCities() {
        // Relabels the header for the city level before swapping the list.
        tvPopupAdd.setText("市/区");
        CommonAdapter adapter = new CommonAdapter<CityEntity.DataBean>(context,R.layout.item_address_textview,cityDatas) {
            @Override
            protected void convert(ViewHolder holder, CityEntity.DataBean cities, int position) {
                holder.setText(R.id.tv_popup_place,cities.getFullname());
            }
        };
        // Replacing the adapter on the same recycler view removes the province list from the
        // screen.
        recyclerView.setAdapter(adapter);
        //item点击监听
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                saveCityName = cityDatas.get(position).getName();
                saveCityCode = cityDatas.get(position).getCode()+"";
                // The city code becomes pcode for the county request.
                getDistrict(cityDatas.get(position).getCode()+"");
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }
    /**
     * 选择区县
     */
    private void selectCounties() {
        // Relabels the header for the last level.
        tvPopupAdd.setText("区/县/街道");
        CommonAdapter adapter = new CommonAdapter<CountyEntity.DataBean>(context,R.layout.item_address_textview,countyDatas) {
            @Override
            protected void convert(ViewHolder holder, CountyEntity.DataBean countyEntity, int position) {
                holder.setText(R.id.tv_popup_place,countyEntity.getFullname());
            }
        };
        recyclerView.setAdapter(adapter);
        //item点击监听
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
               // The county choice ends the sequence, so no further fetch starts here.
               saveCountyName = countyDatas.get(position).getName();
               saveCountyCode = countyDatas.get(position).getCode()+"";
                // The popup is dismissed before the callback runs.
                dismiss();view.clearAnimation();
                // The address text joins the three names with no separator; for example, names A,
                // B and C give "ABC". The codes follow in province, city, county order.
                if (callBack!=null)callBack.callBack(saveProvinceName+saveCityName+saveCountyName,saveProvinceCode,saveCityCode,saveCountyCode);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }
    public void setCallBack(IcallBack callBack) {
        this.callBack = callBack;
    }
    /**
     * Receives the joined address text followed by the province, city and county codes, all as
     * strings.
     */
    public interface IcallBack{
       void callBack(String addressDetail,String provinceCode,String cityCode,String countyCode);
    }
}
