/*
 * Binds the reset-password screen's views into a ResetPasswdActivity: three text fields as plain
 * fields, and three buttons that also forward clicks to seePassword, submitPasswd and getAuthCode.
 * The returned InnerUnbinder records only the three clickable views, since those are the ones
 * whose listeners unbind must clear. Every field bind filled is nulled by unbind, which can
 * succeed only once.
 */
package com.seltaza.zhaofang.ui.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class ResetPasswdActivity$$ViewBinder<T extends ResetPasswdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The text fields get no listener, so their views are not stored on the unbinder; unbind just
    // nulls the fields.
    view = finder.findRequiredView(source, R.id.editPhone, "field 'phoneEdit'");
    target.phoneEdit = finder.castView(view, R.id.editPhone, "field 'phoneEdit'");
    view = finder.findRequiredView(source, R.id.editAuthCode, "field 'authCodeEdit'");
    target.authCodeEdit = finder.castView(view, R.id.editAuthCode, "field 'authCodeEdit'");
    view = finder.findRequiredView(source, R.id.editPasswd, "field 'passwdEdit'");
    target.passwdEdit = finder.castView(view, R.id.editPasswd, "field 'passwdEdit'");
    view = finder.findRequiredView(source, R.id.lookImage, "field 'lookImage' and method 'seePassword'");
    target.lookImage = finder.castView(view, R.id.lookImage, "field 'lookImage'");
    // Stored so unbind can clear the click listener on this exact view.
    unbinder.lookImageView = view;
    // DebouncingOnClickListener collapses taps in quick succession, so a fast repeat tap does not
    // call seePassword again while the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seePassword();
      }
    });
    // Submission goes through the same debouncing listener, which keeps a fast repeat tap from
    // calling submitPasswd twice.
    view = finder.findRequiredView(source, R.id.button_submit, "field 'submitButton' and method 'submitPasswd'");
    target.submitButton = finder.castView(view, R.id.button_submit, "field 'submitButton'");
    unbinder.submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitPasswd();
      }
    });
    view = finder.findRequiredView(source, R.id.getAuthCode, "field 'getAuthCodeBtn' and method 'getAuthCode'");
    target.getAuthCodeBtn = finder.castView(view, R.id.getAuthCode, "field 'getAuthCodeBtn'");
    unbinder.getAuthCodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getAuthCode();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the three click-bound views.
   */
  protected static class InnerUnbinder<T extends ResetPasswdActivity> implements Unbinder {
    private T target;

    View lookImageView;

    View submitButtonView;

    View getAuthCodeBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.phoneEdit = null;
      target.authCodeEdit = null;
      target.passwdEdit = null;
      // Clearing the listener releases the anonymous handler that captures the target, before the
      // field itself is nulled.
      lookImageView.setOnClickListener(null);
      target.lookImage = null;
      submitButtonView.setOnClickListener(null);
      target.submitButton = null;
      getAuthCodeBtnView.setOnClickListener(null);
      target.getAuthCodeBtn = null;
    }
  }
}
