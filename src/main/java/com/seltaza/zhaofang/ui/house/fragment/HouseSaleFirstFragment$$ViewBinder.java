/*
 * Binds the views of HouseSaleFirstFragment: a rent-type radio group, two radio buttons and a
 * search layout that forward clicks to the fragment, plus a building-name text, a recycler view,
 * three more radio buttons and a tips text. Clicks go through ButterKnife's
 * DebouncingOnClickListener. The unbinder keeps the three clickable views so it can remove their
 * listeners and then null the fragment's fields.
 */
package com.seltaza.zhaofang.ui.house.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class HouseSaleFirstFragment$$ViewBinder<T extends HouseSaleFirstFragment> implements ViewBinder<T> {

  protected static class InnerUnbinder<T extends HouseSaleFirstFragment> implements Unbinder {
    private T target;

    /**
     * Copies of the three clickable views, so unbind can detach their listeners without going
     * through the fragment.
     */
    View rbtnZzView;
    View rbtnHzView;
    View layoutSearchView;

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
      target.mRadioRentType = null;
      // Each listener is removed just before its field is cleared; the listeners capture the
      // fragment, so dropping them means these views no longer reach it.
      rbtnZzView.setOnClickListener(null);
      target.mRbtnZz = null;
      rbtnHzView.setOnClickListener(null);
      target.mRbtnHz = null;
      layoutSearchView.setOnClickListener(null);
      target.mLayoutSearch = null;
      // The remaining views got no listeners in bind, so only their fields are cleared.
      target.mTvBuildName = null;
      target.mRecycleView = null;
      target.mRbtnResidence = null;
      target.mRbtnVilla = null;
      target.mRbtnShop = null;
      target.mTvBuildTips = null;
    }
  }

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.radio_rent_type, "field 'mRadioRentType'");
    target.mRadioRentType = finder.castView(view, R.id.radio_rent_type, "field 'mRadioRentType'");
    view = finder.findRequiredView(source, R.id.rbtn_zz, "field 'mRbtnZz' and method 'onClick'");
    target.mRbtnZz = finder.castView(view, R.id.rbtn_zz, "field 'mRbtnZz'");
    unbinder.rbtnZzView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // debounced, so a quick double tap does not reach onClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // The two rent-type buttons share onClick(View), which receives the tapped button.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rbtn_hz, "field 'mRbtnHz' and method 'onClick'");
    target.mRbtnHz = finder.castView(view, R.id.rbtn_hz, "field 'mRbtnHz'");
    unbinder.rbtnHzView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_search, "field 'mLayoutSearch' and method 'onClick'");
    target.mLayoutSearch = finder.castView(view, R.id.layout_search, "field 'mLayoutSearch'");
    unbinder.layoutSearchView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // The search layout calls the no-argument onClick overload instead, so its handler does
          // not learn which view was tapped.
          target.onClick();
        }
      });
    // From here the views are only stored; this binder sets no listener on them.
    view = finder.findRequiredView(source, R.id.tv_build_name, "field 'mTvBuildName'");
    target.mTvBuildName = finder.castView(view, R.id.tv_build_name, "field 'mTvBuildName'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'mRecycleView'");
    target.mRecycleView = finder.castView(view, R.id.recycle_view, "field 'mRecycleView'");
    view = finder.findRequiredView(source, R.id.rbtn_residence, "field 'mRbtnResidence'");
    target.mRbtnResidence = finder.castView(view, R.id.rbtn_residence, "field 'mRbtnResidence'");
    view = finder.findRequiredView(source, R.id.rbtn_villa, "field 'mRbtnVilla'");
    target.mRbtnVilla = finder.castView(view, R.id.rbtn_villa, "field 'mRbtnVilla'");
    view = finder.findRequiredView(source, R.id.rbtn_shop, "field 'mRbtnShop'");
    target.mRbtnShop = finder.castView(view, R.id.rbtn_shop, "field 'mRbtnShop'");
    view = finder.findRequiredView(source, R.id.tv_build_tips, "field 'mTvBuildTips'");
    target.mTvBuildTips = finder.castView(view, R.id.tv_build_tips, "field 'mTvBuildTips'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }
}
