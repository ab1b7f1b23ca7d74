/*
 * Connects the three RecyclerView fields of WeatherSevenDatActivity to the ids recyclerview,
 * recyclerview1 and recyclerview2, and clears them again on unbind. The one-argument constructor
 * searches the activity's whole window through its decor view, and the two-argument form does the
 * lookups.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WeatherSevenDatActivity_ViewBinding implements Unbinder {
  private WeatherSevenDatActivity target;

  public WeatherSevenDatActivity_ViewBinding(WeatherSevenDatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeatherSevenDatActivity_ViewBinding(WeatherSevenDatActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView, and the
    // quoted field name appears in that message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WeatherSevenDatActivity target = this.target;
    // target is cleared before the fields are, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerview1 = null;
    target.recyclerview2 = null;
  }
}
