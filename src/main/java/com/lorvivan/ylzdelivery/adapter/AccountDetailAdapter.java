/*
 * Shows bill entries as item_account_bill_list rows, each with its remark, creation time and
 * amount. The list stays null until setList is called, and getItemCount reports zero rows until
 * then, so onBindViewHolder is not reached before data arrives. setList swaps in the caller's list
 * and redraws every row.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.bean.BillsResult;

import java.util.List;

public class AccountDetailAdapter extends RecyclerView.Adapter<AccountDetailHolder> {
    private Context mContext;
    /**
     * Null until setList runs. The adapter reads from the list as given.
     */
    private List<BillsResult.Bill> list;

    public AccountDetailAdapter(Context mContext){
        this.mContext = mContext;
    }

    public void setList(List<BillsResult.Bill> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AccountDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_account_bill_list,parent,false);
        return new AccountDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AccountDetailHolder holder, int position) {
        BillsResult.Bill bill = list.get(position);
        holder.title.setText(bill.getRemark());
        holder.date.setText(bill.getCreateTime());
        // stripTrailingZeros followed by toPlainString drops trailing zeros without switching to
        // exponent form. For example, 12.50 shows as 12.5, and 100.00 shows as 100 rather than
        // 1E+2.
        holder.money.setText(bill.getAmount().stripTrailingZeros().toPlainString());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getItemCount() {
        if (list == null){
            return 0;
        }
        return list.size();
    }
}
