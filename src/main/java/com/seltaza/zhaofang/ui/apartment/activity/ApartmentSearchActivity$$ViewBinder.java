/*
 * Looks up the search activity's input box, result list and search button, and sends their events
 * to the activity. The handlers are searchTextChanged after each edit, selectBuild with the tapped
 * position, and search on a button click. bind stores each view and the text watcher in an
 * InnerUnbinder. Its one-time unbind detaches these listeners and nulls the three fields.
 */
package com.seltaza.zhaofang.ui.apartment.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class ApartmentSearchActivity$$ViewBinder<T extends ApartmentSearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_search_context, "field 'mEtSearchContext' and method 'searchTextChanged'");
    target.mEtSearchContext = finder.castView(view, R.id.et_search_context, "field 'mEtSearchContext'");
    unbinder.etSearchContextView = view;
    // Only afterTextChanged forwards the text, passing the Editable as a CharSequence. The other
    // two callbacks do nothing.
    unbinder.etSearchContextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.searchTextChanged(finder.<CharSequence>castParam(p0, "afterTextChanged", 0, "searchTextChanged", 0));
      }
    };
    ((TextView) view).addTextChangedListener(unbinder.etSearchContextWatcher);
    view = finder.findRequiredView(source, R.id.list_search, "field 'mListSearch' and method 'selectBuild'");
    target.mListSearch = finder.castView(view, R.id.list_search, "field 'mListSearch'");
    unbinder.listSearchView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // NBSEventTraceEngine enter and exit calls wrap the selectBuild call for each item click.
        NBSEventTraceEngine.onItemClickEnter(p1, p2, this);
        // p2 is the clicked item's position in the adapter.
        target.selectBuild(p2);
        NBSEventTraceEngine.onItemClickExit();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_search, "field 'mbtn_search' and method 'search'");
    target.mbtn_search = finder.castView(view, R.id.btn_search, "field 'mbtn_search'");
    unbinder.btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ApartmentSearchActivity> implements Unbinder {
    private T target;

    View etSearchContextView;

    TextWatcher etSearchContextWatcher;

    View listSearchView;

    View btnSearchView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      ((TextView) etSearchContextView).removeTextChangedListener(etSearchContextWatcher);
      etSearchContextWatcher = null;
      target.mEtSearchContext = null;
      ((AdapterView<?>) listSearchView).setOnItemClickListener(null);
      target.mListSearch = null;
      btnSearchView.setOnClickListener(null);
      target.mbtn_search = null;
    }
  }
}
