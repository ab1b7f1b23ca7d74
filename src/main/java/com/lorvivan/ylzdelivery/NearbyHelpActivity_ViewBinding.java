/*
 * Maps the nine part fields of NearbyHelpActivity to their views by id, and releases them on
 * unbind.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NearbyHelpActivity_ViewBinding implements Unbinder {
  private NearbyHelpActivity target;

  public NearbyHelpActivity_ViewBinding(NearbyHelpActivity target) {
    // Delegates with the decor view as the search root, which requires the activity's content view
    // to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public NearbyHelpActivity_ViewBinding(NearbyHelpActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, and the quoted field
    // name appears in that error message.
    target.part1 = Utils.findRequiredViewAsType(source, R.id.part1, "field 'part1'", TextView.class);
    target.part2 = Utils.findRequiredViewAsType(source, R.id.part2, "field 'part2'", TextView.class);
    target.part3 = Utils.findRequiredViewAsType(source, R.id.part3, "field 'part3'", TextView.class);
    target.part4 = Utils.findRequiredViewAsType(source, R.id.part4, "field 'part4'", TextView.class);
    target.part5 = Utils.findRequiredViewAsType(source, R.id.part5, "field 'part5'", TextView.class);
    target.part6 = Utils.findRequiredViewAsType(source, R.id.part6, "field 'part6'", TextView.class);
    target.part7 = Utils.findRequiredViewAsType(source, R.id.part7, "field 'part7'", TextView.class);
    target.part8 = Utils.findRequiredViewAsType(source, R.id.part8, "field 'part8'", TextView.class);
    target.part9 = Utils.findRequiredViewAsType(source, R.id.part9, "field 'part9'", TextView.class);
  }

  @Override
  public void unbind() {
    NearbyHelpActivity target = this.target;
    // Rejects a second unbind; after the first one, target is null and all nine fields have been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.part1 = null;
    target.part2 = null;
    target.part3 = null;
    target.part4 = null;
    target.part5 = null;
    target.part6 = null;
    target.part7 = null;
    target.part8 = null;
    target.part9 = null;
  }
}
