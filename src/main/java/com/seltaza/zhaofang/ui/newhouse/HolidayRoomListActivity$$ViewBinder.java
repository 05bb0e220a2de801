/*
 * Binds HolidayRoomListActivity's list, refresh, search and empty views into its fields and wires
 * two debounced click handlers, returning an Unbinder that later reverses both. bind looks up each
 * view by resource ID in source and stores it on target, cast to the field's type where needed. It
 * also keeps the two clicked views on the InnerUnbinder, so their listeners can be cleared even
 * though the activity has no field for them. The returned Unbinder's unbind may be called only
 * once.
 */
package com.seltaza.zhaofang.ui.newhouse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class HolidayRoomListActivity$$ViewBinder<T extends HolidayRoomListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.list_holiday_room, "field 'mList'");
    target.mList = finder.castView(view, R.id.list_holiday_room, "field 'mList'");
    view = finder.findRequiredView(source, R.id.refresh_list, "field 'mRefreshList'");
    target.mRefreshList = finder.castView(view, R.id.refresh_list, "field 'mRefreshList'");
    // Stored as a plain View with no cast, so the target field only has to accept a View.
    view = finder.findRequiredView(source, R.id.search_clear, "field 'mClean'");
    target.mClean = view;
    view = finder.findRequiredView(source, R.id.search_text, "field 'mSearchTxt'");
    target.mSearchTxt = finder.castView(view, R.id.search_text, "field 'mSearchTxt'");
    view = finder.findRequiredView(source, R.id.rela_enpty_list, "field 'mEmptyView'");
    target.mEmptyView = view;
    // The igv_back view has no target field, so the unbinder's reference is the only handle kept
    // for clearing its listener.
    view = finder.findRequiredView(source, R.id.igv_back, "method 'closeImage'");
    unbinder.igvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeImage();
      }
    });
    view = finder.findRequiredView(source, R.id.rela_search, "method 'onViewClicked'");
    unbinder.relaSearchView = view;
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

  protected static class InnerUnbinder<T extends HolidayRoomListActivity> implements Unbinder {
    private T target;

    View igvBackView;

    View relaSearchView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call fails here because target is nulled after the first unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mList = null;
      target.mRefreshList = null;
      target.mClean = null;
      target.mSearchTxt = null;
      target.mEmptyView = null;

      igvBackView.setOnClickListener(null);
      relaSearchView.setOnClickListener(null);
    }
  }
}
