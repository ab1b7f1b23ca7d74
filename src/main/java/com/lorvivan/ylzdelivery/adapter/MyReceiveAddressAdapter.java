/*
 * Binds a list of MyInvoiceAddressBean entries into address rows that each have a checkbox, an
 * edit control and a delete control. Row selection and deletion are passed out to listeners
 * registered by the caller, each receiving the clicked view and the bound position. Edit opens
 * AddNewReceiveAddress1Activity directly, passing the entry's fields as extras. Data can come from
 * the two-argument constructor or later from setDatas, which also refreshes the whole list.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.predictor.library.utils.CNLog;
import com.lorvivan.ylzdelivery.AddNewReceiveAddress1Activity;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.bean.MyInvoiceAddressBean;

import java.util.List;

public class MyReceiveAddressAdapter extends RecyclerView.Adapter<MyReceiveAddressHolder> {

    private Context mContext;
    /**
     * Null when the one-argument constructor is used; getItemCount then reports zero, so no row is
     * bound until setDatas supplies a list.
     */
    private List<MyInvoiceAddressBean> datas;

    // 定义接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Both listeners are optional, and a null one makes the matching click do nothing. Their type
     * is the interface declared in MyInvoiceHeaderAdapter, not the one nested in this class.
     */
    private MyInvoiceHeaderAdapter.OnItemClickListener mOnItemDeleteListener;
    private MyInvoiceHeaderAdapter.OnItemClickListener mOnItemSelectListener;

    //添加删除接口
    public void setOnItemDeleteListener(MyInvoiceHeaderAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemDeleteListener = onItemClickListener;
    }

    //添加选择接口
    public void setOnItemSelectListener(MyInvoiceHeaderAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemSelectListener = onItemClickListener;
    }

    public MyReceiveAddressAdapter(Context context) {
        this.mContext = context;
    }

    public MyReceiveAddressAdapter(Context context, List<MyInvoiceAddressBean> datas) {
        this.datas = datas;
        mContext = context;
    }

    public void setDatas(List<MyInvoiceAddressBean> datas) {
        this.datas = datas;
        // Rebinds every row, because no per-item change information is given.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyReceiveAddressHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_address_received, parent, false);
        return new MyReceiveAddressHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyReceiveAddressHolder holder, final int position) {

        final MyInvoiceAddressBean bean = datas.get(position);
        // The name field shows the area, and the details field shows the address.
        holder.name.setText(bean.getArea());
        holder.details.setText(bean.getAddress());

        // Only a non-null value touches the checkbox. Its string form must equal "1" to check it,
        // so 1 or "1" checks the box and 0 or "0" clears it.
        if (bean.getIstrue() != null) {//防止空指针异常
            CNLog.PRINTDATA("打印Istrue：" + bean.getIstrue());
            holder.checkBox.setChecked(bean.getIstrue().toString().equals("1") ? true : false);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemSelectListener != null) {
                    mOnItemSelectListener.onItemClick(view, position);
                }
            }
        });

        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, AddNewReceiveAddress1Activity.class);
                intent.putExtra("isEdit", true);
                // The id is passed as a String, for example 15 becomes "15"; isChecked carries the
                // raw getIstrue value.
                intent.putExtra("ids", bean.getId() + "");
                intent.putExtra("isChecked", bean.getIstrue());
                intent.putExtra("contacts", bean.getContacts());
                intent.putExtra("contactsnumber", bean.getContactsnumber());
                intent.putExtra("area", bean.getArea());
                intent.putExtra("address", bean.getAddress());
                mContext.startActivity(intent);
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemDeleteListener != null) {
                    mOnItemDeleteListener.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Guards against the null list left by the one-argument constructor.
        if (datas == null) return 0;
        return datas.size();
    }
}
