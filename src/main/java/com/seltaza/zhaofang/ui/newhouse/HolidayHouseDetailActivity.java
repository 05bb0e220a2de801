/*
 * Shows one holiday building and the actions on it. onCreate wraps each of the five section
 * layouts in a holder and requests the building detail. The result goes to a
 * HolidayHouseDetailSubscriber, which is given this activity. banner, collect and callSalePhone
 * read mHolidayBuildDetailModel and do nothing while it is null. Each holder fills one section
 * from a model and hides that section when the model has nothing for it.
 */
package com.seltaza.zhaofang.ui.newhouse;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.data.repository.NewHouseRepository;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.HolidayBuildDetailModel;
import com.seltaza.zhaofang.model.NewHouseDetailModel;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.model.UserModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.ui.house.widget.LoadingView;
import com.seltaza.zhaofang.ui.newhouse.widget.MyGirdView;
import com.seltaza.zhaofang.ui.widget.CustomActionBar;
import com.seltaza.zhaofang.ui.widget.CustomScrollViewForActionBar;
import com.seltaza.zhaofang.util.PromptUtil;

import java.util.ArrayList;

/** A holiday building: banner and photos, meta, price, collect, share, call, and its five sections. */
public class HolidayHouseDetailActivity extends BaseActivity {

    View contentView;
    ImageView mImgBuildBanner;
    TextView mTvBuildMetaInfo;
    TextView mTvBuildSalePrice;
    TextView mTvCollect;
    ImageButton mBtnBack;
    TextView mTvTitle;
    TextView mTvCall;
    ImageButton mBtnShare;
    LoadingView mLoadView;
    CustomScrollViewForActionBar mScrollviewHouseDetail;
    CustomActionBar mCustomActionBar;
    View mLayoutHolidayBuildIntro;
    View mLayoutHolidayPeripheralSupport;
    View mLayoutHolidayTraffic;
    View mLayoutHolidayCommunity;
    View mLayoutHolidayHotDoor;

    HolidayBuildDetailModel mHolidayBuildDetailModel;
    TextHolder mHolidayIntroViewHolder;
    HotDoorHolder mHolidayHotDoorViewHolder;
    PeripheralSupportHolder mHolidayHousePeripheralSupportHolder;
    TextHolder mHolidayHouseTrafficHolder;
    TextHolder mHolidayHouseCommunityHolder;

    /**
     * The build id travels in the "buildId" extra, which onCreate reads back for the request, so
     * callers should start this screen with this intent.
     */
    public static Intent callToDetail(Context context, String buildId) {
        return new Intent(context, HolidayHouseDetailActivity.class).putExtra("buildId", buildId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holiday_house_detail);
        ButterKnife.bind(this);
        mScrollviewHouseDetail.setActionBar(mCustomActionBar);
        mHolidayIntroViewHolder = new TextHolder(mLayoutHolidayBuildIntro, 0);
        mHolidayHotDoorViewHolder = new HotDoorHolder(mLayoutHolidayHotDoor);
        mHolidayHousePeripheralSupportHolder = new PeripheralSupportHolder(mLayoutHolidayPeripheralSupport);
        // TextHolder picks the model text by kind: 0 is intro, 1 is traffic, and any other number
        // falls to community, which is why community uses 2.
        mHolidayHouseTrafficHolder = new TextHolder(mLayoutHolidayTraffic, 1);
        mHolidayHouseCommunityHolder = new TextHolder(mLayoutHolidayCommunity, 2);
        // The request carries the passed build id and the signed-in user's id, or null when nobody
        // is signed in. bindToLifecycle ends the subscription with this activity, so a late reply
        // does not reach a finished screen.
        NewHouseRepository.getInstance().getHolidayHouseDetail(getIntent().getStringExtra("buildId"), userId())
                .compose(bindToLifecycle())
                .subscribe(new HolidayHouseDetailSubscriber(this));
    }

    /**
     * A missing user gives a null id instead of an exception, so the detail and collect requests
     * still work without an account.
     */
    private String userId() {
        UserModel user = PersonalRepository.getInstance().getUserInfos();
        return user == null ? null : user.getUserId();
    }

    void dismissLoadingView() {
        mLoadView.dismiss();
    }

    void showHouseDetailLoadErrorPopupWindow() {
        // The error window is anchored to contentView.
        showSystemErrorPopupWindow(contentView);
    }

    void dismissHouseDetailLoadErrorPopupWindow() {
        dismissSystemErrorPopupWindow();
    }

    /**
     * Label and selected state are set from the same flag, so the two always agree. After a
     * collect request the flag is the server's isCollect == 1.
     */
    void setCollect(boolean collected) {
        mTvCollect.setText(collected ? R.string.newhouse_collected : R.string.newhouse_collect);
        mTvCollect.setSelected(collected);
    }

