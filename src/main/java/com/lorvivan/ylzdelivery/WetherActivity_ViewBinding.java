/*
 * Connects WetherActivity's recyclerView and search fields to the recyclerview and search ids.
 * When no source view is given, it looks in the activity's decor view. unbind clears both fields
 * and may run only once.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WetherActivity_ViewBinding implements Unbinder {
  private WetherActivity target;

  public WetherActivity_ViewBinding(WetherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WetherActivity_ViewBinding(WetherActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    // Throws if the search id is missing or the view is not a TextView.
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", TextView.class);
  }

  @Override
  public void unbind() {
    WetherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.search = null;
  }
}
