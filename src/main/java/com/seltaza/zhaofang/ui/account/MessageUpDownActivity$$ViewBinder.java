/*
 * Binds a MessageUpDownActivity's close image and check row to debounced click handlers, and
 * stores three further views, including the status bar, as plain fields. The InnerUnbinder
 * remembers the two clickable views so unbind can drop their listeners before nulling all five
 * fields. A second unbind throws.
 */
package com.seltaza.zhaofang.ui.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class MessageUpDownActivity$$ViewBinder<T extends MessageUpDownActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.igv_close, "field 'mIgvClose' and method 'close'");
    target.mIgvClose = finder.castView(view, R.id.igv_close, "field 'mIgvClose'");
    unbinder.closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_check, "field 'mRlCheck' and method 'check'");
    target.mRlCheck = finder.castView(view, R.id.rl_check, "field 'mRlCheck'");
    unbinder.checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.check();
      }
    });
    // These three views get fields only and no listener, so the unbinder keeps no reference to
    // them.
    view = finder.findRequiredView(source, R.id.igv_check_close, "field 'mIgvCheckClose'");
    target.mIgvCheckClose = finder.castView(view, R.id.igv_check_close, "field 'mIgvCheckClose'");
    view = finder.findRequiredView(source, R.id.igv_check_open, "field 'mIgvCheckOpen'");
    target.mIgvCheckOpen = finder.castView(view, R.id.igv_check_open, "field 'mIgvCheckOpen'");
    // There is no castView here: the status bar is stored as the plain View that findRequiredView
    // returns.
    view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.statusBar = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MessageUpDownActivity> implements Unbinder {
    private T target;

    View closeView;

    View checkView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared only after unbind(target) has run, so a second call reaches this check
      // and fails.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are removed before fields are nulled. The listener views are the unbinder's own
      // references, so this still works regardless of the activity's fields.
      closeView.setOnClickListener(null);
      target.mIgvClose = null;

      checkView.setOnClickListener(null);
      target.mRlCheck = null;

      target.mIgvCheckClose = null;

      target.mIgvCheckOpen = null;

      target.statusBar = null;
    }
  }
}
