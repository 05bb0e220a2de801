/*
 * Binds the toolbar container and status bar of Web2Activity into its fields and returns an
 * unbinder that nulls both again; no click handlers are set. The unbinder's unbind works once and
 * throws on any later call.
 */
package com.seltaza.zhaofang.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class Web2Activity$$ViewBinder<T extends Web2Activity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_container, "field 'mToolbarContainer'");
    target.mToolbarContainer = finder.castView(view, R.id.toolbar_container, "field 'mToolbarContainer'");
    view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // No castView here, so statusBar receives the found view as a plain View.
    target.statusBar = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends Web2Activity> implements Unbinder {
    private T target;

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
     * Only fields are cleared; this screen has no listeners to detach.
     */
    protected void unbind(T target) {
      target.mToolbarContainer = null;
      target.statusBar = null;
    }
  }
}
