/*
 * Binds ConsultantWithALookFragment's view fields and click handlers to the views found in a given
 * source, and later undoes that binding. bind looks up each required view by id, casts it into the
 * matching field of the target, and for four clickable views wraps a fragment method in a
 * DebouncingOnClickListener. Those four views are kept in InnerUnbinder so their listeners can be
 * removed. The returned unbinder must be used after bind, and only once.
 */
package com.seltaza.zhaofang.ui.newhouse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class ConsultantWithALookFragment$$ViewBinder<T extends ConsultantWithALookFragment>
    implements ViewBinder<T> {
  /**
   * Each findRequiredView call fails when the id is absent from source. The description string,
   * such as "field 'mTxtTotalMoney'", names the member in that failure's message. So a layout
   * change that drops an id stops binding here rather than leaving a null field.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.txt_pay_more_tips, "field 'mTxtPayMoreTips'");
    target.mTxtPayMoreTips = finder.castView(view, R.id.txt_pay_more_tips, "field 'mTxtPayMoreTips'");
    view = finder.findRequiredView(source, R.id.txt_outset_location, "field 'mTxtOutsetLocation'");
    target.mTxtOutsetLocation = finder.castView(view, R.id.txt_outset_location, "field 'mTxtOutsetLocation'");
    view = finder.findRequiredView(source, R.id.txt_destination_location, "field 'mTxtDestinationLocation'");
    target.mTxtDestinationLocation = finder.castView(view, R.id.txt_destination_location, "field 'mTxtDestinationLocation'");
    // The pay button is both a field and a click target, so one lookup serves both. Its view is
    // also stored in view2131690726 so unbind can clear its listener.
    view = finder.findRequiredView(source, R.id.btn_pay_more_or_go_next, "field 'mBtnPayMoreOrGoNext' and method 'onPayMoreOrNext'");
    target.mBtnPayMoreOrGoNext = finder.castView(view, R.id.btn_pay_more_or_go_next, "field 'mBtnPayMoreOrGoNext'");
    unbinder.view2131690726 = view;
    // The anonymous listener captures the final target, so a click runs onPayMoreOrNext on the
    // same fragment instance that was bound. The debouncing base class drops a second click that
    // arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPayMoreOrNext();
      }
    });
    view = finder.findRequiredView(source, R.id.img_consultant_header, "field 'mImgConsultantHeader'");
    target.mImgConsultantHeader = finder.castView(view, R.id.img_consultant_header, "field 'mImgConsultantHeader'");
    view = finder.findRequiredView(source, R.id.txt_consultant_name, "field 'mTxtConsultantName'");
    target.mTxtConsultantName = finder.castView(view, R.id.txt_consultant_name, "field 'mTxtConsultantName'");
    view = finder.findRequiredView(source, R.id.txt_consultant_introduction, "field 'mTxtConsultantIntroduction'");
    target.mTxtConsultantIntroduction = finder.castView(view, R.id.txt_consultant_introduction, "field 'mTxtConsultantIntroduction'");
    view = finder.findRequiredView(source, R.id.txt_total_money, "field 'mTxtTotalMoney'");
    target.mTxtTotalMoney = finder.castView(view, R.id.txt_total_money, "field 'mTxtTotalMoney'");
    view = finder.findRequiredView(source, R.id.txt_uu_pay_money, "field 'mTxtUUPayMoney'");
    target.mTxtUUPayMoney = finder.castView(view, R.id.txt_uu_pay_money, "field 'mTxtUUPayMoney'");
    view = finder.findRequiredView(source, R.id.txt_need_pay_money, "field 'mTxtNeedPayMoney'");
    target.mTxtNeedPayMoney = finder.castView(view, R.id.txt_need_pay_money, "field 'mTxtNeedPayMoney'");
    view = finder.findRequiredView(source, R.id.txt_intention_money_tips, "field 'mTxtIntentionMoneyTips'");
    target.mTxtIntentionMoneyTips = finder.castView(view, R.id.txt_intention_money_tips, "field 'mTxtIntentionMoneyTips'");
    // The call, voice and message buttons have no field in the fragment. The view is therefore
    // held only by the unbinder, and only its listener is set.
    view = finder.findRequiredView(source, R.id.ibtn_call, "method 'callToConsultant'");
    unbinder.view2131690719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.callToConsultant();
      }
    });
    view = finder.findRequiredView(source, R.id.ibtn_voice, "method 'voiceToConsultant'");
    unbinder.view2131690720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.voiceToConsultant();
      }
    });
    view = finder.findRequiredView(source, R.id.ibtn_message, "method 'messageToConsultant'");
    unbinder.view2131690721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.messageToConsultant();
      }
    });
    // All four listener views have been assigned by this point, which unbind relies on when it
    // clears them.
    return unbinder;
  }

  /**
   * This is a protected hook, so a subclass binder can return its own InnerUnbinder subclass with
   * extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound fragment until unbinding, plus the views whose click listeners point back to
   * it.
   */
  protected static class InnerUnbinder<T extends ConsultantWithALookFragment> implements Unbinder {
    private T target;

    /**
     * These four view fields are written in bind and read in unbind(T).
     */
    View view2131690719;

    View view2131690720;

    View view2131690721;

    View view2131690726;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * target is nulled after the first call. A second call therefore throws IllegalStateException,
     * and the unbinder stops referencing the fragment.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every bound field and removes each listener, so the views no longer call back into the
     * fragment.
     */
    protected void unbind(T target) {
      target.mTxtPayMoreTips = null;
      target.mTxtOutsetLocation = null;
      target.mTxtDestinationLocation = null;
      view2131690726.setOnClickListener(null);
      target.mBtnPayMoreOrGoNext = null;
      target.mImgConsultantHeader = null;
      target.mTxtConsultantName = null;
      target.mTxtConsultantIntroduction = null;
      target.mTxtTotalMoney = null;
      target.mTxtUUPayMoney = null;
      target.mTxtNeedPayMoney = null;
      target.mTxtIntentionMoneyTips = null;
      view2131690719.setOnClickListener(null);
      view2131690720.setOnClickListener(null);
      view2131690721.setOnClickListener(null);
    }
  }
}
