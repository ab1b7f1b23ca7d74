/*
 * ButterKnife binding that assigns WalletActivity's three view fields by id from the given root,
 * which defaults to the window's decor view, and sets them back to null on unbind.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletActivity_ViewBinding(WalletActivity target, View source) {
    this.target = target;

    target.invoice_part = Utils.findRequiredViewAsType(source, R.id.invoice_part, "field 'invoice_part'", RelativeLayout.class);
    target.bankCardManager = Utils.findRequiredViewAsType(source, R.id.bank_card_manager, "field 'bankCardManager'", RelativeLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invoice_part = null;
    target.bankCardManager = null;
    target.tv_price = null;
  }
}
