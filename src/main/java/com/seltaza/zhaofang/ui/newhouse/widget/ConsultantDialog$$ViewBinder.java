/*
 * Binds ConsultantDialog's five display views by id and hooks the close button, which has no
 * field, to onClose through a click listener. bind stores each view on the target and returns an
 * InnerUnbinder that remembers the close button. unbind nulls the five fields and removes that
 * listener, and it throws if called a second time.
 */
package com.seltaza.zhaofang.ui.newhouse.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class ConsultantDialog$$ViewBinder<T extends ConsultantDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.txt_welcome_with_company, "field 'mTxtWelcomeWithCompany'");
    target.mTxtWelcomeWithCompany = finder.castView(view, R.id.txt_welcome_with_company, "field 'mTxtWelcomeWithCompany'");
    view = finder.findRequiredView(source, R.id.txt_welcome_with_username, "field 'mTxtWelcomeWithUserName'");
    target.mTxtWelcomeWithUserName = finder.castView(view, R.id.txt_welcome_with_username, "field 'mTxtWelcomeWithUserName'");
    view = finder.findRequiredView(source, R.id.img_consultant_header, "field 'mImgConsultantHeader'");
    target.mImgConsultantHeader = finder.castView(view, R.id.img_consultant_header, "field 'mImgConsultantHeader'");
    view = finder.findRequiredView(source, R.id.txt_welcome_whit_consultant_name, "field 'mTxtWelcomeConsultantName'");
    target.mTxtWelcomeConsultantName = finder.castView(view, R.id.txt_welcome_whit_consultant_name, "field 'mTxtWelcomeConsultantName'");
    view = finder.findRequiredView(source, R.id.txt_pay_money, "field 'mTxtPayMoney'");
    target.mTxtPayMoney = finder.castView(view, R.id.txt_pay_money, "field 'mTxtPayMoney'");
    // Only a method is bound to this id, so the description names no field and nothing is assigned
    // to the target.
    view = finder.findRequiredView(source, R.id.btn_close, "method 'onClose'");
    unbinder.closeView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap calls onClose once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ConsultantDialog> implements Unbinder {
    private T target;

    /**
     * The unbinder is the only place the close button is kept, since the dialog has no field for
     * it; unbind needs it here to remove the listener.
     */
    View closeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTxtWelcomeWithCompany = null;
      target.mTxtWelcomeWithUserName = null;
      target.mImgConsultantHeader = null;
      target.mTxtWelcomeConsultantName = null;
      target.mTxtPayMoney = null;
      // Removing the listener drops the anonymous listener's reference to the target dialog.
      closeView.setOnClickListener(null);
    }
  }
}
