/*
 * Looks up the three views the settings activity attaches click listeners to and assigns them to
 * its fields, then clears them in unbind; a second unbind throws because the target is nulled
 * first.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReceiveSettingActivity_ViewBinding implements Unbinder {
  private ReceiveSettingActivity target;

  public ReceiveSettingActivity_ViewBinding(ReceiveSettingActivity target) {
    // Roots the search at the window decor view, which holds the content only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ReceiveSettingActivity_ViewBinding(ReceiveSettingActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is missing or the view has
    // another type.
    target.listenOrderLayout = Utils.findRequiredViewAsType(source, R.id.listen_order_layout, "field 'listenOrderLayout'", LinearLayout.class);
    target.trafficToolLayout = Utils.findRequiredViewAsType(source, R.id.traffic_tool_layout, "field 'trafficToolLayout'", LinearLayout.class);
    target.chooseDistance = Utils.findRequiredViewAsType(source, R.id.choose_distance, "field 'chooseDistance'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiveSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listenOrderLayout = null;
    target.trafficToolLayout = null;
    target.chooseDistance = null;
  }
}
