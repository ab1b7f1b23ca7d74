/*
 * Lists coin store products as item_business_goods rows, each with name, price and an image loaded
 * by Glide. The list stays null until setList is called, and getItemCount reports zero rows until
 * then. Tapping a row opens GoodsDetailActivity for that product. The holder type
 * BusinessOrderHolder must expose title, price and car views.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.bean.CoinStoreBean;
import com.lorvivan.ylzdelivery.ui.GoodsDetailActivity;

import java.util.List;

public class BusinessCityAdapter extends RecyclerView.Adapter<BusinessOrderHolder> {
    private Context mContext;
    /**
     * Null until setList runs. It is kept as given and replaced whole on each call.
     */
    private List<CoinStoreBean.ListBean> list;

    public BusinessCityAdapter(Context mContext){
        this.mContext = mContext;
    }

    public void setList(List<CoinStoreBean.ListBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BusinessOrderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_business_goods,parent,false);
        return new BusinessOrderHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BusinessOrderHolder holder, int position) {
        CoinStoreBean.ListBean listBean = list.get(position);
        holder.title.setText(listBean.getProductName());
        holder.price.setText(listBean.getPrice());
        // Glide loads the image asynchronously. Calling into on a recycled ImageView replaces any
        // earlier request for that view, so a reused row does not end up with the previous
        // product's image.
        Glide.with(mContext).load(listBean.getImgPath()).into(holder.car);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the tapped view's Context rather than mContext. The product id goes in
                // under the key id, taken from the listBean captured at this bind.
                Intent intent = new Intent(v.getContext(), GoodsDetailActivity.class);
                intent.putExtra("id",listBean.getId());
                v.getContext().startActivity(intent);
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
