/*
 * Receives the holiday building detail result and applies it to the activity's views. onNext
 * stores the model on the activity and fills the banner, meta text, price, title, collect state
 * and five section holders. onCompleted and onError each hide the loading view and then hide or
 * show the load-error popup. Each callback first lets DefaultSubscriber run its own handling.
 */
package com.seltaza.zhaofang.ui.newhouse;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seltaza.zhaofang.MyApplication;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.model.HolidayBuildDetailModel;
import com.seltaza.zhaofang.util.ScreenHelper;
import com.seltaza.zhaofang.util.glide.CustomImageSizeModelFutureStudio;

class HolidayHouseDetailSubscriber extends DefaultSubscriber<HolidayBuildDetailModel>
{
    final HolidayHouseDetailActivity activity;

    HolidayHouseDetailSubscriber(HolidayHouseDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCompleted()
    {
        super.onCompleted();
        activity.dismissLoadingView();
        // Posting onto the content view's queue runs the popup change after the current UI pass
        // instead of inside the callback.
        activity.contentView.post(() -> activity.dismissHouseDetailLoadErrorPopupWindow());
    }

    @Override
    public void onError(Throwable e)
    {
        super.onError(e);
        activity.dismissLoadingView();
        activity.contentView.post(() -> activity.showHouseDetailLoadErrorPopupWindow());
    }

    @Override
    public void onNext(HolidayBuildDetailModel holidayBuildDetailModel)
    {
        super.onNext(holidayBuildDetailModel);
        activity.mHolidayBuildDetailModel = holidayBuildDetailModel;

        if (!TextUtils.isEmpty(activity.mHolidayBuildDetailModel.getShareUrl()))
        {
            // The button is only ever made visible here; a model without a share URL leaves it in
            // whatever state it already had.
            activity.mBtnShare.setVisibility(View.VISIBLE);
        }

        Glide.with(MyApplication.getContext())
                .load(new CustomImageSizeModelFutureStudio(holidayBuildDetailModel.getBannerPic()))
                .placeholder(R.drawable.default_house_details)
                .error(R.drawable.default_house_details)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(activity.mImgBuildBanner);
        // Joins meta info and opening date with one space only when both are present: "A" and "B"
        // give "A B", only "B" gives "B", and neither gives empty text.
        StringBuilder metaInfo = new StringBuilder();
        if (!TextUtils.isEmpty(holidayBuildDetailModel.getMetaInfo()))
        {
            metaInfo.append(holidayBuildDetailModel.getMetaInfo());
        }
        if (!TextUtils.isEmpty(holidayBuildDetailModel.getOpenDate()))
        {
            if (metaInfo.length() != 0)
            {
                metaInfo.append(" ");
            }
            metaInfo.append(holidayBuildDetailModel.getOpenDate());
        }
        activity.mTvBuildMetaInfo.setText(metaInfo);
        // getPrice must be non-null because its length is read. With price "9800" and unit "/m²",
        // the span covers indices 4 to 7, so only the unit is drawn at 13sp converted to pixels.
        String salePrice = holidayBuildDetailModel.getPrice() + holidayBuildDetailModel.getPriceUnit();
        Spannable priceUnitSpannable = new SpannableString(salePrice);
        priceUnitSpannable.setSpan(new AbsoluteSizeSpan(ScreenHelper.sp2px(activity , 13))
                , holidayBuildDetailModel.getPrice().length()
                , salePrice.length() , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        activity.mTvBuildSalePrice.setText(priceUnitSpannable);
        activity.mTvTitle.setText(activity.mHolidayBuildDetailModel.getBuildName());
        // Only the value 1 counts as collected; any other value marks the building as not
        // collected.
        activity.setCollect(holidayBuildDetailModel.getIsCollect() == 1);
        activity.mHolidayIntroViewHolder.paddingData(holidayBuildDetailModel);
        activity.mHolidayHotDoorViewHolder.paddingData(activity.getSupportFragmentManager() , holidayBuildDetailModel);
        activity.mHolidayHousePeripheralSupportHolder.paddingData(activity, holidayBuildDetailModel);
        activity.mHolidayHouseTrafficHolder.paddingData(activity, holidayBuildDetailModel);
        activity.mHolidayHouseCommunityHolder.paddingData(activity, holidayBuildDetailModel);
    }
}
