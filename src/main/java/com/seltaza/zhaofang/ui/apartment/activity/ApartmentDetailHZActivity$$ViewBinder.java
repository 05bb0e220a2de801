/*
 * Wires the views of the apartment detail screen into the activity's fields and attaches their
 * listeners, then undoes that on unbind. bind looks up each view by id in source through the
 * Finder, casts it to the field's type and stores it on the target. The five views that get
 * listeners are also recorded on an InnerUnbinder so those listeners can be removed later. bind
 * returns that InnerUnbinder, whose unbind must be called once after bind: it clears the target's
 * fields and listeners, and a second call throws.
 */
package com.seltaza.zhaofang.ui.apartment.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * Implements Butterknife's ViewBinder for the activity or any subclass of it, so the same binding
 * code serves whatever type T narrows to.
 */
public class ApartmentDetailHZActivity$$ViewBinder<T extends ApartmentDetailHZActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each listener-bearing view can be recorded on it as soon as
    // it is found; createUnbinder is the hook a subclass binder can override to return its own
    // InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails, quoting the given description, when the id is absent from source, so
    // every view below must exist in the layout. contentView takes the platform content root with
    // no cast, since the field accepts a plain View.
    view = finder.findRequiredView(source, android.R.id.content, "field 'contentView'");
    target.contentView = view;
    view = finder.findRequiredView(source, R.id.pager_empty, "field 'pagerEmpty'");
    // castView converts the found view to the field's declared type and fails with the description
    // when the view is of another class.
    target.pagerEmpty = finder.castView(view, R.id.pager_empty, "field 'pagerEmpty'");
    view = finder.findRequiredView(source, R.id.pager_empty_editable, "field 'pagerEmptyEditable'");
    target.pagerEmptyEditable = finder.castView(view, R.id.pager_empty_editable, "field 'pagerEmptyEditable'");
    // The description names both the field and the handler because this one view feeds both.
    view = finder.findRequiredView(source, R.id.adv_pager, "field 'advPager' and method 'onPageSeleced'");
    target.advPager = finder.castView(view, R.id.adv_pager, "field 'advPager'");
    // Kept so unbind can detach the page listener from this exact view.
    unbinder.advPagerView = view;
    ((ViewPager) view).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        // The handler call is bracketed by enter and exit calls on the trace engine, so its work
        // is recorded as one page-selected event; the exit call runs only if onPageSeleced returns
        // normally.
        NBSEventTraceEngine.onPageSelectedEnter(position, this);
        target.onPageSeleced(position);
        NBSEventTraceEngine.onPageSelectedExit();
      }

      // Scroll progress and scroll-state changes are ignored; only a page selection reaches the
      // activity.
      @Override
      public void onPageScrolled(int position, float positionOffset,
          int positionOffsetPixels) {
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });
    view = finder.findRequiredView(source, R.id.show720, "field 'show720'");
    target.show720 = finder.castView(view, R.id.show720, "field 'show720'");
    view = finder.findRequiredView(source, R.id.finger, "field 'finger'");
    target.finger = finder.castView(view, R.id.finger, "field 'finger'");
    view = finder.findRequiredView(source, R.id.pagerParent, "field 'pagerParent'");
    target.pagerParent = finder.castView(view, R.id.pagerParent, "field 'pagerParent'");
    view = finder.findRequiredView(source, R.id.img_pager_indicator, "field 'imgPagerIndicator'");
    target.imgPagerIndicator = finder.castView(view, R.id.img_pager_indicator, "field 'imgPagerIndicator'");
    view = finder.findRequiredView(source, R.id.rela_viewpager, "field 'relaViewpager'");
    target.relaViewpager = finder.castView(view, R.id.rela_viewpager, "field 'relaViewpager'");
    // Back and share both route to onViewClicked, which receives the clicked view and so must tell
    // the two apart itself, for example by id.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onViewClicked'");
    target.mBtnBack = finder.castView(view, R.id.btn_back, "field 'mBtnBack'");
    unbinder.btnBackView = view;
    // The debouncing listener drops clicks that arrive before the main thread has run the
    // re-enable step posted by the previous click, so a fast double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.btn_share, "field 'mBtnShare' and method 'onViewClicked'");
    target.mBtnShare = finder.castView(view, R.id.btn_share, "field 'mBtnShare'");
    unbinder.btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.customActionBar, "field 'mCustomActionBar'");
    target.mCustomActionBar = finder.castView(view, R.id.customActionBar, "field 'mCustomActionBar'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrollView, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.img_collect, "field 'mImgCollect'");
    target.mImgCollect = finder.castView(view, R.id.img_collect, "field 'mImgCollect'");
    view = finder.findRequiredView(source, R.id.tv_collect, "field 'mTvCollect'");
    target.mTvCollect = finder.castView(view, R.id.tv_collect, "field 'mTvCollect'");
    view = finder.findRequiredView(source, R.id.layout_apartment_info, "field 'mApartmentInfo'");
    target.mApartmentInfo = finder.castView(view, R.id.layout_apartment_info, "field 'mApartmentInfo'");
    view = finder.findRequiredView(source, R.id.listview, "field 'mRoomListview'");
    target.mRoomListview = finder.castView(view, R.id.listview, "field 'mRoomListview'");
    view = finder.findRequiredView(source, R.id.ancillary_facility, "field 'mAncillaryFacility'");
    target.mAncillaryFacility = finder.castView(view, R.id.ancillary_facility, "field 'mAncillaryFacility'");
    view = finder.findRequiredView(source, R.id.girdview_peripheral, "field 'mGirdviewPeripheral'");
    target.mGirdviewPeripheral = finder.castView(view, R.id.girdview_peripheral, "field 'mGirdviewPeripheral'");
    view = finder.findRequiredView(source, R.id.layout_flow, "field 'mLayoutLable'");
    target.mLayoutLable = finder.castView(view, R.id.layout_flow, "field 'mLayoutLable'");
    view = finder.findRequiredView(source, R.id.text_describe, "field 'mTextDesc'");
    target.mTextDesc = finder.castView(view, R.id.text_describe, "field 'mTextDesc'");
    view = finder.findRequiredView(source, R.id.mPeripheral_matching, "field 'mPeripheralMatching'");
    target.mPeripheralMatching = finder.castView(view, R.id.mPeripheral_matching, "field 'mPeripheralMatching'");
    view = finder.findRequiredView(source, R.id.peripheral_matching, "field 'peripheralMatching'");
    target.peripheralMatching = finder.castView(view, R.id.peripheral_matching, "field 'peripheralMatching'");
    view = finder.findRequiredView(source, R.id.lin_peripheral_matching, "field 'linPeripheralMatching'");
    target.linPeripheralMatching = finder.castView(view, R.id.lin_peripheral_matching, "field 'linPeripheralMatching'");
    view = finder.findRequiredView(source, R.id.bmapView, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.bmapView, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.btn_poi_bus, "field 'btnPoiBus'");
    target.btnPoiBus = finder.castView(view, R.id.btn_poi_bus, "field 'btnPoiBus'");
    view = finder.findRequiredView(source, R.id.btn_poi_subway, "field 'btnPoiSubway'");
    target.btnPoiSubway = finder.castView(view, R.id.btn_poi_subway, "field 'btnPoiSubway'");
    view = finder.findRequiredView(source, R.id.btn_poi_school, "field 'btnPoiSchool'");
    target.btnPoiSchool = finder.castView(view, R.id.btn_poi_school, "field 'btnPoiSchool'");
    view = finder.findRequiredView(source, R.id.btn_poi_hospital, "field 'btnPoiHospital'");
    target.btnPoiHospital = finder.castView(view, R.id.btn_poi_hospital, "field 'btnPoiHospital'");
    view = finder.findRequiredView(source, R.id.btn_poi_bank, "field 'btnPoiBank'");
    target.btnPoiBank = finder.castView(view, R.id.btn_poi_bank, "field 'btnPoiBank'");
    view = finder.findRequiredView(source, R.id.btn_poi_recreation, "field 'btnPoiRecreation'");
    target.btnPoiRecreation = finder.castView(view, R.id.btn_poi_recreation, "field 'btnPoiRecreation'");
    view = finder.findRequiredView(source, R.id.btn_poi_shopping, "field 'btnPoiShopping'");
    target.btnPoiShopping = finder.castView(view, R.id.btn_poi_shopping, "field 'btnPoiShopping'");
    view = finder.findRequiredView(source, R.id.btn_poi_repast, "field 'btnPoiRepast'");
    target.btnPoiRepast = finder.castView(view, R.id.btn_poi_repast, "field 'btnPoiRepast'");
    view = finder.findRequiredView(source, R.id.btn_poi_fitness, "field 'btnPoiFitness'");
    target.btnPoiFitness = finder.castView(view, R.id.btn_poi_fitness, "field 'btnPoiFitness'");
    view = finder.findRequiredView(source, R.id.radio_poi_type, "field 'radioPoiType'");
    target.radioPoiType = finder.castView(view, R.id.radio_poi_type, "field 'radioPoiType'");
    view = finder.findRequiredView(source, R.id.layout_scroll, "field 'layoutScroll'");
    target.layoutScroll = finder.castView(view, R.id.layout_scroll, "field 'layoutScroll'");
    // Tapping the map container calls toLocation with the tapped view.
    view = finder.findRequiredView(source, R.id.rel_map, "field 'relMap' and method 'toLocation'");
    target.relMap = finder.castView(view, R.id.rel_map, "field 'relMap'");
    unbinder.relMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLocation(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stub_subscribe_layout, "field 'mStubSubscribeLayout'");
    target.mStubSubscribeLayout = finder.castView(view, R.id.stub_subscribe_layout, "field 'mStubSubscribeLayout'");
    view = finder.findRequiredView(source, R.id.stub_normal_layout, "field 'mStubNormalLayout'");
    target.mStubNormalLayout = finder.castView(view, R.id.stub_normal_layout, "field 'mStubNormalLayout'");
    view = finder.findRequiredView(source, R.id.lv_loading, "field 'mLoading'");
    target.mLoading = finder.castView(view, R.id.lv_loading, "field 'mLoading'");
    // lin_collect is bound only for its click handler; no target field is assigned, so the
    // unbinder holds the only reference to it here.
    view = finder.findRequiredView(source, R.id.lin_collect, "method 'collect'");
    unbinder.linCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // collect takes no argument, so the clicked view is not passed on.
        target.collect();
      }
    });
    // The returned unbinder keeps a reference to the target until unbind is called.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus the five views that carry listeners, because those listeners must be
   * cleared through the views themselves; lin_collect, for one, has no field on the target.
   */
  protected static class InnerUnbinder<T extends ApartmentDetailHZActivity> implements Unbinder {
    /**
     * Set to null by the first unbind, which makes this field double as the already-unbound flag.
     */
    private T target;

    View advPagerView;

    View btnBackView;

    View btnShareView;

    View relMapView;

    View linCollectView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Trace: the first unbind clears everything and nulls target; a second call finds target
      // null and throws, so each bind allows exactly one unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Passing target explicitly lets a subclass override clear its own fields around a call to
      // super.unbind(target).
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed through the stored view before the matching field is nulled.
     * Removing them also stops the anonymous listeners, which capture target, from holding the
     * activity through its views.
     */
    protected void unbind(T target) {
      target.contentView = null;
      target.pagerEmpty = null;
      target.pagerEmptyEditable = null;
      ((ViewPager) advPagerView).setOnPageChangeListener(null);
      target.advPager = null;
      target.show720 = null;
      target.finger = null;
      target.pagerParent = null;
      target.imgPagerIndicator = null;
      target.relaViewpager = null;
      btnBackView.setOnClickListener(null);
      target.mBtnBack = null;
      target.mTvTitle = null;
      btnShareView.setOnClickListener(null);
      target.mBtnShare = null;
      target.mCustomActionBar = null;
      target.mScrollView = null;
      target.mImgCollect = null;
      target.mTvCollect = null;
      target.mApartmentInfo = null;
      target.mRoomListview = null;
      target.mAncillaryFacility = null;
      target.mGirdviewPeripheral = null;
      target.mLayoutLable = null;
      target.mTextDesc = null;
      target.mPeripheralMatching = null;
      target.peripheralMatching = null;
      target.linPeripheralMatching = null;
      target.mMapView = null;
      target.btnPoiBus = null;
      target.btnPoiSubway = null;
      target.btnPoiSchool = null;
      target.btnPoiHospital = null;
      target.btnPoiBank = null;
      target.btnPoiRecreation = null;
      target.btnPoiShopping = null;
      target.btnPoiRepast = null;
      target.btnPoiFitness = null;
      target.radioPoiType = null;
      target.layoutScroll = null;
      relMapView.setOnClickListener(null);
      target.relMap = null;
      target.mStubSubscribeLayout = null;
      target.mStubNormalLayout = null;
      target.mLoading = null;
      // The collect view has no target field, so clearing its listener is the only step for it.
      linCollectView.setOnClickListener(null);
    }
  }
}
