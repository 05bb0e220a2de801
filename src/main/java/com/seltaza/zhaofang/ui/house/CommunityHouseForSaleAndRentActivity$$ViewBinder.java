/*
 * Binds CommunityHouseForSaleAndRentActivity's tab layout, view pager and status bar view to its
 * fields, and routes clicks on the back icon to onViewClicked. The unbinder keeps the back icon
 * only because it carries a listener. unbind nulls the three fields, detaches that listener, and
 * may be called only once.
 */
package com.seltaza.zhaofang.ui.house;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.ui.entrust.widget.ExtensionTabLayout;

public class CommunityHouseForSaleAndRentActivity$$ViewBinder<T extends CommunityHouseForSaleAndRentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id_2.layout_house_tab, "field 'mLayoutHouseTab'");
    target.mLayoutHouseTab = finder.<ExtensionTabLayout>castView(view, R.id_2.layout_house_tab, "field 'mLayoutHouseTab'");
    view = finder.findRequiredView(source, R.id_2.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.<ViewPager>castView(view, R.id_2.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id_2.status_bar, "field 'statusBar'");
    // statusBar is a plain View field, so no cast is needed.
    target.statusBar = view;
    // The back icon is looked up only for its click handler and the activity has no field for it,
    // yet a missing id still throws.
    view = finder.findRequiredView(source, R.id_2.iv_back, "method 'onViewClicked'");
    unbinder.backView = view;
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

  protected static class InnerUnbinder<T extends CommunityHouseForSaleAndRentActivity> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null)  throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mLayoutHouseTab = null;
      target.mViewPager = null;
      target.statusBar = null;
      // The listener captures target, so clearing it stops clicks from reaching the activity after
      // unbind.
      backView.setOnClickListener(null);
    }
  }
}
