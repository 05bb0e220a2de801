/*
 * Wires CallPhoneDialog's close image and three call buttons. Each view is found by id, stored in
 * its field and remembered in the unbinder, and it gets a click listener that calls the matching
 * dialog method. The unbinder keeps the four views so that unbind can detach each listener before
 * nulling the field. This leaves no listener on a view still pointing at the dialog, and each
 * unbinder can be used once.
 */
package com.seltaza.zhaofang.ui.newhouse.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class CallPhoneDialog$$ViewBinder<T extends CallPhoneDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.img_close, "field 'mImgClose' and method 'closeWindow'");
    target.mImgClose = finder.castView(view, R.id.img_close, "field 'mImgClose'");
    // This is kept apart from the field so that unbind can still reach the view to remove its
    // listener.
    unbinder.closeWindowView = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap
    // calls closeWindow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeWindow();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_hide_call, "field 'mBtnHideCall' and method 'hideCall'");
    target.mBtnHideCall = finder.castView(view, R.id.btn_hide_call, "field 'mBtnHideCall'");
    unbinder.hideCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideCall();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_ip_call, "field 'mBtnIpCall' and method 'ipCall'");
    target.mBtnIpCall = finder.castView(view, R.id.btn_ip_call, "field 'mBtnIpCall'");
    unbinder.ipCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ipCall();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_call, "field 'mBtnCall' and method 'call'");
    target.mBtnCall = finder.castView(view, R.id.btn_call, "field 'mBtnCall'");
    unbinder.callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CallPhoneDialog> implements Unbinder {
    private T target;

    /**
     * These are set during bind and dereferenced in unbind, so unbind relies on bind having
     * finished.
     */
    View closeWindowView;

    View hideCallView;

    View ipCallView;

    View callView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed before its field is nulled, so no view keeps calling into the
     * dialog.
     */
    protected void unbind(T target) {
      closeWindowView.setOnClickListener(null);
      target.mImgClose = null;
      hideCallView.setOnClickListener(null);
      target.mBtnHideCall = null;
      ipCallView.setOnClickListener(null);
      target.mBtnIpCall = null;
      callView.setOnClickListener(null);
      target.mBtnCall = null;
    }
  }
}
