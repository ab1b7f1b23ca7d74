/*
 * Binder for InviteAwardRuleActivity. The constructor finds title_layout as a ConstraintLayout in
 * the given root and assigns it to titleLayout, failing if the view is missing or of another type.
 * unbind clears the stored target and then that field, and throws on a repeated call.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InviteAwardRuleActivity_ViewBinding implements Unbinder {
  private InviteAwardRuleActivity target;

  public InviteAwardRuleActivity_ViewBinding(InviteAwardRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteAwardRuleActivity_ViewBinding(InviteAwardRuleActivity target, View source) {
    this.target = target;

    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    InviteAwardRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
  }
}
