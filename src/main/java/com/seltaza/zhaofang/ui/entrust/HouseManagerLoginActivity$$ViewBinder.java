/*
 * Binds the login screen's phone text, two edit fields and two buttons from a Butterknife source
 * onto the activity. Each button's click is routed through a DebouncingOnClickListener to login or
 * getAuthCode on the target. Both buttons are kept on the InnerUnbinder so that unbind can detach
 * their listeners before nulling the fields.
 */
package com.seltaza.zhaofang.ui.entrust;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class HouseManagerLoginActivity$$ViewBinder<T extends HouseManagerLoginActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id_2.phone_text, "field 'phoneText'");
    target.phoneText = finder.castView(view, R.id_2.phone_text, "field 'phoneText'");
    // A single lookup fills loginButton and wires the login click, so the error text names both.
    view = finder.findRequiredView(source, R.id_2.button_login, "field 'loginButton' and method 'login'");
    target.loginButton = finder.castView(view, R.id_2.button_login, "field 'loginButton'");
    // Stored so unbind can reach this view after target.loginButton is nulled.
    unbinder.loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    // The edit fields get no listener, so the unbinder keeps no reference to them.
    view = finder.findRequiredView(source, R.id_2.editPhone, "field 'phoneEdit'");
    target.phoneEdit = finder.castView(view, R.id_2.editPhone, "field 'phoneEdit'");
    view = finder.findRequiredView(source, R.id_2.editAuthCode, "field 'authCodeEdit'");
    target.authCodeEdit = finder.castView(view, R.id_2.editAuthCode, "field 'authCodeEdit'");
    view = finder.findRequiredView(source, R.id_2.getAuthCode, "field 'getCodeButton' and method 'getAuthCode'");
    target.getCodeButton = finder.castView(view, R.id_2.getAuthCode, "field 'getCodeButton'");
    unbinder.getCodeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getAuthCode();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps only the two views that carry listeners; target is cleared by unbind to block a second
   * call.
   */
  protected static class InnerUnbinder<T extends HouseManagerLoginActivity> implements Unbinder {
    View getCodeButtonView;

    View loginButtonView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed before its field is nulled, which releases the target captured by
     * the anonymous listeners.
     */
    protected void unbind(T target) {
      target.phoneText = null;

      loginButtonView.setOnClickListener(null);
      target.loginButton = null;

      target.phoneEdit = null;
      target.authCodeEdit = null;

      getCodeButtonView.setOnClickListener(null);
      target.getCodeButton = null;
    }
  }
}
