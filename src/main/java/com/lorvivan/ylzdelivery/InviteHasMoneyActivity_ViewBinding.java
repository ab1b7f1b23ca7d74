/*
 * Fills the four view fields of InviteHasMoneyActivity from a root view and clears them again on
 * unbind; the activity's ButterKnife.bind(this) reaches this class, which then uses the window's
 * decor view as the root.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InviteHasMoneyActivity_ViewBinding implements Unbinder {
  private InviteHasMoneyActivity target;

  public InviteHasMoneyActivity_ViewBinding(InviteHasMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteHasMoneyActivity_ViewBinding(InviteHasMoneyActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given type, failing with the
    // quoted field name if the view is missing or of another type, so layout ids and field types
    // must stay in step with the activity's @BindView declarations.
    target.rule = Utils.findRequiredViewAsType(source, R.id.rule, "field 'rule'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", ConstraintLayout.class);
    target.faceToFace = Utils.findRequiredViewAsType(source, R.id.face_to_face, "field 'faceToFace'", RelativeLayout.class);
    target.wechatShare = Utils.findRequiredViewAsType(source, R.id.wechat_share, "field 'wechatShare'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InviteHasMoneyActivity target = this.target;
    // Target is nulled before the fields are cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rule = null;
    target.titleLayout = null;
    target.faceToFace = null;
    target.wechatShare = null;
  }
}