    /** The building's photos (the banner when it has none). */
    void banner() {
        if (mHolidayBuildDetailModel == null) {
            return;
        }
        // A new list is built so PhotoListActivity always gets at least one entry: every photo
        // when there are any, otherwise only the banner picture. It opens at index 0.
        ArrayList<String> photos = new ArrayList<>();
        if (mHolidayBuildDetailModel.getPhotos() != null && !mHolidayBuildDetailModel.getPhotos().isEmpty()) {
            photos.addAll(mHolidayBuildDetailModel.getPhotos());
        } else {
            photos.add(mHolidayBuildDetailModel.getBannerPic());
        }
        startActivity(PhotoListActivity.callToPhotos(this, photos, 0));
    }

    void collect() {
        // No request is sent before the model has loaded or while needLogin() returns true.
        if (mHolidayBuildDetailModel == null || needLogin()) {
            return;
        }
        NewHouseRepository.getInstance().collect(mHolidayBuildDetailModel.getBuildId(), userId())
                .compose(bindToLifecycle())
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<NewHouseDetailModel>>() {
                    @Override
                    public void onNext(ResultDataWithInfoModel<NewHouseDetailModel> result) {
                        // The reply's info is shown as a toast, and its isCollect value (1 means
                        // collected) sets the button, so the button shows the server's state
                        // rather than a local guess.
                        PromptUtil.showToast(result.getInfo());
                        setCollect(result.getData().getIsCollect() == 1);
                    }
                });
    }

    void shareBuildInfo() {
        // Shares plain text: the subject is the building name and the body is the name, a space
        // and the share URL. The chooser title comes from newhouse_share.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, mHolidayBuildDetailModel.getBuildName())
                .putExtra(Intent.EXTRA_TEXT, mHolidayBuildDetailModel.getBuildName() + " " + mHolidayBuildDetailModel.getShareUrl());
        startActivity(Intent.createChooser(send, getString(R.string.newhouse_share)));
    }

    void callSalePhone() {
        // ACTION_DIAL only opens the dialer with the number filled in. It needs no call
        // permission. With no model, or with a null or empty phone, nothing happens.
        if (mHolidayBuildDetailModel != null && !TextUtils.isEmpty(mHolidayBuildDetailModel.getSalePhone())) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mHolidayBuildDetailModel.getSalePhone())));
        }
    }

    void back() {
        finish();
    }

    /** A section of text (0 intro, 1 traffic, 2 community), hidden when the building has none. */
    static class TextHolder {
        private final View section;
        private final int kind;

        TextHolder(View section, int kind) {
            this.section = section;
            this.kind = kind;
        }

        void paddingData(HolidayBuildDetailModel model) {
            // Uses the section's own context, so callers need not supply one.
            paddingData(section.getContext(), model);
        }

        void paddingData(Context context, HolidayBuildDetailModel model) {
            String text = kind == 0 ? model.getIntro() : kind == 1 ? model.getTraffic() : model.getCommunity();
            ((TextView) section.findViewById(R.id.tv_section_text)).setText(text);
            // The text is set first and the visibility after it. With null or empty text the
            // section becomes GONE and takes no space in the layout.
            section.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }

    /** The house layouts, one HolidayHotDoorFragment each; hidden when there are none. */
    static class HotDoorHolder {
        private final View section;

        HotDoorHolder(View section) {
            this.section = section;
        }

        void paddingData(FragmentManager fragmentManager, HolidayBuildDetailModel model) {
            // A null or empty layout list hides the section and adds no fragments.
            boolean none = model.getLayoutList() == null || model.getLayoutList().isEmpty();
            section.setVisibility(none ? View.GONE : View.VISIBLE);
            // If the container already holds a fragment, the layouts were added by an earlier
            // fill. Returning here keeps repeated fills from stacking duplicate fragments.
            if (none || fragmentManager.findFragmentById(R.id.layout_hot_door_container) != null) {
                return;
            }
            for (HolidayBuildDetailModel.Layout layout : model.getLayoutList()) {
                // Each layout gets its own transaction, and every fragment goes into the same
                // container in list order. commitAllowingStateLoss lets the add run even after the
                // activity state has been saved. The add is then lost if that state is restored.
                fragmentManager.beginTransaction()
                        .add(R.id.layout_hot_door_container, HolidayHotDoorFragment.newInstance(layout))
                        .commitAllowingStateLoss();
            }
        }
    }

    /** The places around, in a grid; hidden when there are none. */
    static class PeripheralSupportHolder {
        private final View section;

        PeripheralSupportHolder(View section) {
            this.section = section;
        }

        void paddingData(Context context, HolidayBuildDetailModel model) {
            // A null or empty peripheral list hides the grid. Otherwise each entry is shown with
            // item_newhouse_label through a plain ArrayAdapter, which displays each item's
            // toString().
            boolean none = model.getPeripheral() == null || model.getPeripheral().isEmpty();
            section.setVisibility(none ? View.GONE : View.VISIBLE);
            if (!none) {
                ((MyGirdView) section.findViewById(R.id.grid_peripheral))
                        .setAdapter(new ArrayAdapter<>(context, R.layout.item_newhouse_label, model.getPeripheral()));
            }
        }
    }
}
