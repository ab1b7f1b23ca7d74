/*
 * Shows a list of address entries in a RecyclerView and lets the user delete one through a server
 * call. Each row shows contact, phone and one address string built from several fields. Tapping
 * delete sends a request carrying the entry id and the stored token. On a response code of 200 the
 * adapter shows a toast and asks the hosting activity to reload its addresses. The list given to
 * the constructor is kept by reference and read directly on every bind and count.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.InvoiceHeaderAddActivity;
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

public class MyInvoiceHeaderAdapter extends RecyclerView.Adapter<MyInVoiceHeaderHolder> {
    private Context mContext;
    /**
     * Backing list: its size is the row count, and adapter positions index straight into it.
     */
    private List<MyAddressEntity.DataBean> addressList;
    /**
     * Sent unchanged as the authorization header on every delete request.
     */
    private String token;

    public MyInvoiceHeaderAdapter(Context mContext, List<MyAddressEntity.DataBean> mList, String token) {
        this.mContext = mContext;
        this.addressList = mList;
        this.token = token;
    }

    @NonNull
    @Override
    public MyInVoiceHeaderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_invoice_header_add, parent, false);
        return new MyInVoiceHeaderHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyInVoiceHeaderHolder holder, int position) {
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is turned into a String by concatenation with "", so a numeric id 42
                // becomes "42".
                deleteAddress(addressList.get(position).getId() + "", mContext);
            }
        });
        holder.userName.setText(addressList.get(position).getContact());
        holder.phoneNum.setText(addressList.get(position).getPhone());
        // Parts are joined with no separator. For example, province "A", city "B", area "C" and
        // detail "D" show as "ABCD", and a null part is rendered as the text "null".
        holder.detailAddress.setText(addressList.get(position).getProvince() + addressList.get(position).getCity() +
                addressList.get(position).getArea() + addressList.get(position).getAddDetail());
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    /**
     * The id goes both into the JSON body and onto the end of the URL path. mContext must be an
     * InvoiceHeaderAddActivity, or the cast after a successful delete throws.
     */
    private void deleteAddress(String id, final Context mContext) {
        // A failure in put is caught and only logged, so the request is still sent with whatever
        // the object holds.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String data = jsonObject.toString();
        // For id "42", the body is {"id":"42"} and the URL is deleteUserAddress() followed by
        // "/42".
        OkHttpUtils.postString()
                .url(Api.deleteUserAddress() + "/" + id)
                .addHeader("type", "android")
                .addHeader("authorization", token)//token 上传
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(data)
                .build()
                .execute(new DeleteAddressCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // Shows a failure toast and leaves the list as it is.
                        Toast.makeText(mContext, "删除失败", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onResponse(DeleteAddressEntity response, int id) {
                        super.onResponse(response, id);
                        // Any other code does nothing visible: no toast and no reload.
                        if (response.getCode() == 200) {
                            Toast.makeText(mContext, "删除成功", Toast.LENGTH_LONG).show();
                            ((InvoiceHeaderAddActivity) mContext).getMyAddress();
                        }
                    }
                });
    }

    /**
     * Row-click callback type, taking the clicked view and its position; MyReceiveAddressAdapter
     * uses it for its delete and select listeners.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
