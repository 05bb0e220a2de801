/*
 * Binds the two bottom-bar text views of NewhouseDetailBottomNofreecarNoCounselorViewHolder by id
 * and returns an InnerUnbinder that clears them again. bind looks each view up under source, casts
 * it to the field's type and stores it on the target. The unbinder keeps the target until unbind
 * nulls those same two fields.
 */
package com.seltaza.zhaofang.ui.newhouse.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class NewhouseDetailBottomNofreecarNoCounselorViewHolder$$ViewBinder<T extends NewhouseDetailBottomNofreecarNoCounselorViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception quoting this description when source has no view with
    // this id, so binding stops at the first missing view.
    view = finder.findRequiredView(source, R.id.text_collect, "field 'mTextCollect'");
    target.mTextCollect = finder.castView(view, R.id.text_collect, "field 'mTextCollect'");
    view = finder.findRequiredView(source, R.id.text_sales_department, "field 'mTextSalesDepartment'");
    target.mTextSalesDepartment = finder.castView(view, R.id.text_sales_department, "field 'mTextSalesDepartment'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NewhouseDetailBottomNofreecarNoCounselorViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTextCollect = null;
      target.mTextSalesDepartment = null;
    }
  }
}
