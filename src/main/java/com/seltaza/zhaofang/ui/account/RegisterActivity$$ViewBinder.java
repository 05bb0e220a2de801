/*
 * Connects the registration screen's views to a RegisterActivity. bind looks up each required view
 * in the source by resource id and stores it in the matching target field. For the interactive
 * views it also attaches a text watcher or click listener that forwards to a method on the target.
 * The returned InnerUnbinder records each listened-to view with its watcher, so unbind can detach
 * those listeners and null every field that bind filled. bind must run before unbind, and unbind
 * can succeed only once.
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

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each view and watcher can be recorded on it as
    // it is attached; createUnbinder is protected so a subclass can return its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with this description when the id is absent from the source, so the
    // text names both the field and the method that depend on the view.
    view = finder.findRequiredView(source, R.id.editPasswdReg, "field 'passwdEditReg' and method 'passwdEditWatcher'");
    // castView converts the found view to the field's declared type, and a mismatch is reported
    // with the field description.
    target.passwdEditReg = finder.castView(view, R.id.editPasswdReg, "field 'passwdEditReg'");
    // The view is also kept on the unbinder so unbind can remove the watcher from this same view
    // object.
    unbinder.passwdEditRegView = view;
    ((TextView) view).addTextChangedListener(unbinder.passwdEditRegTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged is forwarded, passing TextWatcher's text, start, before and count
        // arguments through unchanged; the other two callbacks are empty.
        target.passwdEditWatcher(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.editAuthCodeReg, "field 'editCodeReg' and method 'authCodeEditWatcher'");
    target.editCodeReg = finder.castView(view, R.id.editAuthCodeReg, "field 'editCodeReg'");
    unbinder.editCodeRegView = view;
    ((TextView) view).addTextChangedListener(unbinder.editCodeRegTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.authCodeEditWatcher(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.editPhoneReg, "field 'phoneEditReg' and method 'phoneEditWatcher'");
    target.phoneEditReg = finder.castView(view, R.id.editPhoneReg, "field 'phoneEditReg'");
    unbinder.phoneEditRegView = view;
    ((TextView) view).addTextChangedListener(unbinder.phoneEditRegTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.phoneEditWatcher(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    // Click-bound views are recorded on the unbinder for the same reason as the text fields, so
    // unbind can clear their listeners.
    view = finder.findRequiredView(source, R.id.buttonReg, "field 'registerButton' and method 'register'");
    target.registerButton = finder.castView(view, R.id.buttonReg, "field 'registerButton'");
    unbinder.registerButtonView = view;
    // DebouncingOnClickListener collapses taps that arrive in quick succession, so a fast repeat
    // tap does not call register again while the first is being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    view = finder.findRequiredView(source, R.id.lookImageReg, "field 'lookImageReg' and method 'seePassword'");
    target.lookImageReg = finder.castView(view, R.id.lookImageReg, "field 'lookImageReg'");
    unbinder.lookImageRegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seePassword();
      }
    });
    view = finder.findRequiredView(source, R.id.getAuthCodeReg, "field 'authCodeBtn' and method 'getAuthCode'");
    target.authCodeBtn = finder.castView(view, R.id.getAuthCodeReg, "field 'authCodeBtn'");
    unbinder.authCodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getAuthCode();
      }
    });
    view = finder.findRequiredView(source, R.id.edit_name, "field 'editName' and method 'nameEditWatcher'");
    target.editName = finder.castView(view, R.id.edit_name, "field 'editName'");
    unbinder.editNameView = view;
    ((TextView) view).addTextChangedListener(unbinder.editNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.nameEditWatcher(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    // The remaining views are bound as plain fields with no listener, so they are not stored on
    // the unbinder and unbind only nulls their fields.
    view = finder.findRequiredView(source, R.id.btn_choice_sex, "field 'choiceSexCb'");
    target.choiceSexCb = finder.castView(view, R.id.btn_choice_sex, "field 'choiceSexCb'");
    view = finder.findRequiredView(source, R.id.text, "field 'mTvText'");
    target.mTvText = finder.castView(view, R.id.text, "field 'mTvText'");
    view = finder.findRequiredView(source, R.id.editInvitationCode, "field 'editInvitationCode'");
    target.editInvitationCode = finder.castView(view, R.id.editInvitationCode, "field 'editInvitationCode'");
    view = finder.findRequiredView(source, R.id.rela_invitationCode, "field 'relaInvitationCode'");
    target.relaInvitationCode = finder.castView(view, R.id.rela_invitationCode, "field 'relaInvitationCode'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus every view that received a listener, which is what unbind needs to
   * detach them.
   */
  protected static class InnerUnbinder<T extends RegisterActivity> implements Unbinder {
    /**
     * Cleared after the first unbind and used as the already-unbound flag.
     */
    private T target;

    View passwdEditRegView;

    TextWatcher passwdEditRegTextWatcher;

    View editCodeRegView;

    TextWatcher editCodeRegTextWatcher;

    View phoneEditRegView;

    TextWatcher phoneEditRegTextWatcher;

    View registerButtonView;

    View lookImageRegView;

    View authCodeBtnView;

    View editNameView;

    TextWatcher editNameTextWatcher;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target null and throws instead of touching views that were already
      // released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The target is passed in so a subclass overriding unbind(T) works on the same instance
      // before the reference is dropped.
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      ((TextView) passwdEditRegView).removeTextChangedListener(passwdEditRegTextWatcher);
      // Each watcher is removed before its field is nulled; the anonymous watchers capture the
      // target, so leaving them attached would keep the activity reachable from its views.
      target.passwdEditReg = null;

      ((TextView) editCodeRegView).removeTextChangedListener(editCodeRegTextWatcher);
      target.editCodeReg = null;

      ((TextView) phoneEditRegView).removeTextChangedListener(phoneEditRegTextWatcher);
      target.phoneEditReg = null;

      // Setting a null listener drops the click handler, which also captures the target.
      registerButtonView.setOnClickListener(null);
      target.registerButton = null;

      lookImageRegView.setOnClickListener(null);
      target.lookImageReg = null;

      authCodeBtnView.setOnClickListener(null);
      target.authCodeBtn = null;

      ((TextView) editNameView).removeTextChangedListener(editNameTextWatcher);
      target.editName = null;
      // These fields had no listener attached, so only the field is cleared.
      target.choiceSexCb = null;
      target.mTvText = null;
      target.editInvitationCode = null;
      target.relaInvitationCode = null;
    }
  }
}
