/*
 * Looks up MyAccountActivity's title, toolbar, pager and status-bar views by id through Butter
 * Knife's Finder and stores them on the target. It returns an unbinder whose single unbind call
 * nulls the same four fields. No click listeners are set.
 */
package com.seltaza.zhaofang.ui.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class MyAccountActivity$$ViewBinder<T extends MyAccountActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
    target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_actionbar, "field 'mToolbarActionbar'");
    target.mToolbarActionbar = finder.castView(view, R.id.toolbar_actionbar, "field 'mToolbarActionbar'");
    view = finder.findRequiredView(source, R.id.vp_account, "field 'mVpAccount'");
    target.mVpAccount = finder.castView(view, R.id.vp_account, "field 'mVpAccount'");
    view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // Assigned without castView, so statusBar takes the found View as it is.
    target.statusBar = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends MyAccountActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeat unbind finds target already null and throws instead of clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mToolbarTitle = null;
      target.mToolbarActionbar = null;
      target.mVpAccount = null;
      target.statusBar = null;
    }
  }
}
