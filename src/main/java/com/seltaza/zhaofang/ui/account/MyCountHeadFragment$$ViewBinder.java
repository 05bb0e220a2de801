/*
 * Binds MyCountHeadFragment's text views, parent layout and indicator from a layout source,
 * failing through the Finder if a required id is missing or has the wrong type. Only the
 * withdraw-deposit view gets a listener, which forwards to the no-argument target.onClick(). bind
 * returns an InnerUnbinder that can clear these bindings exactly once.
 */
package com.seltaza.zhaofang.ui.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class MyCountHeadFragment$$ViewBinder<T extends MyCountHeadFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created before binding so the withdraw-deposit view can be recorded on it when its listener
    // is set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id_2.tv_type, "field 'mTvType'");
    target.mTvType = finder.castView(view, R.id_2.tv_type, "field 'mTvType'");
    view = finder.findRequiredView(source, R.id_2.tv_number, "field 'mTvNumber'");
    target.mTvNumber = finder.castView(view, R.id_2.tv_number, "field 'mTvNumber'");
    view = finder.findRequiredView(source, R.id_2.tv_unit, "field 'mTvUnit'");
    target.mTvUnit = finder.castView(view, R.id_2.tv_unit, "field 'mTvUnit'");
    view = finder.findRequiredView(source, R.id_2.tv_desc, "field 'mTvDesc'");
    target.mTvDesc = finder.castView(view, R.id_2.tv_desc, "field 'mTvDesc'");
    view = finder.findRequiredView(source, R.id_2.tv_withdraw_deposit, "field 'mTvWithdrawDeposit' and method 'onClick'");
    target.mTvWithdrawDeposit = finder.castView(view, R.id_2.tv_withdraw_deposit, "field 'mTvWithdrawDeposit'");
    unbinder.withdrawDepositView = view;
    // The handler takes no View argument, so the clicked view is not passed on; the debouncing
    // wrapper still drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id_2.rl_parent_account, "field 'mRlParentAccount'");
    target.mRlParentAccount = finder.castView(view, R.id_2.rl_parent_account, "field 'mRlParentAccount'");
    view = finder.findRequiredView(source, R.id_2.indicator, "field 'mlayoutIndicator'");
    target.mlayoutIndicator = finder.castView(view, R.id_2.indicator, "field 'mlayoutIndicator'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyCountHeadFragment> implements Unbinder {
    /**
     * Held only so unbind can remove its click listener.
     */
    View withdrawDepositView;
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings already cleared, so a repeat unbind throws
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Removes the single listener and nulls all seven fields that bind assigned.
     */
    protected void unbind(T target) {
      target.mTvType = null;
      target.mTvNumber = null;
      target.mTvUnit = null;
      target.mTvDesc = null;
      withdrawDepositView.setOnClickListener(null);
      target.mTvWithdrawDeposit = null;
      target.mRlParentAccount = null;
      target.mlayoutIndicator = null;
    }
  }
}
