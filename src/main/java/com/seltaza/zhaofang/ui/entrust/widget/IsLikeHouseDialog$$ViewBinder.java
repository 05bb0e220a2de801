/*
 * Connects an IsLikeHouseDialog to its layout. bind fills the two CheckBox fields and the two row
 * fields, sends taps on either row to changeCheckbox with the tapped view, and sends taps on the
 * ensure view to ensure. The InnerUnbinder keeps the three clickable views so that unbind can
 * remove their listeners; unbind also nulls the four fields. Unbinding works only once.
 */
package com.seltaza.zhaofang.ui.entrust.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class IsLikeHouseDialog$$ViewBinder<T extends IsLikeHouseDialog> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.check_agree, "field 'checkAgree'");
        target.checkAgree = finder.castView(view, R.id.check_agree, "field 'checkAgree'");
        view = finder.findRequiredView(source, R.id.check_disagree, "field 'checkDisagree'");
        target.checkDisagree = finder.castView(view, R.id.check_disagree, "field 'checkDisagree'");
        // The row is both a field and a click source. The listener passes the clicked view on, so
        // the single changeCheckbox method can tell the rows apart by id.
        view = finder.findRequiredView(source, R.id.rela_agree, "field 'rela_agree' and method 'changeCheckbox'");
        target.rela_agree = finder.castView(view, R.id.rela_agree, "field 'rela_agree'");
        unbinder.relaAgree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.changeCheckbox(view);
            }
        });
        view = finder.findRequiredView(source, R.id.rela_disagree, "field 'rela_disagree' and method 'changeCheckbox'");
        target.rela_disagree = finder.castView(view, R.id.rela_disagree, "field 'rela_disagree'");
        unbinder.relaDisagree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.changeCheckbox(view);
            }
        });
        // The ensure view has no field on the dialog, so only the unbinder keeps a reference to
        // it.
        view = finder.findRequiredView(source, R.id.ensure, "method 'ensure'");
        unbinder.ensure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.ensure();
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends IsLikeHouseDialog> implements Unbinder {
        private T target;
        View relaAgree;
        View relaDisagree;
        View ensure;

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
            target.checkAgree = null;
            target.checkDisagree = null;
            // Each row's listener is removed through the view held here before the dialog's field
            // for that row is nulled.
            relaAgree.setOnClickListener(null);
            target.rela_agree = null;
            relaDisagree.setOnClickListener(null);
            target.rela_disagree = null;
            ensure.setOnClickListener(null);
        }
    }
}
