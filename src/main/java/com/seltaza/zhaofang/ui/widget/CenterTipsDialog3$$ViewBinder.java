/*
 * Binds a CenterTipsDialog3's message, positive text, content container and title views, and sends
 * taps on the positive text to its onClick through a debounced listener. The returned unbinder
 * keeps that one clickable view so that unbind can remove its listener. It then nulls the four
 * fields and drops the target, so it can be used only once.
 */
package com.seltaza.zhaofang.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class CenterTipsDialog3$$ViewBinder<T extends CenterTipsDialog3> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.dialog_contens, "field 'dialogContens'");
    target.dialogContens = finder.castView(view, R.id.dialog_contens, "field 'dialogContens'");
    view = finder.findRequiredView(source, R.id.dialog_positive, "field 'dialogPositive' and method 'onClick'");
    target.dialogPositive = finder.castView(view, R.id.dialog_positive, "field 'dialogPositive'");
    unbinder.dialogPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_content, "field 'linear_content'");
    target.linear_content = finder.castView(view, R.id.linear_content, "field 'linear_content'");
    view = finder.findRequiredView(source, R.id.txt_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.txt_title, "field 'mTvTitle'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CenterTipsDialog3> implements Unbinder {
    private T target;

    View dialogPositiveView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws here rather than clearing an already released binding again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The positive view's listener is cleared through the saved reference, because
     * target.dialogPositive is nulled right after.
     */
    protected void unbind(T target) {
      target.dialogContens = null;

      dialogPositiveView.setOnClickListener(null);
      target.dialogPositive = null;

      target.linear_content = null;

      target.mTvTitle = null;
    }
  }
}
