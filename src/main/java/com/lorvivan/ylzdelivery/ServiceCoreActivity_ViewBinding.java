/*
 * Assigns ServiceCoreActivity's rule text and detail row from its view tree and clears both in
 * unbind, which throws if called twice.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ServiceCoreActivity_ViewBinding implements Unbinder {
  private ServiceCoreActivity target;

  public ServiceCoreActivity_ViewBinding(ServiceCoreActivity target) {
    // Searches under the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceCoreActivity_ViewBinding(ServiceCoreActivity target, View source) {
    this.target = target;

    target.rule = Utils.findRequiredViewAsType(source, R.id.rule, "field 'rule'", TextView.class);
    // Requested as RelativeLayout, so changing that element's type in the layout makes binding
    // fail.
    target.to_see_detail = Utils.findRequiredViewAsType(source, R.id.to_see_detail, "field 'to_see_detail'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ServiceCoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rule = null;
    target.to_see_detail = null;
  }
}
