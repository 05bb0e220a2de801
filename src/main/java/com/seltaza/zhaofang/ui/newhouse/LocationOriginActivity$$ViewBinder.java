/*
 * Binds LocationOriginActivity's toolbar, search, map, location and list views into its fields and
 * attaches two debounced click handlers. Each findRequiredView call throws if the ID is absent
 * from source, so every listed ID must exist in the inflated layout before bind runs. The two
 * clickable views are each cast into a field and also kept on the InnerUnbinder. unbind later uses
 * those kept references to detach the listeners.
 */
package com.seltaza.zhaofang.ui.newhouse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class LocationOriginActivity$$ViewBinder<T extends LocationOriginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_actionbar, "field 'toolbarActionbar'");
    target.toolbarActionbar = finder.castView(view, R.id.toolbar_actionbar, "field 'toolbarActionbar'");
    view = finder.findRequiredView(source, R.id.toolbar_container, "field 'toolbarContainer'");
    target.toolbarContainer = finder.castView(view, R.id.toolbar_container, "field 'toolbarContainer'");
    view = finder.findRequiredView(source, R.id.text_poi_search, "field 'textPoiSearch'");
    target.textPoiSearch = finder.castView(view, R.id.text_poi_search, "field 'textPoiSearch'");
    // The description names both the field and the method, so a lookup failure message covers both
    // uses of this view.
    view = finder.findRequiredView(source, R.id.edit_search, "field 'editSearch' and method 'onClick'");
    target.editSearch = finder.castView(view, R.id.edit_search, "field 'editSearch'");
    unbinder.editSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onClick, whereas the img_moveto_current handler below passes the
        // clicked view to an onClick overload that takes a View.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.mMapView, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.mMapView, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.img_current_location, "field 'imgCurrentLocation'");
    target.imgCurrentLocation = finder.castView(view, R.id.img_current_location, "field 'imgCurrentLocation'");
    // This view is stored twice: cast into the activity field, and as a plain View on the unbinder
    // so its listener can be removed.
    view = finder.findRequiredView(source, R.id.img_moveto_current, "field 'imgMovetoCurrent' and method 'onClick'");
    target.imgMovetoCurrent = finder.castView(view, R.id.img_moveto_current, "field 'imgMovetoCurrent'");
    unbinder.imgMovetoCurrentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivMLPLoading, "field 'ivMLPLoading'");
    target.ivMLPLoading = finder.castView(view, R.id.ivMLPLoading, "field 'ivMLPLoading'");
    view = finder.findRequiredView(source, R.id.lvPoiList, "field 'lvAroundPoi'");
    target.lvAroundPoi = finder.castView(view, R.id.lvPoiList, "field 'lvAroundPoi'");
    view = finder.findRequiredView(source, R.id.layout_location, "field 'layoutLocation'");
    target.layoutLocation = finder.castView(view, R.id.layout_location, "field 'layoutLocation'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind, plus the two clickable views whose listeners it clears. It is
   * protected so createUnbinder can be overridden to return a subclass with extra cleanup.
   */
  protected static class InnerUnbinder<T extends LocationOriginActivity> implements Unbinder {
    private T target;

    View editSearchView;

    View imgMovetoCurrentView;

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
     * Clears every field bind assigned, then detaches both click listeners so the views no longer
     * hold the listeners that capture target.
     */
    protected void unbind(T target) {
      target.toolbarTitle = null;
      target.toolbarActionbar = null;
      target.toolbarContainer = null;
      target.textPoiSearch = null;
      target.editSearch = null;
      target.mMapView = null;
      target.imgCurrentLocation = null;
      target.imgMovetoCurrent = null;
      target.ivMLPLoading = null;
      target.lvAroundPoi = null;
      target.layoutLocation = null;

      editSearchView.setOnClickListener(null);
      imgMovetoCurrentView.setOnClickListener(null);
    }
  }
}
