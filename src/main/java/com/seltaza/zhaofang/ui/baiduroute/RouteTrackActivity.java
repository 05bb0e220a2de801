/*
 * Runs one car ride to a building on a map, from picking the ends to the car's arrival. onCreate
 * restores the ride from the intent and turns its start and end into the origin and terminal. New
 * ends are picked through LocationOriginActivity for a result, and loadRoute prices the route.
 * callCar asks for a car for the current ride and ends; once a driver answers, it shows the
 * driver's card, puts a car marker on the map and starts a one-second poll of the car's position.
 * Each poll appends the position to legs and hands the step to TrackUtils to animate, until the
 * ride reports arrival.
 */
package com.seltaza.zhaofang.ui.baiduroute;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewStub;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.repository.NewHouseRepository;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.CallCarStatusModel;
import com.seltaza.zhaofang.model.PoiModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.ui.Web2Activity;
import com.seltaza.zhaofang.ui.newhouse.LocationOriginActivity;
import com.seltaza.zhaofang.ui.newhouse.LookHousesFootprintActivity;
import com.seltaza.zhaofang.ui.newhouse.NewHouseDetailActivity;
import com.seltaza.zhaofang.ui.newhouse.widget.WaveView;
import com.seltaza.zhaofang.ui.widget.DragView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Calling the car of a ride: the origin and terminal with the route's fare, calling and waiting, the driver's card,
 * and the car moving on the map to the terminal; the safety entries float over the map.
 */
public class RouteTrackActivity extends BaseActivity {

    /**
     * Request codes for LocationOriginActivity; onActivityResult uses them to tell which end the
     * chosen place replaces.
     */
    static final int REQUEST_ORIGIN = 1;
    static final int REQUEST_TERMINAL = 2;
    /**
     * Poll interval in milliseconds; the marker animation for each step is given 200 ms less than
     * this.
     */
    private static final long TRACK_PERIOD = 1000;

    MapView mMapView;
    View mLayoutRipple;
    View mLayoutOrigin;
    WaveView mViewWave;
    Chronometer mTxtChronometer;
    TextView mTvCallTips;
    ViewStub mStubDriverInfo;
    ImageView imgLocation;
    LinearLayout layoutPoint;
    View viewCenter;
    TextView textOrigin;
    ImageView imgCurrentLocation;
    LinearLayout layoutOriginPoint;
    View viewCenterTwo;
    TextView textSelecterOrigin;
    TextView textSelecterTerminal;
    LinearLayout layoutSelecterSite;
    FrameLayout mLayoutFreeCar;
    TextView btnCallCar;
    TextView textPriceCar;
    TextView textAimBuild;
    TextView btnCallCarDetail;
    RelativeLayout layoutWaitCallCar;
    LinearLayout mLinearLayout;
    RelativeLayout mRelativeBackLocation;
    ImageButton btnResetLocationSelect;
    ImageButton btnResetLocationWait;
    LinearLayout layoutWaitCarInfo;
    ViewStub mStubNotificationTip;
    ProgressBar mProFresh;
    View statusBar;
    DragView dragView1;
    DragView dragView2;

    /**
     * Replaced by the callCar answer, which carries the driver and car fields read later; its
     * order id is used both for calling and for polling.
     */
    CallCarStatusModel ride;
    PoiModel origin;
    PoiModel terminal;
    /**
     * Created in showDriver and null until a driver is found, which the last click branch checks
     * before centring.
     */
    Marker carMarker;
    /** The car's positions so far; a leg stops when a newer one is added. */
    final List<LatLng> legs = new CopyOnWriteArrayList<>();
    /**
     * Built in onCreate with this activity and driven from a background worker in startTracking.
     */
    private TrackUtils trackUtils;
    /**
     * Kept so that the poll can end itself on arrival and be ended in onDestroy.
     */
    private Subscription tracking;

