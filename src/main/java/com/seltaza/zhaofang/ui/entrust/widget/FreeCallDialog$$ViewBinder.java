/*
 * Connects a FreeCallDialog to its layout. bind stores the content TextView in the dialog's field
 * and routes taps on the call and close views to freeCall and close through debouncing listeners.
 * The InnerUnbinder keeps both tapped views, which have no dialog fields, so unbind can remove
 * their listeners and null the field.
 */
package com.seltaza.zhaofang.ui.entrust.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class FreeCallDialog$$ViewBinder<T extends FreeCallDialog> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each required lookup throws with the quoted description when the id is missing from the
        // inflated layout, so bind must follow setContentView.
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.tv_call, "method 'freeCall'");
        unbinder.tvCall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.freeCall();
            }
        });
        view = finder.findRequiredView(source, R.id.imag_close, "method 'close'");
        unbinder.imagClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.close();
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends FreeCallDialog> implements Unbinder {
        private T target;
        View tvCall;
        View imagClose;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Clearing target after the first unbind makes a second call throw instead of touching
            // released views.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.tvContent = null;
            tvCall.setOnClickListener(null);
            imagClose.setOnClickListener(null);
        }
    }
}
