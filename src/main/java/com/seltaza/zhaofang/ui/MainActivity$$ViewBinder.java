/*
 * Binds the main screen's three tab radio buttons and two message-tip views to the activity, and
 * makes the three tab containers call selectHomePage, selectMessagePage or selectMinePage when
 * tapped. The containers are not stored on the activity; bind keeps them only on the returned
 * InnerUnbinder so unbind can remove their listeners after nulling the activity's fields. Any
 * missing required id makes the finder fail during bind.
 */
package com.seltaza.zhaofang.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so each tab container can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rb_tab_home, "field 'mRbHome'");
    target.mRbHome = finder.castView(view, R.id.rb_tab_home, "field 'mRbHome'");
    view = finder.findRequiredView(source, R.id.rb_tab_message, "field 'mRbMessage'");
    target.mRbMessage = finder.castView(view, R.id.rb_tab_message, "field 'mRbMessage'");
    view = finder.findRequiredView(source, R.id.rb_tab_mine, "field 'mRbMine'");
    target.mRbMine = finder.castView(view, R.id.rb_tab_mine, "field 'mRbMine'");
    view = finder.findRequiredView(source, R.id.txt_lab_message_tips, "field 'mMessagetips'");
    target.mMessagetips = finder.castView(view, R.id.txt_lab_message_tips, "field 'mMessagetips'");
    view = finder.findRequiredView(source, R.id.txt_lab_entrust_message_tips, "field 'mEntrustMessagetips'");
    target.mEntrustMessagetips = finder.castView(view, R.id.txt_lab_entrust_message_tips, "field 'mEntrustMessagetips'");
    // From here on the views are click targets only; no activity field receives them.
    view = finder.findRequiredView(source, R.id.ll_tab_home, "method 'selectHomePage'");
    unbinder.tabHomeView = view;
    // The debouncing listener filters rapid repeat taps before calling the handler, and it
    // captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectHomePage();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tab_message, "method 'selectMessagePage'");
    unbinder.tabMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMessagePage();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tab_mine, "method 'selectMinePage'");
    unbinder.tabMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMinePage();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Tracks the activity and the three tab containers; target is null once unbind has run, which is
   * how a repeated unbind is detected.
   */
  protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
    private T target;

    View tabHomeView;

    View tabMessageView;

    View tabMineView;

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
      target.mRbHome = null;
      target.mRbMessage = null;
      target.mRbMine = null;
      target.mMessagetips = null;
      target.mEntrustMessagetips = null;
      tabHomeView.setOnClickListener(null);
      tabMessageView.setOnClickListener(null);
      tabMineView.setOnClickListener(null);
    }
  }
}
