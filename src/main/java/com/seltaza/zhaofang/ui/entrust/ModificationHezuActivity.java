/*
 * Loads the user's shared-rent listing through PublishdoneRepository.getVipLeaseInfo, passing the
 * intent's vipCaseId even when it is null. Only once the listing arrives does it add a
 * ModificationHezuFragment built from it into the container. Sign-in is checked first, and the
 * progress bar stays up for the whole request.
 */
package com.seltaza.zhaofang.ui.entrust;

import android.os.Bundle;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.data.repository.PublishdoneRepository;
import com.seltaza.zhaofang.model.HouseDetailsModel;
import com.seltaza.zhaofang.ui.BaseActivity;

/**
 * Hosts the edit of the user's released shared-rent listing (extra "vipCaseId"; the latest without it), loaded from
 * the back end. A back press goes to the fragment first; a saved edit ends with RESULT_OK.
 */
public class ModificationHezuActivity extends BaseActivity {

    public static final String EXTRA_VIP_CASE_ID = "vipCaseId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modification_hezu);
        if (needLogin()) {
            finish();
            return;
        }
        // On recreation the fragment manager restores the fragment added before, so loading again
        // here would stack a second one on top of it.
        if (savedInstanceState != null) {
            return;
        }
        showProgressBar();
        PublishdoneRepository.getInstance().getVipLeaseInfo(getIntent().getStringExtra(EXTRA_VIP_CASE_ID))
                .compose(this.<HouseDetailsModel>bindToLifecycle())
                .subscribe(new DefaultSubscriber<HouseDetailsModel>() {
                    @Override
                    public void onNext(HouseDetailsModel model) {
                        dismissProgressBar();
                        // commitAllowingStateLoss lets the add go through even when the response
                        // arrives after the activity's state has been saved.
                        getSupportFragmentManager().beginTransaction()
                                .add(R.id.layout_modification_container, ModificationHezuFragment.newInstance(model))
                                .commitAllowingStateLoss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                        // Without a listing there is nothing to edit, so the screen closes.
                        finish();
                    }
                });
    }
}
