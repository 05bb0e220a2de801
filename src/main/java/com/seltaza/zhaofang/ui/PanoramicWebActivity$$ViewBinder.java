/*
 * Binds the panoramic web screen's web view, cover image and toolbar title to the activity, and
 * makes the back view call onClick when tapped. The back view is kept only on the returned
 * InnerUnbinder so unbind can detach its listener after clearing the three fields; unbind may be
 * called once, and a second call throws IllegalStateException.
 */
package com.seltaza.zhaofang.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class PanoramicWebActivity$$ViewBinder<T extends PanoramicWebActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webView, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.coverImage, "field 'coverImage'");
    target.coverImage = finder.castView(view, R.id.coverImage, "field 'coverImage'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    // The back view has no field on the activity; its only use is the click binding below.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PanoramicWebActivity> implements Unbinder {
    private T target;

    View backView;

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
      target.mWebView = null;
      target.coverImage = null;
      target.toolbar_title = null;
      // Removing the listener drops the back view's hold on the anonymous listener, which
      // references the activity.
      backView.setOnClickListener(null);
    }
  }
}
