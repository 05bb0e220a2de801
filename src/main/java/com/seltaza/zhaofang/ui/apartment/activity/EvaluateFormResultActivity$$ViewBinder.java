/*
 * Wires the views of the evaluate-form result screen into EvaluateFormResultActivity's fields with
 * ButterKnife, installs click handlers, and undoes both on request. bind looks up each id through
 * the given Finder against source and assigns it to the matching target field, casting where the
 * field needs a narrower type. For seven clickable ids it also attaches a
 * DebouncingOnClickListener that passes the clicked view to target.onViewClicked. The returned
 * InnerUnbinder keeps its own references to those seven views, so unbind can detach their
 * listeners and null every bound field. unbind may run only once.
 */
package com.seltaza.zhaofang.ui.apartment.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

/**
 * Works for EvaluateFormResultActivity or any subclass, since T is bounded by it. Every write goes
 * straight to a target field, so those fields cannot be private.
 */
public class EvaluateFormResultActivity$$ViewBinder<T extends com.seltaza.zhaofang.ui.apartment.activity.EvaluateFormResultActivity> implements ViewBinder<T> {
  /**
   * The unbinder is created first so that clickable views can be handed to it as they are found.
   * Views are then bound one id at a time. If an id is missing from source, findRequiredView
   * throws; fields bound before it stay set and no unbinder reaches the caller.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Goes through the overridable createUnbinder so that a subclass binder can return its own
    // InnerUnbinder with extra cleanup.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Reused for every lookup and overwritten each time, so each found view must be stored in the
    // target or the unbinder before the next lookup.
    View view;
    // The description string is used only in the error message when the id is missing or has the
    // wrong type. It names the field, and also the method when the view gets a click handler.
    view = finder.findRequiredView(source, R.id.txt_evaluate_title, "field 'txtEvaluateTitle'");
    target.txtEvaluateTitle = finder.castView(view, R.id.txt_evaluate_title, "field 'txtEvaluateTitle'");
    view = finder.findRequiredView(source, R.id.img_evaluate_nodata, "field 'noDataView'");
    // noDataView, linearContent and the other container fields take the found View without
    // castView, so their declared type accepts a plain View.
    target.noDataView = view;
    view = finder.findRequiredView(source, R.id.linear_content, "field 'linearContent'");
    target.linearContent = view;
    view = finder.findRequiredView(source, R.id.txt_total_money, "field 'txtTotalMoney'");
    target.txtTotalMoney = finder.castView(view, R.id.txt_total_money, "field 'txtTotalMoney'");
    view = finder.findRequiredView(source, R.id.txt_price, "field 'txtPrice'");
    target.txtPrice = finder.castView(view, R.id.txt_price, "field 'txtPrice'");
    view = finder.findRequiredView(source, R.id.txt_percent, "field 'txtPercent'");
    target.txtPercent = finder.castView(view, R.id.txt_percent, "field 'txtPercent'");
    view = finder.findRequiredView(source, R.id.img_arrow, "field 'imgArrow'");
    target.imgArrow = finder.castView(view, R.id.img_arrow, "field 'imgArrow'");
    view = finder.findRequiredView(source, R.id.txt_rent_price, "field 'txtRentPrice'");
    target.txtRentPrice = finder.castView(view, R.id.txt_rent_price, "field 'txtRentPrice'");
    view = finder.findRequiredView(source, R.id.txt_mortgage_price, "field 'txtMortgagePrice'");
    target.txtMortgagePrice = finder.castView(view, R.id.txt_mortgage_price, "field 'txtMortgagePrice'");
    // txt_go_mortgage is the first of seven ids that are both bound and clickable. The same view
    // object goes into the target field and into the unbinder, and it receives the listener.
    view = finder.findRequiredView(source, R.id.txt_go_mortgage, "field 'txtGoMortgage' and method 'onViewClicked'");
    target.txtGoMortgage = finder.castView(view, R.id.txt_go_mortgage, "field 'txtGoMortgage'");
    // Kept in the unbinder rather than read back from target, so unbind can still clear the
    // listener even if the activity has reassigned or nulled its own field.
    unbinder.txtGoMortgage = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handed on, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binder calls the same onViewClicked with the clicked view.
        // The activity has to tell them apart itself, for example by p0.getId().
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_address, "field 'txtAddress'");
    target.txtAddress = finder.castView(view, R.id.txt_address, "field 'txtAddress'");
    view = finder.findRequiredView(source, R.id.txt_useage, "field 'txtUseage'");
    target.txtUseage = finder.castView(view, R.id.txt_useage, "field 'txtUseage'");
    view = finder.findRequiredView(source, R.id.txt_decoration, "field 'txtDecoration'");
    target.txtDecoration = finder.castView(view, R.id.txt_decoration, "field 'txtDecoration'");
    view = finder.findRequiredView(source, R.id.txt_floor, "field 'txtFloor'");
    target.txtFloor = finder.castView(view, R.id.txt_floor, "field 'txtFloor'");
    view = finder.findRequiredView(source, R.id.txt_house_detail, "field 'txtHouseDetail'");
    target.txtHouseDetail = finder.castView(view, R.id.txt_house_detail, "field 'txtHouseDetail'");
    view = finder.findRequiredView(source, R.id.txt_built_area, "field 'txtBuiltArea'");
    target.txtBuiltArea = finder.castView(view, R.id.txt_built_area, "field 'txtBuiltArea'");
    view = finder.findRequiredView(source, R.id.txt_towards, "field 'txtTowards'");
    target.txtTowards = finder.castView(view, R.id.txt_towards, "field 'txtTowards'");
    view = finder.findRequiredView(source, R.id.txt_total_floor, "field 'txtTotalFloor'");
    target.txtTotalFloor = finder.castView(view, R.id.txt_total_floor, "field 'txtTotalFloor'");
    view = finder.findRequiredView(source, R.id.txt_evaluate_time, "field 'txtEvaluateTime'");
    target.txtEvaluateTime = finder.castView(view, R.id.txt_evaluate_time, "field 'txtEvaluateTime'");
    view = finder.findRequiredView(source, R.id.txt_rent_title, "field 'txtRentTitle'");
    target.txtRentTitle = finder.castView(view, R.id.txt_rent_title, "field 'txtRentTitle'");
    view = finder.findRequiredView(source, R.id.txt_mortgage_title, "field 'txtMortgageTitle'");
    target.txtMortgageTitle = finder.castView(view, R.id.txt_mortgage_title, "field 'txtMortgageTitle'");
    view = finder.findRequiredView(source, R.id.txt_complete_more, "field 'mTxtCompleteMore' and method 'onViewClicked'");
    target.mTxtCompleteMore = finder.castView(view, R.id.txt_complete_more, "field 'mTxtCompleteMore'");
    unbinder.mTxtCompleteMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_share, "field 'mTvShare' and method 'onViewClicked'");
    target.mTvShare = finder.castView(view, R.id.tv_share, "field 'mTvShare'");
    unbinder.mTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onViewClicked'");
    // btn_back is clickable but is not cast, so mBtnBack accepts a plain View.
    target.mBtnBack = view;
    unbinder.mBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.img_crown, "field 'mImgCrown'");
    target.mImgCrown = view;
    view = finder.findRequiredView(source, R.id.linear_title, "field 'mLinearTitle'");
    target.mLinearTitle = view;
    view = finder.findRequiredView(source, R.id.linear_total_price, "field 'mLinearTotalPrice'");
    target.mLinearTotalPrice = view;
    view = finder.findRequiredView(source, R.id.txt_trend, "field 'mTxtTrend' and method 'onViewClicked'");
    target.mTxtTrend = finder.castView(view, R.id.txt_trend, "field 'mTxtTrend'");
    unbinder.mTxtTrend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_info, "field 'mLinearInfo'");
    target.mLinearInfo = view;
    view = finder.findRequiredView(source, R.id.txt_sale_house, "field 'txtSaleHouse' and method 'onViewClicked'");
    target.txtSaleHouse = finder.castView(view, R.id.txt_sale_house, "field 'txtSaleHouse'");
    unbinder.txtSaleHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_go_rent, "field 'txtGoRent' and method 'onViewClicked'");
    target.txtGoRent = finder.castView(view, R.id.txt_go_rent, "field 'txtGoRent'");
    unbinder.txtGoRent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_rent_mortgage_info, "field 'mLinearRentMortgageInfo'");
    target.mLinearRentMortgageInfo = view;
    view = finder.findRequiredView(source, R.id.linear_house_info, "field 'mLinearHouseInfo'");
    target.mLinearHouseInfo = view;
    view = finder.findRequiredView(source, R.id.frame_total_content, "field 'mTotalContent'");
    target.mTotalContent = view;
    view = finder.findRequiredView(source, R.id.web_share, "field 'mWeb'");
    target.mWeb = finder.castView(view, R.id.web_share, "field 'mWeb'");
    // The caller owns this unbinder and must call unbind once, when these views are released.
    return unbinder;
  }

  /**
   * A hook for subclasses. The raw InnerUnbinder construction is unchecked, but the type is fixed
   * by the target passed in.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target until unbind, plus the seven clickable views whose listeners have to be
   * removed. unbind assumes bind has stored all seven of them.
   */
  protected static class InnerUnbinder<T extends com.seltaza.zhaofang.ui.apartment.activity.EvaluateFormResultActivity> implements Unbinder {
    /**
     * Null means the bindings are cleared. The constructor sets it once and unbind() resets it.
     */
    private T target;

