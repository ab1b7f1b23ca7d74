/*
 * Finds the route page's RecyclerView by R.id.recyclerview in the inflated view and assigns it to
 * the fragment, then clears that field again on unbind.
 */
package com.lorvivan.ylzdelivery.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.ylzdelivery.R;

/**
 * Binder for the route page's list.
 */
public class RouteFragment_ViewBinding implements Unbinder {
    private RouteFragment target;

    public RouteFragment_ViewBinding(RouteFragment target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws when the id is missing or the view is not a
        // RecyclerView, so a layout change fails at bind time, not on first use.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RouteFragment target = this.target;
        // A second unbind throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
