/*
 * Binds this activity's view fields from a Butterknife source. bind looks up each required view by
 * id, casts it to the field's type and stores it on the target. The customer-service view also
 * gets a click listener that calls target.onClick, and that view is kept on the returned
 * InnerUnbinder. A later unbind detaches that listener and nulls every field bound here, so bind
 * must come first and unbind may run only once.
 */
package com.seltaza.zhaofang.ui.entrust;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class HouseFollowActivity$$ViewBinder<T extends HouseFollowActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // Created before any lookup so the clickable view can be recorded on it as binding proceeds;
    // subclasses can override createUnbinder to supply their own unbinder type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is not found in source; the quoted text only names the
    // field (and method) for that error message.
    view = finder.findRequiredView(source, R.id_2.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id_2.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id_2.toolbar_actionbar, "field 'toolbarActionbar'");
    target.toolbarActionbar = finder.castView(view, R.id_2.toolbar_actionbar, "field 'toolbarActionbar'");
    view = finder.findRequiredView(source, R.id_2.tv_house_type, "field 'tvHouseType'");
    target.tvHouseType = finder.castView(view, R.id_2.tv_house_type, "field 'tvHouseType'");
    view = finder.findRequiredView(source, R.id_2.tv_house_time, "field 'tvHouseTime'");
    target.tvHouseTime = finder.castView(view, R.id_2.tv_house_time, "field 'tvHouseTime'");
    // One lookup serves both the field and the click method, which is why the description names
    // both; castView then checks the view against the field's declared type.
    view = finder.findRequiredView(source, R.id_2.tv_customer_service, "field 'tvCustomerService' and method 'onClick'");
    target.tvCustomerService = finder.castView(view, R.id_2.tv_customer_service, "field 'tvCustomerService'");
    // Kept on the unbinder because unbind nulls the target's field and still needs this view to
    // remove its listener.
    unbinder.tvCustomerServiceView = view;
    // The anonymous listener captures target, so the view holds a reference to the activity until
    // unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id_2.iv_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id_2.iv_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id_2.tv_house_title, "field 'tvHouseTitle'");
    target.tvHouseTitle = finder.castView(view, R.id_2.tv_house_title, "field 'tvHouseTitle'");
    view = finder.findRequiredView(source, R.id_2.tv_house_area, "field 'tvHouseArea'");
    target.tvHouseArea = finder.castView(view, R.id_2.tv_house_area, "field 'tvHouseArea'");
    view = finder.findRequiredView(source, R.id_2.tv_house_floor, "field 'tvHouseFloor'");
    target.tvHouseFloor = finder.castView(view, R.id_2.tv_house_floor, "field 'tvHouseFloor'");
    view = finder.findRequiredView(source, R.id_2.ll_house_detail, "field 'llHouseDetail'");
    target.llHouseDetail = finder.castView(view, R.id_2.ll_house_detail, "field 'llHouseDetail'");
    view = finder.findRequiredView(source, R.id_2.tv_house_price, "field 'tvHousePrice'");
    target.tvHousePrice = finder.castView(view, R.id_2.tv_house_price, "field 'tvHousePrice'");
    view = finder.findRequiredView(source, R.id_2.tv_house_unit, "field 'tvHouseUnit'");
    target.tvHouseUnit = finder.castView(view, R.id_2.tv_house_unit, "field 'tvHouseUnit'");
    view = finder.findRequiredView(source, R.id_2.tv_daikan, "field 'tvDaikan'");
    target.tvDaikan = finder.castView(view, R.id_2.tv_daikan, "field 'tvDaikan'");
    view = finder.findRequiredView(source, R.id_2.tv_look_number, "field 'tvLookNumber'");
    target.tvLookNumber = finder.castView(view, R.id_2.tv_look_number, "field 'tvLookNumber'");
    view = finder.findRequiredView(source, R.id_2.tv_push_number, "field 'tvPushNumber'");
    target.tvPushNumber = finder.castView(view, R.id_2.tv_push_number, "field 'tvPushNumber'");
    view = finder.findRequiredView(source, R.id_2.list, "field 'list'");
    target.list = finder.castView(view, R.id_2.list, "field 'list'");
    // line and statusBar are declared as plain View, so the found view is assigned without
    // castView.
    view = finder.findRequiredView(source, R.id_2.line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id_2.status_bar, "field 'statusBar'");
    target.statusBar = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target between bind and unbind; tvCustomerServiceView is set only by bind.
   */
  protected static class InnerUnbinder<T extends HouseFollowActivity> implements Unbinder {
    View tvCustomerServiceView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * target is nulled after the first call, so a second call fails the null check and throws
     * IllegalStateException instead of clearing twice.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each field bind assigned, so the activity stops referring to its views once unbound.
     */
    protected void unbind(T target) {
      target.toolbarTitle = null;
      target.toolbarActionbar = null;
      target.tvHouseType = null;
      target.tvHouseTime = null;

      // Requires tvCustomerServiceView to have been set by bind; clearing the listener drops the
      // view's captured reference to the target.
      tvCustomerServiceView.setOnClickListener(null);
      target.tvCustomerService = null;

      target.ivIcon = null;
      target.tvHouseTitle = null;
      target.tvHouseArea = null;
      target.tvHouseFloor = null;
      target.llHouseDetail = null;
      target.tvHousePrice = null;
      target.tvHouseUnit = null;
      target.tvDaikan = null;
      target.tvLookNumber = null;
      target.tvPushNumber = null;
      target.list = null;
      target.line = null;
      target.statusBar = null;
    }
  }
}
