/*
 * Connects MortgageDuesActivity's layout views to its fields and click handling through Butter
 * Knife's Finder, and undoes that connection later. bind looks up each required view by id in
 * source, casts it to the field's type and stores it on the target. Five of those views also get a
 * debounced click listener that forwards to target.proportionClick. The views that carry listeners
 * are kept on an InnerUnbinder, which bind returns, so unbind can still clear their listeners
 * after the target's fields are nulled. bind has to run before unbind, and each returned unbinder
 * may be unbound only once.
 */
package com.seltaza.zhaofang.ui.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

/**
 * T may be MortgageDuesActivity or a subclass, so the same binder fills the fields declared there
 * for either.
 */
public class MortgageDuesActivity$$ViewBinder<T extends MortgageDuesActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so that each click view can be recorded on it as it is wired;
    // createUnbinder lets a subclass supply its own unbinder type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if source has no view with this id, and castView fails if the view is
    // not of the field's type; in both cases the quoted text names the field, and the method where
    // one is bound, in the error.
    view = finder.findRequiredView(source, R.id.radgrop_principal_principal_layout, "field 'mRadgropPrincipalPrincipalLayout'");
    target.mRadgropPrincipalPrincipalLayout = finder.castView(view, R.id.radgrop_principal_principal_layout, "field 'mRadgropPrincipalPrincipalLayout'");
    view = finder.findRequiredView(source, R.id.radgroup_loan_layout, "field 'mRadgroupLoanLayout'");
    target.mRadgroupLoanLayout = finder.castView(view, R.id.radgroup_loan_layout, "field 'mRadgroupLoanLayout'");
    view = finder.findRequiredView(source, R.id.tv_money_proportion_content, "field 'mTvMoneyProportionContent' and method 'proportionClick'");
    target.mTvMoneyProportionContent = finder.castView(view, R.id.tv_money_proportion_content, "field 'mTvMoneyProportionContent'");
    // Kept on the unbinder because unbind needs this view to remove the listener even after the
    // target field has been set to null.
    unbinder.tvMoneyProportionContentView = view;
    // The debounced listener passes the clicked view to proportionClick. tv_life_unit_content,
    // ext_business_interest_content, linear_repayment_layout and btn_calculate share that same
    // single handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.proportionClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_life_unit_content, "field 'mTvLifeUnitContent' and method 'proportionClick'");
    target.mTvLifeUnitContent = finder.castView(view, R.id.tv_life_unit_content, "field 'mTvLifeUnitContent'");
    unbinder.tvLifeUnitContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.proportionClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.liner_interest_total_layout, "field 'mLinerInterestTotalLayout'");
    target.mLinerInterestTotalLayout = finder.castView(view, R.id.liner_interest_total_layout, "field 'mLinerInterestTotalLayout'");
    view = finder.findRequiredView(source, R.id.ext_house_money_content, "field 'mExtHouseMoneyContent'");
    target.mExtHouseMoneyContent = finder.castView(view, R.id.ext_house_money_content, "field 'mExtHouseMoneyContent'");
    view = finder.findRequiredView(source, R.id.ext_money_total_content, "field 'mExtMoneyTotalContent'");
    target.mExtMoneyTotalContent = finder.castView(view, R.id.ext_money_total_content, "field 'mExtMoneyTotalContent'");
    view = finder.findRequiredView(source, R.id.ext_business_interest_content, "field 'mExtBusinessInterestContent' and method 'proportionClick'");
    target.mExtBusinessInterestContent = finder.castView(view, R.id.ext_business_interest_content, "field 'mExtBusinessInterestContent'");
    unbinder.extBusinessInterestContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.proportionClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_money_content, "field 'mTvMoneyContent'");
    target.mTvMoneyContent = finder.castView(view, R.id.tv_money_content, "field 'mTvMoneyContent'");
    view = finder.findRequiredView(source, R.id.tv_month_play_content, "field 'mTvMonthPlayContent'");
    target.mTvMonthPlayContent = finder.castView(view, R.id.tv_month_play_content, "field 'mTvMonthPlayContent'");
    view = finder.findRequiredView(source, R.id.tv_month_play, "field 'mTvMonthPlay'");
    target.mTvMonthPlay = finder.castView(view, R.id.tv_month_play, "field 'mTvMonthPlay'");
    view = finder.findRequiredView(source, R.id.tv_accumulation_unit, "field 'mTvAccumulationUnit'");
    target.mTvAccumulationUnit = finder.castView(view, R.id.tv_accumulation_unit, "field 'mTvAccumulationUnit'");
    view = finder.findRequiredView(source, R.id.tv_month_decline_content, "field 'mTvMonthDexlineContent'");
    target.mTvMonthDexlineContent = finder.castView(view, R.id.tv_month_decline_content, "field 'mTvMonthDexlineContent'");
    view = finder.findRequiredView(source, R.id.tv_to_month_play_total_content, "field 'mTvToMonthPlayTotalContent'");
    target.mTvToMonthPlayTotalContent = finder.castView(view, R.id.tv_to_month_play_total_content, "field 'mTvToMonthPlayTotalContent'");
    view = finder.findRequiredView(source, R.id.tv_interest_total_content, "field 'mTvInterestTotalContent'");
    target.mTvInterestTotalContent = finder.castView(view, R.id.tv_interest_total_content, "field 'mTvInterestTotalContent'");
    view = finder.findRequiredView(source, R.id.linear_repayment_layout, "field 'mLinearRepaymentLayout' and method 'proportionClick'");
    target.mLinearRepaymentLayout = finder.castView(view, R.id.linear_repayment_layout, "field 'mLinearRepaymentLayout'");
    unbinder.linearRepaymentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.proportionClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.radbtn_accumulation_fund, "field 'mRadbtnAccumulationFund'");
    target.mRadbtnAccumulationFund = finder.castView(view, R.id.radbtn_accumulation_fund, "field 'mRadbtnAccumulationFund'");
    view = finder.findRequiredView(source, R.id.radbtn_interest, "field 'mRadbtnInterest'");
    target.mRadbtnInterest = finder.castView(view, R.id.radbtn_interest, "field 'mRadbtnInterest'");
    view = finder.findRequiredView(source, R.id.linear_full_interest, "field 'mLinearFullInterest'");
    target.mLinearFullInterest = finder.castView(view, R.id.linear_full_interest, "field 'mLinearFullInterest'");
    view = finder.findRequiredView(source, R.id.real_business_interest, "field 'mRealBusinessInterest'");
    target.mRealBusinessInterest = finder.castView(view, R.id.real_business_interest, "field 'mRealBusinessInterest'");
    view = finder.findRequiredView(source, R.id.view_business_interest, "field 'mViewBusinessInterest'");
    // Stored without castView, so this field takes the plain View found by id;
    // mViewAccumulationFund, mRealBusinessView and mRelaAccumulationView below are handled the
    // same way.
    target.mViewBusinessInterest = view;
    view = finder.findRequiredView(source, R.id.rela_accumulation_fund_layout, "field 'mRelaAccumulationFundLayout'");
    target.mRelaAccumulationFundLayout = finder.castView(view, R.id.rela_accumulation_fund_layout, "field 'mRelaAccumulationFundLayout'");
    view = finder.findRequiredView(source, R.id.view_accumulation_fund, "field 'mViewAccumulationFund'");
    target.mViewAccumulationFund = view;
    view = finder.findRequiredView(source, R.id.real_business, "field 'mRealBusiness'");
    target.mRealBusiness = finder.castView(view, R.id.real_business, "field 'mRealBusiness'");
    view = finder.findRequiredView(source, R.id.ext_business_content, "field 'mExtBusinessContent'");
    target.mExtBusinessContent = finder.castView(view, R.id.ext_business_content, "field 'mExtBusinessContent'");
    view = finder.findRequiredView(source, R.id.real_business_view, "field 'mRealBusinessView'");
    target.mRealBusinessView = view;
    view = finder.findRequiredView(source, R.id.rela_accumulation, "field 'mRelaAccumulation'");
    target.mRelaAccumulation = finder.castView(view, R.id.rela_accumulation, "field 'mRelaAccumulation'");
    view = finder.findRequiredView(source, R.id.ext_accumulation_content, "field 'mExtAccumulationContent'");
    target.mExtAccumulationContent = finder.castView(view, R.id.ext_accumulation_content, "field 'mExtAccumulationContent'");
    view = finder.findRequiredView(source, R.id.rela_accumulation_view, "field 'mRelaAccumulationView'");
    target.mRelaAccumulationView = view;
    // btn_calculate has no field on the target, so the unbinder's btnCalculateView is the only
    // reference kept to it, and only its click listener is set.
    view = finder.findRequiredView(source, R.id.btn_calculate, "method 'proportionClick'");
    unbinder.btnCalculateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.proportionClick(view);
      }
    });
    // The caller keeps this object to call unbind later; until then it holds a reference to the
    // target.
    return unbinder;
  }

  /**
   * Returns a new unbinder for each bind call; overriding it lets a subclass return an
   * InnerUnbinder subtype with a wider unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and the five listener-carrying views so that one unbind call can detach
   * everything bind set up.
   */
  protected static class InnerUnbinder<T extends MortgageDuesActivity> implements Unbinder {
    /**
     * bind fills these five package-private fields, and unbind(T) calls setOnClickListener on each
     * of them, so all five must have been assigned first.
     */
    View tvMoneyProportionContentView;

    View tvLifeUnitContentView;

    View extBusinessInterestContentView;

    View linearRepaymentLayoutView;

    View btnCalculateView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so the bindings are cleared at most
      // once per unbinder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropped after the fields are cleared so this unbinder stops referencing the activity.
      target = null;
    }

    /**
     * Nulls every field that bind assigned and removes the five click listeners. Each listener is
     * cleared through the view stored on the unbinder rather than the target field, so nulling a
     * field before or after its listener does not matter.
     */
    protected void unbind(T target) {
      target.mRadgropPrincipalPrincipalLayout = null;
      target.mRadgroupLoanLayout = null;
      tvMoneyProportionContentView.setOnClickListener(null);
      target.mTvMoneyProportionContent = null;
      tvLifeUnitContentView.setOnClickListener(null);
      target.mTvLifeUnitContent = null;
      target.mLinerInterestTotalLayout = null;
      target.mExtHouseMoneyContent = null;
      target.mExtMoneyTotalContent = null;
      extBusinessInterestContentView.setOnClickListener(null);
      target.mExtBusinessInterestContent = null;
      target.mTvMoneyContent = null;
      target.mTvMonthPlayContent = null;
      target.mTvMonthPlay = null;
      target.mTvAccumulationUnit = null;
      target.mTvMonthDexlineContent = null;
      target.mTvToMonthPlayTotalContent = null;
      target.mTvInterestTotalContent = null;
      linearRepaymentLayoutView.setOnClickListener(null);
      target.mLinearRepaymentLayout = null;
      target.mRadbtnAccumulationFund = null;
      target.mRadbtnInterest = null;
      target.mLinearFullInterest = null;
      target.mRealBusinessInterest = null;
      target.mViewBusinessInterest = null;
      target.mRelaAccumulationFundLayout = null;
      target.mViewAccumulationFund = null;
      target.mRealBusiness = null;
      target.mExtBusinessContent = null;
      target.mRealBusinessView = null;
      target.mRelaAccumulation = null;
      target.mExtAccumulationContent = null;
      target.mRelaAccumulationView = null;
      // btn_calculate has no target field, so removing its listener is the only step needed for
      // it.
      btnCalculateView.setOnClickListener(null);
    }
  }
}
