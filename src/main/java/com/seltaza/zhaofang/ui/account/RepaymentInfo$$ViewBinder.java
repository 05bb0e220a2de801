/*
 * Binds the single list view of a RepaymentInfo screen into its mLvRepaymentInfo field and returns
 * an unbinder that clears that field again. No listeners are attached, so the unbinder stores no
 * views, only the target.
 */
package com.seltaza.zhaofang.ui.account;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class RepaymentInfo$$ViewBinder<T extends RepaymentInfo> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Fails with the field description if the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.lv_repayment_info, "field 'mLvRepaymentInfo'");
    target.mLvRepaymentInfo = finder.castView(view, R.id.lv_repayment_info, "field 'mLvRepaymentInfo'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends RepaymentInfo> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mLvRepaymentInfo = null;
    }
  }
}
