/*
 * Selection listener for MoreMenuSelectDialog that binds a CommunityExpert to the activity and
 * passes the chosen position to HouseListActivity._lambda$showReleaseDialog$2.
 */
package com.seltaza.zhaofang.ui.house;

import com.seltaza.zhaofang.model.HouseListModel;
import com.seltaza.zhaofang.ui.widget.MoreMenuSelectDialog;

final class HouseListActivity$$Lambda$3 implements MoreMenuSelectDialog.OnItemSelectedListener {
    private final HouseListActivity activity;
    private final HouseListModel.CommunityExpert communityExpert;

    private HouseListActivity$$Lambda$3(HouseListActivity houseListActivity, HouseListModel.CommunityExpert communityExpert) {
        this.activity = houseListActivity;
        this.communityExpert = communityExpert;
    }

    public static MoreMenuSelectDialog.OnItemSelectedListener lambdaFactory$(HouseListActivity houseListActivity, HouseListModel.CommunityExpert communityExpert) {
        return new HouseListActivity$$Lambda$3(houseListActivity, communityExpert);
    }

    @Override
    public void onItemSelected(int position) {
        // The expert is the one given to lambdaFactory$, so each dialog built with its own
        // listener reports selections against the expert it was opened for.
        HouseListActivity._lambda$showReleaseDialog$2(this.activity, this.communityExpert, position);
    }
}
