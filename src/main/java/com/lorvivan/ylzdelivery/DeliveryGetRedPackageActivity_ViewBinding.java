/*
 * Binds the single RecyclerView of a DeliveryGetRedPackageActivity from a root view into its
 * field, failing at once if the id is missing or the view is not a RecyclerView, and clears that
 * field on unbind.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DeliveryGetRedPackageActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbound; a second unbind then throws IllegalStateException.
   */
  private DeliveryGetRedPackageActivity target;

  public DeliveryGetRedPackageActivity_ViewBinding(DeliveryGetRedPackageActivity target) {
    // Uses the window's decor view as the root, which contains the content view once that has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryGetRedPackageActivity_ViewBinding(DeliveryGetRedPackageActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeliveryGetRedPackageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
