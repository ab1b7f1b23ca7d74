/*
 * Binder for HistoryAwardDetailChooseDateActivity. The constructor looks up the three TextViews
 * and the MonthCalendar in the given root view and assigns them to the activity's package-visible
 * fields. It fails if any id is missing or has another type. unbind clears target first and then
 * nulls all four fields, so a second call throws.
 */
package com.lorvivan.ylzdelivery;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.necer.calendar.MonthCalendar;

public class HistoryAwardDetailChooseDateActivity_ViewBinding implements Unbinder {
  private HistoryAwardDetailChooseDateActivity target;

  public HistoryAwardDetailChooseDateActivity_ViewBinding(HistoryAwardDetailChooseDateActivity target) {
    // Uses the decor view as the root, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryAwardDetailChooseDateActivity_ViewBinding(HistoryAwardDetailChooseDateActivity target,
      View source) {
    this.target = target;

    target.all_date_tv = Utils.findRequiredViewAsType(source, R.id.all_date_tv, "field 'all_date_tv'", TextView.class);
    target.all_date = Utils.findRequiredViewAsType(source, R.id.all_date, "field 'all_date'", TextView.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    target.monthCalendar = Utils.findRequiredViewAsType(source, R.id.monthCalendar, "field 'monthCalendar'", MonthCalendar.class);
  }

  @Override
  public void unbind() {
    HistoryAwardDetailChooseDateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.all_date_tv = null;
    target.all_date = null;
    target.tv_result = null;
    target.monthCalendar = null;
  }
}
