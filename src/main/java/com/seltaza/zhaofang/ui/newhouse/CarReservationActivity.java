/*
 * Car reservation screen for one building, opened with the building's id and name as extras. The
 * origin is picked in LocationOriginActivity and returned through onActivityResult. reserve needs
 * a signed-in user and an origin; it sends both with the building id, then swaps the reservation
 * form for ConsultantWithALookFragment holding the reserved ride. payMoreMoney pays for that
 * stored ride and tells the shown consultant fragment of success, so it must follow a successful
 * reserve. The footprint link opens the look-house history for signed-in users.
 */
package com.seltaza.zhaofang.ui.newhouse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.data.repository.NewHouseRepository;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.CallCarStatusModel;
import com.seltaza.zhaofang.model.PoiModel;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.ui.BaseFragment;
import com.seltaza.zhaofang.util.PromptUtil;

/**
 * Reserving the free car to a building: the origin is picked on the map; the reserved ride shows the consultant
 * page (ConsultantWithALookFragment), where what the platform does not pay is paid.
 */
public class CarReservationActivity extends BaseActivity {

    /**
     * Request code checked in onActivityResult to tell the origin pick apart from other results.
     */
    static final int REQUEST_ORIGIN = 1;

    /**
     * Null until an origin is picked; reserve refuses to run without it.
     */
    PoiModel origin;
    /**
     * Set only by a successful reserve; payMoreMoney sends it as it is.
     */
    CallCarStatusModel ride;

    public static Intent callToReservation(Context context, String buildId, String buildName) {
        // Both extras are read back by name in onCreate and reserve, so callers should build the
        // intent here.
        return new Intent(context, CarReservationActivity.class).putExtra("buildId", buildId).putExtra("buildName", buildName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_reservation);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.newhouse_car_reservation);
        findViewById(R.id.igv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.text_destination)).setText(getIntent().getStringExtra("buildName"));
        findViewById(R.id.text_origin).setOnClickListener(v ->
                startActivityForResult(new Intent(this, LocationOriginActivity.class), REQUEST_ORIGIN));
        findViewById(R.id.btn_reserve).setOnClickListener(v -> reserve());
        findViewById(R.id.text_footprint).setOnClickListener(v -> {
            // When needLogin returns true, nothing is started here.
            if (!needLogin()) {
                startActivity(new Intent(this, LookHousesFootprintActivity.class));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result leaves the earlier origin and its text unchanged.
        if (requestCode == REQUEST_ORIGIN && resultCode == RESULT_OK && data != null) {
            origin = (PoiModel) data.getSerializableExtra(LocationOriginActivity.EXTRA_POI);
            ((TextView) findViewById(R.id.text_origin)).setText(origin.getName());
        }
    }

    /** Reserves the car from the picked origin; the consultant page then takes the screen. */
    void reserve() {
        if (needLogin()) {
            return;
        }
        if (origin == null) {
            PromptUtil.showToast(getString(R.string.newhouse_pick_origin));
            return;
        }
        // Every path out of the request dismisses the progress bar: on success in onNext, and on
        // failure after the default error handling.
        showProgressBar();
        // The user id comes from the stored user info; needLogin above has already run, so a
        // missing sign-in stops the flow earlier.
        NewHouseRepository.getInstance()
                .reserveCar(PersonalRepository.getInstance().getUserInfos().getUserId(), getIntent().getStringExtra("buildId"), origin)
                .compose(bindToLifecycle())
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<CallCarStatusModel>>() {
                    @Override
                    public void onNext(ResultDataWithInfoModel<CallCarStatusModel> result) {
                        dismissProgressBar();
                        ride = result.getData();
                        // The form is hidden and the consultant fragment fills layout_consultant
                        // in its place.
                        findViewById(R.id.layout_reserve).setVisibility(View.GONE);
                        // commitAllowingStateLoss lets the swap go through even if the result
                        // arrives after the state was saved; the cost is that the swap is not kept
                        // in that saved state.
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.layout_consultant, ConsultantWithALookFragment.newInstance(ride, true))
                                .commitAllowingStateLoss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }

    /** Pays what the platform does not through the payment service; paid, the consultant page is redrawn. */
    public void payMoreMoney(String buildId) {
        showProgressBar();
        // Passes this activity along with the ride; the result's info is shown as a toast whatever
        // it says.
        NewHouseRepository.getInstance().payCar(this, ride)
                .compose(bindToLifecycle())
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<CallCarStatusModel>>() {
                    @Override
                    public void onNext(ResultDataWithInfoModel<CallCarStatusModel> result) {
                        dismissProgressBar();
                        PromptUtil.showToast(result.getInfo());
                        // The fragment is looked up at this point rather than kept, so whatever
                        // sits in layout_consultant now gets onPaySuccess; anything that is not a
                        // BaseFragment is skipped.
                        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.layout_consultant);
                        if (shown instanceof BaseFragment) {
                            ((BaseFragment) shown).onPaySuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }
}
