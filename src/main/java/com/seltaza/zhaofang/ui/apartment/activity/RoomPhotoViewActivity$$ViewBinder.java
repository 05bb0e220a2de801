/*
 * Binds RoomPhotoViewActivity's pager, index label and home control with ButterKnife and undoes it
 * on request. The home view also gets a debounced listener that calls target.onClick() without
 * passing the view. The returned InnerUnbinder keeps that view so unbind can detach the listener
 * before nulling all three fields. unbind may run only once.
 */
package com.seltaza.zhaofang.ui.apartment.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class RoomPhotoViewActivity$$ViewBinder<T extends com.seltaza.zhaofang.ui.apartment.activity.RoomPhotoViewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tv_index, "field 'tvIndex'");
    target.tvIndex = finder.castView(view, R.id.tv_index, "field 'tvIndex'");
    // The only clickable id here. A missing or wrongly typed home view throws during bind, after
    // viewPager and tvIndex are already set.
    view = finder.findRequiredView(source, R.id.home, "field 'home' and method 'onClick'");
    target.home = finder.castView(view, R.id.home, "field 'home'");
    // Stored in the unbinder so the listener can still be removed in unbind even if target.home
    // has been reassigned.
    unbinder.home = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.seltaza.zhaofang.ui.apartment.activity.RoomPhotoViewActivity> implements Unbinder {
    private T target;

    View home;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the fields in bind order and detaches the home listener. Otherwise the view would
     * keep the captured target reachable.
     */
    protected void unbind(T target) {
      target.viewPager = null;
      target.tvIndex = null;
      home.setOnClickListener(null);
      target.home = null;
    }
  }
}
