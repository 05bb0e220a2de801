/*
 * Binds a VerificationPhoneDialog's title, inputs and buttons to its fields, and routes clicks on
 * three views to getAuthCode, commit and close. Each clickable view gets a debounced listener, and
 * the view is kept on the InnerUnbinder. The unbinder's single unbind call clears those listeners
 * and nulls the dialog's fields; calling it twice throws.
 */
package com.seltaza.zhaofang.ui.entrust;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class VerificationPhoneDialog$$ViewBinder<T extends VerificationPhoneDialog>
    implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The title and both edit fields are bound without listeners, so only their fields need
    // clearing later.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'mEditPhone'");
    target.mEditPhone = finder.castView(view, R.id.edit_phone, "field 'mEditPhone'");
    view = finder.findRequiredView(source, R.id.edit_auth_code, "field 'mEditAuthCode'");
    target.mEditAuthCode = finder.castView(view, R.id.edit_auth_code, "field 'mEditAuthCode'");
    view = finder.findRequiredView(source, R.id.tv_auth_code, "field 'mTvAuthCode' and method 'getAuthCode'");
    target.mTvAuthCode = finder.castView(view, R.id.tv_auth_code, "field 'mTvAuthCode'");
    unbinder.authCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getAuthCode();
      }
    });
    view = finder.findRequiredView(source, R.id.rel_commit, "field 'mRelCommit' and method 'commit'");
    target.mRelCommit = finder.castView(view, R.id.rel_commit, "field 'mRelCommit'");
    unbinder.commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    // image_close has no matching field on the dialog. Its view is held only by the unbinder, so
    // that its listener can still be removed.
    view = finder.findRequiredView(source, R.id.image_close, "method 'close'");
    unbinder.closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends VerificationPhoneDialog> implements Unbinder {
    private T target;

    View authCodeView;

    View commitView;

    View closeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the "still bound" flag, so a repeated unbind is rejected here rather
      // than touching views twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Fields with listeners have those listeners removed before the field is nulled. closeView
      // has no field to clear.
      target.mTvTitle = null;
      target.mEditPhone = null;
      target.mEditAuthCode = null;
      authCodeView.setOnClickListener(null);
      target.mTvAuthCode = null;
      commitView.setOnClickListener(null);
      target.mRelCommit = null;
      closeView.setOnClickListener(null);
    }
  }
}
