/*
 * Binds a VerificationPhoneActivity's views to its fields and handlers, and later undoes that
 * binding. bind looks up each required view by id, casts it into the target's field, and attaches
 * a text watcher or debounced click listener that calls a target method. Views that carry
 * listeners are stored in an InnerUnbinder, which bind returns. Calling unbind on it once detaches
 * those listeners and nulls every bound field; a second call throws.
 */
package com.seltaza.zhaofang.ui.entrust;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class VerificationPhoneActivity$$ViewBinder<T extends VerificationPhoneActivity>
    implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the handler, so a missing id produces an error that
    // points at what needed it.
    view = finder.findRequiredView(source, R.id.agent_phone, "field 'mAgentPhone' and method 'inputAgentPhone'");
    target.mAgentPhone = finder.castView(view, R.id.agent_phone, "field 'mAgentPhone'");
    unbinder.agentPhoneView = view;
    ((TextView) view).addTextChangedListener(unbinder.agentPhoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Only afterTextChanged forwards anything: the edited text reaches inputAgentPhone after
        // castParam checks that it is a CharSequence.
        target.inputAgentPhone(
          finder.<CharSequence>castParam(p0, "afterTextChanged", 0, "inputAgentPhone", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.btn_get_verification_code, "field 'mBtnGetVerificationCode' and method 'getVerificationCode'");
    target.mBtnGetVerificationCode = finder.castView(view, R.id.btn_get_verification_code, "field 'mBtnGetVerificationCode'");
    unbinder.getVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerificationCode();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'commit'");
    target.mBtnCommit = finder.castView(view, R.id.btn_commit, "field 'mBtnCommit'");
    unbinder.commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    // These two views get no listener, so the unbinder keeps no reference to them and unbinding
    // only nulls the fields; statusBar takes the plain View without a cast.
    view = finder.findRequiredView(source, R.id.edit_verification_code, "field 'mEditVerificationCode'");
    target.mEditVerificationCode = finder.castView(view, R.id.edit_verification_code, "field 'mEditVerificationCode'");
    view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.statusBar = view;
    return unbinder;
  }

  /**
   * A subclass binder can override this factory to return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends VerificationPhoneActivity> implements Unbinder {
    /**
     * A non-null target means the bindings are live; unbind() sets it to null.
     */
    private T target;

    View agentPhoneView;

    TextWatcher agentPhoneTextWatcher;

    View getVerificationCodeView;

    View commitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target only after unbind(target) succeeds is what makes the next unbind() call
      // fail with "Bindings already cleared."
      target = null;
    }

    /**
     * Each listener removal is paired with its field reset. A listener bound in bind must also be
     * removed here, or it keeps calling the target after unbind.
     */
    protected void unbind(T target) {
      ((TextView) agentPhoneView).removeTextChangedListener(agentPhoneTextWatcher);
      target.mAgentPhone = null;

      getVerificationCodeView.setOnClickListener(null);
      target.mBtnGetVerificationCode = null;

      commitView.setOnClickListener(null);
      target.mBtnCommit = null;

      target.mEditVerificationCode = null;
      target.statusBar = null;
    }
  }
}
