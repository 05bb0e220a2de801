/*
 * Connects PayEntrustWillingMoneyActivity's views to its fields and click handlers through
 * ButterKnife, and returns an unbinder that undoes this. bind looks up each view by id in source
 * and casts it into the matching field. For the go-pay and skip rows it also stores the view in
 * the unbinder and installs a debouncing listener that calls onClick or onSkipPay. The unbinder
 * keeps its own references to those two views, so it can still remove their listeners after it
 * nulls the target's fields. Each unbinder returned by bind may be unbound only once.
 */
package com.seltaza.zhaofang.ui.house;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class PayEntrustWillingMoneyActivity$$ViewBinder<T extends PayEntrustWillingMoneyActivity>
        implements ViewBinder<T> {
    /**
     * Every lookup uses findRequiredView, which throws an exception that quotes the given
     * description if the id is missing from source. A layout that lacks any of these views
     * therefore fails here, not later through a null field.
     */
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id_2.img_entrust_banner_pay_reward, "field 'mImgEntrustBannerPayReward'");
        target.mImgEntrustBannerPayReward = finder.castView(view, R.id_2.img_entrust_banner_pay_reward, "field 'mImgEntrustBannerPayReward'");
        view = finder.findRequiredView(source, R.id_2.tv_pay_desc1, "field 'mTvPayDesc1'");
        target.mTvPayDesc1 = finder.castView(view, R.id_2.tv_pay_desc1, "field 'mTvPayDesc1'");
        view = finder.findRequiredView(source, R.id_2.tv_pay_desc2, "field 'mTvPayDesc2'");
        target.mTvPayDesc2 = finder.castView(view, R.id_2.tv_pay_desc2, "field 'mTvPayDesc2'");
        view = finder.findRequiredView(source, R.id_2.tv_pay_desc3, "field 'mTvPayDesc3'");
        target.mTvPayDesc3 = finder.castView(view, R.id_2.tv_pay_desc3, "field 'mTvPayDesc3'");
        view = finder.findRequiredView(source, R.id_2.tv_pay_desc4, "field 'mTvPayDesc4'");
        target.mTvPayDesc4 = finder.castView(view, R.id_2.tv_pay_desc4, "field 'mTvPayDesc4'");
        view = finder.findRequiredView(source, R.id_2.tv_earnest_money_hint, "field 'mTvEarnestMoneyHint'");
        target.mTvEarnestMoneyHint = finder.castView(view, R.id_2.tv_earnest_money_hint, "field 'mTvEarnestMoneyHint'");
        // This view backs both a field and a click method, so the lookup description names both.
        // It is saved in the unbinder before the shared view variable is reused for the next
        // lookup.
        view = finder.findRequiredView(source, R.id_2.rela_go_pay, "field 'mRelaGoPay' and method 'onClick'");
        target.mRelaGoPay = finder.castView(view, R.id_2.rela_go_pay, "field 'mRelaGoPay'");
        unbinder.view2131689911 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run again
        // after the first one, so a fast double tap reaches onClick once.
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
        return unbinder;
    }

    protected PayEntrustWillingMoneyActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new PayEntrustWillingMoneyActivity$$ViewBinder.InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends PayEntrustWillingMoneyActivity> implements Unbinder {
        private T target;
        View view2131689911;
        View view2131689912;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * target is nulled after the first call, so a second call on the same unbinder throws
         * IllegalStateException.
         */
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        protected void unbind(T target) {
            target.mImgEntrustBannerPayReward = null;
            target.mTvPayDesc1 = null;
            target.mTvPayDesc2 = null;
            target.mTvPayDesc3 = null;
            target.mTvPayDesc4 = null;
            target.mTvEarnestMoneyHint = null;
            this.view2131689911.setOnClickListener(null);
            target.mRelaGoPay = null;
            this.view2131689912.setOnClickListener(null);
            target.mRelaSkip = null;
        }
    }
}
