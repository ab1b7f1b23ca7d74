/*
 * Shows the signed-in user's saved addresses. onCreate binds the views, reads the token from the
 * "token" preferences and gives UserAddressAdapter the same list object. Each onResume fetches the
 * addresses with that token and, on code 200, refills that list in place and notifies the adapter.
 * The number of rows returned decides whether the search bar and list or the empty tip is shown.
 * The next-step button opens AddAddressActivity, and coming back from it triggers onResume and so
 * a fresh fetch.
 */
package com.lorvivan.ylzdelivery;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzdelivery.adapter.UserAddressAdapter;
import com.lorvivan.ylzdelivery.api.Api;
import com.lorvivan.ylzdelivery.callback.MyAddressCallback;
import com.lorvivan.ylzdelivery.callback.entity.MyAddressEntity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AddressBookActivity extends AppCompatActivity {
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.no_address_tips)
    TextView noAddressTips;
    @BindView(R.id.next_step)
    TextView nextStep;

    UserAddressAdapter userAddressAdapter;
    /**
     * Preferences file named "token"; its "token" key supplies the authorization header, or an
     * empty string when the key is absent.
     */
    SharedPreferences sP;

    /**
     * The same instance is held by the adapter, so it is cleared and refilled rather than
     * replaced, which keeps the adapter showing current data.
     */
    private List<MyAddressEntity.DataBean> addressList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_book);
        ButterKnife.bind(this);

        addressList = new ArrayList<>();
        sP = AddressBookActivity.this.getSharedPreferences("token", MODE_PRIVATE);

        // The adapter gets the token string as it stands at onCreate, whereas getMyAddress reads
        // it again on every call.
        userAddressAdapter = new UserAddressAdapter(AddressBookActivity.this,addressList, sP.getString("token", ""));

        LinearLayoutManager layout=new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layout);
        recyclerview.setAdapter(userAddressAdapter);


        nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Intent intent = new Intent(AddressBookActivity.this,AddAddressActivity.class);
               startActivity(intent);
            }
        });

        //沒個收貨地址
        noAddressTips.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();

        // Fetching in onResume loads the list on first display and again after returning from
        // AddAddressActivity.
        getMyAddress();
    }

    /**
     * Sends an asynchronous GET with the "type" and "authorization" headers; MyAddressCallback
     * hands onResponse a MyAddressEntity.
     */
    public void getMyAddress() {
        Log.i("authorization","..");
        OkHttpUtils.get()
                .url(Api.getUserAddress())
                .addHeader("type","android")
                .addHeader("authorization", sP.getString("token", ""))
                .build()
                .execute(new MyAddressCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Defers to MyAddressCallback's own error handling and adds nothing here.
                        super.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(MyAddressEntity response, int id) {
                        super.onResponse(response, id);
                        // Only code 200 updates the list and the views. Other codes and request
                        // errors leave both as they were.
                        if (response.getCode() == 200) {
                            // Cleared here, with the answer, so the rows shown meanwhile stay and
                            // overlapping loads replace the list rather than append to it.
                            addressList.clear();
                            addressList.addAll(response.getData());
                            // A code-200 reply with no rows hides the search bar and list as well
                            // and shows the empty tip.
                            if(addressList.size()>0)
                            {
                                searchLayout.setVisibility(View.VISIBLE);
                                recyclerview.setVisibility(View.VISIBLE);
                                noAddressTips.setVisibility(View.GONE);
                            }else
                            {
                                searchLayout.setVisibility(View.GONE);
                                recyclerview.setVisibility(View.GONE);
                                noAddressTips.setVisibility(View.VISIBLE);
                            }
                            // Runs after the visibility change in both branches, so the adapter
                            // redraws from the refilled list.
                            userAddressAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
