/*
 * Connects a personal-info screen's views to its activity: bind looks up each required view by id,
 * stores it in the target's fields, and forwards text changes and clicks to the target's methods.
 * It returns an unbinder that records every view and watcher it attached. Calling unbind on that
 * unbinder detaches the listeners and nulls the fields, and a second call throws. The target's
 * callbacks can fire only between bind and unbind.
 */
package com.seltaza.zhaofang.ui.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class CompletePersonalInfoActivity$$ViewBinder<T extends CompletePersonalInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each view and watcher can be recorded on it as soon as it
    // is attached, because unbind needs those exact references.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description text only feeds the error raised when the id is absent from source; a
    // missing view stops binding here and leaves the later fields unset.
    view = finder.findRequiredView(source, R.id.edit_name, "field 'mEditName' and method 'nameEditWatcher'");
    target.mEditName = finder.castView(view, R.id.edit_name, "field 'mEditName'");
    // The view is also kept on the unbinder because unbind nulls the target field but still needs
    // the view to remove the watcher.
    unbinder.editNameView = view;
    ((TextView) view).addTextChangedListener(unbinder.editNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(
        CharSequence p0,
        int p1,
        int p2,
        int p3
      ) {
        // Only onTextChanged is forwarded, with its four arguments unchanged; the before and after
        // hooks stay empty.
        target.nameEditWatcher(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(
        CharSequence p0,
        int p1,
        int p2,
        int p3
      ) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'mEditPhone' and method 'phoneEditWatcher'");
    target.mEditPhone = finder.castView(view, R.id.edit_phone, "field 'mEditPhone'");
    unbinder.editPhoneView = view;
    ((TextView) view).addTextChangedListener(unbinder.editPhoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(
        CharSequence p0,
        int p1,
        int p2,
        int p3
      ) {
        target.phoneEditWatcher(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(
        CharSequence p0,
        int p1,
        int p2,
        int p3
      ) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.editAuthCodeReg, "field 'mEditAuthCodeReg' and method 'authCodeEditWatcher'");
    target.mEditAuthCodeReg = finder.castView(view, R.id.editAuthCodeReg, "field 'mEditAuthCodeReg'");
    unbinder.editAuthCodeRegView = view;
    ((TextView) view).addTextChangedListener(unbinder.editAuthCodeRegTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(
        CharSequence p0,
        int p1,
        int p2,
        int p3
      ) {
        target.authCodeEditWatcher(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(
        CharSequence p0,
        int p1,
        int p2,
        int p3
      ) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.btn_getAuthCode, "field 'mBtnGetAuthCode' and method 'getAuthCode'");
    target.mBtnGetAuthCode = finder.castView(view, R.id.btn_getAuthCode, "field 'mBtnGetAuthCode'");
    unbinder.btnGetAuthCodeView = view;
    // Clicks that arrive before the debouncing listener has reset itself are dropped, so a fast
    // double tap does not call getAuthCode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getAuthCode();
      }
    });
    view = finder.findRequiredView(source, R.id.button_login, "field 'mButtonLogin' and method 'onClick'");
    target.mButtonLogin = finder.castView(view, R.id.button_login, "field 'mButtonLogin'");
    unbinder.buttonLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The login button, the header area and the back button all call target.onClick with the
        // clicked view, so the activity must tell them apart by the view's id.
        target.onClick(p0);
      }
    });
    // The two header images get fields only, with no listener, so the unbinder keeps no reference
    // to them.
    view = finder.findRequiredView(source, R.id.img_head_bg, "field 'mImgHeadBg'");
    target.mImgHeadBg = finder.castView(view, R.id.img_head_bg, "field 'mImgHeadBg'");
    view = finder.findRequiredView(source, R.id.img_head, "field 'mImgHead'");
    target.mImgHead = finder.castView(view, R.id.img_head, "field 'mImgHead'");
    view = finder.findRequiredView(source, R.id.rela_head, "field 'mRelaHead' and method 'onClick'");
    target.mRelaHead = finder.castView(view, R.id.rela_head, "field 'mRelaHead'");
    unbinder.relaHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button has a listener but no field on the target, so the unbinder's copy is its
    // only reference and there is no field to clear.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
    unbinder.imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CompletePersonalInfoActivity> implements Unbinder {
    private T target;

    View editNameView;

    TextWatcher editNameTextWatcher;

    View editPhoneView;

    TextWatcher editPhoneTextWatcher;

    View editAuthCodeRegView;

    TextWatcher editAuthCodeRegTextWatcher;

    View btnGetAuthCodeView;

    View buttonLoginView;

    View relaHeadView;

    View imgBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as cleared, so a second unbind fails here instead of
      // touching fields that are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each watcher is removed using the same instance that was added, each click listener is set
     * to null, and every target field is nulled.
     */
    protected void unbind(T target) {
      ((TextView) editNameView).removeTextChangedListener(editNameTextWatcher);
      target.mEditName = null;
      ((TextView) editPhoneView).removeTextChangedListener(editPhoneTextWatcher);
      target.mEditPhone = null;
      ((TextView) editAuthCodeRegView).removeTextChangedListener(editAuthCodeRegTextWatcher);
      target.mEditAuthCodeReg = null;
      btnGetAuthCodeView.setOnClickListener(null);
      target.mBtnGetAuthCode = null;
      buttonLoginView.setOnClickListener(null);
      target.mButtonLogin = null;
      target.mImgHeadBg = null;
      target.mImgHead = null;
      relaHeadView.setOnClickListener(null);
      target.mRelaHead = null;
      imgBackView.setOnClickListener(null);
    }
  }
}
