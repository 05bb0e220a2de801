/*
 * Wires the personal-info editing screen of a ModifyPersonalnfoActivity. The layout's rows, text
 * fields and save action are found by id, stored in activity fields where declared, and hooked to
 * click or focus handlers that forward to activity methods. Several rows have only a handler and
 * no field, and several views have only a field. InnerUnbinder records every view that got a
 * listener, so unbind can remove each one and then null the activity fields. unbind may be called
 * only once.
 */
package com.seltaza.zhaofang.ui.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class ModifyPersonalnfoActivity$$ViewBinder<T extends ModifyPersonalnfoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every findRequiredView here throws, with the quoted description in the message, if the
    // layout lacks the id. castView fails the same way when the view cannot become the field's
    // type.
    view = finder.findRequiredView(source, R.id.rela_changeUserHeadImg, "field 'relaChangeUserHeadImg'");
    target.relaChangeUserHeadImg = finder.castView(view, R.id.rela_changeUserHeadImg, "field 'relaChangeUserHeadImg'");
    view = finder.findRequiredView(source, R.id.rela_changeUserSex, "field 'relaChangeUserSex' and method 'setRela_changeUserSex'");
    target.relaChangeUserSex = finder.castView(view, R.id.rela_changeUserSex, "field 'relaChangeUserSex'");
    unbinder.sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRela_changeUserSex();
      }
    });
    view = finder.findRequiredView(source, R.id.personal_info_user_img, "field 'imgUserHeader'");
    target.imgUserHeader = finder.castView(view, R.id.personal_info_user_img, "field 'imgUserHeader'");
    view = finder.findRequiredView(source, R.id.tv_user_sex, "field 'tvUserSex'");
    target.tvUserSex = finder.castView(view, R.id.tv_user_sex, "field 'tvUserSex'");
    // This edit text reports focus changes rather than clicks, so its unbinder entry is cleared
    // with setOnFocusChangeListener instead of setOnClickListener.
    view = finder.findRequiredView(source, R.id.edt_changeUserName, "field 'userNameText' and method 'focusUserName'");
    target.userNameText = finder.castView(view, R.id.edt_changeUserName, "field 'userNameText'");
    unbinder.userNameView = view;
    // The focus flag p1 is ignored, so focusUserName runs both when the field gains focus and when
    // it loses it. This listener is a plain one, not debounced.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.focusUserName();
      }
    });
    view = finder.findRequiredView(source, R.id.edt_changeUserPhoneNum, "field 'userMobile'");
    target.userMobile = finder.castView(view, R.id.edt_changeUserPhoneNum, "field 'userMobile'");
    // The age field is handled by a click that calls setBirthday, not by watching text input.
    view = finder.findRequiredView(source, R.id.edt_changeUserAge, "field 'userAgeText' and method 'setBirthday'");
    target.userAgeText = finder.castView(view, R.id.edt_changeUserAge, "field 'userAgeText'");
    unbinder.userAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBirthday();
      }
    });
    view = finder.findRequiredView(source, R.id.action_save, "field 'tvSave' and method 'save'");
    target.tvSave = finder.castView(view, R.id.action_save, "field 'tvSave'");
    unbinder.saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.statusBar = view;
    // From here on the rows have no activity field. The unbinder's view reference is the only one
    // kept, and it is used solely to clear the listener.
    view = finder.findRequiredView(source, R.id.rela_changeUserPhoneNum, "method 'setRela_changeUserPhoneNum'");
    unbinder.phoneNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRela_changeUserPhoneNum();
      }
    });
    view = finder.findRequiredView(source, R.id.rela_system_change_pwd, "method 'changePwd'");
    unbinder.changePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePwd();
      }
    });
    view = finder.findRequiredView(source, R.id.rela_cancellation_service, "method 'cancellationService'");
    unbinder.cancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancellationService();
      }
    });
    view = finder.findRequiredView(source, R.id.rela_system_login_out, "method 'loginOut'");
    unbinder.loginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginOut();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ModifyPersonalnfoActivity> implements Unbinder {
    private T target;

    View userNameView;

    View sexView;

    View userAgeView;

    View phoneNumView;

    View changePwdView;

    View cancellationView;

    View loginOutView;

    View saveView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Repeat calls fail here because target is set to null right after the first cleanup
      // finishes.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Fields without listeners are just nulled. For views with listeners, the listener is
      // removed first through the unbinder's reference, then the field is cleared.
      target.relaChangeUserHeadImg = null;

      sexView.setOnClickListener(null);
      target.relaChangeUserSex = null;

      target.imgUserHeader = null;

      target.tvUserSex = null;

      userNameView.setOnFocusChangeListener(null);
      target.userNameText = null;

      target.userMobile = null;

      userAgeView.setOnClickListener(null);
      target.userAgeText = null;

      saveView.setOnClickListener(null);
      target.tvSave = null;

      target.statusBar = null;

      // The last four rows have only listeners to remove, with no activity field to clear.
      phoneNumView.setOnClickListener(null);

      changePwdView.setOnClickListener(null);

      cancellationView.setOnClickListener(null);

      loginOutView.setOnClickListener(null);
    }
  }
}
