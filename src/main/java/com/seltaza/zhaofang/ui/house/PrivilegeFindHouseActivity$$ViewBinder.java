/*
 * Connects PrivilegeFindHouseActivity's status bar view and four tab buttons through ButterKnife.
 * statusBar goes into a field. The buy, rent, sale and rent-out tabs each get a debouncing
 * listener that calls onViewClicked with the tapped view. The returned unbinder keeps the four tab
 * views so their listeners can be removed; it may be unbound only once.
 */
package com.seltaza.zhaofang.ui.house;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class PrivilegeFindHouseActivity$$ViewBinder<T extends PrivilegeFindHouseActivity>
        implements ViewBinder<T> {
    /**
     * Every lookup is required, so bind throws an exception quoting the description if the layout
     * is missing any of these five ids.
     */
    public butterknife.Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id_2.status_bar, "field 'statusBar'");
        target.statusBar = view;
        // All four tabs call the same onViewClicked with the tapped view p0. None of them has a
        // target field, so the unbinder holds the only reference to each.
        view = finder.findRequiredView(source, R.id_2.tv_buy_house, "method 'onViewClicked'");
        unbinder.view2131690271 = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
        {
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id_2.tv_rent_house, "method 'onViewClicked'");
        unbinder.view2131690272 = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
        {
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id_2.tv_sale_house, "method 'onViewClicked'");
        unbinder.view2131690273 = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
        {
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id_2.tv_rent_out, "method 'onViewClicked'");
        unbinder.view2131690274 = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
        {
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        return unbinder;
    }

    protected PrivilegeFindHouseActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new PrivilegeFindHouseActivity$$ViewBinder.InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends PrivilegeFindHouseActivity> implements Unbinder {
        private T target;
        View view2131690271;
        View view2131690272;
        View view2131690273;
        View view2131690274;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * target is nulled after the first call, so calling unbind again throws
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

        /**
         * Clears the single field on the target and detaches the four tab listeners through the
         * unbinder's stored views, since the tabs were never assigned to the target.
         */
        protected void unbind(T target) {
            target.statusBar = null;
            this.view2131690271.setOnClickListener(null);
            this.view2131690272.setOnClickListener(null);
            this.view2131690273.setOnClickListener(null);
            this.view2131690274.setOnClickListener(null);
        }
    }
}
