/*
 * Binds DeductionHousesActivity's banner, list, toolbar, rebate button, scroll view and refresh
 * layout to views from a source. Clicks on the banner and the rebate button go to its onClick
 * method. InnerUnbinder keeps those two clickable views so unbind can clear their listeners before
 * nulling every field. Unbinding is allowed once.
 */
package com.seltaza.zhaofang.ui.newhouse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class DeductionHousesActivity$$ViewBinder<T extends DeductionHousesActivity>
    implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The banner is both a field and a click target. Its view is stored in view2131689834 for
    // later listener removal.
    view = finder.findRequiredView(source, R.id.iv_banner, "field 'ivBanner' and method 'onClick'");
    target.ivBanner = finder.castView(view, R.id.iv_banner, "field 'ivBanner'");
    unbinder.view2131689834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view is passed on, so one onClick serves both the banner and the rebate
        // button.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
    view = finder.findRequiredView(source, R.id.toolbar_actionbar, "field 'toolbarActionbar'");
    target.toolbarActionbar = finder.castView(view, R.id.toolbar_actionbar, "field 'toolbarActionbar'");
    // Same pattern as the banner. This view is kept in view2131689835.
    view = finder.findRequiredView(source, R.id.btn_rebate_type, "field 'btnRebateType' and method 'onClick'");
    target.btnRebateType = finder.castView(view, R.id.btn_rebate_type, "field 'btnRebateType'");
    unbinder.view2131689835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    // The refreshLayout field receives the view with id load_dataView. The field name and the id
    // differ, and the description string uses the field's name.
    view = finder.findRequiredView(source, R.id.load_dataView, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.load_dataView, "field 'refreshLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DeductionHousesActivity> implements Unbinder {
    private T target;

    View view2131689834;

    View view2131689835;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * target is nulled after the first call, so a repeat call throws IllegalStateException.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared along with the fields, so the stored views stop calling into the
     * activity.
     */
    protected void unbind(T target) {
      view2131689834.setOnClickListener(null);
      target.ivBanner = null;
      target.listView = null;
      target.toolbarActionbar = null;
      view2131689835.setOnClickListener(null);
      target.btnRebateType = null;
      target.scrollView = null;
      target.refreshLayout = null;
    }
  }
}
