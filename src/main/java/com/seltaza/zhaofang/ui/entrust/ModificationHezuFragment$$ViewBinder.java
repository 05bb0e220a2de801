/*
 * Connects a ModificationHezuFragment's layout views to its fields and handler methods, and later
 * disconnects them. bind finds each required view in the source, casts it into the matching
 * fragment field, and attaches a TextWatcher, a debounced click listener or a checked-change
 * listener that forwards to a fragment method. Every view that gets a listener is also recorded on
 * an InnerUnbinder, together with each TextWatcher object. The fragment keeps the returned
 * Unbinder and calls unbind once; that detaches the listeners through the recorded views and nulls
 * the fragment's fields.
 */
package com.seltaza.zhaofang.ui.entrust;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

// Generated code from Butter Knife. Do not modify!
public class ModificationHezuFragment$$ViewBinder<T extends ModificationHezuFragment> implements ViewBinder<T> {
  /**
   * Binds in a fixed order. findRequiredView throws when an id is absent from the source view, so
   * a missing id stops binding at that view, with the earlier fields already set. The description
   * string passed with each lookup names the field and method, and it goes into that failure
   * message.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so that each view that gets a listener can be recorded on it as
    // binding goes on. createUnbinder can be overridden to return a subclass.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.edit_room, "field 'editRoom' and method 'editRoomWatcher'");
    target.editRoom = finder.castView(view, R.id.edit_room, "field 'editRoom'");
    // The view is kept on the unbinder as well as in the fragment field. That lets unbind reach it
    // to remove the watcher, even though unbind also clears the field.
    unbinder.editRoomView = view;
    ((TextView) view).addTextChangedListener(unbinder.editRoomTextWatcher = new TextWatcher() {
      // Only onTextChanged forwards anything. The before and after callbacks stay empty because
      // the fragment's text handlers ask for the TEXT_CHANGED callback.
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // All four arguments pass through unchanged, because editRoomWatcher relies on start,
        // before and count to tell a single typed character from a deletion.
        target.editRoomWatcher(p0, p1, p2, p3);
      }
    });
    // Hall, toilet, floor and floor-all repeat the room pattern. Each gets its own watcher object
    // so that unbind can remove it on its own.
    view = finder.findRequiredView(source, R.id.edit_hall, "field 'editHall' and method 'editHallWatcher'");
    target.editHall = finder.castView(view, R.id.edit_hall, "field 'editHall'");
    unbinder.editHallView = view;
    ((TextView) view).addTextChangedListener(unbinder.editHallTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.editHallWatcher(p0, p1, p2, p3);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_toilet, "field 'editToilet' and method 'editToiletWatcher'");
    target.editToilet = finder.castView(view, R.id.edit_toilet, "field 'editToilet'");
    unbinder.editToiletView = view;
    ((TextView) view).addTextChangedListener(unbinder.editToiletTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.editToiletWatcher(p0, p1, p2, p3);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_floor, "field 'editFloor' and method 'editFloorWatcher'");
    target.editFloor = finder.castView(view, R.id.edit_floor, "field 'editFloor'");
    unbinder.editFloorView = view;
    ((TextView) view).addTextChangedListener(unbinder.editFloorTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.editFloorWatcher(p0, p1, p2, p3);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_floor_all, "field 'editFloorAll' and method 'editFloorAllWatche'");
    target.editFloorAll = finder.castView(view, R.id.edit_floor_all, "field 'editFloorAll'");
    unbinder.editFloorAllView = view;
    ((TextView) view).addTextChangedListener(unbinder.editFloorAllTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Forwards to editFloorAllWatche, spelled as the fragment declares it.
        target.editFloorAllWatche(p0, p1, p2, p3);
      }
    });
    // The grid gets a field only, with no listener, so the unbinder does not record its view.
    view = finder.findRequiredView(source, R.id.grid_view, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.grid_view, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.edit_pay, "field 'editPay' and method 'choosePay'");
    target.editPay = finder.castView(view, R.id.edit_pay, "field 'editPay'");
    unbinder.editPayView = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until the main thread
    // has handled the current one. A double tap therefore does not open two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePay();
      }
    });
    view = finder.findRequiredView(source, R.id.edit_house_type, "field 'editHouseType' and method 'chooseHouseType'");
    target.editHouseType = finder.castView(view, R.id.edit_house_type, "field 'editHouseType'");
    unbinder.editHouseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseHouseType();
      }
    });
    view = finder.findRequiredView(source, R.id.edit_fitment, "field 'editFitment' and method 'chooseFitment'");
    target.editFitment = finder.castView(view, R.id.edit_fitment, "field 'editFitment'");
    unbinder.editFitmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseFitment();
      }
    });
    view = finder.findRequiredView(source, R.id.edit_sex, "field 'editSex' and method 'chooseSex'");
    target.editSex = finder.castView(view, R.id.edit_sex, "field 'editSex'");
    unbinder.editSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseSex();
      }
    });
    view = finder.findRequiredView(source, R.id.edit_house, "field 'editHouse' and method 'chooseHouse'");
    target.editHouse = finder.castView(view, R.id.edit_house, "field 'editHouse'");
    unbinder.editHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseHouse();
      }
    });
    // Price, area and name are plain fields. The fragment attaches its own area watcher after
    // binding.
    view = finder.findRequiredView(source, R.id.edit_price, "field 'editPrice'");
    target.editPrice = finder.castView(view, R.id.edit_price, "field 'editPrice'");
    view = finder.findRequiredView(source, R.id.edit_area, "field 'editArea'");
    target.editArea = finder.castView(view, R.id.edit_area, "field 'editArea'");
    view = finder.findRequiredView(source, R.id.edit_name, "field 'editName'");
    target.editName = finder.castView(view, R.id.edit_name, "field 'editName'");
    // The phone field forwards to phoneEditWatcher, which only acts once the text is 11 characters
    // long.
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'editPhone' and method 'phoneEditWatcher'");
    target.editPhone = finder.castView(view, R.id.edit_phone, "field 'editPhone'");
    unbinder.editPhoneView = view;
    ((TextView) view).addTextChangedListener(unbinder.editPhoneTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.phoneEditWatcher(p0, p1, p2, p3);
      }
    });
    // Content changes run the fragment's sensitive-word check. That check may replace the text,
    // which calls back into this same watcher.
    view = finder.findRequiredView(source, R.id.edit_content, "field 'editContent' and method 'textChanged'");
    target.editContent = finder.castView(view, R.id.edit_content, "field 'editContent'");
    unbinder.editContentView = view;
    ((TextView) view).addTextChangedListener(unbinder.editContentTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // textChanged takes no arguments, so the callback's values are dropped here and the
        // fragment re-reads the text from editContent.
        target.textChanged();
      }
    });
    view = finder.findRequiredView(source, R.id.authcode_layout, "field 'authCodeLayout'");
    target.authCodeLayout = finder.castView(view, R.id.authcode_layout, "field 'authCodeLayout'");
    // splitView is a plain View field, so it is assigned without castView.
    view = finder.findRequiredView(source, R.id.split_view, "field 'splitView'");
    target.splitView = view;
    view = finder.findRequiredView(source, R.id.editAuthCode, "field 'authCodeEdit'");
    target.authCodeEdit = finder.castView(view, R.id.editAuthCode, "field 'authCodeEdit'");
    // getAuthCodeBtn gets both a field and a click handler. The fragment changes its text and
    // enabled state through the field while the countdown runs.
    view = finder.findRequiredView(source, R.id.getAuthCode, "field 'getAuthCodeBtn' and method 'getAuthCode'");
    target.getAuthCodeBtn = finder.castView(view, R.id.getAuthCode, "field 'getAuthCodeBtn'");
    unbinder.getAuthCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getAuthCode();
      }
    });
    // All eight checkboxes forward to one handler, onDecorateSelect, which tells them apart by the
    // button argument. Each box still gets a separate listener object.
    view = finder.findRequiredView(source, R.id.check_bb, "field 'check_bb' and method 'onDecorateSelect'");
    target.check_bb = finder.castView(view, R.id.check_bb, "field 'check_bb'");
    unbinder.checkBbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onDecorateSelect(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.check_water_heater, "field 'checkWaterHeater' and method 'onDecorateSelect'");
    target.checkWaterHeater = finder.castView(view, R.id.check_water_heater, "field 'checkWaterHeater'");
    unbinder.checkWaterHeaterView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onDecorateSelect(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.check_washer, "field 'check_washer' and method 'onDecorateSelect'");
    target.check_washer = finder.castView(view, R.id.check_washer, "field 'check_washer'");
    unbinder.checkWasherView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onDecorateSelect(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.check_icebox, "field 'check_icebox' and method 'onDecorateSelect'");
    target.check_icebox = finder.castView(view, R.id.check_icebox, "field 'check_icebox'");
    unbinder.checkIceboxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onDecorateSelect(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.check_aircon, "field 'check_aircon' and method 'onDecorateSelect'");
    target.check_aircon = finder.castView(view, R.id.check_aircon, "field 'check_aircon'");
    unbinder.checkAirconView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onDecorateSelect(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.check_chest, "field 'checkChest' and method 'onDecorateSelect'");
    target.checkChest = finder.castView(view, R.id.check_chest, "field 'checkChest'");
    unbinder.checkChestView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onDecorateSelect(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.check_kitchen, "field 'checkKitchen' and method 'onDecorateSelect'");
    target.checkKitchen = finder.castView(view, R.id.check_kitchen, "field 'checkKitchen'");
    unbinder.checkKitchenView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onDecorateSelect(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.check_heating, "field 'check_heating' and method 'onDecorateSelect'");
    target.check_heating = finder.castView(view, R.id.check_heating, "field 'check_heating'");
    unbinder.checkHeatingView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onDecorateSelect(p0, p1);
      }
    });
    // buttonReg has no field, only a click handler, so the unbinder is the only holder of this
    // view.
    view = finder.findRequiredView(source, R.id.buttonReg, "method 'clickSub'");
    unbinder.buttonRegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSub();
      }
    });
    // The fragment stores this and calls unbind from onDestroy.
    return unbinder;
  }

  /**
   * Overridable hook for supplying an InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the fragment plus every view that was given a listener. The target field also serves as
   * the once-only flag for unbind.
   */
  protected static class InnerUnbinder<T extends ModificationHezuFragment> implements Unbinder {
    private T target;

