/*
 * Binds DeductionGateActivity's mTvRealPrice and mTvTips fields, and routes clicks on mTvTips and
 * the pay button to its onClick method. The two clickable views are kept in InnerUnbinder so
 * unbind can remove their listeners and null the fields. Unbinding is allowed once.
 */
package com.seltaza.zhaofang.ui.newhouse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class DeductionGateActivity$$ViewBinder<T extends DeductionGateActivity>
    implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_real_price, "field 'mTvRealPrice'");
    target.mTvRealPrice = finder.castView(view, R.id.tv_real_price, "field 'mTvRealPrice'");
    // mTvTips is both a field and a click target, so a single lookup serves both.
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'mTvTips' and method 'onClick'");
    target.mTvTips = finder.castView(view, R.id.tv_tips, "field 'mTvTips'");
    unbinder.view2131689833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Both listeners pass the clicked view to the same onClick, which lets the activity tell
        // the tips text and the pay button apart.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_pay, "method 'onClick'");
    unbinder.view2131689832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DeductionGateActivity> implements Unbinder {
    private T target;

    View view2131689832;

    View view2131689833;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws IllegalStateException because target is already null.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvRealPrice = null;
      view2131689833.setOnClickListener(null);
      target.mTvTips = null;
      view2131689832.setOnClickListener(null);
    }
  }
}
