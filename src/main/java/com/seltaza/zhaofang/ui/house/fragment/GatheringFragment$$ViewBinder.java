/*
 * Binds a GatheringFragment's alert text view and recycler view from a source through a Finder,
 * and returns an unbinder that clears both fields, once only.
 */
package com.seltaza.zhaofang.ui.house.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class GatheringFragment$$ViewBinder<T extends GatheringFragment> implements ViewBinder<T> {

  protected static class InnerUnbinder<T extends GatheringFragment> implements Unbinder {
    private T target;
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first call sets target to null, so a second unbind stops here instead of reaching
      // unbind(null).
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTxtRobotAlert = null;
      target.mRecycleView = null;
    }
  }

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before the lookups, but bind returns it only if both lookups
    // succeed; a missing required view makes bind fail before that.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.txt_robot_alert, "field 'mTxtRobotAlert'");
    target.mTxtRobotAlert = finder.castView(view, R.id.txt_robot_alert, "field 'mTxtRobotAlert'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'mRecycleView'");
    target.mRecycleView = finder.castView(view, R.id.recycle_view, "field 'mRecycleView'");
    return unbinder;
  }

  /**
   * Protected, so a subclass can return an InnerUnbinder subclass whose unbind(T) clears more
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }
}
