/*
 * Connects the tips screen's views to its activity. bind looks up the pay button and the web tips
 * view in the source, stores them in the activity's fields and routes pay-button clicks to
 * onClick. It returns an unbinder that later detaches the listener and clears both fields, and it
 * may run only once.
 */
package com.seltaza.zhaofang.ui.newhouse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class GettingTipsActivity$$ViewBinder<T extends GettingTipsActivity>
    implements ViewBinder<T>
{

    public GettingTipsActivity$$ViewBinder()
    {
    }

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source)
    {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // One lookup serves both the field and the click handler; findRequiredView fails rather
        // than returning null when the id is absent from the source.
        View btnPay = finder.findRequiredView(source, R.id_2.btn_pay, "field 'btnPay' and method 'onClick'");
        target.btnPay = finder.castView(btnPay, R.id_2.btn_pay, "field 'btnPay'");
        // Kept on the unbinder so unbind can remove the listener even after the activity's field
        // has been cleared.
        unbinder.btnPayView = btnPay;
        btnPay.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                target.onClick();
            }
        });
        target.webTips = finder.castView(finder.findRequiredView(source, R.id_2.web_tips, "field 'webTips'"), R.id_2.web_tips, "field 'webTips'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target)
    {
        return new InnerUnbinder<>(target);
    }


    protected static class InnerUnbinder<T extends GettingTipsActivity>
        implements Unbinder
    {

        View btnPayView;
        private T target;

        protected InnerUnbinder(T target)
        {
            this.target = target;
        }

        @Override
        public final void unbind()
        {
            // A null target means unbind already ran, so a second call throws rather than silently
            // doing nothing.
            if (target == null)
            {
                throw new IllegalStateException("Bindings already cleared.");
            } else
            {
                unbind(target);
                target = null;
                return;
            }
        }

        protected void unbind(T target)
        {
            btnPayView.setOnClickListener(null);
            target.btnPay = null;
            target.webTips = null;
        }
    }

}
