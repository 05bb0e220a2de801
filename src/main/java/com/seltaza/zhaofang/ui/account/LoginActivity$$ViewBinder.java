/*
 * Wires the login screen's views to a LoginActivity. Each required view is looked up by id, stored
 * in the activity's field where one exists, and given a text watcher or click listener that
 * forwards to an activity method. bind must run after the layout is in place, because every lookup
 * is required and fails when the id is absent. The returned InnerUnbinder keeps each view that got
 * a listener, along with the two text watchers, so unbind can later detach exactly those listeners
 * and clear the activity's fields. unbind may be called only once.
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

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  /**
   * The description string passed with each lookup names the field and method that need the view.
   * It becomes part of the error when the view is missing or has the wrong type. The unbinder is
   * filled in as each view is bound, so it is complete only once this method returns.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.editPhone, "field 'phoneEdit' and method 'phoneEditWatcher'");
    target.phoneEdit = finder.castView(view, R.id.editPhone, "field 'phoneEdit'");
    unbinder.phoneEditView = view;
    ((TextView) view).addTextChangedListener(unbinder.phoneEditTextWatcher = new TextWatcher() {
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
    view = finder.findRequiredView(source, R.id.editPassword, "field 'passwordEdit' and method 'passwordEditWatcher'");
    target.passwordEdit = finder.castView(view, R.id.editPassword, "field 'passwordEdit'");
    unbinder.passwordEditView = view;
    ((TextView) view).addTextChangedListener(unbinder.passwordEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.passwordEditWatcher(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.lookImage, "field 'lookImage' and method 'seePassword'");
    target.lookImage = finder.castView(view, R.id.lookImage, "field 'lookImage'");
    unbinder.lookImageView = view;
    // DebouncingOnClickListener drops further clicks until its re-enable step, posted to the main
    // thread, has run, so a quick double tap calls seePassword once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seePassword();
      }
    });
    view = finder.findRequiredView(source, R.id.button_login, "field 'loginButton' and method 'login'");
    target.loginButton = finder.castView(view, R.id.button_login, "field 'loginButton'");
    unbinder.loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    // This view has no field in the activity, so only the unbinder keeps it, in order to clear its
    // listener later.
    view = finder.findRequiredView(source, R.id.regigter, "method 'goRegister'");
    unbinder.registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goRegister();
      }
    });
    view = finder.findRequiredView(source, R.id.forget_pwd, "method 'forgetPassword'");
    unbinder.forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetPassword();
      }
    });
    view = finder.findRequiredView(source, R.id.login_wx, "method 'loadForWX'");
    unbinder.wxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadForWX();
      }
    });
    view = finder.findRequiredView(source, R.id.login_qq, "method 'loadForQQ'");
    unbinder.qqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadForQQ();
      }
    });
    view = finder.findRequiredView(source, R.id.login_wb, "method 'loadForWB'");
    unbinder.wbLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadForWB();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    private T target;

    View phoneEditView;

    TextWatcher phoneEditTextWatcher;

    View passwordEditView;

    TextWatcher passwordEditTextWatcher;

    View lookImageView;

    View loginButtonView;

    View registerView;

    View forgetPasswordView;

    View wxLoginView;

    View qqLoginView;

    View wbLoginView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails here instead of touching the views again. target is set to null only
      // after unbind(target), so the overridable step still receives the activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      ((TextView) phoneEditView).removeTextChangedListener(phoneEditTextWatcher);
      target.phoneEdit = null;

      ((TextView) passwordEditView).removeTextChangedListener(passwordEditTextWatcher);
      target.passwordEdit = null;

      lookImageView.setOnClickListener(null);
      target.lookImage = null;

      loginButtonView.setOnClickListener(null);
      target.loginButton = null;

      registerView.setOnClickListener(null);

      forgetPasswordView.setOnClickListener(null);

      wxLoginView.setOnClickListener(null);

      qqLoginView.setOnClickListener(null);

      wbLoginView.setOnClickListener(null);
    }
  }
}
