/*
 * Binds MyBusinessOrderActivity's tab layout and pager fields by id, and clears them on unbind.
 * Both views are required.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class MyBusinessOrderActivity_ViewBinding implements Unbinder {
  private MyBusinessOrderActivity target;

  public MyBusinessOrderActivity_ViewBinding(MyBusinessOrderActivity target) {
    // Without a source view, the lookups search the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyBusinessOrderActivity_ViewBinding(MyBusinessOrderActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    MyBusinessOrderActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vp = null;
  }
}
