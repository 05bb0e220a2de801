/*
 * Looks up five views in the subscribe list activity's layout and stores them in its fields, with
 * no listeners attached. Because nothing needs detaching, InnerUnbinder keeps only the target. Its
 * one-time unbind nulls the five fields and then throws IllegalStateException if called again.
 */
package com.seltaza.zhaofang.ui.apartment.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class ApartmentSubscribeListActivity$$ViewBinder<T extends ApartmentSubscribeListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A required lookup: a layout without apartment_listView fails bind, with the field name in
    // the error.
    view = finder.findRequiredView(source, R.id.apartment_listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.apartment_listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.load_dataView, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.load_dataView, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.rl_no_data, "field 'mRlNoData'");
    target.mRlNoData = finder.castView(view, R.id.rl_no_data, "field 'mRlNoData'");
    view = finder.findRequiredView(source, R.id.rl_house_list, "field 'mRlHouseList'");
    target.mRlHouseList = finder.castView(view, R.id.rl_house_list, "field 'mRlHouseList'");
    view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // status_bar is stored as a plain View, so no cast step is needed.
    target.statusBar = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ApartmentSubscribeListActivity> implements Unbinder {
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
     * Only nulls fields, because bind registered no listeners that would need removing.
     */
    protected void unbind(T target) {
      target.mListView = null;
      target.refreshLayout = null;
      target.mRlNoData = null;
      target.mRlHouseList = null;
      target.statusBar = null;
    }
  }
}
