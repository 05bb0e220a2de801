/*
 * Dialog item listener that holds an activity and a CommunityExpert. It forwards each selected
 * position, with both of them, to CommunityHouseActivity._lambda$showReleaseDialog$1.
 */
package com.seltaza.zhaofang.ui.house;

import com.seltaza.zhaofang.model.HouseListModel;
import com.seltaza.zhaofang.ui.widget.MoreMenuSelectDialog;

final class CommunityHouseActivity$$Lambda$2 implements MoreMenuSelectDialog.OnItemSelectedListener {
    private final CommunityHouseActivity activity;
    private final HouseListModel.CommunityExpert expert;

    private CommunityHouseActivity$$Lambda$2(CommunityHouseActivity communityHouseActivity, HouseListModel.CommunityExpert communityExpert) {
        this.activity = communityHouseActivity;
        this.expert = communityExpert;
    }

    /**
     * The constructor is private, so instances come only from this factory. Unlike the click
     * listeners beside it, this one adds no trace engine calls around the forwarded call.
     */
    public static MoreMenuSelectDialog.OnItemSelectedListener lambdaFactory$(CommunityHouseActivity communityHouseActivity,
            HouseListModel.CommunityExpert communityExpert) {
        return new CommunityHouseActivity$$Lambda$2(communityHouseActivity, communityExpert);
    }

    @Override
    public void onItemSelected(int position) {
        CommunityHouseActivity._lambda$showReleaseDialog$1(this.activity, this.expert, position);
    }
}
