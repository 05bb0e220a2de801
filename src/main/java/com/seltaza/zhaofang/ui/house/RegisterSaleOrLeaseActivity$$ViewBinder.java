/*
 * Binds six required views of a RegisterSaleOrLeaseActivity by resource id, five of them into
 * fields. It attaches debounced click listeners that route both the next-step button and the back
 * image to the activity's onViewClicked. The returned InnerUnbinder holds both clickable views, so
 * unbind can remove their listeners and null the fields. Each bind may be unbound only once.
 */
package com.seltaza.zhaofang.ui.house;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class RegisterSaleOrLeaseActivity$$ViewBinder<T extends RegisterSaleOrLeaseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_robot_alert, "field 'mTvRobotAlert'");
    target.mTvRobotAlert = finder.castView(view, R.id.tv_robot_alert, "field 'mTvRobotAlert'");
    view = finder.findRequiredView(source, R.id.img_release_banner, "field 'mImgReleaseBanner'");
    target.mImgReleaseBanner = finder.castView(view, R.id.img_release_banner, "field 'mImgReleaseBanner'");
    view = finder.findRequiredView(source, R.id.btn_next_step, "field 'mBtnNextStep' and method 'onViewClicked'");
    target.mBtnNextStep = finder.castView(view, R.id.btn_next_step, "field 'mBtnNextStep'");
    // The view is recorded on the unbinder so unbind can remove this listener.
    unbinder.btnNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onViewClicked with the clicked view, so the activity has to
        // tell the two apart from the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_arrows_up, "field 'mImgArrowsUp'");
    target.mImgArrowsUp = finder.castView(view, R.id.img_arrows_up, "field 'mImgArrowsUp'");
    view = finder.findRequiredView(source, R.id.src_view, "field 'mSrcView'");
    target.mSrcView = finder.castView(view, R.id.src_view, "field 'mSrcView'");
    // img_back is bound only for its click and gets no field on the activity, so imgBackView on
    // the unbinder is the only reference kept to it.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    unbinder.imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RegisterSaleOrLeaseActivity> implements Unbinder {
    private T target;

    View btnNextStepView;
    View imgBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so a second unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvRobotAlert = null;
      target.mImgReleaseBanner = null;
      // Listeners are cleared along with the fields so neither clickable view calls the activity
      // after unbinding.
      btnNextStepView.setOnClickListener(null);
      target.mBtnNextStep = null;
      target.mImgArrowsUp = null;
      target.mSrcView = null;
      imgBackView.setOnClickListener(null);
    }
  }
}
