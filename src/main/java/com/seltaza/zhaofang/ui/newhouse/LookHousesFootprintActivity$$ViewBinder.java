/*
 * Binds LookHousesFootprintActivity's list, refresh layout and empty-state view into its fields by
 * ID, with no click handlers. The returned Unbinder nulls those three fields once, and a second
 * unbind call throws IllegalStateException.
 */
package com.seltaza.zhaofang.ui.newhouse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class LookHousesFootprintActivity$$ViewBinder<T extends LookHousesFootprintActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Lookups run in order, so a missing ID throws before the later fields are assigned, while the
    // earlier ones stay set.
    view = finder.findRequiredView(source, R.id.parent_listview, "field 'parentListView'");
    target.parentListView = finder.castView(view, R.id.parent_listview, "field 'parentListView'");
    view = finder.findRequiredView(source, R.id.load_dataView, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.load_dataView, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.rela_no_data, "field 'layoutEmpty'");
    target.layoutEmpty = finder.castView(view, R.id.rela_no_data, "field 'layoutEmpty'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LookHousesFootprintActivity> implements Unbinder {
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
     * Only field references are cleared here; no listeners were attached, so there is nothing else
     * to detach.
     */
    protected void unbind(T target) {
      target.parentListView = null;
      target.refreshLayout = null;
      target.layoutEmpty = null;
    }
  }
}
