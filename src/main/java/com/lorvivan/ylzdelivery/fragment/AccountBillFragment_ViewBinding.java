/*
 * Fills and clears the view fields of AccountBillFragment. ButterKnife.bind(this, view) in the
 * fragment constructs this object, which finds each view by id in the inflated layout and stores
 * it in the matching field. unbind later sets those fields back to null.
 */
package com.lorvivan.ylzdelivery.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.ylzdelivery.R;

public class AccountBillFragment_ViewBinding implements Unbinder {
    private AccountBillFragment target;

    public AccountBillFragment_ViewBinding(AccountBillFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the given
        // class; the quoted field name appears in that error message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.search_bg = Utils.findRequiredViewAsType(source, R.id.search_bg, "field 'search_bg'", RelativeLayout.class);
        target.dateStart = Utils.findRequiredViewAsType(source, R.id.date_start, "field 'dateStart'", TextView.class);
        target.income = Utils.findRequiredViewAsType(source, R.id.income, "field 'income'", TextView.class);
        target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", TextView.class);
    }

    @Override
    public void unbind() {
        AccountBillFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.search_bg = null;
        target.dateStart = null;
        target.income = null;
        target.pay = null;
    }
}
