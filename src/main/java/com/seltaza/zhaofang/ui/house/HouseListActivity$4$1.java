/*
 * Subscriber for the expert-village request made after a house list loads; each result rebuilds
 * the list view's header from the expert entries. onNext removes the current header, then inflates
 * one of three layouts by entry count (one, two, or three or more), fills it, wires its click
 * handlers and adds it to the list view. The header is kept in the activity's mListViewHeaderView,
 * so the next result can remove and replace it. Click work runs in the three static
 * _lambda$onNext$ methods, reached through the HouseListActivity$4$1$$Lambda$ listeners.
 */
package com.seltaza.zhaofang.ui.house;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.model.ExpertVillageModel;
import com.seltaza.zhaofang.model.HouseListModel;
import com.seltaza.zhaofang.ui.account.AgentDetailActivity;
import com.seltaza.zhaofang.ui.entrust.widget.CircleImageView;
import com.seltaza.zhaofang.util.glide.CustomImageSizeModelFutureStudio;
import com.seltaza.zhaofang.util.glide.GlideCircleTransform;

import java.util.List;

/**
 * Holds the outer house-list subscriber, which is used to reach the activity, and the
 * CommunityExpert from the same house-list response.
 */
class HouseListActivity$4$1 extends DefaultSubscriber<ExpertVillageModel> {
    final HouseListActivity$4 subscriber;
    final HouseListModel.CommunityExpert communityExpert;

    HouseListActivity$4$1(HouseListActivity$4 subscriber, HouseListModel.CommunityExpert communityExpert) {
        this.subscriber = subscriber;
        this.communityExpert = communityExpert;
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        // This class only logs completion and errors under the "===z" tag, and leaves the header
        // as it was.
        Log.e("===z", "onCompleted");
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        Log.e("===z", "onError = " + e.toString());
    }

