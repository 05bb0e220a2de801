/*
 * Binds a CenterTipsDialog2's views from its layout and routes taps on the positive text and on
 * the close image button to its onClick. It returns an unbinder that undoes both. bind looks up
 * each required id in source, casts the view into the matching target field, and keeps the two
 * clickable views in the unbinder so their listeners can be cleared later. The unbinder can be
 * used once: it holds the target until unbind and then drops it.
 */
package com.seltaza.zhaofang.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class CenterTipsDialog2$$ViewBinder<T extends CenterTipsDialog2> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.dialog_contens, "field 'dialogContens'");
    target.dialogContens = finder.castView(view, R.id.dialog_contens, "field 'dialogContens'");
    view = finder.findRequiredView(source, R.id.dialog_positive, "field 'dialogPositive' and method 'onClick'");
    target.dialogPositive = finder.castView(view, R.id.dialog_positive, "field 'dialogPositive'");
    // Kept so that unbind can detach this listener even though the target field is nulled in the
    // same pass.
    unbinder.dialogPositiveView = view;
    // The debouncing wrapper swallows rapid repeat taps, so a quick double tap reaches onClick
    // only once.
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
    view = finder.findRequiredView(source, R.id.btn_determine, "field 'mBtnDetermine' and method 'onClick'");
    target.mBtnDetermine = finder.castView(view, R.id.btn_determine, "field 'mBtnDetermine'");
    unbinder.btnDetermineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CenterTipsDialog2> implements Unbinder {
    private T target;

    View dialogPositiveView;

    View btnDetermineView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails here instead of working on a target that was already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared through the saved views, not through the target fields, which are
     * nulled alongside them.
     */
    protected void unbind(T target) {
      target.dialogContens = null;

      dialogPositiveView.setOnClickListener(null);
      target.dialogPositive = null;

      target.linear_content = null;

      target.mTvTitle = null;

      btnDetermineView.setOnClickListener(null);
      target.mBtnDetermine = null;
    }
  }
}
