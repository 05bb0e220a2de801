/*
 * Connects the holiday house detail activity to its layout. bind finds each required view in the
 * source and stores most of them in the activity's fields. It also attaches debounced click
 * listeners that forward taps on the banner, collect text, back button, share button and call row
 * to the activity's methods. Views that carry a listener are recorded on the unbinder, whose
 * unbind removes those five listeners and nulls every field, and it can run only once.
 */
package com.seltaza.zhaofang.ui.newhouse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.seltaza.zhaofang.R;

public class HolidayHouseDetailActivity$$ViewBinder<T extends HolidayHouseDetailActivity>
    implements ViewBinder<T>
{

    public HolidayHouseDetailActivity$$ViewBinder()
    {
    }

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source)
    {
        // The unbinder exists before any lookup so each clickable view can be recorded on it as
        // soon as it is found.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // android.R.id.content is the window's root content container from the framework, found
        // through the same source as the screen's own ids.
        target.contentView = finder.findRequiredView(source, android.R.id.content, "field 'contentView'");
        View imgBuildBanner = finder.findRequiredView(source, R.id_2.img_build_banner, "field 'mImgBuildBanner' and method 'banner'");
        target.mImgBuildBanner = finder.castView(imgBuildBanner, R.id_2.img_build_banner, "field 'mImgBuildBanner'");
        unbinder.imgBuildBannerView = imgBuildBanner;
        // The debouncing listener collapses rapid repeated taps into one call; doClick reaches the
        // activity through the final target captured by bind.
        imgBuildBanner.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                target.banner();
            }
        });
        target.mTvBuildMetaInfo = finder.castView(finder.findRequiredView(source, R.id_2.tv_build_meta_info, "field 'mTvBuildMetaInfo'"), R.id_2.tv_build_meta_info, "field 'mTvBuildMetaInfo'");
        target.mTvBuildSalePrice = finder.castView(finder.findRequiredView(source, R.id_2.tv_build_sale_price, "field 'mTvBuildSalePrice'"), R.id_2.tv_build_sale_price, "field 'mTvBuildSalePrice'");
        // The collect control's id differs from its field name; the description strings only name
        // the field and method in failure messages.
        View tvCollect = finder.findRequiredView(source, R.id_2.text_shoucang, "field 'mTvCollect' and method 'collect'");
        target.mTvCollect = finder.castView(tvCollect, R.id_2.text_shoucang, "field 'mTvCollect'");
        unbinder.tvCollectView = tvCollect;
        tvCollect.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                target.collect();
            }
        });
        View btnBack = finder.findRequiredView(source, R.id_2.btn_back, "field 'mBtnBack' and method 'back'");
        target.mBtnBack = finder.castView(btnBack, R.id_2.btn_back, "field 'mBtnBack'");
        unbinder.btnBackView = btnBack;
        btnBack.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                target.back();
            }
        });
        target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id_2.tv_title, "field 'mTvTitle'"), R.id_2.tv_title, "field 'mTvTitle'");
        target.mTvCall = finder.castView(finder.findRequiredView(source, R.id_2.txt_call, "field 'mTvCall'"), R.id_2.txt_call, "field 'mTvCall'");
        View btnShare = finder.findRequiredView(source, R.id_2.btn_share, "field 'mBtnShare' and method 'shareBuildInfo'");
        target.mBtnShare = finder.castView(btnShare, R.id_2.btn_share, "field 'mBtnShare'");
        unbinder.btnShareView = btnShare;
        btnShare.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                target.shareBuildInfo();
            }
        });
        // These three are cast to their field types, so a view of another class at these ids makes
        // castView fail.
        target.mLoadView = finder.castView(finder.findRequiredView(source, R.id_2.lv_house_detail_loading, "field 'mLoadView'"), R.id_2.lv_house_detail_loading, "field 'mLoadView'");
        target.mScrollviewHouseDetail = finder.castView(finder.findRequiredView(source, R.id_2.scrollview_house_detail, "field 'mScrollviewHouseDetail'"), R.id_2.scrollview_house_detail, "field 'mScrollviewHouseDetail'");
        target.mCustomActionBar = finder.castView(finder.findRequiredView(source, R.id_2.customActionBar, "field 'mCustomActionBar'"), R.id_2.customActionBar, "field 'mCustomActionBar'");
        // The five section containers are stored as plain views with no cast, so any view class at
        // these ids is accepted.
        target.mLayoutHolidayBuildIntro = finder.findRequiredView(source, R.id_2.layout_holiday_build_intro, "field 'mLayoutHolidayBuildIntro'");
        target.mLayoutHolidayPeripheralSupport = finder.findRequiredView(source, R.id_2.layout_peripheral_support, "field 'mLayoutHolidayPeripheralSupport'");
        target.mLayoutHolidayTraffic = finder.findRequiredView(source, R.id_2.layout_traffic, "field 'mLayoutHolidayTraffic'");
        target.mLayoutHolidayCommunity = finder.findRequiredView(source, R.id_2.layout_community, "field 'mLayoutHolidayCommunity'");
        target.mLayoutHolidayHotDoor = finder.findRequiredView(source, R.id_2.layout_holiday_hot_door, "field 'mLayoutHolidayHotDoor'");
        // The call row has only a click handler and no field, so the unbinder's reference is the
        // only place this view is kept.
        final View callSalePhone = finder.findRequiredView(source, R.id_2.ll_call, "method 'callSalePhone'");
        unbinder.llCallView = callSalePhone;
        callSalePhone.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                target.callSalePhone();
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target)
    {
        return new InnerUnbinder<>(target);
    }


    protected static class InnerUnbinder<T extends HolidayHouseDetailActivity>
        implements Unbinder
    {

        /**
         * Views whose listeners unbind must clear; bind sets each one before it returns the
         * unbinder.
         */
        View imgBuildBannerView;
        View llCallView;
        View btnBackView;
        View btnShareView;
        View tvCollectView;
        private T target;

        protected InnerUnbinder(T target)
        {
            this.target = target;
        }

        @Override
        public final void unbind()
        {
            // Target is cleared after the first unbind, so calling it again throws instead of
            // touching fields that are already null.
            if (target == null)
            {
                throw new IllegalStateException("Bindings already cleared.");
            } else
            {
                unbind(target);
                target = null;
                return;
            }
        }

        /**
         * Removing each listener drops the reference from that view back to the activity, then the
         * matching field is nulled; the call row only loses its listener because it has no field.
         */
        protected void unbind(T target)
        {
            target.contentView = null;
            imgBuildBannerView.setOnClickListener(null);
            target.mImgBuildBanner = null;
            target.mTvBuildMetaInfo = null;
            target.mTvBuildSalePrice = null;
            tvCollectView.setOnClickListener(null);
            target.mTvCollect = null;
            btnBackView.setOnClickListener(null);
            target.mBtnBack = null;
            target.mTvTitle = null;
            target.mTvCall = null;
            btnShareView.setOnClickListener(null);
            target.mBtnShare = null;
            target.mLoadView = null;
            target.mScrollviewHouseDetail = null;
            target.mCustomActionBar = null;
            target.mLayoutHolidayBuildIntro = null;
            target.mLayoutHolidayPeripheralSupport = null;
            target.mLayoutHolidayTraffic = null;
            target.mLayoutHolidayCommunity = null;
            target.mLayoutHolidayHotDoor = null;
            llCallView.setOnClickListener(null);
        }
    }

}
