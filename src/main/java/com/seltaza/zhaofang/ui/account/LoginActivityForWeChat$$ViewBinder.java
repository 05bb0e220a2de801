/*
 * Binds the buttons and pager area of a LoginActivityForWeChat. Three buttons get fields plus
 * debounced click handlers, and three further views get fields only. The InnerUnbinder holds the
 * three clicked views so unbind can remove their listeners before nulling all six activity fields,
 * and it refuses a second call.
 */
package com.seltaza.zhaofang.ui.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class LoginActivityForWeChat$$ViewBinder<T extends LoginActivityForWeChat> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup throws with the given description if the id is missing. castView fails the same
    // way if the view does not fit the field's type.
    view = finder.findRequiredView(source, R.id.btn_ali_login, "field 'mBtnAliLogin' and method 'onViewClicked'");
    target.mBtnAliLogin = finder.castView(view, R.id.btn_ali_login, "field 'mBtnAliLogin'");
    unbinder.aliLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'login'");
    target.mBtnLogin = finder.castView(view, R.id.btn_login, "field 'mBtnLogin'");
    unbinder.loginView = view;
    // This button and the mobile button both call login with the clicked view, so the activity can
    // tell which one was pressed from that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_mobile_login, "field 'btnMobileLogin' and method 'login'");
    target.btnMobileLogin = finder.castView(view, R.id.btn_mobile_login, "field 'btnMobileLogin'");
    unbinder.mobileLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(p0);
      }
    });
    // These three views receive no listener, so the unbinder keeps no reference to them and only
    // nulls the activity fields.
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.linear_container, "field 'mLinearContainer'");
    target.mLinearContainer = finder.castView(view, R.id.linear_container, "field 'mLinearContainer'");
    view = finder.findRequiredView(source, R.id.image_choose_point, "field 'mImageChoosePoint'");
    target.mImageChoosePoint = finder.castView(view, R.id.image_choose_point, "field 'mImageChoosePoint'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LoginActivityForWeChat> implements Unbinder {
    private T target;

    View aliLoginView;

    View loginView;

    View mobileLoginView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against clearing twice. target is nulled after the per-view cleanup so that step
      // still has the activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      aliLoginView.setOnClickListener(null);
      target.mBtnAliLogin = null;

      loginView.setOnClickListener(null);
      target.mBtnLogin = null;

      mobileLoginView.setOnClickListener(null);
      target.btnMobileLogin = null;

      target.mViewPager = null;

      target.mLinearContainer = null;

      target.mImageChoosePoint = null;
    }
  }
}
