/*
 * Looks up each view the AssessmentHouseCityActivity screen needs from the given source, casts it
 * to the type of the matching activity field and stores it there, then makes the next-step row
 * call target.next() when tapped. bind returns an InnerUnbinder made through createUnbinder, which
 * keeps the target and the one clickable view. Calling its unbind nulls the same fields and
 * removes that click listener. It must come after bind and may run only once per binding, because
 * a second call throws.
 */
package com.seltaza.zhaofang.ui.apartment.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.ui.ChartView;

public class AssessmentHouseCityActivity$$ViewBinder<T extends AssessmentHouseCityActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so every id
    // bound here must exist in the layout; statusBar is stored as a plain View and so needs no
    // cast.
    view = finder.findRequiredView(source, R.id_2.status_bar, "field 'statusBar'");
    target.statusBar = view;
    view = finder.findRequiredView(source, R.id_2.toolbar_title, "field 'mTvTitle'");
    // castView checks the found view against TextView and names the field in the error if the
    // layout holds another widget type at this id.
    target.mTvTitle = finder.<TextView>castView(view, R.id_2.toolbar_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id_2.tv_info, "field 'mTvInfo'");
    target.mTvInfo = finder.<TextView>castView(view, R.id_2.tv_info, "field 'mTvInfo'");
    view = finder.findRequiredView(source, R.id_2.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.<TextView>castView(view, R.id_2.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id_2.tv_yesterday_new_house, "field 'mTvYesterdayNewHouse'");
    target.mTvYesterdayNewHouse = finder.<TextView>castView(view, R.id_2.tv_yesterday_new_house, "field 'mTvYesterdayNewHouse'");
    view = finder.findRequiredView(source, R.id_2.tv_yesterday_new_customer, "field 'mTvYesterdayNewCustomer'");
    target.mTvYesterdayNewCustomer = finder.<TextView>castView(view, R.id_2.tv_yesterday_new_customer, "field 'mTvYesterdayNewCustomer'");
    view = finder.findRequiredView(source, R.id_2.tv_yesterday_new_take_look, "field 'mTvYesterdayNewTakeLook'");
    target.mTvYesterdayNewTakeLook = finder.<TextView>castView(view, R.id_2.tv_yesterday_new_take_look, "field 'mTvYesterdayNewTakeLook'");
    // The chart is the project's own ChartView type, so the layout must declare that class at this
    // id for the cast to pass.
    view = finder.findRequiredView(source, R.id_2.chartview, "field 'mChartview'");
    target.mChartview = finder.<ChartView>castView(view, R.id_2.chartview, "field 'mChartview'");
    view = finder.findRequiredView(source, R.id_2.tv_build_name_cicle, "field 'mTvBuildNameCicle'");
    target.mTvBuildNameCicle = finder.<TextView>castView(view, R.id_2.tv_build_name_cicle, "field 'mTvBuildNameCicle'");
    view = finder.findRequiredView(source, R.id_2.tv_region, "field 'mTvRegion'");
    target.mTvRegion = finder.<TextView>castView(view, R.id_2.tv_region, "field 'mTvRegion'");
    view = finder.findRequiredView(source, R.id_2.tv_city, "field 'mTvCity'");
    target.mTvCity = finder.<TextView>castView(view, R.id_2.tv_city, "field 'mTvCity'");
    view = finder.findRequiredView(source, R.id_2.lin_evaluate, "field 'mLinEvaluate'");
    target.mLinEvaluate = finder.<LinearLayout>castView(view, R.id_2.lin_evaluate, "field 'mLinEvaluate'");
    view = finder.findRequiredView(source, R.id_2.tv_update_time, "field 'mTvUpdateTime'");
    target.mTvUpdateTime = finder.<TextView>castView(view, R.id_2.tv_update_time, "field 'mTvUpdateTime'");
    // Only the reference is stored here; the banner result listener later shows or hides this row
    // and sets its click handler.
    view = finder.findRequiredView(source, R.id_2.rel_hot_datang, "field 'mRelHotDatang'");
    target.mRelHotDatang = finder.<RelativeLayout>castView(view, R.id_2.rel_hot_datang, "field 'mRelHotDatang'");
    // lin_next is bound as a click target, not a field; its view is kept on the unbinder so the
    // listener can be removed in unbind.
    view = finder.findRequiredView(source, R.id_2.lin_next, "method 'next'");
    unbinder.linNextView = view;
    // The debouncing listener stops a quick repeat tap from running next() a second time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.next();
      }
    });
    return unbinder;
  }

  /**
   * Kept as a separate overridable step so a subclass binder can return its own unbinder with
   * extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AssessmentHouseCityActivity> implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
     */
    private T target;

    View linNextView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind assigned, so the activity stops holding the views, then detaches
     * the only listener bind installed, reached through the stored linNextView.
     */
    protected void unbind(T target) {
      target.statusBar = null;
      target.mTvTitle = null;
      target.mTvInfo = null;
      target.mTvPrice = null;
      target.mTvYesterdayNewHouse = null;
      target.mTvYesterdayNewCustomer = null;
      target.mTvYesterdayNewTakeLook = null;
      target.mChartview = null;
      target.mTvBuildNameCicle = null;
      target.mTvRegion = null;
      target.mTvCity = null;
      target.mLinEvaluate = null;
      target.mTvUpdateTime = null;
      target.mRelHotDatang = null;

      linNextView.setOnClickListener(null);
    }
  }
}
