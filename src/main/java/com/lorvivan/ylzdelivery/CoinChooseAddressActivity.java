/*
 * Shows the signed-in user's saved addresses as a picker that can also delete addresses and open
 * the add-address screen. The list is fetched again on every resume, so an address added on the
 * add screen shows up when the user comes back. Tapping a row hands that bean back to the calling
 * screen as a RESULT_OK result and closes this screen. Deleting a row calls the server first, then
 * takes the row out of the shared list by its id and refreshes the adapter.
 */
package com.lorvivan.ylzdelivery;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNToast;
import com.lorvivan.ylzdelivery.adapter.MyReceiveAddressAdapter;
import com.lorvivan.ylzdelivery.app.CSApplication;
import com.lorvivan.ylzdelivery.base.BaseActivity;
import com.lorvivan.ylzdelivery.base.BaseViewModel;
import com.lorvivan.ylzdelivery.bean.MyInvoiceAddressBean;
import com.lorvivan.ylzdelivery.databinding.CoinChooseAddressBinding;
import com.lorvivan.ylzdelivery.net.RetrofitNetwork;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CoinChooseAddressActivity extends BaseActivity<BaseViewModel, CoinChooseAddressBinding> {


    /**
     * Replaced as a whole by each successful load. The select and delete listeners use adapter
     * positions to index into this list, and deletes remove entries from it.
     */
    private List<MyInvoiceAddressBean> datas;

    @Override
    protected int initLayout() {
        return R.layout.coin_choose_address;
    }

    @Override
    protected void initData() {
        databind.titleLayout.setOnClickListener(view -> finish());

        myReceiveAddressAdapter = new MyReceiveAddressAdapter(this);
        // The row's id is passed as a string; the position is passed too, but deleteAddress does
        // not use it to find the row.
        myReceiveAddressAdapter.setOnItemDeleteListener((view, position) -> deleteAddress("" + datas.get(position).getId(), position));

        // Returns the chosen bean to whoever started this screen for a result, then closes this
        // screen.
        myReceiveAddressAdapter.setOnItemSelectListener((view, position) -> {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The bean goes into the Bundle as a Serializable, so the caller must read it back
            // with getSerializable("data").
            bundle.putSerializable("data", datas.get(position));
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        databind.recyclerview.setLayoutManager(manager);
        databind.recyclerview.setAdapter(myReceiveAddressAdapter);

        // No result is requested here, because onResume reloads the list when this screen comes
        // back.
        databind.nextStep.setOnClickListener(view -> {
            Intent intent = new Intent(CoinChooseAddressActivity.this, AddAddressActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The load runs here, not in initData, so every return to this screen pulls a fresh list.
        initNetwork();
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true).autoDarkModeEnable(true

        ).autoStatusBarDarkModeEnable(true, 0.2f).autoNavigationBarDarkModeEnable(true, 0.2f).

                init();
    }


    /**
     * Builds the body {"id": "<user id>"}, with the user id turned into a string. If put throws,
     * the error is printed and the request is still sent with whatever the object holds.
     */
    private void initNetwork() {
        //获取用户地址列表
        String id = CSApplication.getUSERID() + "";//id
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(json.toString(), MediaType.parse("application/json; charset=utf-8"));

        RetrofitNetwork.getInstance().getUserInvoiceAddress(mContext, body, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {
                // Unchecked cast: the network layer must hand back a list of MyInvoiceAddressBean
                // for this call.
                datas = (List<MyInvoiceAddressBean>) data;
                myReceiveAddressAdapter.setDatas(datas);
            }

            @Override
            public void error(String mes) {
                // On failure the error is only logged, and the rows already on screen stay as they
                // were.
                CNLog.PRINTDATA("获取抬头列表失败：" + mes);
            }
        });


    }

    MyReceiveAddressAdapter myReceiveAddressAdapter;

    /**
     * Deletes on the server first and only then updates the local list. A failed call leaves the
     * list untouched and logs the message.
     */
    private void deleteAddress(String id, int pos) {
        RetrofitNetwork.getInstance().deleteUserAddress(mContext, id, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {
                // new Handler() binds to the looper of the thread running success, so the list
                // change runs on a later pass of that looper, while the toast below shows at once.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        {
                            // The deleted row is found by its id: positions shift when an earlier
                            // delete or a reload lands first.
                            for (int i = 0; i < datas.size(); i++) {
                                // Example: ids [5, 8, 9] with id "8" gives a match at i = 1,
                                // leaving [5, 9]. An id that is no longer present removes nothing,
                                // but the adapter is still refreshed.
                                if (id.equals("" + datas.get(i).getId())) {
                                    datas.remove(i);
                                    break;
                                }
                            }
                            myReceiveAddressAdapter.notifyDataSetChanged();
                        }
                    }
                });
                CNToast.show(mContext, "删除成功！");
            }

            @Override
            public void error(String mes) {
                CNLog.PRINTDATA("删除地址失败：" + mes);
            }
        });
    }


    @Override
    public void onChanged(Object o) {

    }
}
