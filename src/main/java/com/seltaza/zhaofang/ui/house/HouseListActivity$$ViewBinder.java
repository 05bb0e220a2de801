/*
 * Binds HouseListActivity's views and click handlers from a source through ButterKnife's Finder,
 * and returns an InnerUnbinder that undoes the work. bind looks up each required view, casts it
 * into the target's field, and attaches listeners that call the target's methods. Every view that
 * gets a listener is also stored on the unbinder, so unbind can detach it. Calls go in the order
 * bind, then a single unbind, and a second unbind throws.
 */
package com.seltaza.zhaofang.ui.house;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

/**
 * The type parameter T lets a subclass of HouseListActivity reuse these bindings for its inherited
 * fields.
 */
public class HouseListActivity$$ViewBinder<T extends HouseListActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // Created first so that each view carrying a listener can be recorded on it as it is
        // bound.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView throws IllegalStateException naming the quoted field when the id is
        // absent in the source, so a missing layout view fails at bind time rather than later as a
        // null.
        target.statusBar = finder.findRequiredView(source, R.id_2.status_bar, "field 'statusBar'");
        // castView casts to the field's type and reports the quoted field if the view has another
        // class.
        target.mTvImNum = finder.castView(finder.findRequiredView(source, R.id_2.tv_im_num, "field 'mTvImNum'"), R.id_2.tv_im_num, "field 'mTvImNum'");
        target.mLinearTitle = finder.castView(finder.findRequiredView(source, R.id_2.linear_title, "field 'mLinearTitle'"), R.id_2.linear_title, "field 'mLinearTitle'");
        // One lookup serves both the field and the listener, and the description names both, so a
        // failure points at either use.
        View checkMoreView = finder.findRequiredView(source, R.id_2.check_more, "field 'check_more' and method 'onCheckedChanged'");
        target.check_more = finder.castView(checkMoreView, R.id_2.check_more, "field 'check_more'");
        // Kept on the unbinder so unbind can remove the listener from this exact view.
        unbinder.checkMoreView = checkMoreView;
        ((CompoundButton) checkMoreView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // All four filter check boxes call the same onCheckedChanged. castParam hands over
                // the CheckBox itself so the method can tell which one changed.
                target.onCheckedChanged(finder.<CheckBox>castParam(buttonView, "onCheckedChanged", 0, "onCheckedChanged", 0), isChecked);
            }
        });
        View checkQuyuView = finder.findRequiredView(source, R.id_2.check_quyu, "field 'check_quyu' and method 'onCheckedChanged'");
        target.check_quyu = finder.castView(checkQuyuView, R.id_2.check_quyu, "field 'check_quyu'");
        unbinder.checkQuyuView = checkQuyuView;
        ((CompoundButton) checkQuyuView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChanged(finder.<CheckBox>castParam(buttonView, "onCheckedChanged", 0, "onCheckedChanged", 0), isChecked);
            }
        });
        View checkHouseTypeView = finder.findRequiredView(source, R.id_2.check_house_type, "field 'check_house_type' and method 'onCheckedChanged'");
        target.check_house_type = finder.castView(checkHouseTypeView, R.id_2.check_house_type, "field 'check_house_type'");
        unbinder.checkHouseTypeView = checkHouseTypeView;
        ((CompoundButton) checkHouseTypeView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChanged(finder.<CheckBox>castParam(buttonView, "onCheckedChanged", 0, "onCheckedChanged", 0), isChecked);
            }
        });
        View checkPriceView = finder.findRequiredView(source, R.id_2.check_price, "field 'check_price' and method 'onCheckedChanged'");
        target.check_price = finder.castView(checkPriceView, R.id_2.check_price, "field 'check_price'");
        unbinder.checkPriceView = checkPriceView;
        ((CompoundButton) checkPriceView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChanged(finder.<CheckBox>castParam(buttonView, "onCheckedChanged", 0, "onCheckedChanged", 0), isChecked);
            }
        });
        target.listView = finder.castView(finder.findRequiredView(source, R.id_2.house_listView, "field 'listView'"), R.id_2.house_listView, "field 'listView'");
        target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id_2.load_dataView, "field 'refreshLayout'"), R.id_2.load_dataView, "field 'refreshLayout'");
        View searchClearView = finder.findRequiredView(source, R.id_2.search_clear, "field 'search_clear' and method 'clearSearchText'");
        target.search_clear = finder.castView(searchClearView, R.id_2.search_clear, "field 'search_clear'");
        // Each view with a listener must be stored on the unbinder, because unbind(T) calls into
        // every stored view and would throw NullPointerException on one left null.
        unbinder.searchClearView = searchClearView;
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself after
        // the first one, so a quick double tap runs clearSearchText once.
        searchClearView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.clearSearchText();
            }
        });
        target.search_text = finder.castView(finder.findRequiredView(source, R.id_2.search_text, "field 'search_text'"), R.id_2.search_text, "field 'search_text'");
        target.rela_enpty_list = finder.castView(finder.findRequiredView(source, R.id_2.rela_enpty_list, "field 'rela_enpty_list'"), R.id_2.rela_enpty_list, "field 'rela_enpty_list'");
        target.mLinearStartEntrust = finder.castView(finder.findRequiredView(source, R.id_2.linear_start_entrust, "field 'mLinearStartEntrust'"), R.id_2.linear_start_entrust, "field 'mLinearStartEntrust'");
        target.frame_list = finder.castView(finder.findRequiredView(source, R.id_2.frame_list, "field 'frame_list'"), R.id_2.frame_list, "field 'frame_list'");
        View sortView = finder.findRequiredView(source, R.id_2.sort, "field 'sort' and method 'setSort'");
        target.sort = finder.castView(sortView, R.id_2.sort, "field 'sort'");
        unbinder.sortView = sortView;
        sortView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.setSort();
            }
        });
        View ibtnMapView = finder.findRequiredView(source, R.id_2.ibtn_map, "field 'mIbtnMap' and method 'gotoMapActivity'");
        target.mIbtnMap = finder.castView(ibtnMapView, R.id_2.ibtn_map, "field 'mIbtnMap'");
        unbinder.ibtnMapView = ibtnMapView;
        ibtnMapView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.gotoMapActivity();
            }
        });
        target.mCvMap = finder.castView(finder.findRequiredView(source, R.id_2.cv_map, "field 'mCvMap'"), R.id_2.cv_map, "field 'mCvMap'");
        target.mToolbarContainer = finder.castView(finder.findRequiredView(source, R.id_2.toolbar_container, "field 'mToolbarContainer'"), R.id_2.toolbar_container, "field 'mToolbarContainer'");
        target.rlSortMapView = finder.castView(finder.findRequiredView(source, R.id_2.rl_sort_map_view, "field 'rlSortMapView'"), R.id_2.rl_sort_map_view, "field 'rlSortMapView'");
        target.mRelHotDatang = finder.castView(finder.findRequiredView(source, R.id_2.rel_hot_datang, "field 'mRelHotDatang'"), R.id_2.rel_hot_datang, "field 'mRelHotDatang'");
        // The last four views have no field on the target, so the unbinder's reference is the only
        // one kept. Their lookups still throw if the id is missing.
        View gotoSearchView = finder.findRequiredView(source, R.id_2.rela_search, "method 'gotoSearch'");
        unbinder.gotoSearchView = gotoSearchView;
        gotoSearchView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.gotoSearch();
            }
        });
        View releaseView = finder.findRequiredView(source, R.id_2.btn_release, "method 'releaseEntrust'");
        unbinder.releaseView = releaseView;
        releaseView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.releaseEntrust();
            }
        });
        View closeView = finder.findRequiredView(source, R.id_2.igv_back, "method 'closeImage'");
        unbinder.closeView = closeView;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.closeImage();
            }
        });
        View jumpImView = finder.findRequiredView(source, R.id_2.frame_im, "method 'jumpIm'");
        unbinder.jumpImView = jumpImView;
        jumpImView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.jumpIm();
            }
        });
        // The caller keeps this to release the bindings later with one unbind call.
        return unbinder;
    }

    /**
     * Overridable hook; the default unbinder knows only the views bound above.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target and every view that received a listener. These fields are set during bind
     * and are read only by unbind(T).
     */
    protected static class InnerUnbinder<T extends HouseListActivity> implements Unbinder {
        View checkHouseTypeView;
        View checkMoreView;
        View checkPriceView;
        View checkQuyuView;
        View closeView;
        View ibtnMapView;
        View jumpImView;
        View releaseView;
        /**
         * Non-null from construction until the first unbind; null marks the bindings as released.
         */
        private T target;
        View searchClearView;
        View sortView;
        View gotoSearchView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Declared final so subclasses extend cleanup through unbind(T) while the double-release
         * check stays in place.
         */
        @Override
        public final void unbind() {
            // Guards against a double release: the second call finds target null and throws.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(this.target);
            // Cleared after the field reset, so this unbinder can no longer reach the activity.
            this.target = null;
        }

        /**
         * Detaches each listener before nulling its field, so the views stop calling into the
         * target, and drops the target's view references. Fields without a listener are only
         * nulled, and views bound only to a method are only detached.
         */
        protected void unbind(T target) {
            target.statusBar = null;
            target.mTvImNum = null;
            target.mLinearTitle = null;
            ((CompoundButton) this.checkMoreView).setOnCheckedChangeListener(null);
            target.check_more = null;
            ((CompoundButton) this.checkQuyuView).setOnCheckedChangeListener(null);
            target.check_quyu = null;
            ((CompoundButton) this.checkHouseTypeView).setOnCheckedChangeListener(null);
            target.check_house_type = null;
            ((CompoundButton) this.checkPriceView).setOnCheckedChangeListener(null);
            target.check_price = null;
            target.listView = null;
            target.refreshLayout = null;
            this.searchClearView.setOnClickListener(null);
            target.search_clear = null;
            target.search_text = null;
            target.rela_enpty_list = null;
            target.mLinearStartEntrust = null;
            target.frame_list = null;
            this.sortView.setOnClickListener(null);
            target.sort = null;
            this.ibtnMapView.setOnClickListener(null);
            target.mIbtnMap = null;
            target.mCvMap = null;
            target.mToolbarContainer = null;
            target.rlSortMapView = null;
            target.mRelHotDatang = null;
            // These four views had no target field, so only their click listeners are cleared.
            this.gotoSearchView.setOnClickListener(null);
            this.releaseView.setOnClickListener(null);
            this.closeView.setOnClickListener(null);
            this.jumpImView.setOnClickListener(null);
        }
    }
}
