/*
 * Finds the required next-step button of a RegisterSaleOrLeaseModifyActivity, stores it in
 * mBtnNextStep, and routes its debounced clicks to onViewClicked. The returned InnerUnbinder keeps
 * the button so unbind can remove the listener and null the field. A second unbind throws.
 */
package com.seltaza.zhaofang.ui.house;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class RegisterSaleOrLeaseModifyActivity$$ViewBinder<T extends RegisterSaleOrLeaseModifyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // If btn_next_step is missing from the source, findRequiredView fails with this description.
    view = finder.findRequiredView(source, R.id.btn_next_step, "field 'mBtnNextStep' and method 'onViewClicked'");
    target.mBtnNextStep = finder.castView(view, R.id.btn_next_step, "field 'mBtnNextStep'");
    // The unbinder keeps the button so unbind can remove its listener.
    unbinder.btnNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RegisterSaleOrLeaseModifyActivity> implements Unbinder {
    private T target;

    View btnNextStepView;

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
      // The listener is removed first so the button stops calling into the activity once unbound.
      btnNextStepView.setOnClickListener(null);
      target.mBtnNextStep = null;
    }
  }
}
