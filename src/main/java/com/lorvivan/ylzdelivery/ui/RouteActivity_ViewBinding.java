/*
 * Looks up the route screen's recycler view and positioning image in a view tree and stores them
 * in the activity's fields, failing if either is absent. The single-argument constructor searches
 * the window's decor view.
 */
package com.lorvivan.ylzdelivery.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.ylzdelivery.R;

public class RouteActivity_ViewBinding implements Unbinder {
    private RouteActivity target;

    public RouteActivity_ViewBinding(RouteActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RouteActivity_ViewBinding(RouteActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.iv_positioning = Utils.findRequiredViewAsType(source, R.id.iv_positioning, "field 'iv_positioning'", ImageView.class);
    }

    @Override
    public void unbind() {
        RouteActivity target = this.target;
        // Unbinding works once: the first call nulls the target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.iv_positioning = null;
    }
}