    /**
     * Each text field is paired with its watcher because removeTextChangedListener needs the same
     * object that bind added.
     */
    View editRoomView;

    TextWatcher editRoomTextWatcher;

    View editHallView;

    TextWatcher editHallTextWatcher;

    View editToiletView;

    TextWatcher editToiletTextWatcher;

    View editFloorView;

    TextWatcher editFloorTextWatcher;

    View editFloorAllView;

    TextWatcher editFloorAllTextWatcher;

    /**
     * Click and checkbox views need no listener reference, since clearing them means setting a
     * null listener.
     */
    View editPayView;

    View editHouseTypeView;

    View editFitmentView;

    View editSexView;

    View editHouseView;

    View editPhoneView;

    TextWatcher editPhoneTextWatcher;

    View editContentView;

    TextWatcher editContentTextWatcher;

    View getAuthCodeView;

    View checkBbView;

    View checkWaterHeaterView;

    View checkWasherView;

    View checkIceboxView;

    View checkAirconView;

    View checkChestView;

    View checkKitchenView;

    View checkHeatingView;

    View buttonRegView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Declared final so a subclass cannot skip the once-only check; a subclass extends unbind(T)
     * instead.
     */
    @Override
    public final void unbind() {
      // A second call throws. target is nulled only after unbind(T) returns, so an exception
      // inside it leaves the unbinder callable again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every bound field, so fragment code that runs later must not touch these views. Text
     * watchers are removed; click and check listeners are set to null.
     */
    protected void unbind(T target) {
      ((TextView) editRoomView).removeTextChangedListener(editRoomTextWatcher);
      target.editRoom = null;

      ((TextView) editHallView).removeTextChangedListener(editHallTextWatcher);
      target.editHall = null;

      ((TextView) editToiletView).removeTextChangedListener(editToiletTextWatcher);
      target.editToilet = null;

      ((TextView) editFloorView).removeTextChangedListener(editFloorTextWatcher);
      target.editFloor = null;

      ((TextView) editFloorAllView).removeTextChangedListener(editFloorAllTextWatcher);
      target.editFloorAll = null;

      // The grid, price, area, name, layout, split and auth-code edit views had no listener. For
      // them, clearing the field is all the cleanup there is.
      target.mGridView = null;

      editPayView.setOnClickListener(null);
      target.editPay = null;

      editHouseTypeView.setOnClickListener(null);
      target.editHouseType = null;

      editFitmentView.setOnClickListener(null);
      target.editFitment = null;

      editSexView.setOnClickListener(null);
      target.editSex = null;

      editHouseView.setOnClickListener(null);
      target.editHouse = null;

      target.editPrice = null;
      target.editArea = null;
      target.editName = null;

      ((TextView) editPhoneView).removeTextChangedListener(editPhoneTextWatcher);
      target.editPhone = null;

      ((TextView) editContentView).removeTextChangedListener(editContentTextWatcher);
      target.editContent = null;

      target.authCodeLayout = null;
      target.splitView = null;
      target.authCodeEdit = null;

      getAuthCodeView.setOnClickListener(null);
      target.getAuthCodeBtn = null;

      ((CompoundButton) checkBbView).setOnCheckedChangeListener(null);
      target.check_bb = null;

      ((CompoundButton) checkWaterHeaterView).setOnCheckedChangeListener(null);
      target.checkWaterHeater = null;

      ((CompoundButton) checkWasherView).setOnCheckedChangeListener(null);
      target.check_washer = null;

      ((CompoundButton) checkIceboxView).setOnCheckedChangeListener(null);
      target.check_icebox = null;

      ((CompoundButton) checkAirconView).setOnCheckedChangeListener(null);
      target.check_aircon = null;

      ((CompoundButton) checkChestView).setOnCheckedChangeListener(null);
      target.checkChest = null;

      ((CompoundButton) checkKitchenView).setOnCheckedChangeListener(null);
      target.checkKitchen = null;

      ((CompoundButton) checkHeatingView).setOnCheckedChangeListener(null);
      target.check_heating = null;

      // buttonReg has no fragment field, so detaching its click listener is its only cleanup.
      buttonRegView.setOnClickListener(null);
    }
  }
}
