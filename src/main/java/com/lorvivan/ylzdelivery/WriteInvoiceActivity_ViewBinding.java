/*
 * Connects the 21 view fields of WriteInvoiceActivity to their layout ids when ButterKnife binds
 * the activity, and nulls all of them in unbind. The two-argument constructor does the lookups
 * against a given root view; the one-argument form passes the activity's decor view, so the whole
 * window is searched. Every field is required: a missing id or a mismatched type stops binding
 * with an exception, and the quoted description string names the field in that exception.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WriteInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * target is non-null from construction until the first unbind, and unbind treats it as the only
   * record of whether the bindings are still live.
   */
  private WriteInvoiceActivity target;

  public WriteInvoiceActivity_ViewBinding(WriteInvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WriteInvoiceActivity_ViewBinding(WriteInvoiceActivity target, View source) {
    this.target = target;

    // Field names and ids differ in places: invoicePart1 is read from R.id.invoice_part_1, and
    // emailPart from R.id.email_part. The activity's @BindView annotations use the same pairs, so
    // a rename has to change both.
    target.invoicePart1 = Utils.findRequiredViewAsType(source, R.id.invoice_part_1, "field 'invoicePart1'", LinearLayout.class);
    target.invoicePart2 = Utils.findRequiredViewAsType(source, R.id.invoice_part_2, "field 'invoicePart2'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.person = Utils.findRequiredViewAsType(source, R.id.person, "field 'person'", TextView.class);
    target.invoice_fee_no = Utils.findRequiredViewAsType(source, R.id.invoice_fee_no, "field 'invoice_fee_no'", TextView.class);
    target.company_no = Utils.findRequiredViewAsType(source, R.id.company_no, "field 'company_no'", TextView.class);
    // The split lines use findRequiredView without a type check, because their fields are plain
    // View and any view type fits.
    target.split_line_2 = Utils.findRequiredView(source, R.id.split_line_2, "field 'split_line_2'");
    target.more_info = Utils.findRequiredViewAsType(source, R.id.more_info, "field 'more_info'", TextView.class);
    target.to_more = Utils.findRequiredViewAsType(source, R.id.to_more, "field 'to_more'", TextView.class);
    target.split_line_3 = Utils.findRequiredView(source, R.id.split_line_3, "field 'split_line_3'");
    target.emailPart = Utils.findRequiredViewAsType(source, R.id.email_part, "field 'emailPart'", RelativeLayout.class);
    target.address_part = Utils.findRequiredViewAsType(source, R.id.address_part, "field 'address_part'", RelativeLayout.class);
    target.next_step = Utils.findRequiredViewAsType(source, R.id.next_step, "field 'next_step'", TextView.class);
    target.invoice_price_tv = Utils.findRequiredViewAsType(source, R.id.invoice_price_tv, "field 'invoice_price_tv'", TextView.class);
    target.invoice_price = Utils.findRequiredViewAsType(source, R.id.invoice_price, "field 'invoice_price'", TextView.class);
    target.choose_header = Utils.findRequiredViewAsType(source, R.id.choose_header, "field 'choose_header'", ImageView.class);
    target.choose_address = Utils.findRequiredViewAsType(source, R.id.choose_address, "field 'choose_address'", ImageView.class);
  }

  @Override
  public void unbind() {
    WriteInvoiceActivity target = this.target;
    // The field is read into a local and cleared before the views are nulled, so a second unbind
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so the activity must not
    // touch them after this point.
    target.invoicePart1 = null;
    target.invoicePart2 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.company = null;
    target.person = null;
    target.invoice_fee_no = null;
    target.company_no = null;
    target.split_line_2 = null;
    target.more_info = null;
    target.to_more = null;
    target.split_line_3 = null;
    target.emailPart = null;
    target.address_part = null;
    target.next_step = null;
    target.invoice_price_tv = null;
    target.invoice_price = null;
    target.choose_header = null;
    target.choose_address = null;
  }
}
