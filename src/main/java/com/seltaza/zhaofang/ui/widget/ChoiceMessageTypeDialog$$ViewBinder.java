/*
 * Binds the message-type dialog: three choice buttons, a description text and a close image. Each
 * clickable view is wired to its own method on the target through a debounced listener. The close
 * image is only wired and never stored in a field, so the unbinder's saved view is the only way to
 * reach it later. unbind clears all four listeners and the four view fields, then drops the
 * target; a second call throws.
 */
package com.seltaza.zhaofang.ui.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class ChoiceMessageTypeDialog$$ViewBinder<T extends ChoiceMessageTypeDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.btn_im, "field 'mBtnIM' and method 'im'");
    target.mBtnIM = finder.castView(view, R.id.btn_im, "field 'mBtnIM'");
    unbinder.imView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.im();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_hide_call, "field 'mBtnHideCall' and method 'hideCall'");
    target.mBtnHideCall = finder.castView(view, R.id.btn_hide_call, "field 'mBtnHideCall'");
    unbinder.hideCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideCall();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_call, "field 'mBtnCall' and method 'call'");
    target.mBtnCall = finder.castView(view, R.id.btn_call, "field 'mBtnCall'");
    unbinder.callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'mTvDesc'");
    target.mTvDesc = finder.castView(view, R.id.tv_desc, "field 'mTvDesc'");
    // The description names only the method, because no field receives this view.
    view = finder.findRequiredView(source, R.id.img_close, "method 'closeWindow'");
    unbinder.closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeWindow();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ChoiceMessageTypeDialog> implements Unbinder {
    private T target;

    View imView;

    View hideCallView;

    View callView;

    View closeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the saved views because the close image has no target field
     * and the button fields are nulled in the same pass.
     */
    protected void unbind(T target) {
      imView.setOnClickListener(null);
      target.mBtnIM = null;

      hideCallView.setOnClickListener(null);
      target.mBtnHideCall = null;

      callView.setOnClickListener(null);
      target.mBtnCall = null;

      target.mTvDesc = null;

      closeView.setOnClickListener(null);
    }
  }
}
