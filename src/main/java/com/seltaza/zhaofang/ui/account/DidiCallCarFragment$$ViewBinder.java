/*
 * Binds the fragment's list, its refresh layout and the containers for rows and for the empty
 * state to its fields, raising an error if any id is missing. It returns an unbinder that nulls
 * those four fields once.
 */
package com.seltaza.zhaofang.ui.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class DidiCallCarFragment$$ViewBinder<T extends DidiCallCarFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.load_dataView, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.load_dataView, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.rela_list, "field 'mRelaList'");
    target.mRelaList = finder.castView(view, R.id.rela_list, "field 'mRelaList'");
    view = finder.findRequiredView(source, R.id.rela_no_data, "field 'mRelaNoData'");
    target.mRelaNoData = finder.castView(view, R.id.rela_no_data, "field 'mRelaNoData'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DidiCallCarFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings are already cleared, so unbind can succeed only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Because bind attaches no listeners, only the fields need clearing and no views are kept on
     * the unbinder.
     */
    protected void unbind(T target) {
      target.mListView = null;
      target.refreshLayout = null;
      target.mRelaList = null;
      target.mRelaNoData = null;
    }
  }
}
