/*
 * Binds the views of the NewHouseListActivity layout to the activity's fields and wires its click
 * and check handlers, then undoes both. bind looks up each required view by id, casts it to the
 * field's type and stores it on the activity. Every view that receives a listener is also kept on
 * the InnerUnbinder, so unbind can detach the listener later. The four check boxes share the
 * activity's onCheckedChanged, while each clickable view calls its own method through a
 * DebouncingOnClickListener. unbind nulls every field bind set, removes every listener bind added,
 * and may run only once.
 */
package com.seltaza.zhaofang.ui.newhouse;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class NewHouseListActivity$$ViewBinder<T extends NewHouseListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so each view that gets a listener can be recorded on it as soon as
    // it is wired.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent under source; the quoted text only names the
    // field and method in that error.
    view = finder.findRequiredView(source, R.id.ll_check_coupon, "field 'mLlCheckCoupon'");
    // castView narrows the found View to the field's declared type and reports the same
    // description if the view has another class.
    target.mLlCheckCoupon = finder.castView(view, R.id.ll_check_coupon, "field 'mLlCheckCoupon'");
    view = finder.findRequiredView(source, R.id.tv_im_num, "field 'mTvImNum'");
    target.mTvImNum = finder.castView(view, R.id.tv_im_num, "field 'mTvImNum'");
    view = finder.findRequiredView(source, R.id.linear_title, "field 'mLinearTitle'");
    target.mLinearTitle = finder.castView(view, R.id.linear_title, "field 'mLinearTitle'");
    view = finder.findRequiredView(source, R.id.check_quyu, "field 'check_quyu' and method 'onCheckedChanged'");
    target.check_quyu = finder.castView(view, R.id.check_quyu, "field 'check_quyu'");
    // Kept on the unbinder so unbind can remove the listener through the view itself while it
    // nulls the field.
    unbinder.checkQuyuView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton check_quyu, boolean isChecked) {
          // All four check boxes call this same handler, so the activity must tell them apart by
          // the CheckBox it receives; castParam narrows the CompoundButton argument to CheckBox.
          target.onCheckedChanged(
            finder.<CheckBox>castParam(check_quyu, "onCheckedChanged", 0, "onCheckedChanged", 0), isChecked);
        }
      });
    view = finder.findRequiredView(source, R.id.check_house_type, "field 'check_house_type' and method 'onCheckedChanged'");
    target.check_house_type = finder.castView(view, R.id.check_house_type, "field 'check_house_type'");
    unbinder.checkHouseTypeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton check_house_type, boolean isChecked) {
          target.onCheckedChanged(
            finder.<CheckBox>castParam(check_house_type, "onCheckedChanged", 0, "onCheckedChanged", 0), isChecked);
        }
      });
    view = finder.findRequiredView(source, R.id.check_price, "field 'check_price' and method 'onCheckedChanged'");
    target.check_price = finder.castView(view, R.id.check_price, "field 'check_price'");
    unbinder.checkPriceView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton check_price, boolean isChecked) {
          target.onCheckedChanged(
            finder.<CheckBox>castParam(check_price, "onCheckedChanged", 0, "onCheckedChanged", 0), isChecked);
        }
      });
    view = finder.findRequiredView(source, R.id.house_listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.house_listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.load_dataView, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.load_dataView, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.search_clear, "field 'search_clear' and method 'clearSearchText'");
    target.search_clear = finder.castView(view, R.id.search_clear, "field 'search_clear'");
    unbinder.searchClearView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled and reset, so a quick double tap runs clearSearchText once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.clearSearchText();
        }
      });
    view = finder.findRequiredView(source, R.id.search_text, "field 'search_text'");
    target.search_text = finder.castView(view, R.id.search_text, "field 'search_text'");
    view = finder.findRequiredView(source, R.id.rela_enpty_list, "field 'rela_enpty_list'");
    target.rela_enpty_list = finder.castView(view, R.id.rela_enpty_list, "field 'rela_enpty_list'");
    view = finder.findRequiredView(source, R.id.frame_list, "field 'frame_list'");
    target.frame_list = finder.castView(view, R.id.frame_list, "field 'frame_list'");
    view = finder.findRequiredView(source, R.id.check_coupon, "field 'checkCoupon' and method 'onCheckedChanged'");
    target.checkCoupon = finder.castView(view, R.id.check_coupon, "field 'checkCoupon'");
    unbinder.checkCouponView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton check_coupon, boolean isChecked) {
          target.onCheckedChanged(
            finder.<CheckBox>castParam(check_coupon, "onCheckedChanged", 0, "onCheckedChanged", 0), isChecked);
        }
      });
    view = finder.findRequiredView(source, R.id.toolbar_container, "field 'mToolbarContainer'");
    target.mToolbarContainer = finder.castView(view, R.id.toolbar_container, "field 'mToolbarContainer'");
    // statusBar is a plain View, so the found view is stored without a cast.
    target.statusBar = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    view = finder.findRequiredView(source, R.id.rel_hot_datang, "field 'mRelHotDatang'");
    target.mRelHotDatang = finder.castView(view, R.id.rel_hot_datang, "field 'mRelHotDatang'");
    view = finder.findRequiredView(source, R.id.sort, "field 'sort' and method 'setSort'");
    target.sort = finder.castView(view, R.id.sort, "field 'sort'");
    unbinder.sortView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.setSort();
        }
      });
    // frame_im, ibtn_map, rela_search and igv_back get no field on the activity; they are looked
    // up only to attach click handlers.
    view = finder.findRequiredView(source, R.id.frame_im, "method 'jumpIm'");
    unbinder.frameImView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.jumpIm();
        }
      });
    view = finder.findRequiredView(source, R.id.ibtn_map, "method 'gotoMapActivity'");
    unbinder.ibtnMapView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.gotoMapActivity();
        }
      });
    view = finder.findRequiredView(source, R.id.rela_search, "method 'gotoSearch'");
    unbinder.relaSearchView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.gotoSearch();
        }
      });
    view = finder.findRequiredView(source, R.id.igv_back, "method 'closeImage'");
    unbinder.igvBackView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.closeImage();
        }
      });
    // The caller releases every binding made above only through this object's unbind.
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return an InnerUnbinder subclass that clears more by
   * overriding unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target and every view that received a listener; once unbind has run, target is
   * null and the unbinder is spent.
   */
  protected static class InnerUnbinder<T extends NewHouseListActivity> implements Unbinder {
    private T target;

    /**
     * These ten view fields are set in bind and read in unbind(T) to detach listeners; unbind does
     * not null them.
     */
    View checkQuyuView;

    View checkHouseTypeView;

    View checkPriceView;

    View searchClearView;

    View checkCouponView;

    View sortView;

    View frameImView;

    View ibtnMapView;

    View relaSearchView;

    View igvBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference releases the activity and marks this unbinder as used.
      target = null;
    }

    /**
     * Clears each field bind set and removes each listener it added, reading the listener views
     * from this unbinder rather than from the fields being nulled.
     */
    protected void unbind(T target) {
      target.mLlCheckCoupon = null;
      target.mTvImNum = null;
      target.mLinearTitle = null;
      ((CompoundButton) checkQuyuView).setOnCheckedChangeListener(null);
      target.check_quyu = null;
      ((CompoundButton) checkHouseTypeView).setOnCheckedChangeListener(null);
      target.check_house_type = null;
      ((CompoundButton) checkPriceView).setOnCheckedChangeListener(null);
      target.check_price = null;
      target.listView = null;
      target.refreshLayout = null;
      searchClearView.setOnClickListener(null);
      target.search_clear = null;
      target.search_text = null;
      target.rela_enpty_list = null;
      target.frame_list = null;
      ((CompoundButton) checkCouponView).setOnCheckedChangeListener(null);
      target.checkCoupon = null;
      target.mToolbarContainer = null;
      target.statusBar = null;
      target.mRelHotDatang = null;
      sortView.setOnClickListener(null);
      target.sort = null;
      // These four views have no activity field, so only their click listeners are removed.
      frameImView.setOnClickListener(null);
      ibtnMapView.setOnClickListener(null);
      relaSearchView.setOnClickListener(null);
      igvBackView.setOnClickListener(null);
    }
  }
}
