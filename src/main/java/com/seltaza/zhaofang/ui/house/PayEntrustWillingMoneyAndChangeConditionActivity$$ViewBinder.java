/*
 * Connects PayEntrustWillingMoneyAndChangeConditionActivity's views to its fields and click
 * handlers through ButterKnife, and returns an unbinder that reverses the connections. bind makes
 * three kinds of binding. Field-only views are looked up and cast into target fields. Clickable
 * fields are stored both on the target and in the unbinder. Method-only views get a listener and
 * are kept only in the unbinder. All click listeners are debouncing and call back into the
 * activity; seven condition rows share onClickedModify and receive the tapped view. The unbinder
 * must be released once, and it clears fields and listeners in a single pass.
 */
package com.seltaza.zhaofang.ui.house;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class PayEntrustWillingMoneyAndChangeConditionActivity$$ViewBinder<T extends PayEntrustWillingMoneyAndChangeConditionActivity>
        implements ViewBinder<T> {
    /**
     * findRequiredView throws an exception quoting the given description when an id is absent, so
     * every view listed here must exist in the layout before bind is called.
     */
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id_2.txt_build_name, "field 'mTxtBuildName'");
        target.mTxtBuildName = finder.castView(view, R.id_2.txt_build_name, "field 'mTxtBuildName'");
        // The expected-building row is both a field and a click target, so its description names
        // the field and onClickedModify.
        view = finder.findRequiredView(source, R.id_2.linear_expected_build, "field 'mLinearExpectedBuild' and method 'onClickedModify'");
        target.mLinearExpectedBuild = finder.castView(view, R.id_2.linear_expected_build, "field 'mLinearExpectedBuild'");
        // The unbinder field names are matched one to one by the clearing calls in unbind(T). If
        // one is renamed or added here, the matching line there must change too.
        unbinder.view2131689919 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View p0)
            {
                // onClickedModify receives the tapped view p0. It is the same method that the
                // area, house-type, built-area, budget, agency-fee and free-agent rows call.
                target.onClickedModify(p0);
            }
        });
        view = finder.findRequiredView(source, R.id_2.linear_expected_area, "field 'mLinearExpectedArea' and method 'onClickedModify'");
        target.mLinearExpectedArea = finder.castView(view, R.id_2.linear_expected_area, "field 'mLinearExpectedArea'");
        unbinder.view2131689914 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View p0)
            {
                target.onClickedModify(p0);
            }
        });
        view = finder.findRequiredView(source, R.id_2.img_release_banner, "field 'mImgReleaseBanner'");
        target.mImgReleaseBanner = finder.castView(view, R.id_2.img_release_banner, "field 'mImgReleaseBanner'");
        view = finder.findRequiredView(source, R.id_2.rela_go_pay, "field 'mRelaGoPay' and method 'onClick'");
        target.mRelaGoPay = finder.castView(view, R.id_2.rela_go_pay, "field 'mRelaGoPay'");
        unbinder.view2131689911 = view;
        // The go-pay and skip handlers take no argument, so the tapped view p0 is dropped for
        // these two.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View p0)
            {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id_2.rela_skip, "field 'mRelaSkip' and method 'onSkipPay'");
        target.mRelaSkip = finder.castView(view, R.id_2.rela_skip, "field 'mRelaSkip'");
        unbinder.view2131689912 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View p0)
            {
                target.onSkipPay();
            }
        });
        view = finder.findRequiredView(source, R.id_2.txt_expected_area, "field 'mExpectedAreaTxt'");
        target.mExpectedAreaTxt = finder.castView(view, R.id_2.txt_expected_area, "field 'mExpectedAreaTxt'");
        view = finder.findRequiredView(source, R.id_2.txt_house_type, "field 'mHouseTypeTxt'");
        target.mHouseTypeTxt = finder.castView(view, R.id_2.txt_house_type, "field 'mHouseTypeTxt'");
        view = finder.findRequiredView(source, R.id_2.txt_built_area, "field 'mBuiltAreaTxt'");
        target.mBuiltAreaTxt = finder.castView(view, R.id_2.txt_built_area, "field 'mBuiltAreaTxt'");
        view = finder.findRequiredView(source, R.id_2.txt_purchase_budget, "field 'mPurchaseBudgetTxt'");
        target.mPurchaseBudgetTxt = finder.castView(view, R.id_2.txt_purchase_budget, "field 'mPurchaseBudgetTxt'");
        view = finder.findRequiredView(source, R.id_2.txt_agency_fee, "field 'mAgencyFeeTxt'");
        target.mAgencyFeeTxt = finder.castView(view, R.id_2.txt_agency_fee, "field 'mAgencyFeeTxt'");
        view = finder.findRequiredView(source, R.id_2.tv_free_agent, "field 'mTvFreeAgent'");
        target.mTvFreeAgent = finder.castView(view, R.id_2.tv_free_agent, "field 'mTvFreeAgent'");
        view = finder.findRequiredView(source, R.id_2.txt_need_house, "field 'mTxtNeedHouse'");
        target.mTxtNeedHouse = finder.castView(view, R.id_2.txt_need_house, "field 'mTxtNeedHouse'");
        view = finder.findRequiredView(source, R.id_2.tv_event_tips, "field 'mTvEventTips'");
        target.mTvEventTips = finder.castView(view, R.id_2.tv_event_tips, "field 'mTvEventTips'");
        view = finder.findRequiredView(source, R.id_2.tv_cash_tips, "field 'mTvCashTips'");
        target.mTvCashTips = finder.castView(view, R.id_2.tv_cash_tips, "field 'mTvCashTips'");
        view = finder.findRequiredView(source, R.id_2.linear_need_house, "field 'mLinearNeedHouse'");
        target.mLinearNeedHouse = finder.castView(view, R.id_2.linear_need_house, "field 'mLinearNeedHouse'");
        // statusBar is assigned without castView, so its field accepts a plain View. The required
        // lookup still fails if the id is missing.
        view = finder.findRequiredView(source, R.id_2.status_bar, "field 'statusBar'");
        target.statusBar = view;
        // From here on, each view exists only to carry a click method. No target field holds it,
        // so the unbinder field is the only reference that later lets its listener be removed.
        view = finder.findRequiredView(source, R.id_2.tv_rechoose, "method 'onRechoose'");
        unbinder.view2131689952 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View p0)
            {
                target.onRechoose();
            }
        });
        // The back button calls onBack with no argument, through the same debouncing listener as
        // the other clicks.
        view = finder.findRequiredView(source, R.id_2.img_back, "method 'onBack'");
        unbinder.view2131689823 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View p0)
            {
                target.onBack();
            }
        });
        // The last five rows all go to onClickedModify. Together with the two expected rows above,
        // this makes seven views that share that handler.
        view = finder.findRequiredView(source, R.id_2.linear_house_type, "method 'onClickedModify'");
        unbinder.view2131689924 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View p0)
            {
                target.onClickedModify(p0);
            }
        });
        view = finder.findRequiredView(source, R.id_2.linear_built_area, "method 'onClickedModify'");
        unbinder.view2131689929 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View p0)
            {
                target.onClickedModify(p0);
            }
        });
        view = finder.findRequiredView(source, R.id_2.linear_purchase_budget, "method 'onClickedModify'");
        unbinder.view2131689934 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View p0)
            {
                target.onClickedModify(p0);
            }
        });
        view = finder.findRequiredView(source, R.id_2.linear_agency_fee, "method 'onClickedModify'");
        unbinder.view2131689943 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View p0)
            {
                target.onClickedModify(p0);
            }
        });
        view = finder.findRequiredView(source, R.id_2.linear_free_agent, "method 'onClickedModify'");
        unbinder.view2131689940 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View p0)
            {
                target.onClickedModify(p0);
            }
        });
        return unbinder;
    }

    /**
     * Builds the unbinder before any lookup, so bind can record each clickable view in it as the
     * lookups go.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    /**
     * Holds the bound target and one view reference for each of the eleven clickable ids. That
     * covers both the clickable fields and the method-only views, so every listener that bind
     * installed can be detached.
     */
    protected static class InnerUnbinder<T extends PayEntrustWillingMoneyAndChangeConditionActivity> implements Unbinder {
        private T target;
        View view2131689823;
        View view2131689911;
        View view2131689912;
        View view2131689914;
        View view2131689919;
        View view2131689924;
        View view2131689929;
        View view2131689934;
        View view2131689940;
        View view2131689943;
        View view2131689952;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Each unbinder can be used once. target is nulled after clearing, so a repeated call
         * throws IllegalStateException instead of touching a released activity.
         */
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        /**
         * Nulls every field that bind set on the target and sets each stored view's click listener
         * to null. After this, the views no longer hold listeners that call back into the
         * activity.
         */
        protected void unbind(T target) {
            target.mTxtBuildName = null;
            this.view2131689919.setOnClickListener(null);
            target.mLinearExpectedBuild = null;
            this.view2131689914.setOnClickListener(null);
            target.mLinearExpectedArea = null;
            target.mImgReleaseBanner = null;
            this.view2131689911.setOnClickListener(null);
            target.mRelaGoPay = null;
            this.view2131689912.setOnClickListener(null);
            target.mRelaSkip = null;
            target.mExpectedAreaTxt = null;
            target.mHouseTypeTxt = null;
            target.mBuiltAreaTxt = null;
            target.mPurchaseBudgetTxt = null;
            target.mAgencyFeeTxt = null;
            target.mTvFreeAgent = null;
            target.mTxtNeedHouse = null;
            target.mTvEventTips = null;
            target.mTvCashTips = null;
            target.mLinearNeedHouse = null;
            target.statusBar = null;
            // These seven views have no field on the target, so the unbinder's own references are
            // the only way to clear their listeners.
            this.view2131689952.setOnClickListener(null);
            this.view2131689823.setOnClickListener(null);
            this.view2131689924.setOnClickListener(null);
            this.view2131689929.setOnClickListener(null);
            this.view2131689934.setOnClickListener(null);
            this.view2131689943.setOnClickListener(null);
            this.view2131689940.setOnClickListener(null);
        }
    }
}
