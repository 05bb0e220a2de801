/*
 * Binds seven required views of a ReleaseEntrustActivity by resource id and attaches debounced
 * click listeners to three of them. The next-step button and the back image both go to
 * onViewClicked with the clicked view, while the build selector goes to the no-argument onClick.
 * The returned InnerUnbinder keeps all three clickable views, so unbind can remove their listeners
 * and null the six fields. Each bind may be unbound only once.
 */
package com.seltaza.zhaofang.ui.house;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class ReleaseEntrustActivity$$ViewBinder<T extends ReleaseEntrustActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder exists before the lookups so each clickable view can be recorded on it when
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // If any of these ids is missing from the source, findRequiredView fails with the quoted
    // description.
    view = finder.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onViewClicked'");
    target.btnNextStep = finder.castView(view, R.id.btn_next_step, "field 'btnNextStep'");
    unbinder.btnNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_robot_alert, "field 'mTvRobotAlert'");
    target.mTvRobotAlert = finder.castView(view, R.id.tv_robot_alert, "field 'mTvRobotAlert'");
    view = finder.findRequiredView(source, R.id.img_release_banner, "field 'mImgReleaseBanner'");
    target.mImgReleaseBanner = finder.castView(view, R.id.img_release_banner, "field 'mImgReleaseBanner'");
    view = finder.findRequiredView(source, R.id.img_arrows_up, "field 'mImgArrowsUp'");
    target.mImgArrowsUp = finder.castView(view, R.id.img_arrows_up, "field 'mImgArrowsUp'");
    view = finder.findRequiredView(source, R.id.src_view, "field 'mSrcView'");
    target.mSrcView = finder.castView(view, R.id.src_view, "field 'mSrcView'");
    view = finder.findRequiredView(source, R.id.tv_select_build, "field 'mTvSelectBuild' and method 'onClick'");
    target.mTvSelectBuild = finder.castView(view, R.id.tv_select_build, "field 'mTvSelectBuild'");
    // The view is kept on the unbinder for removing the listener later.
    unbinder.tvSelectBuildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no argument, so the clicked view is not passed on here, unlike the two
        // onViewClicked bindings.
        target.onClick();
      }
    });
    // img_back gets no field on the activity, so imgBackView on the unbinder is the only reference
    // kept to it.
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

  protected static class InnerUnbinder<T extends ReleaseEntrustActivity> implements Unbinder {
    private T target;

    View btnNextStepView;
    View tvSelectBuildView;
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

    /**
     * All three listeners are removed so no clickable view calls the activity after unbinding. The
     * six fields are nulled, and img_back, which has no field, has only its listener removed.
     */
    protected void unbind(T target) {
      btnNextStepView.setOnClickListener(null);
      target.btnNextStep = null;
      target.mTvRobotAlert = null;
      target.mImgReleaseBanner = null;
      target.mImgArrowsUp = null;
      target.mSrcView = null;
      tvSelectBuildView.setOnClickListener(null);
      target.mTvSelectBuild = null;
      imgBackView.setOnClickListener(null);
    }
  }
}
