/*
 * Binds ExclusiveReleaseEntrustActivity's title container, its five text views and the five rows
 * that hold them, plus the next-step button and the back icon. A click on any of the five rows
 * calls onClickedModify with the clicked view. A click on the next-step button or the back icon
 * calls onViewClicked with the clicked view, so both handlers must tell their sources apart by the
 * view they receive. Each view with a listener is kept on the unbinder so unbind can detach it
 * before nulling the fields. unbind can run only once.
 */
package com.seltaza.zhaofang.ui.house;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class ExclusiveReleaseEntrustActivity$$ViewBinder<T extends ExclusiveReleaseEntrustActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The view with id linear_title must be a LinearLayout, or castView throws.
    view = finder.findRequiredView(source, R.id_2.linear_title, "field 'mTitleText'");
    target.mTitleText = finder.<LinearLayout>castView(view, R.id_2.linear_title, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id_2.txt_expected_area, "field 'mExpectedAreaTxt'");
    target.mExpectedAreaTxt = finder.<TextView>castView(view, R.id_2.txt_expected_area, "field 'mExpectedAreaTxt'");
    // Each row is bound both as a LinearLayout field and as a click target. Its listener passes
    // the row itself to onClickedModify, for example the linear_house_type view when that row is
    // tapped.
    view = finder.findRequiredView(source, R.id_2.linear_expected_area, "field 'mExpectedAreaView' and method 'onClickedModify'");
    target.mExpectedAreaView = finder.<LinearLayout>castView(view, R.id_2.linear_expected_area, "field 'mExpectedAreaView'");
    // Stored so unbind can remove the listener; the same pattern repeats for the other four rows.
    unbinder.expectedAreaClickView = view;
    // Debouncing drops a second click that arrives before the first has been handled, so a quick
    // double tap calls onClickedModify once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedModify(p0);
      }
    });
    view = finder.findRequiredView(source, R.id_2.txt_house_type, "field 'mHouseTypeTxt'");
    target.mHouseTypeTxt = finder.<TextView>castView(view, R.id_2.txt_house_type, "field 'mHouseTypeTxt'");
    view = finder.findRequiredView(source, R.id_2.linear_house_type, "field 'mHouseTypeView' and method 'onClickedModify'");
    target.mHouseTypeView = finder.<LinearLayout>castView(view, R.id_2.linear_house_type, "field 'mHouseTypeView'");
    unbinder.houseTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedModify(p0);
      }
    });
    view = finder.findRequiredView(source, R.id_2.txt_built_area, "field 'mBuiltAreaTxt'");
    target.mBuiltAreaTxt = finder.<TextView>castView(view, R.id_2.txt_built_area, "field 'mBuiltAreaTxt'");
    view = finder.findRequiredView(source, R.id_2.linear_built_area, "field 'mBuiltAreaView' and method 'onClickedModify'");
    target.mBuiltAreaView = finder.<LinearLayout>castView(view, R.id_2.linear_built_area, "field 'mBuiltAreaView'");
    unbinder.builtAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedModify(p0);
      }
    });
    view = finder.findRequiredView(source, R.id_2.txt_purchase_budget, "field 'mPurchaseBudgetTxt'");
    target.mPurchaseBudgetTxt = finder.<TextView>castView(view, R.id_2.txt_purchase_budget, "field 'mPurchaseBudgetTxt'");
    view = finder.findRequiredView(source, R.id_2.linear_purchase_budget, "field 'mPurchaseBudgetView' and method 'onClickedModify'");
    target.mPurchaseBudgetView = finder.<LinearLayout>castView(view, R.id_2.linear_purchase_budget, "field 'mPurchaseBudgetView'");
    unbinder.purchaseBudgetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedModify(p0);
      }
    });
    view = finder.findRequiredView(source, R.id_2.txt_agency_fee, "field 'mAgencyFeeTxt'");
    target.mAgencyFeeTxt = finder.<TextView>castView(view, R.id_2.txt_agency_fee, "field 'mAgencyFeeTxt'");
    view = finder.findRequiredView(source, R.id_2.linear_agency_fee, "field 'mAgencyFeeView' and method 'onClickedModify'");
    target.mAgencyFeeView = finder.<LinearLayout>castView(view, R.id_2.linear_agency_fee, "field 'mAgencyFeeView'");
    unbinder.agencyFeeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedModify(p0);
      }
    });
    // The next-step button shares onViewClicked with the back icon below; the handler gets the
    // clicked view to know which one fired.
    view = finder.findRequiredView(source, R.id_2.btn_next_step, "field 'btnNextStep' and method 'onViewClicked'");
    target.btnNextStep = finder.<Button>castView(view, R.id_2.btn_next_step, "field 'btnNextStep'");
    unbinder.nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Method-only binding: the back icon has no field on the activity, but its id must still exist
    // or the lookup throws.
    view = finder.findRequiredView(source, R.id_2.img_back, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ExclusiveReleaseEntrustActivity> implements Unbinder {
    private T target;

    /**
     * Views carrying click listeners, held only so unbind can clear them; they are separate from
     * the activity's own fields.
     */
    View expectedAreaClickView;

    View houseTypeClickView;

    View builtAreaClickView;

    View purchaseBudgetClickView;

    View agencyFeeClickView;

    View nextStepView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of touching stale
      // views.
      if (target == null)  throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is cleared before its field is nulled. The listener objects capture target, so
     * leaving one attached would let a late click reach the activity.
     */
    protected void unbind(T target) {
      target.mTitleText = null;
      target.mExpectedAreaTxt = null;
      expectedAreaClickView.setOnClickListener(null);
      target.mExpectedAreaView = null;
      target.mHouseTypeTxt = null;
      houseTypeClickView.setOnClickListener(null);
      target.mHouseTypeView = null;
      target.mBuiltAreaTxt = null;
      builtAreaClickView.setOnClickListener(null);
      target.mBuiltAreaView = null;
      target.mPurchaseBudgetTxt = null;
      purchaseBudgetClickView.setOnClickListener(null);
      target.mPurchaseBudgetView = null;
      target.mAgencyFeeTxt = null;
      agencyFeeClickView.setOnClickListener(null);
      target.mAgencyFeeView = null;
      nextStepView.setOnClickListener(null);
      target.btnNextStep = null;
      // The back icon has no activity field to clear, so detaching its listener is the last step.
      backView.setOnClickListener(null);
    }
  }
}
