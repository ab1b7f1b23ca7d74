/*
 * Binds LineFragment's two fields, recyclerView and next_step, from the inflated layout and nulls
 * them on unbind. A missing or wrongly typed view makes the constructor throw
 * IllegalStateException.
 */
package com.lorvivan.ylzdelivery.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.ylzdelivery.R;

public class LineFragment_ViewBinding implements Unbinder {
  private LineFragment target;

  public LineFragment_ViewBinding(LineFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.next_step = Utils.findRequiredViewAsType(source, R.id.next_step, "field 'next_step'", TextView.class);
  }

  @Override
  public void unbind() {
    LineFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.next_step = null;
  }
}
