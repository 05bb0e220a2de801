/*
 * Subscriber that receives an ExpertVillageModel and rebuilds the expert header at the top of
 * CommunityHouseActivity's list. onNext first removes the current header, then picks one of three
 * header layouts by how many BuildBiddInfoVOListBean entries came back: one, two, or three and
 * more. Each layout is filled from the list and its views get click handlers that call back into
 * the activity. The inflated view is stored in the activity's mListViewHeaderView and then added
 * to listView. The three static _lambda$onNext$ methods are the bodies those click listeners run,
 * using the activity and communityExpert held here.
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

class CommunityHouseActivity$3 extends DefaultSubscriber<ExpertVillageModel> {
    /**
     * The activity whose listView, frame_list and mListViewHeaderView this subscriber reads and
     * writes.
     */
    final CommunityHouseActivity activity;
    /**
     * The expert passed to the message and release dialogs from the single-expert header, kept
     * apart from the beans in the response.
     */
    final HouseListModel.CommunityExpert communityExpert;

    CommunityHouseActivity$3(CommunityHouseActivity communityHouseActivity, HouseListModel.CommunityExpert communityExpert) {
        this.activity = communityHouseActivity;
        this.communityExpert = communityExpert;
    }

    /**
     * Both callbacks only defer to DefaultSubscriber; completion or error makes no header change
     * here.
     */
    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(ExpertVillageModel expertVillageModel) {
        // Declared here so the two-expert and three-or-more branches share the same locals for
        // their first two rows.
        CircleImageView img_head_one;
        TextView tv_name_one;
        RatingBar rbv_star_one;
        TextView tv_sale_one;
        TextView tv_rent_one;
        CircleImageView img_head_two;
        TextView tv_name_two;
        RatingBar rbv_star_two;
        TextView tv_sale_two;
        TextView tv_rent_two;
        super.onNext(expertVillageModel);
        // The activity is asked to remove its current header before a new one is built. Each
        // branch below adds a header only when listView reports zero headers.
        this.activity.removeHeaderView(this.activity.mListViewHeaderView);
        List<ExpertVillageModel.BuildBiddInfoVOListBean> mList = expertVillageModel.getBuildBiddInfoVOList();
        // A null or empty list leaves the header removed and frame_list's visibility unchanged.
        if (mList != null && mList.size() != 0) {
            this.activity.frame_list.setVisibility(View.VISIBLE);
            // The count picks the layout: 1 gives the simple header, 2 the two-person header, and
            // 3 or more the three-person header. The three-person header fills only the first
            // three rows; with 5 entries, it shows indexes 0, 1 and 2.
            int size = mList.size();
            Log.e("===z", "专家列表size = " + size);
            if (size == 1) {
                final ExpertVillageModel.BuildBiddInfoVOListBean bean = mList.get(0);
                // A null first bean skips building the header entirely, so the list is left with
                // no header.
                if (this.activity.listView.getHeaderViewsCount() == 0 && bean != null) {
                    String buildOwnerName = bean.getBuildOwnerName();
                    String buildOwnerPicUrl = bean.getBuildOwnerPicUrl();
                    String integrity = bean.getBuildIntegrity();
                    String isOpenRent = bean.getIsOpenRent();
                    this.activity.mListViewHeaderView = LayoutInflater.from(this.activity).inflate(R.layout.layout_community_expert_simple_header, null);
                    ImageView mImgHead = (ImageView) this.activity.mListViewHeaderView.findViewById(R.id_2.img_head);
                    TextView mTvCell = (TextView) this.activity.mListViewHeaderView.findViewById(R.id_2.tv_call);
                    TextView mTvAgentName = (TextView) this.activity.mListViewHeaderView.findViewById(R.id_2.tv_community_expert_name);
                    TextView mTvEntrustAgent = (TextView) this.activity.mListViewHeaderView.findViewById(R.id_2.tv_entrust_agent);
                    ImageView ivIntegrity = (ImageView) this.activity.mListViewHeaderView.findViewById(R.id_2.img_integrity);
                    ImageView ivMonthPay = (ImageView) this.activity.mListViewHeaderView.findViewById(R.id_2.image_month_pay);
                    // Tapping the head image opens the agent detail screen through
                    // _lambda$onNext$0, using this bean's owner archive id.
                    mImgHead.setOnClickListener(CommunityHouseActivity$3$$Lambda$1.lambdaFactory$(this, bean));
                    // A null isOpenRent or integrity leaves that badge at its layout visibility.
                    // Only the exact string "1" shows the badge; any other value hides it.
                    if (isOpenRent != null) {
                        if (isOpenRent.equals("1")) {
                            ivMonthPay.setVisibility(View.VISIBLE);
                        } else {
                            ivMonthPay.setVisibility(View.GONE);
                        }
                    }
                    if (integrity != null) {
                        if (integrity.equals("1")) {
                            ivIntegrity.setVisibility(View.VISIBLE);
                        } else {
                            ivIntegrity.setVisibility(View.GONE);
                        }
                    }
                    // The owner picture loads through Glide with a circle transform, and
                    // default_agent_head is shown while it loads and if loading fails.
                    Glide.with(this.activity).load(new CustomImageSizeModelFutureStudio(buildOwnerPicUrl)).bitmapTransform(new GlideCircleTransform(this.activity)).placeholder(R.drawable.default_agent_head).error(R.drawable.default_agent_head).into(mImgHead);
                    mTvAgentName.setText(buildOwnerName);
                    // The call and entrust views act on this subscriber's communityExpert, not on
                    // the bean, so their dialogs use the expert given when this subscriber was
                    // created.
                    mTvCell.setOnClickListener(CommunityHouseActivity$3$$Lambda$2.lambdaFactory$(this, this.communityExpert));
                    mTvEntrustAgent.setOnClickListener(CommunityHouseActivity$3$$Lambda$3.lambdaFactory$(this, this.communityExpert));
                    // The view kept in mListViewHeaderView is what the next onNext passes to
                    // removeHeaderView.
                    this.activity.listView.addHeaderView(this.activity.mListViewHeaderView);
                }
            } else if (size == 2) {
                if (this.activity.listView.getHeaderViewsCount() == 0) {
                    this.activity.mListViewHeaderView = LayoutInflater.from(this.activity).inflate(R.layout.layout_community_expert_two_persons_header, null);
                    img_head_one = (CircleImageView) this.activity.mListViewHeaderView.findViewById(R.id_2.img_head_one);
                    tv_name_one = (TextView) this.activity.mListViewHeaderView.findViewById(R.id_2.tv_name_one);
                    rbv_star_one = (RatingBar) this.activity.mListViewHeaderView.findViewById(R.id_2.rbv_star_one);
                    tv_sale_one = (TextView) this.activity.mListViewHeaderView.findViewById(R.id_2.tv_sale_one);
                    tv_rent_one = (TextView) this.activity.mListViewHeaderView.findViewById(R.id_2.tv_rent_one);
                    img_head_two = (CircleImageView) this.activity.mListViewHeaderView.findViewById(R.id_2.img_head_two);
                    tv_name_two = (TextView) this.activity.mListViewHeaderView.findViewById(R.id_2.tv_name_two);
                    rbv_star_two = (RatingBar) this.activity.mListViewHeaderView.findViewById(R.id_2.rbv_star_two);

                    tv_sale_two = (TextView) this.activity.mListViewHeaderView.findViewById(R.id_2.tv_sale_two);
                    tv_rent_two = (TextView) this.activity.mListViewHeaderView.findViewById(R.id_2.tv_rent_two);
                    RelativeLayout rl_item_exp_one = (RelativeLayout) this.activity.mListViewHeaderView.findViewById(R.id_2.rl_item_exp_one);
                    RelativeLayout rl_item_exp_two = (RelativeLayout) this.activity.mListViewHeaderView.findViewById(R.id_2.rl_item_exp_two);
                    // The activity's itemClick binds each row's click area with that entry's owner
                    // archive id. setExpInfo then fills the row's views from the list at the given
                    // index.
                    String buildOwnerArchiveIdOne = mList.get(0).getBuildOwnerArchiveId();
                    String buildOwnerArchiveIdTwo = mList.get(1).getBuildOwnerArchiveId();
                    this.activity.itemClick(rl_item_exp_one, buildOwnerArchiveIdOne);
                    this.activity.itemClick(rl_item_exp_two, buildOwnerArchiveIdTwo);
                    this.activity.setExpInfo(0, mList, img_head_one, tv_name_one, rbv_star_one, tv_sale_one, tv_rent_one);
                    this.activity.setExpInfo(1, mList, img_head_two, tv_name_two, rbv_star_two, tv_sale_two, tv_rent_two);
                    this.activity.listView.addHeaderView(this.activity.mListViewHeaderView);
                }
            } else if (this.activity.listView.getHeaderViewsCount() == 0) {
                // Any size above 2 reaches this branch; entries past index 2 are not shown.
                this.activity.mListViewHeaderView = LayoutInflater.from(this.activity).inflate(R.layout.layout_community_expert_three_persons_header, null);
                img_head_one = (CircleImageView) this.activity.mListViewHeaderView.findViewById(R.id_2.img_head_one);
                tv_name_one = (TextView) this.activity.mListViewHeaderView.findViewById(R.id_2.tv_name_one);
                rbv_star_one = (RatingBar) this.activity.mListViewHeaderView.findViewById(R.id_2.rbv_star_one);
                tv_sale_one = (TextView) this.activity.mListViewHeaderView.findViewById(R.id_2.tv_sale_one);
                tv_rent_one = (TextView) this.activity.mListViewHeaderView.findViewById(R.id_2.tv_rent_one);
                img_head_two = (CircleImageView) this.activity.mListViewHeaderView.findViewById(R.id_2.img_head_two);
                tv_name_two = (TextView) this.activity.mListViewHeaderView.findViewById(R.id_2.tv_name_two);
                rbv_star_two = (RatingBar) this.activity.mListViewHeaderView.findViewById(R.id_2.rbv_star_two);
                tv_sale_two = (TextView) this.activity.mListViewHeaderView.findViewById(R.id_2.tv_sale_two);
                tv_rent_two = (TextView) this.activity.mListViewHeaderView.findViewById(R.id_2.tv_rent_two);
                CircleImageView img_head_three = (CircleImageView) this.activity.mListViewHeaderView.findViewById(R.id_2.img_head_three);
                TextView tv_name_three = (TextView) this.activity.mListViewHeaderView.findViewById(R.id_2.tv_name_three);
                RatingBar rbv_star_three = (RatingBar) this.activity.mListViewHeaderView.findViewById(R.id_2.rbv_star_three);
                TextView tv_sale_three = (TextView) this.activity.mListViewHeaderView.findViewById(R.id_2.tv_sale_three);
                TextView tv_rent_three = (TextView) this.activity.mListViewHeaderView.findViewById(R.id_2.tv_rent_three);
                RelativeLayout rl_item_exp_one = (RelativeLayout) this.activity.mListViewHeaderView.findViewById(R.id_2.rl_item_exp_one);
                RelativeLayout rl_item_exp_two = (RelativeLayout) this.activity.mListViewHeaderView.findViewById(R.id_2.rl_item_exp_two);
                RelativeLayout rl_item_exp_three = (RelativeLayout) this.activity.mListViewHeaderView.findViewById(R.id_2.rl_item_exp_three);
                String buildOwnerArchiveIdOne = mList.get(0).getBuildOwnerArchiveId();
                String buildOwnerArchiveIdTwo = mList.get(1).getBuildOwnerArchiveId();
                String buildOwnerArchiveIdThree = mList.get(2).getBuildOwnerArchiveId();
                this.activity.itemClick(rl_item_exp_one, buildOwnerArchiveIdOne);
                this.activity.itemClick(rl_item_exp_two, buildOwnerArchiveIdTwo);
                this.activity.itemClick(rl_item_exp_three, buildOwnerArchiveIdThree);
                this.activity.setExpInfo(0, mList, img_head_one, tv_name_one, rbv_star_one, tv_sale_one, tv_rent_one);
                this.activity.setExpInfo(1, mList, img_head_two, tv_name_two, rbv_star_two, tv_sale_two, tv_rent_two);
                this.activity.setExpInfo(2, mList, img_head_three, tv_name_three, rbv_star_three, tv_sale_three, tv_rent_three);
                this.activity.listView.addHeaderView(this.activity.mListViewHeaderView);
            }
        }
    }

    /**
     * Runs on a tap of the single-expert head image and starts the intent
     * AgentDetailActivity.getStartIntent builds from the bean's owner archive id.
     */
    static void _lambda$onNext$0(CommunityHouseActivity$3 subscriber, ExpertVillageModel.BuildBiddInfoVOListBean bean, View v) {
        subscriber.activity.startActivity(AgentDetailActivity.getStartIntent(bean.getBuildOwnerArchiveId()));
    }

    /**
     * Runs on a tap of the tv_call view and ignores the clicked view.
     */
    static void _lambda$onNext$1(CommunityHouseActivity$3 subscriber, HouseListModel.CommunityExpert communityExpert, View v) {
        subscriber.activity.showHouseAgentMessageTypeChoiceDialog(communityExpert);
    }

    /**
     * Runs on a tap of the entrust view and hands the stored expert to the activity's
     * showReleaseDialog.
     */
    static void _lambda$onNext$2(CommunityHouseActivity$3 subscriber, HouseListModel.CommunityExpert communityExpert, View v) {
        subscriber.activity.showReleaseDialog(communityExpert);
    }
}
