/*
 * Binds CollectHouseActivity's tab strip and view pager fields by id from source, and clears them
 * again on unbind. Only fields are set, with no listeners, so the unbinder holds nothing but the
 * target. bind throws if either id is missing or the view has another type. A second unbind throws
 * because target is nulled after the first.
 */
package com.seltaza.zhaofang.ui.house;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class CollectHouseActivity$$ViewBinder<T extends CollectHouseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id_2.tab_FindFragment_title, "field 'tab_FindFragment_title'");
    target.tab_FindFragment_title = finder.<TabLayout>castView(view, R.id_2.tab_FindFragment_title, "field 'tab_FindFragment_title'");
    view = finder.findRequiredView(source, R.id_2.vp_FindFragment_pager, "field 'vp_FindFragment_pager'");
    target.vp_FindFragment_pager = finder.<ViewPager>castView(view, R.id_2.vp_FindFragment_pager, "field 'vp_FindFragment_pager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CollectHouseActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null)  throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling target marks the bindings as cleared for the check above.
      target = null;
    }

    protected void unbind(T target) {
      target.tab_FindFragment_title = null;
      target.vp_FindFragment_pager = null;
    }
  }
}
