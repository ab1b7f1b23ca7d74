/*
 * Holder that wraps one income row and caches no child views.
 */
package com.lorvivan.ylzdelivery.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class DeliveryWalletItemHolder extends RecyclerView.ViewHolder {

    public DeliveryWalletItemHolder(View itemView) {
        super(itemView);
    }
}
