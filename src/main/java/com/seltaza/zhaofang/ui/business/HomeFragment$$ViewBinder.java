/*
 * Wires HomeFragment's layout into the fragment. bind looks up each required view under the given
 * source and casts it into the matching fragment field. It also attaches debounced click listeners
 * that call selectCity, callToFindEntrust, clickDiscount, callToSearch, lookSecondHandHouse or
 * lookNewHouse. Every view that gets a listener is also stored in the InnerUnbinder that bind
 * returns. The caller must keep that unbinder and call unbind once when the views go away: it
 * detaches those listeners and nulls the fragment's view fields, and a second call throws.
 */
package com.seltaza.zhaofang.ui.business;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded in it as soon as
    // its listener is set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming this description when the id is missing from the
    // layout, so a layout that drops the view breaks at bind time rather than leaving a null field
    // for later; the description names both the field and the click method the view feeds.
    view = finder.findRequiredView(source, R.id_2.tv_city_name, "field 'mTvCityName' and method 'selectCity'");
    // castView converts to the field's declared type; a layout view of another type fails here
    // with the field name in the message.
    target.mTvCityName = finder.castView(view, R.id_2.tv_city_name, "field 'mTvCityName'");
    unbinder.tvCityNameView = view;
    // The debounced listener drops further clicks that arrive before the main thread re-enables
    // clicking, so a double tap runs selectCity once; the label at tv_bar_city_name routes to the
    // same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCity();
      }
    });
    // Views bound only to a field get no listener and are not recorded in the unbinder; unbind
    // clears them by nulling the field alone.
    view = finder.findRequiredView(source, R.id_2.frame_city_info, "field 'mFrameCityInfo'");
    target.mFrameCityInfo = finder.castView(view, R.id_2.frame_city_info, "field 'mFrameCityInfo'");
    view = finder.findRequiredView(source, R.id_2.tv_bar_city_name, "field 'mTvBarCityName' and method 'selectCity'");
    target.mTvBarCityName = finder.castView(view, R.id_2.tv_bar_city_name, "field 'mTvBarCityName'");
    unbinder.tvBarCityNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCity();
      }
    });
    view = finder.findRequiredView(source, R.id_2.ibtn_find_entrust, "field 'mIbtnFindEntrust' and method 'callToFindEntrust'");
    target.mIbtnFindEntrust = finder.castView(view, R.id_2.ibtn_find_entrust, "field 'mIbtnFindEntrust'");
    unbinder.ibtnFindEntrustView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callToFindEntrust();
      }
    });
    view = finder.findRequiredView(source, R.id_2.linear_home_new_header_hidden_bar, "field 'mLinearHeaderHiddenBar'");
    target.mLinearHeaderHiddenBar = finder.castView(view, R.id_2.linear_home_new_header_hidden_bar, "field 'mLinearHeaderHiddenBar'");
    view = finder.findRequiredView(source, R.id_2.rela_header_home_new, "field 'mRelaHeaderHomeNew'");
    target.mRelaHeaderHomeNew = finder.castView(view, R.id_2.rela_header_home_new, "field 'mRelaHeaderHomeNew'");
    view = finder.findRequiredView(source, R.id_2.frame_header_bar_container, "field 'mFrameHeaderBarContainer'");
    target.mFrameHeaderBarContainer = finder.castView(view, R.id_2.frame_header_bar_container, "field 'mFrameHeaderBarContainer'");
    view = finder.findRequiredView(source, R.id_2.linear_home_hot_activity, "field 'mLinearHomeHotActivity'");
    target.mLinearHomeHotActivity = finder.castView(view, R.id_2.linear_home_hot_activity, "field 'mLinearHomeHotActivity'");
    view = finder.findRequiredView(source, R.id_2.linear_home_recom_house, "field 'mLinearHomeRecomHouse'");
    target.mLinearHomeRecomHouse = finder.castView(view, R.id_2.linear_home_recom_house, "field 'mLinearHomeRecomHouse'");
    view = finder.findRequiredView(source, R.id_2.linear_home_tools, "field 'mLinearHomeTools'");
    target.mLinearHomeTools = finder.castView(view, R.id_2.linear_home_tools, "field 'mLinearHomeTools'");
    view = finder.findRequiredView(source, R.id_2.scroll_home_main, "field 'mScrollHomeMain'");
    target.mScrollHomeMain = finder.castView(view, R.id_2.scroll_home_main, "field 'mScrollHomeMain'");
    view = finder.findRequiredView(source, R.id_2.pager_hot_activity_img, "field 'mPagerHotActivityImg'");
    target.mPagerHotActivityImg = finder.castView(view, R.id_2.pager_hot_activity_img, "field 'mPagerHotActivityImg'");
    view = finder.findRequiredView(source, R.id_2.pager_hot_activity, "field 'mPagerHotActivity'");
    target.mPagerHotActivity = finder.castView(view, R.id_2.pager_hot_activity, "field 'mPagerHotActivity'");
    view = finder.findRequiredView(source, R.id_2.cv_hot_activity_img, "field 'mCvHotActivityImg'");
    target.mCvHotActivityImg = finder.castView(view, R.id_2.cv_hot_activity_img, "field 'mCvHotActivityImg'");
    view = finder.findRequiredView(source, R.id_2.tv_discount_money, "field 'mTvDiscountMoney'");
    target.mTvDiscountMoney = finder.castView(view, R.id_2.tv_discount_money, "field 'mTvDiscountMoney'");
    view = finder.findRequiredView(source, R.id_2.frame_discount, "field 'mFrameDiscount' and method 'clickDiscount'");
    target.mFrameDiscount = finder.castView(view, R.id_2.frame_discount, "field 'mFrameDiscount'");
    unbinder.frameDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDiscount();
      }
    });
    view = finder.findRequiredView(source, R.id_2.layout_btn, "field 'mLayoutBtns'");
    target.mLayoutBtns = finder.castView(view, R.id_2.layout_btn, "field 'mLayoutBtns'");
    view = finder.findRequiredView(source, R.id_2.indicator, "field 'mlayoutIndicator'");
    target.mlayoutIndicator = finder.castView(view, R.id_2.indicator, "field 'mlayoutIndicator'");
    view = finder.findRequiredView(source, R.id_2.lin_hot_new_house, "field 'mLinHotNewHouse'");
    target.mLinHotNewHouse = finder.castView(view, R.id_2.lin_hot_new_house, "field 'mLinHotNewHouse'");
    view = finder.findRequiredView(source, R.id_2.lin_new_house, "field 'mLinNewHouse'");
    target.mLinNewHouse = finder.castView(view, R.id_2.lin_new_house, "field 'mLinNewHouse'");
    view = finder.findRequiredView(source, R.id_2.lin_look_more, "field 'mLinLookMore'");
    target.mLinLookMore = finder.castView(view, R.id_2.lin_look_more, "field 'mLinLookMore'");
    // btn_search has a click method but no field, so the unbinder holds the only reference to it
    // that is later used to remove its listener.
    view = finder.findRequiredView(source, R.id_2.btn_search, "method 'callToSearch'");
    unbinder.btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callToSearch();
      }
    });
    // The top search text and the search button both call callToSearch.
    view = finder.findRequiredView(source, R.id_2.tv_search_top, "method 'callToSearch'");
    unbinder.tvSearchTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callToSearch();
      }
    });
    view = finder.findRequiredView(source, R.id_2.lin_second_hand_house_recommend, "method 'lookSecondHandHouse'");
    unbinder.linSecondHandHouseRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookSecondHandHouse();
      }
    });
    view = finder.findRequiredView(source, R.id_2.lin_new_house_recommend, "method 'lookNewHouse'");
    unbinder.linNewHouseRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookNewHouse();
      }
    });
    // The fragment's fields stay bound until the caller invokes unbind on this returned object.
    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can return its own InnerUnbinder subclass with extra
   * teardown.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the target and the eight clickable views, so that teardown can reach views that have no
   * fragment field.
   */
  protected static class InnerUnbinder<T extends HomeFragment> implements Unbinder {
    /**
     * Non-null until the first unbind; a null value marks the bindings as already cleared.
     */
    private T target;

    View tvCityNameView;

    View tvBarCityNameView;

    View ibtnFindEntrustView;

    View frameDiscountView;

    View btnSearchView;

    View tvSearchTopView;

    View linSecondHandHouseRecommendView;

    View linNewHouseRecommendView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Declared final so the once-only check always runs; per-view teardown belongs in the
     * unbind(T) overload.
     */
    @Override
    public final void unbind() {
      // A second call throws IllegalStateException instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after clearing lets the fragment be collected even while this
      // unbinder is still held.
      target = null;
    }

    /**
     * Follows the order of bind: listeners are set to null on the stored views and every bound
     * fragment field is nulled, so fragment code running later sees null views, which is why
     * HomeFragment's header bitmap callback checks mRelaHeaderHomeNew.
     */
    protected void unbind(T target) {
      tvCityNameView.setOnClickListener(null);
      target.mTvCityName = null;
      target.mFrameCityInfo = null;
      tvBarCityNameView.setOnClickListener(null);
      target.mTvBarCityName = null;
      ibtnFindEntrustView.setOnClickListener(null);
      target.mIbtnFindEntrust = null;
      target.mLinearHeaderHiddenBar = null;
      target.mRelaHeaderHomeNew = null;
      target.mFrameHeaderBarContainer = null;
      target.mLinearHomeHotActivity = null;
      target.mLinearHomeRecomHouse = null;
      target.mLinearHomeTools = null;
      target.mScrollHomeMain = null;
      target.mPagerHotActivityImg = null;
      target.mPagerHotActivity = null;
      target.mCvHotActivityImg = null;
      target.mTvDiscountMoney = null;
      frameDiscountView.setOnClickListener(null);
      target.mFrameDiscount = null;
      target.mLayoutBtns = null;
      target.mlayoutIndicator = null;
      target.mLinHotNewHouse = null;
      target.mLinNewHouse = null;
      target.mLinLookMore = null;
      btnSearchView.setOnClickListener(null);
      tvSearchTopView.setOnClickListener(null);
      linSecondHandHouseRecommendView.setOnClickListener(null);
      linNewHouseRecommendView.setOnClickListener(null);
    }
  }
}
