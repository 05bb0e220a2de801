/*
 * Fills PushAgentActivity's view fields from its layout by resource id, sets up click handling,
 * and returns an unbinder that later undoes it. bind looks up each view with the Finder and casts
 * it to the field's type. For the five avatar views and the three jindan views, it also records
 * the view in the InnerUnbinder and attaches a debouncing click listener. The returned unbinder is
 * meant to run once after bind. It detaches those eight listeners and nulls every field bind set.
 */
package com.seltaza.zhaofang.ui.entrust;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.ui.entrust.widget.ScrollAvatarView;

/**
 * T can be any PushAgentActivity subtype, so the same binder fills the fields such a subtype
 * inherits.
 */
public class PushAgentActivity$$ViewBinder<T extends PushAgentActivity> implements ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so bind fails at the first id the layout lacks.
   * The description string names the field, and the handler where there is one, in that error.
   * castView likewise fails if the view is not of the field's type.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded in it as
    // soon as it is bound.
    PushAgentActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.sav_avatar1, "field 'savAvatar1' and method 'onViewClicked'");
    target.savAvatar1 = finder.<ScrollAvatarView>castView(view, R.id.sav_avatar1, "field 'savAvatar1'");
    // The unbinder keeps its own reference to the view so unbind can remove the listener from this
    // exact view after the target fields are nulled.
    unbinder.savAvatar1View = view;
    // DebouncingOnClickListener forwards a click to doClick only while no other debounced click is
    // being handled, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five avatars share onViewClicked, which receives the clicked view as its argument.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sav_avatar2, "field 'savAvatar2' and method 'onViewClicked'");
    target.savAvatar2 = finder.<ScrollAvatarView>castView(view, R.id.sav_avatar2, "field 'savAvatar2'");
    unbinder.savAvatar2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sav_avatar3, "field 'savAvatar3' and method 'onViewClicked'");
    target.savAvatar3 = finder.<ScrollAvatarView>castView(view, R.id.sav_avatar3, "field 'savAvatar3'");
    unbinder.savAvatar3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sav_avatar4, "field 'savAvatar4' and method 'onViewClicked'");
    target.savAvatar4 = finder.<ScrollAvatarView>castView(view, R.id.sav_avatar4, "field 'savAvatar4'");
    unbinder.savAvatar4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sav_avatar5, "field 'savAvatar5' and method 'onViewClicked'");
    target.savAvatar5 = finder.<ScrollAvatarView>castView(view, R.id.sav_avatar5, "field 'savAvatar5'");
    unbinder.savAvatar5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views from here on get no listener, so only the target field is set and nothing is stored in
    // the unbinder, except for the three jindan views below.
    view = finder.findRequiredView(source, R.id.txt_agent_alert, "field 'mTxtAgentAlert'");
    target.mTxtAgentAlert = finder.<TextView>castView(view, R.id.txt_agent_alert, "field 'mTxtAgentAlert'");
    view = finder.findRequiredView(source, R.id.jingjiren, "field 'jingjiren'");
    target.jingjiren = finder.<TextView>castView(view, R.id.jingjiren, "field 'jingjiren'");
    view = finder.findRequiredView(source, R.id.notification, "field 'notification'");
    target.notification = finder.<TextView>castView(view, R.id.notification, "field 'notification'");
    view = finder.findRequiredView(source, R.id.unit, "field 'unit'");
    target.unit = finder.<TextView>castView(view, R.id.unit, "field 'unit'");
    view = finder.findRequiredView(source, R.id.quan, "field 'quan'");
    target.quan = finder.<ImageView>castView(view, R.id.quan, "field 'quan'");
    // All three jindan views call onClickJinDan1. The view passed in is the only thing that tells
    // them apart.
    view = finder.findRequiredView(source, R.id.jindan1, "field 'jindan1' and method 'onClickJinDan1'");
    target.jindan1 = finder.<ImageView>castView(view, R.id.jindan1, "field 'jindan1'");
    unbinder.jindan1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickJinDan1(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jindan2, "field 'jindan2' and method 'onClickJinDan1'");
    target.jindan2 = finder.<ImageView>castView(view, R.id.jindan2, "field 'jindan2'");
    unbinder.jindan2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickJinDan1(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jindan3, "field 'jindan3' and method 'onClickJinDan1'");
    target.jindan3 = finder.<ImageView>castView(view, R.id.jindan3, "field 'jindan3'");
    unbinder.jindan3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickJinDan1(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.game_rule, "field 'game_rule'");
    target.game_rule = finder.<TextView>castView(view, R.id.game_rule, "field 'game_rule'");
    view = finder.findRequiredView(source, R.id.times, "field 'times'");
    target.times = finder.<TextView>castView(view, R.id.times, "field 'times'");
    view = finder.findRequiredView(source, R.id.zajindan, "field 'zajindan'");
    target.zajindan = finder.<RelativeLayout>castView(view, R.id.zajindan, "field 'zajindan'");
    view = finder.findRequiredView(source, R.id.chuizi1, "field 'chuizi1'");
    target.chuizi1 = finder.<ImageView>castView(view, R.id.chuizi1, "field 'chuizi1'");
    view = finder.findRequiredView(source, R.id.chuizi2, "field 'chuizi2'");
    target.chuizi2 = finder.<ImageView>castView(view, R.id.chuizi2, "field 'chuizi2'");
    view = finder.findRequiredView(source, R.id.chuizi3, "field 'chuizi3'");
    target.chuizi3 = finder.<ImageView>castView(view, R.id.chuizi3, "field 'chuizi3'");
    view = finder.findRequiredView(source, R.id.btn_repush, "field 'mBtnRePush'");
    target.mBtnRePush = finder.<Button>castView(view, R.id.btn_repush, "field 'mBtnRePush'");
    view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // statusBar is declared as a plain View, so it is assigned without castView.
    target.statusBar = view;
    // The caller has to keep this unbinder to release the bindings later. Nothing else holds it.
    return unbinder;
  }

  /**
   * A subclass binder can override this factory to return an InnerUnbinder that also clears its
   * own extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus the eight views that carry listeners, so both can be cleared in one
   * pass.
   */
  protected static class InnerUnbinder<T extends PushAgentActivity> implements Unbinder {
    private T target;

    /**
     * These are filled only by bind, and unbind(T) calls methods on them, so unbind assumes bind
     * completed.
     */
    View savAvatar1View;

    View savAvatar2View;

    View savAvatar3View;

    View savAvatar4View;

    View savAvatar5View;

    View jindan1View;

    View jindan2View;

    View jindan3View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so each unbinder can clear its bindings exactly
      // once. A second call throws instead of running again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference means the unbinder no longer keeps the activity reachable.
      target = null;
    }

    /**
     * Each listener is removed before its field is nulled. This releases the anonymous listeners,
     * which hold target, along with the fields.
     */
    protected void unbind(T target) {
      savAvatar1View.setOnClickListener(null);
      target.savAvatar1 = null;
      savAvatar2View.setOnClickListener(null);
      target.savAvatar2 = null;
      savAvatar3View.setOnClickListener(null);
      target.savAvatar3 = null;
      savAvatar4View.setOnClickListener(null);
      target.savAvatar4 = null;
      savAvatar5View.setOnClickListener(null);
      target.savAvatar5 = null;
      target.mTxtAgentAlert = null;
      target.jingjiren = null;
      target.notification = null;
      target.unit = null;
      target.quan = null;
      jindan1View.setOnClickListener(null);
      target.jindan1 = null;
      jindan2View.setOnClickListener(null);
      target.jindan2 = null;
      jindan3View.setOnClickListener(null);
      target.jindan3 = null;
      target.game_rule = null;
      target.times = null;
      target.zajindan = null;
      target.chuizi1 = null;
      target.chuizi2 = null;
      target.chuizi3 = null;
      target.mBtnRePush = null;
      target.statusBar = null;
    }
  }
}
