/*
 * Fills RecentConsultActivity's recycler and status view fields from its layout by resource id and
 * returns an unbinder that nulls them. No listeners are attached, so the unbinder needs only the
 * target.
 */
package com.seltaza.zhaofang.ui.entrust;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.classic.common.MultipleStatusView;
import com.seltaza.zhaofang.R;

public class RecentConsultActivity$$ViewBinder<T extends RecentConsultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    RecentConsultActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // bind fails here if the layout lacks this id, and castView fails if the view is not a
    // RecyclerView.
    view = finder.findRequiredView(source, R.id.recycler_house_intro, "field 'mRecyclerHouseIntro'");
    target.mRecyclerHouseIntro = finder.<RecyclerView>castView(view, R.id.recycler_house_intro, "field 'mRecyclerHouseIntro'");
    view = finder.findRequiredView(source, R.id.layout_status, "field 'mLayoutStatus'");
    target.mLayoutStatus = finder.<MultipleStatusView>castView(view, R.id.layout_status, "field 'mLayoutStatus'");
    return unbinder;
  }

  /**
   * A subclass binder can override this to return an unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends RecentConsultActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so a second unbind throws instead of clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the two fields bind set are cleared, leaving the activity with no references to those
     * views.
     */
    protected void unbind(T target) {
      target.mRecyclerHouseIntro = null;
      target.mLayoutStatus = null;
    }
  }
}
