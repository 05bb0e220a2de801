/*
 * Binds the views of the evaluate result screen into EvaluateResultActivity's fields through
 * ButterKnife and reverses that on request. bind looks up each id through the Finder and casts
 * where the field type needs it. It gives the tv_goto_evaluate view a debounced listener that
 * calls target.gotoRegisterSaleActivity(). The returned InnerUnbinder keeps that one clickable
 * view so unbind can detach its listener, then nulls every field, and it refuses a second call.
 */
package com.seltaza.zhaofang.ui.apartment.activity;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class EvaluateResultActivity$$ViewBinder<T extends com.seltaza.zhaofang.ui.apartment.activity.EvaluateResultActivity> implements ViewBinder<T> {
  /**
   * The unbinder is created before any lookup so the clickable view can be handed to it partway
   * through. If an id is missing, findRequiredView throws and fields bound before it stay set.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_house_info, "field 'tvHouseInfo'");
    target.tvHouseInfo = finder.castView(view, R.id.tv_house_info, "field 'tvHouseInfo'");
    view = finder.findRequiredView(source, R.id.listview_neighbourhood, "field 'listviewNeighbourhood'");
    target.listviewNeighbourhood = finder.castView(view, R.id.listview_neighbourhood, "field 'listviewNeighbourhood'");
    view = finder.findRequiredView(source, R.id.layout_nearby, "field 'layoutNearby'");
    target.layoutNearby = finder.castView(view, R.id.layout_nearby, "field 'layoutNearby'");
    view = finder.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.bottom = finder.castView(view, R.id.bottom, "field 'bottom'");
    // The only clickable id in this binder. Its description names both the field and the handler,
    // so a lookup error points at both.
    view = finder.findRequiredView(source, R.id.tv_goto_evaluate, "field 'tvGotoEvaluate' and method 'gotoRegisterSaleActivity'");
    target.tvGotoEvaluate = finder.castView(view, R.id.tv_goto_evaluate, "field 'tvGotoEvaluate'");
    unbinder.tvGotoEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the clicked view p0 is dropped. This listener is
        // attached only to tv_goto_evaluate.
        target.gotoRegisterSaleActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.scrol_evaluate, "field 'scrolEvaluate'");
    target.scrolEvaluate = finder.castView(view, R.id.scrol_evaluate, "field 'scrolEvaluate'");
    // Uses the same img_evaluate_nodata id as the form result screen, but here it is bound with
    // castView into imgEvaluateNodata.
    view = finder.findRequiredView(source, R.id.img_evaluate_nodata, "field 'imgEvaluateNodata'");
    target.imgEvaluateNodata = finder.castView(view, R.id.img_evaluate_nodata, "field 'imgEvaluateNodata'");
    // Stores the ViewStub itself. It is found only while the stub is still in the hierarchy, that
    // is, before it has inflated and replaced itself.
    view = finder.findRequiredView(source, R.id.viewstub_evaluate_top_nodata, "field 'viewstubEvaluateTopNodata'");
    target.viewstubEvaluateTopNodata = finder.castView(view, R.id.viewstub_evaluate_top_nodata, "field 'viewstubEvaluateTopNodata'");
    view = finder.findRequiredView(source, R.id.lin_evaluate_top, "field 'linEvaluateTop'");
    target.linEvaluateTop = finder.castView(view, R.id.lin_evaluate_top, "field 'linEvaluateTop'");
    view = finder.findRequiredView(source, R.id.view_top_split, "field 'viewTopSplit'");
    // view_top_split and view_spilt_evaluate are stored without a cast, so those fields accept a
    // plain View.
    target.viewTopSplit = view;
    view = finder.findRequiredView(source, R.id.lin_evaluate, "field 'linEvaluate'");
    target.linEvaluate = finder.castView(view, R.id.lin_evaluate, "field 'linEvaluate'");
    view = finder.findRequiredView(source, R.id.view_spilt_evaluate, "field 'viewSpiltEvaluate'");
    target.viewSpiltEvaluate = view;
    view = finder.findRequiredView(source, R.id.tv_month, "field 'tvMonth'");
    target.tvMonth = finder.castView(view, R.id.tv_month, "field 'tvMonth'");
    view = finder.findRequiredView(source, R.id.tv_year, "field 'tvYear'");
    target.tvYear = finder.castView(view, R.id.tv_year, "field 'tvYear'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.chartview, "field 'chartView'");
    target.chartView = finder.castView(view, R.id.chartview, "field 'chartView'");
    view = finder.findRequiredView(source, R.id.tv_build_name_cicle, "field 'tvBuildNameCicle'");
    target.tvBuildNameCicle = finder.castView(view, R.id.tv_build_name_cicle, "field 'tvBuildNameCicle'");
    view = finder.findRequiredView(source, R.id.tv_region, "field 'tvRegion'");
    target.tvRegion = finder.castView(view, R.id.tv_region, "field 'tvRegion'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.tv_counter_total_price, "field 'tvCounterTotalPrice'");
    target.tvCounterTotalPrice = finder.castView(view, R.id.tv_counter_total_price, "field 'tvCounterTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_counter_sale_price, "field 'tvCounterSalePrice'");
    target.tvCounterSalePrice = finder.castView(view, R.id.tv_counter_sale_price, "field 'tvCounterSalePrice'");
    view = finder.findRequiredView(source, R.id.tv_counter_average_price, "field 'tvCounterAveragePrice'");
    target.tvCounterAveragePrice = finder.castView(view, R.id.tv_counter_average_price, "field 'tvCounterAveragePrice'");
    view = finder.findRequiredView(source, R.id.include_last, "field 'includeLast'");
    target.includeLast = finder.castView(view, R.id.include_last, "field 'includeLast'");
    // android.R.id.content is the platform's content container. It is looked up through the same
    // Finder as the layout ids, so source must be able to reach it.
    view = finder.findRequiredView(source, android.R.id.content, "field 'contentView'");
    target.contentView = view;
    // The caller owns this unbinder and calls unbind once, when these views are released.
    return unbinder;
  }

  /**
   * Overridable so that a subclass binder can supply an InnerUnbinder that also clears its own
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Keeps the target until unbind, plus the single clickable view, so that view's listener can be
   * removed even if the target's field has changed.
   */
  protected static class InnerUnbinder<T extends com.seltaza.zhaofang.ui.apartment.activity.EvaluateResultActivity> implements Unbinder {
    private T target;

    View tvGotoEvaluate;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The guard is final and allows one call only: a second call throws. target is nulled only
     * after unbind(target) returns, so a failed cleanup can be retried.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the fields in bind order. Only tvGotoEvaluate has a listener to detach, and it is
     * reached through the unbinder's own copy.
     */
    protected void unbind(T target) {
      target.tvHouseInfo = null;
      target.listviewNeighbourhood = null;
      target.layoutNearby = null;
      target.bottom = null;
      // Detaching the listener drops the anonymous class that captured target, so the view no
      // longer keeps the activity reachable.
      tvGotoEvaluate.setOnClickListener(null);
      target.tvGotoEvaluate = null;
      target.scrolEvaluate = null;
      target.imgEvaluateNodata = null;
      target.viewstubEvaluateTopNodata = null;
      target.linEvaluateTop = null;
      target.viewTopSplit = null;
      target.linEvaluate = null;
      target.viewSpiltEvaluate = null;
      target.tvMonth = null;
      target.tvYear = null;
      target.tvPrice = null;
      target.chartView = null;
      target.tvBuildNameCicle = null;
      target.tvRegion = null;
      target.tvCity = null;
      target.tvCounterTotalPrice = null;
      target.tvCounterSalePrice = null;
      target.tvCounterAveragePrice = null;
      target.includeLast = null;
      target.contentView = null;
    }
  }
}
