/*
 * Wires AppointAgentActivity's views to its fields and handlers with Butter Knife. bind looks up
 * each view by id in source and casts it into the target field. It also attaches click or
 * text-change listeners that call back into the activity. The returned InnerUnbinder keeps the
 * views that carry listeners, so unbind can detach those listeners and null every field that bind
 * set. bind must run before the fields are used, and unbind may run only once.
 */
package com.seltaza.zhaofang.ui.house;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.ui.widget.PhoneNumFormatEditView;

public class AppointAgentActivity$$ViewBinder<T extends AppointAgentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from source, so every id here must exist in
    // the layout. The description string only feeds that error message.
    view = finder.findRequiredView(source, R.id_2.search, "field 'mBtnSearch' and method 'searchAgent'");
    target.mBtnSearch = finder.<Button>castView(view, R.id_2.search, "field 'mBtnSearch'");
    // Kept on the unbinder so unbind can clear this click listener later.
    unbinder.searchView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handed
    // back to the main thread, so a fast double tap calls searchAgent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchAgent();
      }
    });
    view = finder.findRequiredView(source, R.id_2.stub_agent_message, "field 'mStubAgentMessage'");
    // Only the field is set here; a ViewStub gets no listener, so nothing is stored on the
    // unbinder for it.
    target.mStubAgentMessage = finder.<ViewStub>castView(view, R.id_2.stub_agent_message, "field 'mStubAgentMessage'");
    view = finder.findRequiredView(source, R.id_2.agent_phone, "field 'mEditAgentPhone' and method 'inputAgentPhone'");
    target.mEditAgentPhone = finder.<PhoneNumFormatEditView>castView(view, R.id_2.agent_phone, "field 'mEditAgentPhone'");
    // Both the view and the watcher are stored because unbind needs the exact watcher instance to
    // remove it.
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
        // Runs after every edit with the full current text. castParam hands the Editable on as a
        // CharSequence, and its arguments name afterTextChanged argument 0 for the error message
        // if the cast fails.
        target.inputAgentPhone(finder.<CharSequence>castParam(p0, "afterTextChanged", 0, "inputAgentPhone", 0));
      }
    });
    view = finder.findRequiredView(source, R.id_2.btn_recommend, "field 'mBtnRecommend' and method 'recommendAgent'");
    target.mBtnRecommend = finder.<Button>castView(view, R.id_2.btn_recommend, "field 'mBtnRecommend'");
    unbinder.recommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recommendAgent();
      }
    });
    view = finder.findRequiredView(source, R.id_2.content, "field 'contentView'");
    target.contentView = finder.<LinearLayout>castView(view, R.id_2.content, "field 'contentView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AppointAgentActivity> implements Unbinder {
    private T target;

    View searchView;

    View agentPhoneView;

    TextWatcher agentPhoneTextWatcher;

    View recommendView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null)  throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      searchView.setOnClickListener(null);
      target.mBtnSearch = null;
      target.mStubAgentMessage = null;
      ((TextView) agentPhoneView).removeTextChangedListener(agentPhoneTextWatcher);
      target.mEditAgentPhone = null;
      recommendView.setOnClickListener(null);
      target.mBtnRecommend = null;
      target.contentView = null;
    }
  }
}
