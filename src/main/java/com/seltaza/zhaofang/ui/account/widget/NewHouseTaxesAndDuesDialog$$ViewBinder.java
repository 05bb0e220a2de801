/*
 * Binds the six TextViews of a NewHouseTaxesAndDuesDialog from source into the target's fields. No
 * listeners are attached, so the unbinder keeps only the target, and unbind clears all six fields
 * and may run only once.
 */
package com.seltaza.zhaofang.ui.account.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class NewHouseTaxesAndDuesDialog$$ViewBinder<T extends NewHouseTaxesAndDuesDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so it holds the target for the later unbind.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id_2.tv_total_price, "field 'mTvTotalPrice'");
    target.mTvTotalPrice = finder.castView(view, R.id_2.tv_total_price, "field 'mTvTotalPrice'");
    view = finder.findRequiredView(source, R.id_2.tv_notarial_fees, "field 'mTvNotarialFees'");
    target.mTvNotarialFees = finder.castView(view, R.id_2.tv_notarial_fees, "field 'mTvNotarialFees'");
    view = finder.findRequiredView(source, R.id_2.tv_deed_tax_price, "field 'mTvDeedTaxPrice'");
    target.mTvDeedTaxPrice = finder.castView(view, R.id_2.tv_deed_tax_price, "field 'mTvDeedTaxPrice'");
    view = finder.findRequiredView(source, R.id_2.tv_entrust_handling_charge, "field 'mTvEntrustHandlingCharge'");
    target.mTvEntrustHandlingCharge = finder.castView(view, R.id_2.tv_entrust_handling_charge, "field 'mTvEntrustHandlingCharge'");
    view = finder.findRequiredView(source, R.id_2.tv_deal_handling_charge, "field 'mTvDealHandlingCharge'");
    target.mTvDealHandlingCharge = finder.castView(view, R.id_2.tv_deal_handling_charge, "field 'mTvDealHandlingCharge'");
    view = finder.findRequiredView(source, R.id_2.tv_summation_price, "field 'mTvSummationPrice'");
    target.mTvSummationPrice = finder.castView(view, R.id_2.tv_summation_price, "field 'mTvSummationPrice'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds only the target, since nothing was attached that needs detaching.
   */
  protected static class InnerUnbinder<T extends NewHouseTaxesAndDuesDialog> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because target was nulled after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(final T target) {
      target.mTvTotalPrice = null;
      target.mTvNotarialFees = null;
      target.mTvDeedTaxPrice = null;
      target.mTvEntrustHandlingCharge = null;
      target.mTvDealHandlingCharge = null;
      target.mTvSummationPrice = null;
    }
  }
}
