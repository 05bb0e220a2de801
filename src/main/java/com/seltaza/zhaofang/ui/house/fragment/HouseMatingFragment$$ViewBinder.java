/*
 * Wires a HouseMatingFragment to its layout: it looks up the alert text and eight check boxes,
 * stores each in the fragment, and sends every box's checked-state change to the fragment's
 * onDecorateSelect. The returned unbinder keeps its own references to the eight box views so it
 * can detach those listeners later, and it nulls the fragment's fields. bind must run before
 * unbind, and unbind may run only once.
 */
package com.seltaza.zhaofang.ui.house.fragment;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class HouseMatingFragment$$ViewBinder<T extends HouseMatingFragment> implements ViewBinder<T> {

  protected static class InnerUnbinder<T extends HouseMatingFragment> implements Unbinder {
    private T target;

    /**
     * The unbinder holds its own copies of these views rather than reading them from the fragment,
     * so it can remove the listeners while it clears the fragment's fields; bind sets all eight.
     */
    View checkBbView;
    View checkWaterHeaterView;
    View checkWasherView;
    View checkIceboxView;
    View checkChestView;
    View checkKitchenView;
    View checkAirconView;
    View checkHeatingView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so a repeat call stops here with a clear message
      // instead of reaching unbind(null).
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each box's listener is detached before its field is cleared; the listeners capture the
     * fragment, so left attached they would keep calling onDecorateSelect on a fragment whose
     * fields are null.
     */
    protected void unbind(T target) {
      target.mTxtRobotAlert = null;
      ((CompoundButton) checkBbView).setOnCheckedChangeListener(null);
      target.mCheckBb = null;
      ((CompoundButton) checkWaterHeaterView).setOnCheckedChangeListener(null);
      target.mCheckWaterHeater = null;
      ((CompoundButton) checkWasherView).setOnCheckedChangeListener(null);
      target.mCheckWasher = null;
      ((CompoundButton) checkIceboxView).setOnCheckedChangeListener(null);
      target.mCheckIcebox = null;
      ((CompoundButton) checkAirconView).setOnCheckedChangeListener(null);
      target.mCheckAircon = null;
      ((CompoundButton) checkChestView).setOnCheckedChangeListener(null);
      target.mCheckChest = null;
      ((CompoundButton) checkKitchenView).setOnCheckedChangeListener(null);
      target.mCheckKitchen = null;
      ((CompoundButton) checkHeatingView).setOnCheckedChangeListener(null);
      target.mCheckHeating = null;
    }
  }

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so each lookup below can record its view on the unbinder as it goes.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.txt_robot_alert, "field 'mTxtRobotAlert'");
    target.mTxtRobotAlert = finder.castView(view, R.id.txt_robot_alert, "field 'mTxtRobotAlert'");
    // The description names both the field and the method, so a missing check_bb view reports both
    // in the failure.
    view = finder.findRequiredView(source, R.id.check_bb, "field 'mCheckBb' and method 'onDecorateSelect'");
    target.mCheckBb = finder.castView(view, R.id.check_bb, "field 'mCheckBb'");
    // Recorded so unbind can later detach this listener through the stored view.
    unbinder.checkBbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        // p0 is the box that changed and p1 its new checked state, so the shared handler learns
        // through p0 which of the eight boxes fired.
        @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onDecorateSelect(p0, p1);
        }
      });
    // Same steps as for check_bb: look up, cast into the field, record for unbind, attach a
    // listener that forwards to onDecorateSelect.
    view = finder.findRequiredView(source, R.id.check_water_heater, "field 'mCheckWaterHeater' and method 'onDecorateSelect'");
    target.mCheckWaterHeater = finder.castView(view, R.id.check_water_heater, "field 'mCheckWaterHeater'");
    unbinder.checkWaterHeaterView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onDecorateSelect(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.check_washer, "field 'mCheckWasher' and method 'onDecorateSelect'");
    target.mCheckWasher = finder.castView(view, R.id.check_washer, "field 'mCheckWasher'");
    unbinder.checkWasherView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onDecorateSelect(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.check_icebox, "field 'mCheckIcebox' and method 'onDecorateSelect'");
    target.mCheckIcebox = finder.castView(view, R.id.check_icebox, "field 'mCheckIcebox'");
    unbinder.checkIceboxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onDecorateSelect(p0, p1);
        }
      });
    // The field gets the view cast to its declared type, while the listener step casts the raw
    // view to CompoundButton; a view that is not a CompoundButton throws ClassCastException there.
    view = finder.findRequiredView(source, R.id.check_aircon, "field 'mCheckAircon' and method 'onDecorateSelect'");
    target.mCheckAircon = finder.castView(view, R.id.check_aircon, "field 'mCheckAircon'");
    unbinder.checkAirconView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onDecorateSelect(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.check_chest, "field 'mCheckChest' and method 'onDecorateSelect'");
    target.mCheckChest = finder.castView(view, R.id.check_chest, "field 'mCheckChest'");
    unbinder.checkChestView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onDecorateSelect(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.check_kitchen, "field 'mCheckKitchen' and method 'onDecorateSelect'");
    target.mCheckKitchen = finder.castView(view, R.id.check_kitchen, "field 'mCheckKitchen'");
    unbinder.checkKitchenView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onDecorateSelect(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.check_heating, "field 'mCheckHeating' and method 'onDecorateSelect'");
    target.mCheckHeating = finder.castView(view, R.id.check_heating, "field 'mCheckHeating'");
    unbinder.checkHeatingView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onDecorateSelect(p0, p1);
        }
      });
    // If any lookup above throws, the listeners already attached stay in place, because no
    // unbinder reaches the caller.
    return unbinder;
  }

  /**
   * Protected hook for the unbinder instance; bind records the eight box views on whatever this
   * returns.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }
}