    /**
     * The ride must be Serializable, since onCreate reads it back with getSerializableExtra under
     * the same key.
     */
    public static Intent callToRoute(Context context, CallCarStatusModel ride) {
        return new Intent(context, RouteTrackActivity.class).putExtra("ride", ride);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_track);
        ButterKnife.bind(this);
        trackUtils = new TrackUtils(this);
        // The extra is required: every line below reads the ride.
        ride = (CallCarStatusModel) getIntent().getSerializableExtra("ride");
        textAimBuild.setText(getString(R.string.route_aim_build, ride.getEndName()));
        // Both ends start from the ride's stored names and coordinates, with null for the second
        // field, and can later be replaced by places the user picks.
        origin = new PoiModel(ride.getStartName(), null, ride.getStartLat(), ride.getStartLng());
        terminal = new PoiModel(ride.getEndName(), null, ride.getEndLat(), ride.getEndLng());
        textSelecterOrigin.setText(origin.getName());
        textSelecterTerminal.setText(terminal.getName());
    }

    private void centre(double lat, double lng) {
        mMapView.getMap().setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(lat, lng)));
    }

    /**
     * Copies the origin label into the upper text, centres the map on the origin when it is set,
     * then refreshes the fare.
     */
    void onOriginLocationChanged() {
        textOrigin.setText(textSelecterOrigin.getText());
        if (origin != null) {
            centre(origin.getLat(), origin.getLng());
        }
        loadRoute();
    }

    void onTerminalLocationChanged() {
        loadRoute();
    }

    /** The fare of the route from the origin to the terminal. */
    private void loadRoute() {
        // No fare request is made until both ends are known.
        if (origin == null || terminal == null) {
            return;
        }
        textPriceCar.setText(R.string.loading);
        // The price shows as given and the distance is divided by 1000, so 2500 shows as 2.5; any
        // error shows the network error text instead.
        NewHouseRepository.getInstance().getCarRoute(origin, terminal)
                .compose(bindToLifecycle())
                .subscribe(route -> textPriceCar.setText(getString(R.string.route_price, String.valueOf(route.getPrice()),
                        String.valueOf(route.getDistance() / 1000.0))), e -> textPriceCar.setText(R.string.error_network));
    }

    /**
     * The last branch catches every other click, including the reset button of the waiting panel,
     * and centres on the car only once a marker exists.
     */
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id_2.text_selecter_origin) {
            startActivityForResult(new Intent(this, LocationOriginActivity.class), REQUEST_ORIGIN);
        } else if (id == R.id_2.text_selecter_terminal) {
            startActivityForResult(new Intent(this, LocationOriginActivity.class), REQUEST_TERMINAL);
        } else if (id == R.id_2.btn_call_car) {
            callCar();
        } else if (id == R.id_2.text_aim_build) {
            startActivity(NewHouseDetailActivity.callToDetail(this, ride.getBuildId(), null, null));
        } else if (id == R.id_2.btn_call_car_detail) {
            startActivity(new Intent(this, LookHousesFootprintActivity.class));
        } else if (id == R.id_2.btn_reset_location_select) {
            centre(origin.getLat(), origin.getLng());
        } else if (carMarker != null) {
            centre(carMarker.getPosition().latitude, carMarker.getPosition().longitude);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and empty results leave both ends unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        PoiModel poi = (PoiModel) data.getSerializableExtra(LocationOriginActivity.EXTRA_POI);
        if (requestCode == REQUEST_ORIGIN) {
            origin = poi;
            textSelecterOrigin.setText(poi.getName());
        } else if (requestCode == REQUEST_TERMINAL) {
            terminal = poi;
            textSelecterTerminal.setText(poi.getName());
        }
    }

    /** Calls the car and waits for a driver; then the driver's card shows and the car is followed. */
    private void callCar() {
        // Before the request is sent, the pickers and free-car panel hide and the waiting panel
        // shows, with the wave running and the chronometer reset to zero.
        layoutSelecterSite.setVisibility(View.GONE);
        mLayoutFreeCar.setVisibility(View.GONE);
        layoutWaitCallCar.setVisibility(View.VISIBLE);
        mViewWave.start();
        mTxtChronometer.setBase(SystemClock.elapsedRealtime());
        mTxtChronometer.start();
        mTvCallTips.setText(R.string.route_calling);
        // The user id comes from the user info stored in PersonalRepository.
        NewHouseRepository.getInstance().callCar(ride.getOrderId(), PersonalRepository.getInstance().getUserInfos().getUserId(), origin, terminal)
                .compose(bindToLifecycle())
                .subscribe(called -> {
                    // On success the answered ride replaces the old one before the driver card
                    // reads it. Tracking then starts from the marker that showDriver places, so
                    // these calls must stay in this order.
                    ride = called;
                    stopWaiting();
                    showDriver();
                    startTracking();
                }, e -> {
                    // On failure the screen returns to the picking state and shows the system
                    // error popup over the map.
                    stopWaiting();
                    layoutWaitCallCar.setVisibility(View.GONE);
                    layoutSelecterSite.setVisibility(View.VISIBLE);
                    mLayoutFreeCar.setVisibility(View.VISIBLE);
                    showSystemErrorPopupWindow(mMapView);
                });
    }

    private void stopWaiting() {
        mViewWave.stop();
        mTxtChronometer.stop();
        mProFresh.setVisibility(View.GONE);
    }

    private void showDriver() {
        mTvCallTips.setText(R.string.route_driver_coming);
        mLayoutRipple.setVisibility(View.GONE);
        layoutWaitCarInfo.setVisibility(View.VISIBLE);
        // The driver card stub inflates here, and a stub inflates only once, so showDriver can run
        // only once per screen.
        View card = mStubDriverInfo.inflate();
        ((TextView) card.findViewById(R.id.txt_driver_name)).setText(ride.getDriverName());
        ((TextView) card.findViewById(R.id.txt_car_number)).setText(ride.getCarNumber());
        // The call button opens the dialer with the driver's number filled in; it does not place
        // the call itself.
        card.findViewById(R.id.btn_call_driver).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ride.getDriverPhone()))));
        LatLng car = new LatLng(ride.getCarLat(), ride.getCarLng());
        carMarker = (Marker) mMapView.getMap().addOverlay(new MarkerOptions().position(car));
        // The first entry of legs, so the first poll has a start point.
        legs.add(car);
    }

    /** Asks where the car is every second and moves its marker there along the leg; stops once it has arrived. */
    private void startTracking() {
        // Ticks come every TRACK_PERIOD after a first wait of TRACK_PERIOD. Each tick asks for the
        // car's position, and flatMap merges the answers into one stream.
        tracking = Observable.interval(TRACK_PERIOD, TRACK_PERIOD, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(tick -> NewHouseRepository.getInstance().getCarTrack(ride.getOrderId()))
                .compose(bindToLifecycle())
                .subscribe(now -> {
                    // Each step runs from the last known position to the new one. legs grows by
                    // one per answer, so its size after the add marks this step.
                    LatLng from = legs.get(legs.size() - 1);
                    LatLng to = new LatLng(now.getCarLat(), now.getCarLng());
                    legs.add(to);
                    int size = legs.size();
                    // The move runs on an io worker with 800 ms for a 1000 ms period, given the
                    // size after the add and the shared legs list. legs is a CopyOnWriteArrayList,
                    // so it can be read there while the main thread appends.
                    Schedulers.io().createWorker().schedule(() ->
                            trackUtils.startMoveTrack(from, to, TRACK_PERIOD - 200, size, carMarker, legs));
                    // On arrival the poll ends and the notification stub shows the terminal name
                    // from the last answer; with the subscription gone, the stub is not inflated
                    // again.
                    if (now.isArrived()) {
                        tracking.unsubscribe();
                        View tip = mStubNotificationTip.inflate();
                        ((TextView) tip.findViewById(R.id.txt_notification)).setText(getString(R.string.route_arrived, now.getEndName()));
                    }
                }, e -> showSystemErrorPopupWindow(mMapView));
    }

    /** The safety centre. */
    void gotoSafeActivity(View view) {
        // The page URL is the API base URL string with page/safe appended.
        startActivity(new Intent(this, Web2Activity.class).putExtra("url", getString(R.string.api_base_url) + "page/safe"));
    }

    @Override
    protected void onDestroy() {
        // Null when no car was ever called.
        if (tracking != null) {
            tracking.unsubscribe();
        }
        mViewWave.stop();
        // The map view is told of the destroy before the activity's own onDestroy runs.
        mMapView.onDestroy();
        super.onDestroy();
    }
}
