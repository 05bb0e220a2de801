/*
 * Binds PhotoListActivity's pager and two text views into its fields and routes debounced clicks
 * on the home view to onViewClicked. The home view is kept only on the InnerUnbinder, not in any
 * activity field, so unbind reaches it there to clear its listener. unbind runs once, nulling the
 * three fields before removing the listener.
 */
package com.seltaza.zhaofang.ui.newhouse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class PhotoListActivity$$ViewBinder<T extends PhotoListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tv_index_photo, "field 'tvIndexPhoto'");
    target.tvIndexPhoto = finder.castView(view, R.id.tv_index_photo, "field 'tvIndexPhoto'");
    view = finder.findRequiredView(source, R.id.tv_photo_count, "field 'tvPhotoCount'");
    target.tvPhotoCount = finder.castView(view, R.id.tv_photo_count, "field 'tvPhotoCount'");
    // The description names a method binding, so a missing home view is reported against
    // onViewClicked rather than a field.
    view = finder.findRequiredView(source, R.id.home, "method 'onViewClicked'");
    unbinder.homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PhotoListActivity> implements Unbinder {
    private T target;

    View homeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after the unbind(target) hook returns, so an exception from that hook leaves
      // target set and a retry possible.
      target = null;
    }

    protected void unbind(T target) {
      target.mViewPager = null;
      target.tvIndexPhoto = null;
      target.tvPhotoCount = null;

      homeView.setOnClickListener(null);
    }
  }
}
