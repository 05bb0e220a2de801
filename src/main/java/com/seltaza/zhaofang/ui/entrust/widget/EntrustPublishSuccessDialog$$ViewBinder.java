/*
 * Connects an EntrustPublishSuccessDialog to its inflated layout. bind looks up the content and
 * notice TextViews and the OK button by id, stores the two text views in the dialog's fields, and
 * routes OK taps to close. The returned InnerUnbinder keeps the button so that unbind can detach
 * its listener and null both fields. Unbinding works only once.
 */
package com.seltaza.zhaofang.ui.entrust.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class EntrustPublishSuccessDialog$$ViewBinder<T extends EntrustPublishSuccessDialog> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws with this quoted description if the id is absent from the
        // layout, so bind must run after the dialog's content view has been set.
        view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
        view = finder.findRequiredView(source, R.id.tv_notice, "field 'mTvNotice'");
        target.mTvNotice = finder.castView(view, R.id.tv_notice, "field 'mTvNotice'");
        // The button has no field on the dialog, so the unbinder holds it; without that reference
        // its listener could not be removed later.
        view = finder.findRequiredView(source, R.id.btn_ok, "method 'close'");
        unbinder.btnOk = view;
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

    protected static class InnerUnbinder<T extends EntrustPublishSuccessDialog> implements Unbinder {
        private T target;
        View btnOk;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is cleared after the first unbind, so a second call throws instead of
            // touching released views.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.mTvContent = null;
            target.mTvNotice = null;

            btnOk.setOnClickListener(null);
        }
    }
}
