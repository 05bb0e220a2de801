/*
 * Wires HouseFragment's views and tap handlers from a view source, and returns an unbinder that
 * undoes that wiring. bind looks up each required view by id and casts it into the fragment's
 * field. It attaches click or item-click listeners that call back into the fragment. Views that
 * carry listeners are also kept in InnerUnbinder so unbind can detach them later, and unbind works
 * once per bind.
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

public class HouseFragment$$ViewBinder<T extends HouseFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing and uses this description in its error, so the
    // layout must contain every id looked up here.
    view = finder.findRequiredView(source, R.id.txt_city_name, "field 'mTvCityName' and method 'selectCity'");
    target.mTvCityName = finder.castView(view, R.id.txt_city_name, "field 'mTvCityName'");
    // Kept so unbind can still reach the view to remove its listener after the fragment's field is
    // nulled.
    unbinder.cityNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCity();
      }
    });
    view = finder.findRequiredView(source, R.id.menu_gridView, "field 'menuGridView' and method 'navigateToWeb'");
    target.menuGridView = finder.castView(view, R.id.menu_gridView, "field 'menuGridView'");
    unbinder.menuGridView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the item position is forwarded, and navigateToWeb(int) uses it as an index into the
        // menu adapter; the enter and exit trace calls bracket the handler.
        NBSEventTraceEngine.onItemClickEnter(p1, p2, this);
        target.navigateToWeb(p2);
        NBSEventTraceEngine.onItemClickExit();
      }
    });
    view = finder.findRequiredView(source, R.id.home_banner, "field 'bannerPager'");
    target.bannerPager = finder.castView(view, R.id.home_banner, "field 'bannerPager'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'circleIndicator'");
    target.circleIndicator = finder.castView(view, R.id.indicator, "field 'circleIndicator'");
    // The fragment has no field for this view, so the unbinder holds the only reference used to
    // clear its listener.
    view = finder.findRequiredView(source, R.id.ll_search, "method 'navigateToSearch'");
    unbinder.searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToSearch();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HouseFragment> implements Unbinder {
    private T target;

    View cityNameView;

    View menuGridView;

    View searchView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so this check makes a second call fail instead of
      // touching the fragment again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      cityNameView.setOnClickListener(null);
      target.mTvCityName = null;

      ((AdapterView<?>) menuGridView).setOnItemClickListener(null);
      target.menuGridView = null;

      target.bannerPager = null;
      target.circleIndicator = null;
      searchView.setOnClickListener(null);
    }
  }
}
