/*
 * Binds CommunityHouseActivity's view fields and listeners to views found in a source, and later
 * undoes that binding. bind looks up each required view by id and casts it into the target's
 * field. For the three check boxes, the sort view, the map button and the release button, it also
 * attaches a listener that calls back into the target. Those six views are kept on an
 * InnerUnbinder, so unbind can detach their listeners and null the fields. bind must finish before
 * unbind runs, and each binding can be unbound once.
 */
package com.seltaza.zhaofang.ui.house;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

@SuppressWarnings("unchecked")
public class CommunityHouseActivity$$ViewBinder<T extends CommunityHouseActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field or method the id feeds, and the Finder uses it in the
    // error it reports when the view is missing.
    view = finder.findRequiredView(source, R.id_2.linear_title, "field 'mLinearTitle'");
    target.mLinearTitle = finder.castView(view, R.id_2.linear_title, "field 'mLinearTitle'");
    view = finder.findRequiredView(source, R.id_2.check_more, "field 'check_more' and method 'onCheckedChanged'");
    target.check_more = finder.castView(view, R.id_2.check_more, "field 'check_more'");
    // The raw view is kept on the unbinder so its checked-change listener can still be cleared
    // after the target field is nulled.
    unbinder.checkMoreView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          // All three check boxes route to the same target.onCheckedChanged, so the target tells
          // them apart by the CheckBox it receives. castParam narrows the CompoundButton to
          // CheckBox for that call.
          target.onCheckedChanged(
            finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "onCheckedChanged", 0), p1);
        }
      });
    view = finder.findRequiredView(source, R.id_2.check_house_type, "field 'check_house_type' and method 'onCheckedChanged'");
    target.check_house_type = finder.castView(view, R.id_2.check_house_type, "field 'check_house_type'");
    unbinder.checkHouseTypeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onCheckedChanged(
            finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "onCheckedChanged", 0), p1);
        }
      });
    view = finder.findRequiredView(source, R.id_2.check_price, "field 'check_price' and method 'onCheckedChanged'");
    target.check_price = finder.castView(view, R.id_2.check_price, "field 'check_price'");
    unbinder.checkPriceView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onCheckedChanged(
            finder.<CheckBox>castParam(p0, "onCheckedChanged", 0, "onCheckedChanged", 0), p1);
        }
      });
    // These are plain field bindings with no listener, so none of these views is stored on the
    // unbinder.
    view = finder.findRequiredView(source, R.id_2.house_listView, "field 'listView'");
    target.listView = finder.castView(view, R.id_2.house_listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id_2.load_dataView, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id_2.load_dataView, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id_2.rela_enpty_list, "field 'rela_enpty_list'");
    target.rela_enpty_list = finder.castView(view, R.id_2.rela_enpty_list, "field 'rela_enpty_list'");
    view = finder.findRequiredView(source, R.id_2.linear_start_entrust, "field 'mLinearStartEntrust'");
    target.mLinearStartEntrust = finder.castView(view, R.id_2.linear_start_entrust, "field 'mLinearStartEntrust'");
    view = finder.findRequiredView(source, R.id_2.frame_list, "field 'frame_list'");
    target.frame_list = finder.castView(view, R.id_2.frame_list, "field 'frame_list'");
    view = finder.findRequiredView(source, R.id_2.rl_sort_map_view, "field 'rlSortMapView'");
    target.rlSortMapView = finder.castView(view, R.id_2.rl_sort_map_view, "field 'rlSortMapView'");
    view = finder.findRequiredView(source, R.id_2.sort, "field 'sort' and method 'setSort'");
    target.sort = finder.castView(view, R.id_2.sort, "field 'sort'");
    unbinder.sortView = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still pending,
    // so a quick double tap calls setSort once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.setSort();
        }
      });
    // This id binds only a method, so no target field is set. The view is still stored so unbind
    // can remove its click listener.
    view = finder.findRequiredView(source, R.id_2.ibtn_map, "method 'gotoMapActivity'");
    unbinder.mapView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.gotoMapActivity();
        }
      });
    view = finder.findRequiredView(source, R.id_2.btn_release, "method 'releaseEntrust'");
    unbinder.releaseView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.releaseEntrust();
        }
      });
    return unbinder;
  }

  /**
   * Overridable hook that lets a subclass binder return its own InnerUnbinder subtype with more
   * views to clear.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CommunityHouseActivity> implements Unbinder {
    private T target;

    View checkMoreView;

    View checkHouseTypeView;

    View checkPriceView;

    View sortView;

    View mapView;

    View releaseView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind sets target to null, so a second call throws here instead of clearing
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Cleanup goes through the overridable unbind(T) before the target reference is dropped, so
      // subclasses can extend it.
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field bind set and removes the listeners from the six stored views, in the order
     * bind set them. It reads the stored view fields, so it relies on bind having completed.
     */
    protected void unbind(T target) {
      target.mLinearTitle = null;

      ((CompoundButton) checkMoreView).setOnCheckedChangeListener(null);
      target.check_more = null;

      ((CompoundButton) checkHouseTypeView).setOnCheckedChangeListener(null);
      target.check_house_type = null;

      ((CompoundButton) checkPriceView).setOnCheckedChangeListener(null);
      target.check_price = null;

      target.listView = null;
      target.refreshLayout = null;
      target.rela_enpty_list = null;
      target.mLinearStartEntrust = null;
      target.frame_list = null;
      target.rlSortMapView = null;

      sortView.setOnClickListener(null);
      target.sort = null;

      mapView.setOnClickListener(null);

      releaseView.setOnClickListener(null);
    }
  }
}
