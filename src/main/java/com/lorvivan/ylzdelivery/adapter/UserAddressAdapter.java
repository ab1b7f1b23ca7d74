/*
 * Lists the user's saved addresses and lets each row be edited or deleted. Binding writes the
 * contact, the phone and a joined address string. The edit control opens AddAddressActivity
 * prefilled through intent extras, and the delete control posts to the server with the stored
 * token. After a delete reply with code 200, the adapter asks the hosting AddressBookActivity to
 * reload its addresses, which is how the list changes; the adapter never removes items itself.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.AddAddressActivity;
import com.lorvivan.ylzdelivery.AddressBookActivity;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.api.Api;
import com.lorvivan.ylzdelivery.callback.DeleteAddressCallback;
import com.lorvivan.ylzdelivery.callback.entity.DeleteAddressEntity;
import com.lorvivan.ylzdelivery.callback.entity.MyAddressEntity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class UserAddressAdapter extends RecyclerView.Adapter<UserAddressHolder> {

    private Context mContext;
    /**
     * Held by reference from the caller; getItemCount reads its current size.
     */
    private List<MyAddressEntity.DataBean> addressList;
    /**
     * Sent unchanged as the authorization header of each delete request.
     */
    private String token;

    public UserAddressAdapter(Context mContext, List<MyAddressEntity.DataBean> addressList, String token) {
        this.mContext = mContext;
        this.addressList = addressList;
        this.token = token;
    }

    @Override
    public UserAddressHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_address_add, parent, false);
        return new UserAddressHolder(view);
    }

    @Override
    public void onBindViewHolder(UserAddressHolder holder, final int position) {

        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AddAddressActivity.class);
                // All extras are strings; values that are not passed directly are converted with +
                // "", and the address id travels with them.
                intent.putExtra("name", addressList.get(position).getContact());
                intent.putExtra("phone", addressList.get(position).getPhone());
                intent.putExtra("province", addressList.get(position).getProvince() + "");
                intent.putExtra("city", addressList.get(position).getCity() + "");
                intent.putExtra("area", addressList.get(position).getArea() + "");
                intent.putExtra("detailAddress", addressList.get(position).getAddDetail() + "");
                intent.putExtra("id", addressList.get(position).getId() + "");
                mContext.startActivity(intent);
            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteAddress(addressList.get(position).getId() + "", mContext);
            }
        });

        holder.userName.setText(addressList.get(position).getContact());
        holder.phoneNum.setText(addressList.get(position).getPhone());
        // The parts are joined with no separator, so province "A", city "B", area "C" and detail
        // "D" give "ABCD".
        holder.detailAddress.setText(addressList.get(position).getProvince() + addressList.get(position).getCity() + addressList.get(position).getArea() + addressList.get(position).getAddDetail());
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    /**
     * The id is sent twice, as the last URL path segment and as the "id" field of the JSON body.
     */
    private void deleteAddress(String id, final Context context) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If put throws, the exception is only printed and the body becomes "{}".
        final String json = object.toString();

        OkHttpUtils
                .postString()
                .url(Api.deleteUserAddress() + "/" + id)
                .addHeader("type", "android")
                .addHeader("authorization", token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(new DeleteAddressCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        Toast.makeText(mContext, "删除失败", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onResponse(DeleteAddressEntity obj, int id) {
                        super.onResponse(obj, id);
                        // Any other code leaves the list and the screen unchanged; the cast below
                        // needs mContext to be an AddressBookActivity.
                        if (obj.getCode() == 200) {
                            Toast.makeText(mContext, "删除成功", Toast.LENGTH_LONG).show();
                            ((AddressBookActivity) mContext).getMyAddress();
                        }
                    }
                });
    }
}
