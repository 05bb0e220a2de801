/*
 * Lets the user change the rooms and the total price of an entrust opened from
 * RegisterHouseActivity. The two step fragments are seeded with the entrust's case type, rooms and
 * price through mReleaseBean, and they report back through onReleaseInfoLoaded. The save button
 * sends only those two values under the entrust's vip case id.
 */
package com.seltaza.zhaofang.ui.house;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.repository.EntrustResultRepository;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.HouseDetailsModel;
import com.seltaza.zhaofang.model.ReleaseBean;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.ui.house.fragment.GatheringFragment;
import com.seltaza.zhaofang.ui.house.fragment.HouseRoomTypeFragment;
import com.seltaza.zhaofang.ui.house.fragment.OnRealseLoadedListener;
import com.seltaza.zhaofang.util.PromptUtil;

import butterknife.ButterKnife;

/** Changes the rooms and the price of a released entrust (extra "house_details"). */
public class RegisterSaleOrLeaseModifyActivity extends BaseActivity implements OnRealseLoadedListener {

    Button mBtnNextStep;

    HouseDetailsModel mHouseDetails;
    ReleaseBean mReleaseBean = new ReleaseBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_sale_or_lease_modify);
        ButterKnife.bind(this);
        // The extra must be present; the next lines read it without a null check.
        mHouseDetails = (HouseDetailsModel) getIntent().getSerializableExtra("house_details");
        mReleaseBean.setCaseType(mHouseDetails.getCaseType());
        mReleaseBean.setRoom(mHouseDetails.getHouseRoom());
        mReleaseBean.setPrice(mHouseDetails.getHouseTotalPrice());
        // commitNow attaches both fragments before onCreate returns, in rooms-then-price order.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.layout_steps, HouseRoomTypeFragment.newInstance(mReleaseBean))
                .add(R.id.layout_steps, GatheringFragment.newInstance(mReleaseBean))
                .commitNow();
    }

    void onViewClicked(View view) {
        // Both values are checked before any call, with the same prompts the step screens use.
        if (mReleaseBean.getRoom() == null) {
            PromptUtil.showToast(getString(R.string.entrust_need_room));
            return;
        }
        if (mReleaseBean.getPrice() == null) {
            PromptUtil.showToast(getString(R.string.entrust_need_price));
            return;
        }
        // A fresh bean carries only rooms and price, so the change holds no other field of the
        // entrust.
        ReleaseBean changes = new ReleaseBean();
        changes.setRoom(mReleaseBean.getRoom());
        changes.setPrice(mReleaseBean.getPrice());
        EntrustCalls.withProgress(this, EntrustResultRepository.getInstance()
                .modifyEntrust(PersonalRepository.getInstance().getUserInfos().getUserId(), mHouseDetails.getVipCaseId(), changes, null),
                result -> {
                    PromptUtil.showToast(result.getInfo());
                    finish();
                });
    }

    @Override
    public void onReleaseInfoLoaded(ReleaseBean releaseBean, int step) {
        // Replaces the bean, so the save reads whatever object the fragments last reported rather
        // than the one built in onCreate.
        mReleaseBean = releaseBean;
    }
}
