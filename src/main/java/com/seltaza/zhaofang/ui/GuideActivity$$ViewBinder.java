/*
 * Wires the guide screen's pager, indicator container, red dot and start button into the
 * activity's fields, and routes taps on the start button to start(). bind returns an InnerUnbinder
 * that remembers the start button; its unbind clears the fields, detaches that listener and throws
 * if called again.
 */
package com.seltaza.zhaofang.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so the start button view can be stored on it as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.vp_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.vp_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.ll_container, "field 'llContainer'");
    view = finder.findRequiredView(source, R.id.iv_red_point, "field 'ivRedPoint'");
    target.ivRedPoint = finder.castView(view, R.id.iv_red_point, "field 'ivRedPoint'");
    // One lookup serves both the field and the click binding, hence the combined description the
    // finder reports if the view is missing.
    view = finder.findRequiredView(source, R.id.btn_start, "field 'tvStart' and method 'start'");
    target.tvStart = finder.castView(view, R.id.btn_start, "field 'tvStart'");
    unbinder.startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.start();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends GuideActivity> implements Unbinder {
    private T target;

    View startView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mViewPager = null;
      target.llContainer = null;
      target.ivRedPoint = null;
      // Detaching matters because the listener captures target; leaving it would keep the activity
      // reachable from the button.
      startView.setOnClickListener(null);
      target.tvStart = null;
    }
  }
}
