/*
 * Binds SearchPoiActivity's toolbar, search type and line text views, input, button and result
 * list into its fields, and connects typing and button presses to the activity. Every text change
 * in the input calls onTextChanged, while the button goes through a debounced click listener to
 * onClick. The unbinder keeps the input view, the exact TextWatcher instance and the button. This
 * lets unbind detach both listeners after nulling the fields.
 */
package com.seltaza.zhaofang.ui.newhouse;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class SearchPoiActivity$$ViewBinder<T extends SearchPoiActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_actionbar, "field 'toolbarActionbar'");
    target.toolbarActionbar = finder.castView(view, R.id.toolbar_actionbar, "field 'toolbarActionbar'");
    view = finder.findRequiredView(source, R.id.txt_search_type, "field 'txtSearchType'");
    target.txtSearchType = finder.castView(view, R.id.txt_search_type, "field 'txtSearchType'");
    view = finder.findRequiredView(source, R.id.tv_line, "field 'mTvLine'");
    target.mTvLine = finder.castView(view, R.id.tv_line, "field 'mTvLine'");
    view = finder.findRequiredView(source, R.id.et_search_context, "field 'etSearchContext' and method 'onTextChanged'");
    target.etSearchContext = finder.castView(view, R.id.et_search_context, "field 'etSearchContext'");
    unbinder.etSearchContextView = view;
    ((TextView) view).addTextChangedListener(unbinder.etSearchContextTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // The text arguments are dropped, so the activity must read the input itself. This fires
        // on every edit with no debouncing, unlike the button.
        target.onTextChanged();
      }

      // Left empty because only the change notification is used, but TextWatcher requires all
      // three methods.
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = finder.castView(view, R.id.btn_search, "field 'btnSearch'");
    unbinder.btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.list_search, "field 'listSearch'");
    target.listSearch = finder.castView(view, R.id.list_search, "field 'listSearch'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SearchPoiActivity> implements Unbinder {
    private T target;

    View etSearchContextView;

    TextWatcher etSearchContextTextWatcher;

    View btnSearchView;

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
     * Fields are nulled first, then the watcher and click listener are detached through the views
     * the unbinder kept.
     */
    protected void unbind(T target) {
      target.toolbarActionbar = null;
      target.txtSearchType = null;
      target.mTvLine = null;
      target.etSearchContext = null;
      target.btnSearch = null;
      target.listSearch = null;

      ((TextView) this.etSearchContextView).removeTextChangedListener(etSearchContextTextWatcher);
      btnSearchView.setOnClickListener(null);
    }
  }
}