    @Override
    public void onNext(ExpertVillageModel expertVillageModel) {
        super.onNext(expertVillageModel);
        // Removing first lets the getHeaderViewsCount()==0 checks below pass again for this result
        // when this was the only header. Without it, the first header would stay in place for
        // every later result.
        this.subscriber.activity.removeHeaderView(this.subscriber.activity.mListViewHeaderView);
        List<ExpertVillageModel.BuildBiddInfoVOListBean> buildBiddInfoVOList = expertVillageModel.getBuildBiddInfoVOList();
        // A null or empty entry list returns with the header already removed. The list then ends
        // with no expert header, and frame_list is left untouched.
        if (buildBiddInfoVOList == null || buildBiddInfoVOList.size() == 0) {
            return;
        }
        // frame_list is made visible whenever there is at least one entry.
        this.subscriber.activity.frame_list.setVisibility(View.VISIBLE);
        int size = buildBiddInfoVOList.size();
        Log.e("===z", "专家列表size = " + size);
        // Layout choice by count: 1 uses the simple header, 2 the two-person header, and anything
        // larger the three-person header. With 5 entries, only indexes 0 to 2 are read and the
        // rest are not shown.
        if (size == 1) {
            // Each branch builds a header only while the list has no header at all; if another
            // header is present, nothing is added.
            if (this.subscriber.activity.listView.getHeaderViewsCount() == 0) {
                ExpertVillageModel.BuildBiddInfoVOListBean buildBiddInfoVOListBean = buildBiddInfoVOList.get(0);
                // A null first entry adds no header, and the header removed above is not restored.
                if (buildBiddInfoVOListBean != null) {
                    String buildOwnerName = buildBiddInfoVOListBean.getBuildOwnerName();
                    String buildOwnerPicUrl = buildBiddInfoVOListBean.getBuildOwnerPicUrl();
                    String buildIntegrity = buildBiddInfoVOListBean.getBuildIntegrity();
                    String isOpenRent = buildBiddInfoVOListBean.getIsOpenRent();
                    // Inflated with a null parent because addHeaderView attaches it later. The
                    // reference is stored on the activity so the next result can remove it.
                    this.subscriber.activity.mListViewHeaderView = LayoutInflater.from(this.subscriber.activity).inflate(R.layout.layout_community_expert_simple_header, null);
                    ImageView headImage = (ImageView) this.subscriber.activity.mListViewHeaderView.findViewById(R.id_2.img_head);
                    TextView callText = (TextView) this.subscriber.activity.mListViewHeaderView.findViewById(R.id_2.tv_call);
                    TextView expertNameText = (TextView) this.subscriber.activity.mListViewHeaderView.findViewById(R.id_2.tv_community_expert_name);
                    TextView entrustAgentText = (TextView) this.subscriber.activity.mListViewHeaderView.findViewById(R.id_2.tv_entrust_agent);
                    ImageView integrityImage = (ImageView) this.subscriber.activity.mListViewHeaderView.findViewById(R.id_2.img_integrity);
                    ImageView monthPayImage = (ImageView) this.subscriber.activity.mListViewHeaderView.findViewById(R.id_2.image_month_pay);
                    // The whole header opens the agent detail page. callText and entrustAgentText
                    // get their own click listeners below, so taps on them run those listeners
                    // instead.
                    this.subscriber.activity.mListViewHeaderView.setOnClickListener(HouseListActivity$4$1$$Lambda$1.lambdaFactory$(this, buildBiddInfoVOListBean));
                    // Badge rule: "1" shows the badge, any other value hides it, and null leaves
                    // the layout's default visibility. Example: isOpenRent "0" hides
                    // monthPayImage, while null does nothing.
                    if (isOpenRent != null) {
                        if (isOpenRent.equals("1")) {
                            monthPayImage.setVisibility(View.VISIBLE);
                        } else {
                            monthPayImage.setVisibility(View.GONE);
                        }
                    }
                    if (buildIntegrity != null) {
                        if (buildIntegrity.equals("1")) {
                            integrityImage.setVisibility(View.VISIBLE);
                        } else {
                            integrityImage.setVisibility(View.GONE);
                        }
                    }
                    // Glide shows default_agent_head until the picture loads and crops the result
                    // with GlideCircleTransform. The url is wrapped in
                    // CustomImageSizeModelFutureStudio rather than passed as a string.
                    Glide.with(this.subscriber.activity).load(new CustomImageSizeModelFutureStudio(buildOwnerPicUrl)).bitmapTransform(new GlideCircleTransform(this.subscriber.activity)).placeholder(R.drawable.default_agent_head).into(headImage);
                    expertNameText.setText(buildOwnerName);
                    // The two actions need different data: the call listener also takes the model
                    // for its city id, while the entrust listener takes the CommunityExpert from
                    // the house-list result.
                    callText.setOnClickListener(HouseListActivity$4$1$$Lambda$2.lambdaFactory$(this, buildBiddInfoVOListBean, expertVillageModel));
                    entrustAgentText.setOnClickListener(HouseListActivity$4$1$$Lambda$3.lambdaFactory$(this, this.communityExpert));
                    // Added to the list view only after every view is filled and wired.
                    this.subscriber.activity.listView.addHeaderView(this.subscriber.activity.mListViewHeaderView);
                }
            }
        } else if (size == 2) {
            if (this.subscriber.activity.listView.getHeaderViewsCount() == 0) {
                // Same steps as the single-entry case but with two rows. The header itself gets no
                // click listener here; each row gets one through itemClick.
                this.subscriber.activity.mListViewHeaderView = LayoutInflater.from(this.subscriber.activity).inflate(R.layout.layout_community_expert_two_persons_header, null);
                CircleImageView headOne = (CircleImageView) this.subscriber.activity.mListViewHeaderView.findViewById(R.id_2.img_head_one);
                TextView nameOne = (TextView) this.subscriber.activity.mListViewHeaderView.findViewById(R.id_2.tv_name_one);
                RatingBar starOne = (RatingBar) this.subscriber.activity.mListViewHeaderView.findViewById(R.id_2.rbv_star_one);
                TextView saleOne = (TextView) this.subscriber.activity.mListViewHeaderView.findViewById(R.id_2.tv_sale_one);
                TextView rentOne = (TextView) this.subscriber.activity.mListViewHeaderView.findViewById(R.id_2.tv_rent_one);
                CircleImageView headTwo = (CircleImageView) this.subscriber.activity.mListViewHeaderView.findViewById(R.id_2.img_head_two);
                TextView nameTwo = (TextView) this.subscriber.activity.mListViewHeaderView.findViewById(R.id_2.tv_name_two);
                RatingBar starTwo = (RatingBar) this.subscriber.activity.mListViewHeaderView.findViewById(R.id_2.rbv_star_two);
                TextView saleTwo = (TextView) this.subscriber.activity.mListViewHeaderView.findViewById(R.id_2.tv_sale_two);
                TextView rentTwo = (TextView) this.subscriber.activity.mListViewHeaderView.findViewById(R.id_2.tv_rent_two);
                RelativeLayout itemOne = (RelativeLayout) this.subscriber.activity.mListViewHeaderView.findViewById(R.id_2.rl_item_exp_one);
                RelativeLayout itemTwo = (RelativeLayout) this.subscriber.activity.mListViewHeaderView.findViewById(R.id_2.rl_item_exp_two);
                // Archive ids are read by index, so this branch relies on exactly 2 entries and
                // the larger branch on at least 3, which the size checks ensure.
                String archiveIdOne = buildBiddInfoVOList.get(0).getBuildOwnerArchiveId();
                String archiveIdTwo = buildBiddInfoVOList.get(1).getBuildOwnerArchiveId();
                // Row order matches list order: index 0 goes to the _one views, 1 to the _two
                // views and 2 to the _three views.
                this.subscriber.activity.itemClick(itemOne, archiveIdOne);
                this.subscriber.activity.itemClick(itemTwo, archiveIdTwo);
                this.subscriber.activity.setExpInfo(0, buildBiddInfoVOList, headOne, nameOne, starOne, saleOne, rentOne);
                this.subscriber.activity.setExpInfo(1, buildBiddInfoVOList, headTwo, nameTwo, starTwo, saleTwo, rentTwo);
                this.subscriber.activity.listView.addHeaderView(this.subscriber.activity.mListViewHeaderView);
            }
        } else if (this.subscriber.activity.listView.getHeaderViewsCount() == 0) {
            this.subscriber.activity.mListViewHeaderView = LayoutInflater.from(this.subscriber.activity).inflate(R.layout.layout_community_expert_three_persons_header, null);
            CircleImageView headOne = (CircleImageView) this.subscriber.activity.mListViewHeaderView.findViewById(R.id_2.img_head_one);
            TextView nameOne = (TextView) this.subscriber.activity.mListViewHeaderView.findViewById(R.id_2.tv_name_one);
            RatingBar starOne = (RatingBar) this.subscriber.activity.mListViewHeaderView.findViewById(R.id_2.rbv_star_one);
            TextView saleOne = (TextView) this.subscriber.activity.mListViewHeaderView.findViewById(R.id_2.tv_sale_one);
            TextView rentOne = (TextView) this.subscriber.activity.mListViewHeaderView.findViewById(R.id_2.tv_rent_one);
            CircleImageView headTwo = (CircleImageView) this.subscriber.activity.mListViewHeaderView.findViewById(R.id_2.img_head_two);
            TextView nameTwo = (TextView) this.subscriber.activity.mListViewHeaderView.findViewById(R.id_2.tv_name_two);
            RatingBar starTwo = (RatingBar) this.subscriber.activity.mListViewHeaderView.findViewById(R.id_2.rbv_star_two);
            TextView saleTwo = (TextView) this.subscriber.activity.mListViewHeaderView.findViewById(R.id_2.tv_sale_two);
            TextView rentTwo = (TextView) this.subscriber.activity.mListViewHeaderView.findViewById(R.id_2.tv_rent_two);
            CircleImageView headThree = (CircleImageView) this.subscriber.activity.mListViewHeaderView.findViewById(R.id_2.img_head_three);
            TextView nameThree = (TextView) this.subscriber.activity.mListViewHeaderView.findViewById(R.id_2.tv_name_three);
            RatingBar starThree = (RatingBar) this.subscriber.activity.mListViewHeaderView.findViewById(R.id_2.rbv_star_three);
            TextView saleThree = (TextView) this.subscriber.activity.mListViewHeaderView.findViewById(R.id_2.tv_sale_three);
            TextView rentThree = (TextView) this.subscriber.activity.mListViewHeaderView.findViewById(R.id_2.tv_rent_three);
            RelativeLayout itemOne = (RelativeLayout) this.subscriber.activity.mListViewHeaderView.findViewById(R.id_2.rl_item_exp_one);
            RelativeLayout itemTwo = (RelativeLayout) this.subscriber.activity.mListViewHeaderView.findViewById(R.id_2.rl_item_exp_two);
            RelativeLayout itemThree = (RelativeLayout) this.subscriber.activity.mListViewHeaderView.findViewById(R.id_2.rl_item_exp_three);
            String archiveIdOne = buildBiddInfoVOList.get(0).getBuildOwnerArchiveId();
            String archiveIdTwo = buildBiddInfoVOList.get(1).getBuildOwnerArchiveId();
            String archiveIdThree = buildBiddInfoVOList.get(2).getBuildOwnerArchiveId();
            this.subscriber.activity.itemClick(itemOne, archiveIdOne);
            this.subscriber.activity.itemClick(itemTwo, archiveIdTwo);
            this.subscriber.activity.itemClick(itemThree, archiveIdThree);
            this.subscriber.activity.setExpInfo(0, buildBiddInfoVOList, headOne, nameOne, starOne, saleOne, rentOne);
            this.subscriber.activity.setExpInfo(1, buildBiddInfoVOList, headTwo, nameTwo, starTwo, saleTwo, rentTwo);
            this.subscriber.activity.setExpInfo(2, buildBiddInfoVOList, headThree, nameThree, starThree, saleThree, rentThree);
            this.subscriber.activity.listView.addHeaderView(this.subscriber.activity.mListViewHeaderView);
        }
    }

