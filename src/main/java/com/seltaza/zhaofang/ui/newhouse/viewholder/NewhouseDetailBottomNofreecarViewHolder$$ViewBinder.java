/*
 * Binds the collect, sales-department and counselor text views of
 * NewhouseDetailBottomNofreecarViewHolder by id and returns an InnerUnbinder that holds the
 * target. Each view is looked up under source, cast to the field's type and assigned; unbind later
 * nulls the same three fields and drops the target.
 */
package com.seltaza.zhaofang.ui.newhouse.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class NewhouseDetailBottomNofreecarViewHolder$$ViewBinder<T extends NewhouseDetailBottomNofreecarViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.text_collect, "field 'mTextCollect'");
    target.mTextCollect = finder.castView(view, R.id.text_collect, "field 'mTextCollect'");
    view = finder.findRequiredView(source, R.id.text_sales_department, "field 'mTextSalesDepartment'");
    target.mTextSalesDepartment = finder.castView(view, R.id.text_sales_department, "field 'mTextSalesDepartment'");
    view = finder.findRequiredView(source, R.id.text_counselor, "field 'mTextCounselor'");
    target.mTextCounselor = finder.castView(view, R.id.text_counselor, "field 'mTextCounselor'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NewhouseDetailBottomNofreecarViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call ends here and throws rather
      // than clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * A protected hook for subclasses; it must null every field that bind set, three here.
     */
    protected void unbind(T target) {
      target.mTextCollect = null;
      target.mTextSalesDepartment = null;
      target.mTextCounselor = null;
    }
  }
}
