/*
 * Binds the views of RouteTrackActivity's layout to the activity's fields, attaches its click and
 * text-change handlers, and returns an unbinder that undoes both. bind looks up each view by id
 * through the Finder and casts it where the field needs a narrower type. Each view that gets a
 * listener is also stored in an InnerUnbinder, together with the two TextWatcher instances. unbind
 * later uses those references to detach the listeners and null every bound field. bind must run
 * before unbind, and unbind may run only once per returned unbinder.
 */
package com.seltaza.zhaofang.ui.baiduroute;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class RouteTrackActivity$$ViewBinder<T extends RouteTrackActivity> implements ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, which in ButterKnife fails with an exception
   * naming the description string when the id is absent from source. So a layout missing any one
   * of these ids stops binding at that view, and the fields after it stay unassigned.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // A protected hook, so a subclass binder can return an InnerUnbinder subclass that also clears
    // fields of its own before this one's are cleared.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // castView narrows the found View to the field's declared type; lines that assign view
    // directly, such as mLayoutRipple, viewCenter or statusBar, need no cast.
    view = finder.findRequiredView(source, R.id_2.bmapView, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id_2.bmapView, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id_2.layout_ripple, "field 'mLayoutRipple'");
    target.mLayoutRipple = view;
    view = finder.findRequiredView(source, R.id_2.layout_origin, "field 'mLayoutOrigin'");
    target.mLayoutOrigin = view;
    view = finder.findRequiredView(source, R.id_2.view_wave, "field 'mViewWave'");
    target.mViewWave = finder.castView(view, R.id_2.view_wave, "field 'mViewWave'");
    view = finder.findRequiredView(source, R.id_2.txt_chronometer, "field 'mTxtChronometer'");
    target.mTxtChronometer = finder.castView(view, R.id_2.txt_chronometer, "field 'mTxtChronometer'");
    view = finder.findRequiredView(source, R.id_2.tv_call_tips, "field 'mTvCallTips'");
    target.mTvCallTips = finder.castView(view, R.id_2.tv_call_tips, "field 'mTvCallTips'");
    view = finder.findRequiredView(source, R.id_2.stub_driver_info, "field 'mStubDriverInfo'");
    target.mStubDriverInfo = finder.castView(view, R.id_2.stub_driver_info, "field 'mStubDriverInfo'");
    view = finder.findRequiredView(source, R.id_2.img_location, "field 'imgLocation'");
    target.imgLocation = finder.castView(view, R.id_2.img_location, "field 'imgLocation'");
    view = finder.findRequiredView(source, R.id_2.layout_point, "field 'layoutPoint'");
    target.layoutPoint = finder.castView(view, R.id_2.layout_point, "field 'layoutPoint'");
    view = finder.findRequiredView(source, R.id_2.view_center, "field 'viewCenter'");
    target.viewCenter = view;
    view = finder.findRequiredView(source, R.id_2.text_origin, "field 'textOrigin'");
    target.textOrigin = finder.castView(view, R.id_2.text_origin, "field 'textOrigin'");
    view = finder.findRequiredView(source, R.id_2.img_current_location, "field 'imgCurrentLocation'");
    target.imgCurrentLocation = finder.castView(view, R.id_2.img_current_location, "field 'imgCurrentLocation'");
    view = finder.findRequiredView(source, R.id_2.layout_origin_point, "field 'layoutOriginPoint'");
    target.layoutOriginPoint = finder.castView(view, R.id_2.layout_origin_point, "field 'layoutOriginPoint'");
    view = finder.findRequiredView(source, R.id_2.view_center_two, "field 'viewCenterTwo'");
    target.viewCenterTwo = view;
    // This description names the field and both handler methods, so a missing text_selecter_origin
    // reports all three bindings at once.
    view = finder.findRequiredView(source, R.id_2.text_selecter_origin, "field 'textSelecterOrigin', method 'onClick', and method 'onOriginLocationChanged'");
    target.textSelecterOrigin = finder.castView(view, R.id_2.text_selecter_origin, "field 'textSelecterOrigin'");
    // The view is kept on the unbinder as well as the target, so unbind can still reach it to
    // remove its listeners.
    unbinder.textSelecterOrigin = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick. Every click
    // binding in this method routes to target.onClick, except the two drag views, so onClick must
    // branch on the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    ((TextView) view).addTextChangedListener(unbinder.textSelecterOriginTextWatcher = new TextWatcher() {
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onOriginLocationChanged();
      }
      // Only onTextChanged forwards to the activity; the before and after callbacks are required
      // by TextWatcher and do nothing.
      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override public void afterTextChanged(Editable p0) {
      }
    });
    // Same wiring as the origin label: a click goes to onClick, and each text change goes to
    // onTerminalLocationChanged through a watcher kept on the unbinder.
    view = finder.findRequiredView(source, R.id_2.text_selecter_terminal, "field 'textSelecterTerminal', method 'onClick', and method 'onTerminalLocationChanged'");
    target.textSelecterTerminal = finder.castView(view, R.id_2.text_selecter_terminal, "field 'textSelecterTerminal'");
    unbinder.textSelecterTerminal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    ((TextView) view).addTextChangedListener(unbinder.textSelecterTerminalTextWatcher = new TextWatcher() {
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTerminalLocationChanged();
      }
      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id_2.layout_selecter_site, "field 'layoutSelecterSite'");
    target.layoutSelecterSite = finder.castView(view, R.id_2.layout_selecter_site, "field 'layoutSelecterSite'");
    view = finder.findRequiredView(source, R.id_2.layout_free_car, "field 'mLayoutFreeCar'");
    target.mLayoutFreeCar = finder.castView(view, R.id_2.layout_free_car, "field 'mLayoutFreeCar'");
    // btnCallCar, textAimBuild, btnCallCarDetail and the two reset buttons all share
    // target.onClick with the two location labels.
    view = finder.findRequiredView(source, R.id_2.btn_call_car, "field 'btnCallCar' and method 'onClick'");
    target.btnCallCar = finder.castView(view, R.id_2.btn_call_car, "field 'btnCallCar'");
    unbinder.btnCallCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id_2.text_price_car, "field 'textPriceCar'");
    target.textPriceCar = finder.castView(view, R.id_2.text_price_car, "field 'textPriceCar'");
    view = finder.findRequiredView(source, R.id_2.text_aim_build, "field 'textAimBuild' and method 'onClick'");
    target.textAimBuild = finder.castView(view, R.id_2.text_aim_build, "field 'textAimBuild'");
    unbinder.textAimBuild = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id_2.btn_call_car_detail, "field 'btnCallCarDetail' and method 'onClick'");
    target.btnCallCarDetail = finder.castView(view, R.id_2.btn_call_car_detail, "field 'btnCallCarDetail'");
    unbinder.btnCallCarDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id_2.layout_wait_call_car, "field 'layoutWaitCallCar'");
    target.layoutWaitCallCar = finder.castView(view, R.id_2.layout_wait_call_car, "field 'layoutWaitCallCar'");
    view = finder.findRequiredView(source, R.id_2.linearLayout, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id_2.linearLayout, "field 'mLinearLayout'");
    view = finder.findRequiredView(source, R.id_2.relative_back_location, "field 'mRelativeBackLocation'");
    target.mRelativeBackLocation = finder.castView(view, R.id_2.relative_back_location, "field 'mRelativeBackLocation'");
    view = finder.findRequiredView(source, R.id_2.btn_reset_location_select, "field 'btnResetLocationSelect' and method 'onClick'");
    target.btnResetLocationSelect = finder.castView(view, R.id_2.btn_reset_location_select, "field 'btnResetLocationSelect'");
    unbinder.btnResetLocationSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id_2.btn_reset_location_wait, "field 'btnResetLocationWait' and method 'onClick'");
    target.btnResetLocationWait = finder.castView(view, R.id_2.btn_reset_location_wait, "field 'btnResetLocationWait'");
    unbinder.btnResetLocationWait = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id_2.layout_wait_car_info, "field 'layoutWaitCarInfo'");
    target.layoutWaitCarInfo = finder.castView(view, R.id_2.layout_wait_car_info, "field 'layoutWaitCarInfo'");
    view = finder.findRequiredView(source, R.id_2.stub_notification_tip, "field 'mStubNotificationTip'");
    target.mStubNotificationTip = finder.castView(view, R.id_2.stub_notification_tip, "field 'mStubNotificationTip'");
    view = finder.findRequiredView(source, R.id_2.pro_fresh, "field 'mProFresh'");
    target.mProFresh = finder.castView(view, R.id_2.pro_fresh, "field 'mProFresh'");
    view = finder.findRequiredView(source, R.id_2.status_bar, "field 'statusBar'");
    target.statusBar = view;
    // Both drag views call gotoSafeActivity rather than onClick, each through its own debouncing
    // listener.
    view = finder.findRequiredView(source, R.id_2.drag_view1, "field 'dragView1' and method 'gotoSafeActivity'");
    target.dragView1 = finder.castView(view, R.id_2.drag_view1, "field 'dragView1'");
    unbinder.dragView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.gotoSafeActivity(p0);
      }
    });
    view = finder.findRequiredView(source, R.id_2.drag_view2, "field 'dragView2' and method 'gotoSafeActivity'");
    target.dragView2 = finder.castView(view, R.id_2.drag_view2, "field 'dragView2'");
    unbinder.dragView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.gotoSafeActivity(p0);
      }
    });
    // Only a click handler is bound here, and no activity field is assigned. The unbinder
    // reference is the only place this view is kept for clearing its listener.
    view = finder.findRequiredView(source, R.id_2.ibtn_back_location, "method 'onClick'");
    unbinder.ibtnBackLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller keeps this unbinder and calls unbind once the views are no longer used.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the bound target plus every view that received a listener in bind. The anonymous
   * listeners capture target, so they are the references that unbind must detach.
   */
  protected static class InnerUnbinder<T extends RouteTrackActivity> implements Unbinder {
    /**
     * Set in the constructor and nulled after the first unbind; a null value marks the bindings as
     * already cleared.
     */
    private T target;

    View textSelecterOrigin;

    TextWatcher textSelecterOriginTextWatcher;

    View textSelecterTerminal;

    TextWatcher textSelecterTerminalTextWatcher;

    View btnCallCar;

    View textAimBuild;

    View btnCallCarDetail;

    View btnResetLocationSelect;

    View btnResetLocationWait;

    View dragView1;

    View dragView2;

    View ibtnBackLocation;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target null and throws instead of nulling fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared through the overload first, and only then is target dropped, so the
      // overload still receives a non-null activity.
      unbind(target);
      target = null;
    }

    /**
     * Protected so a subclass can extend the clearing. Each field is nulled so the activity stops
     * referring to its views, and each stored view loses the listeners that refer back to the
     * activity.
     */
    protected void unbind(T target) {
      target.mMapView = null;
      target.mLayoutRipple = null;
      target.mLayoutOrigin = null;
      target.mViewWave = null;
      target.mTxtChronometer = null;
      target.mTvCallTips = null;
      target.mStubDriverInfo = null;
      target.imgLocation = null;
      target.layoutPoint = null;
      target.viewCenter = null;
      target.textOrigin = null;
      target.imgCurrentLocation = null;
      target.layoutOriginPoint = null;
      target.viewCenterTwo = null;
      // The watcher is removed with the same instance stored during bind, so the removal matches
      // the watcher that was added.
      textSelecterOrigin.setOnClickListener(null);
      ((TextView) textSelecterOrigin).removeTextChangedListener(textSelecterOriginTextWatcher);
      target.textSelecterOrigin = null;
      textSelecterTerminal.setOnClickListener(null);
      ((TextView) textSelecterTerminal).removeTextChangedListener(textSelecterTerminalTextWatcher);
      target.textSelecterTerminal = null;
      target.layoutSelecterSite = null;
      target.mLayoutFreeCar = null;
      btnCallCar.setOnClickListener(null);
      target.btnCallCar = null;
      target.textPriceCar = null;
      textAimBuild.setOnClickListener(null);
      target.textAimBuild = null;
      btnCallCarDetail.setOnClickListener(null);
      target.btnCallCarDetail = null;
      target.layoutWaitCallCar = null;
      target.mLinearLayout = null;
      target.mRelativeBackLocation = null;
      btnResetLocationSelect.setOnClickListener(null);
      target.btnResetLocationSelect = null;
      btnResetLocationWait.setOnClickListener(null);
      target.btnResetLocationWait = null;
      target.layoutWaitCarInfo = null;
      target.mStubNotificationTip = null;
      target.mProFresh = null;
      target.statusBar = null;
      dragView1.setOnClickListener(null);
      target.dragView1 = null;
      dragView2.setOnClickListener(null);
      target.dragView2 = null;
      // ibtnBackLocation has no activity field, so clearing its click listener is all there is to
      // undo for it.
      ibtnBackLocation.setOnClickListener(null);
    }
  }
}