    /**
     * Opens AgentDetailActivity with the intent built from the entry's owner archive id.
     */
    static void _lambda$onNext$0(HouseListActivity$4$1 subscriber, ExpertVillageModel.BuildBiddInfoVOListBean buildBiddInfoVOListBean, View view) {
        subscriber.subscriber.activity.startActivity(AgentDetailActivity.getStartIntent(buildBiddInfoVOListBean.getBuildOwnerArchiveId()));
    }

    /**
     * Returns early when needLogin() is true. Otherwise starts a chat with the entry's archive id,
     * the model's city id and the activity's case_type, passing "2" and two nulls as the fixed
     * arguments.
     */
    static void _lambda$onNext$1(HouseListActivity$4$1 subscriber, ExpertVillageModel.BuildBiddInfoVOListBean buildBiddInfoVOListBean, ExpertVillageModel expertVillageModel, View view) {
        if (subscriber.subscriber.activity.needLogin()) {
            return;
        }
        subscriber.subscriber.activity.startchat(buildBiddInfoVOListBean.getBuildOwnerArchiveId(), expertVillageModel.getCityId(), "2", null, subscriber.subscriber.activity.case_type, null);
    }

    /**
     * Hands the CommunityExpert to the activity's showReleaseDialog.
     */
    static void _lambda$onNext$2(HouseListActivity$4$1 subscriber, HouseListModel.CommunityExpert communityExpert, View view) {
        subscriber.subscriber.activity.showReleaseDialog(communityExpert);
    }
}
