/*
 * Binds two range views, rsv_range_buy and rsv_range_rent, into mRsvRangeBuy and mRsvRangeRent and
 * returns an unbinder that nulls both. No listeners are attached here, so the unbinder keeps only
 * the activity reference.
 */
package com.seltaza.zhaofang.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class TestActivity$$ViewBinder<T extends TestActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rsv_range_buy, "field 'mRsvRangeBuy'");
    // castView checks the found view against the field's type, so a layout view of another type
    // fails during bind rather than later.
    target.mRsvRangeBuy = finder.castView(view, R.id.rsv_range_buy, "field 'mRsvRangeBuy'");
    view = finder.findRequiredView(source, R.id.rsv_range_rent, "field 'mRsvRangeRent'");
    target.mRsvRangeRent = finder.castView(view, R.id.rsv_range_rent, "field 'mRsvRangeRent'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends TestActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind a second time throws, since target is nulled right after the fields are
      // cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mRsvRangeBuy = null;
      target.mRsvRangeRent = null;
    }
  }
}