    View txtGoMortgage;

    View mTxtCompleteMore;

    View mTvShare;

    View mBtnBack;

    View mTxtTrend;

    View txtSaleHouse;

    View txtGoRent;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so that subclasses cannot skip the once-only guard; they extend cleanup by overriding
     * unbind(T) instead.
     */
    @Override
    public final void unbind() {
      // A second call throws rather than touching a target whose fields are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Reset only after unbind(target) returns. If cleanup throws partway, target is still set
      // and unbind() can be called again.
      target = null;
    }

    /**
     * Reverses bind field by field in the same order. For each clickable view, the listener is
     * removed through the unbinder's own reference before the target field is nulled.
     */
    protected void unbind(T target) {
      target.txtEvaluateTitle = null;
      target.noDataView = null;
      target.linearContent = null;
      target.txtTotalMoney = null;
      target.txtPrice = null;
      target.txtPercent = null;
      target.imgArrow = null;
      target.txtRentPrice = null;
      target.txtMortgagePrice = null;
      // Removing the listener drops the anonymous class that captured target. A view that outlives
      // this screen then no longer keeps the activity reachable.
      txtGoMortgage.setOnClickListener(null);
      target.txtGoMortgage = null;
      target.txtAddress = null;
      target.txtUseage = null;
      target.txtDecoration = null;
      target.txtFloor = null;
      target.txtHouseDetail = null;
      target.txtBuiltArea = null;
      target.txtTowards = null;
      target.txtTotalFloor = null;
      target.txtEvaluateTime = null;
      target.txtRentTitle = null;
      target.txtMortgageTitle = null;
      mTxtCompleteMore.setOnClickListener(null);
      target.mTxtCompleteMore = null;
      mTvShare.setOnClickListener(null);
      target.mTvShare = null;
      mBtnBack.setOnClickListener(null);
      target.mBtnBack = null;
      target.mTvTitle = null;
      target.mImgCrown = null;
      target.mLinearTitle = null;
      target.mLinearTotalPrice = null;
      mTxtTrend.setOnClickListener(null);
      target.mTxtTrend = null;
      target.mLinearInfo = null;
      txtSaleHouse.setOnClickListener(null);
      target.txtSaleHouse = null;
      txtGoRent.setOnClickListener(null);
      target.txtGoRent = null;
      target.mLinearRentMortgageInfo = null;
      target.mLinearHouseInfo = null;
      target.mTotalContent = null;
      target.mWeb = null;
    }
  }
}
