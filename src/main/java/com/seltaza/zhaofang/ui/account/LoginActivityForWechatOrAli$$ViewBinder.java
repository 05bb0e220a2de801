/*
 * Connects the views of a LoginActivityForWechatOrAli. The close image, two login text views and
 * the logo all route clicks to one onViewClicked(View) handler, which receives the tapped view. A
 * description text and an image are bound as fields only. The InnerUnbinder stores each of the
 * four clickable views so unbind can detach their listeners and then clear the five activity
 * fields, once only.
 */
package com.seltaza.zhaofang.ui.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class LoginActivityForWechatOrAli$$ViewBinder<T extends LoginActivityForWechatOrAli> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description text appears in the exception when the close image is absent from the layout
    // or cannot be cast to the field's type.
    view = finder.findRequiredView(source, R.id.img_close, "field 'mImgClose' and method 'onViewClicked'");
    target.mImgClose = finder.castView(view, R.id.img_close, "field 'mImgClose'");
    unbinder.imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_wx, "field 'mTvLoginWx' and method 'onViewClicked'");
    target.mTvLoginWx = finder.castView(view, R.id.tv_login_wx, "field 'mTvLoginWx'");
    unbinder.wxLoginTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_ali, "field 'mTvLoginAli' and method 'onViewClicked'");
    target.mTvLoginAli = finder.castView(view, R.id.tv_login_ali, "field 'mTvLoginAli'");
    unbinder.aliLoginTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'mTvDesc'");
    target.mTvDesc = finder.castView(view, R.id.tv_desc, "field 'mTvDesc'");
    view = finder.findRequiredView(source, R.id.img_login_desc, "field 'mImgLoginDesc'");
    target.mImgLoginDesc = finder.castView(view, R.id.img_login_desc, "field 'mImgLoginDesc'");
    // The logo has no activity field. The unbinder's reference is the only place it is kept, so
    // its listener can still be removed.
    view = finder.findRequiredView(source, R.id.img_logo, "method 'onViewClicked'");
    unbinder.logoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LoginActivityForWechatOrAli> implements Unbinder {
    private T target;

    View imgCloseView;

    View wxLoginTextView;

    View aliLoginTextView;

    View logoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a repeat call, since target is set to null after the first cleanup.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      imgCloseView.setOnClickListener(null);
      target.mImgClose = null;

      wxLoginTextView.setOnClickListener(null);
      target.mTvLoginWx = null;

      aliLoginTextView.setOnClickListener(null);
      target.mTvLoginAli = null;

      target.mTvDesc = null;

      target.mImgLoginDesc = null;

      // The logo view only needs its listener removed, because there is no activity field to clear
      // for it.
      logoView.setOnClickListener(null);
    }
  }
}
