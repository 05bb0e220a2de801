/*
 * Connects SearchActivity's views to its fields and its tap handlers. A tap on the search-type
 * label calls selectType, a list item tap calls selectBuild with the position, and the search
 * button calls search. Views that get listeners are kept in InnerUnbinder so unbind can remove
 * those listeners before the activity's fields are nulled; unbind works once and throws on repeat.
 */
package com.seltaza.zhaofang.ui.business;

import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // The status bar is stored as a plain View, so no cast is needed.
    target.statusBar = view;
    view = finder.findRequiredView(source, R.id.tv_line, "field 'mTvLine'");
    target.mTvLine = finder.castView(view, R.id.tv_line, "field 'mTvLine'");
    view = finder.findRequiredView(source, R.id.txt_search_type, "field 'mTvSearchType' and method 'selectType'");
    target.mTvSearchType = finder.castView(view, R.id.txt_search_type, "field 'mTvSearchType'");
    unbinder.searchTypeView = view;
    // DebouncingOnClickListener filters clicks that arrive in quick succession, so a fast double
    // tap triggers selectType once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectType();
      }
    });
    view = finder.findRequiredView(source, R.id.et_search_context, "field 'mEtSearchContext'");
    target.mEtSearchContext = finder.castView(view, R.id.et_search_context, "field 'mEtSearchContext'");
    // Required: a layout without this id makes bind fail, with the description naming both the
    // field and the method.
    view = finder.findRequiredView(source, R.id.list_search, "field 'mListSearch' and method 'selectBuild'");
    target.mListSearch = finder.castView(view, R.id.list_search, "field 'mListSearch'");
    unbinder.listSearchView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        NBSEventTraceEngine.onItemClickEnter(p1, p2, this);
        // Only the position reaches selectBuild; the clicked row view and row id are not used.
        target.selectBuild(p2);
        NBSEventTraceEngine.onItemClickExit();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_search, "field 'mbtn_search' and method 'search'");
    target.mbtn_search = finder.castView(view, R.id.btn_search, "field 'mbtn_search'");
    unbinder.searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SearchActivity> implements Unbinder {
    private T target;

    View searchTypeView;

    View listSearchView;

    View searchButtonView;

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
     * Listeners are removed through the views the unbinder kept, not through the activity's
     * fields, so the fields can be nulled in any order here.
     */
    protected void unbind(T target) {
      target.statusBar = null;
      target.mTvLine = null;
      searchTypeView.setOnClickListener(null);
      target.mTvSearchType = null;
      target.mEtSearchContext = null;
      ((AdapterView<?>) listSearchView).setOnItemClickListener(null);
      target.mListSearch = null;
      searchButtonView.setOnClickListener(null);
      target.mbtn_search = null;
    }
  }
}
