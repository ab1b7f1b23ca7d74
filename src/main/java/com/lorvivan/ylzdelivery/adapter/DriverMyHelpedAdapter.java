/*
 * Supplies a RecyclerView with rows inflated from the item_my_helped layout, each wrapped in a
 * DriverMyHelpedHolder. Binding writes nothing into a row, so every row shows the layout exactly
 * as inflated.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzdelivery.R;

/**
 * 司机端我的协助
 */
public class DriverMyHelpedAdapter extends RecyclerView.Adapter<DriverMyHelpedHolder> {

    private Context mContext;

    private boolean isHidden;

    public DriverMyHelpedAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public DriverMyHelpedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_helped, parent, false);
        return new DriverMyHelpedHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DriverMyHelpedHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is fixed, so the list shows two rows whatever data exists elsewhere.
        return 2;
    }
}
