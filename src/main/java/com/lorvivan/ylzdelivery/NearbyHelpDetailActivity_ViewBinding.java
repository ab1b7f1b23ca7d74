/*
 * Binds the single title TextView of NearbyHelpDetailActivity and clears it on unbind.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NearbyHelpDetailActivity_ViewBinding implements Unbinder {
  private NearbyHelpDetailActivity target;

  public NearbyHelpDetailActivity_ViewBinding(NearbyHelpDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NearbyHelpDetailActivity_ViewBinding(NearbyHelpDetailActivity target, View source) {
    this.target = target;

    // Throws at bind time if the layout has no TextView with the id title.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    NearbyHelpDetailActivity target = this.target;
    // A repeated unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
