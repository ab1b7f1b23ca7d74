/*
 * Binds all twelve of DriverCircleActivity's view fields from their ids, and sets each one back to
 * null on unbind. findRequiredViewAsType throws when an id is missing from the layout or its view
 * has a different class, so the layout and the field types must stay in step. Adding a @BindView
 * field to the activity needs a matching line in both the constructor and unbind.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DriverCircleActivity_ViewBinding implements Unbinder {
    private DriverCircleActivity target;

    public DriverCircleActivity_ViewBinding(DriverCircleActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public DriverCircleActivity_ViewBinding(DriverCircleActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.part3 = Utils.findRequiredViewAsType(source, R.id.part3, "field 'part3'", TextView.class);
        target.part1 = Utils.findRequiredViewAsType(source, R.id.part1, "field 'part1'", TextView.class);
        target.part5 = Utils.findRequiredViewAsType(source, R.id.part5, "field 'part5'", TextView.class);
        target.part2 = Utils.findRequiredViewAsType(source, R.id.part2, "field 'part2'", TextView.class);
        target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", ImageView.class);
        target.mine = Utils.findRequiredViewAsType(source, R.id.mine, "field 'mine'", ImageView.class);
        // The field radioGroup is filled from the id coupon_group; the quoted string only names
        // the field in the error message.
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.coupon_group, "field 'radioGroup'", RadioGroup.class);
        target.hot_book = Utils.findRequiredViewAsType(source, R.id.hot_book, "field 'hot_book'", RadioButton.class);
        target.latest = Utils.findRequiredViewAsType(source, R.id.latest, "field 'latest'", RadioButton.class);
        target.local = Utils.findRequiredViewAsType(source, R.id.local, "field 'local'", RadioButton.class);
        target.attention = Utils.findRequiredViewAsType(source, R.id.attention, "field 'attention'", RadioButton.class);
    }

    @Override
    public void unbind() {
        DriverCircleActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.part3 = null;
        target.part1 = null;
        target.part5 = null;
        target.part2 = null;
        target.submit = null;
        target.mine = null;
        target.radioGroup = null;
        target.hot_book = null;
        target.latest = null;
        target.local = null;
        target.attention = null;
    }
}
