/*
 * Fills item_search_pos rows from PoiItem search results with each POI's title and snippet. A
 * distance label is worked out on every bind and shown in metres or kilometres. The list passed to
 * the constructor is kept as given and has no setter, so the caller decides its contents and must
 * notify the adapter of changes. Row taps go to an optional OnItemClickListener as a bare index
 * into that list.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.lorvivan.ylzdelivery.R;
import com.lorvivan.ylzdelivery.utils.TencentMapUtil;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Lists POI search results, each with its distance from the lat and lng fixed at construction.
 */
public class AddressSearchAdapter extends RecyclerView.Adapter<AddressSearchHolder> {
    private Context mContext;
    private List<PoiItem> list;
    /**
     * Supplied by the caller and used only for the kilometre label, so its pattern decides how
     * many decimals appear there.
     */
    DecimalFormat decimalFormat;
    private OnItemClickListener mOnItemClickListener;
    double lat;
    double lng;

    public AddressSearchAdapter(Context mContext,List<PoiItem> list,double lat,double lng,DecimalFormat decimalFormat){
        this.mContext = mContext;
        this.list = list;
        this.lat = lat;
        this.lng = lng;
        this.decimalFormat = decimalFormat;
    }

    @NonNull
    @Override
    public AddressSearchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_pos,parent,false);
        return new AddressSearchHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddressSearchHolder holder, int position) {
        holder.tvPosition.setText(list.get(position).getTitle());
        holder.detailPosition.setText(list.get(position).getSnippet());
        // The distance is treated as kilometres. Up to 1.0 it is shown in whole metres; above that
        // it is formatted with decimalFormat. For example, 0.4567 becomes 456m, and 2.36 with a
        // pattern of 0.0 becomes 2.4km. Each branch calls getDistance again with the same
        // arguments.
        if (TencentMapUtil.getDistance(lat,lng,list.get(position).getLatLonPoint().getLatitude(),list.get(position).getLatLonPoint().getLongitude()) <= 1.0){
            // The int cast truncates instead of rounding, so 0.9999 km gives 999.9 and is shown as
            // 999m.
            holder.distance.setText((int) (TencentMapUtil.getDistance(lat,lng,list.get(position).getLatLonPoint().getLatitude(),list.get(position).getLatLonPoint().getLongitude()) * 1000) +"m");
        }else {
            holder.distance.setText(decimalFormat.format(TencentMapUtil.getDistance(lat,lng,list.get(position).getLatLonPoint().getLatitude(),list.get(position).getLatLonPoint().getLongitude())) +"km");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, taps do nothing. The index passed is the position captured
                // when this row was bound.
                if (mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Reports only the tapped row's index, which points into the list the adapter was built with.
     */
    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
