/*
 * Lets the user pick a start point on a map. The location client reports once, stops itself and
 * centres the map on the user. After that, every map move that finishes loads the places around
 * the new centre into the list. Picking a row, or getting a place back from SearchPoiActivity,
 * ends this screen with RESULT_OK and the place under EXTRA_POI. The map view follows the
 * activity's resume, pause and destroy callbacks.
 */
package com.seltaza.zhaofang.ui.newhouse;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.repository.NewHouseRepository;
import com.seltaza.zhaofang.model.PoiModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.ui.newhouse.adapter.PoiAdapter;

/**
 * Picking the ride's origin: the map starts at the user's location; the places around its centre are listed, and a
 * place picked there or found by search is handed back.
 */
public class LocationOriginActivity extends BaseActivity {

    /**
     * Key under which the chosen PoiModel is returned to the caller. onActivityResult also reads
     * the place from SearchPoiActivity under this same key.
     */
    public static final String EXTRA_POI = "poi";
    static final int REQUEST_SEARCH = 1;

    TextView toolbarTitle;
    Toolbar toolbarActionbar;
    FrameLayout toolbarContainer;
    TextView textPoiSearch;
    TextView editSearch;
    MapView mMapView;
    ImageView imgCurrentLocation;
    ImageButton imgMovetoCurrent;
    ImageView ivMLPLoading;
    ListView lvAroundPoi;
    LinearLayout layoutLocation;

    private LocationClient locationClient;
    /**
     * Stays null until the first location fix, so the back-to-location button does nothing before
     * then.
     */
    LatLng currentLocation;
    private PoiAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_origin);
        ButterKnife.bind(this);
        toolbarTitle.setText(R.string.newhouse_pick_origin);
        toolbarActionbar.setNavigationIcon(R.drawable.icon_back);
        toolbarActionbar.setNavigationOnClickListener(v -> finish());
        adapter = new PoiAdapter(this);
        lvAroundPoi.setAdapter(adapter);
        lvAroundPoi.setOnItemClickListener((parent, view, position, id) -> pick(adapter.getItem(position)));
        mMapView.getMap().setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus status) {
            }

            @Override
            public void onMapStatusChange(MapStatus status) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus status) {
                // Places are loaded only when a move finishes, not at every step while the map is
                // being dragged.
                loadAround(status.target);
            }
        });
        locationClient = new LocationClient(getApplicationContext());
        locationClient.registerLocationListener(location -> {
            // The first fix is kept, further updates are stopped, and the map moves to the user.
            currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
            locationClient.stop();
            mMapView.getMap().setMapStatus(MapStatusUpdateFactory.newLatLng(currentLocation));
        });
        locationClient.start();
    }

    /** The places around the map's centre. */
    private void loadAround(LatLng center) {
        // The spinner shows for each request. Success replaces the list with the new places.
        // Failure hides the spinner and shows the error window on layoutLocation, and the old list
        // stays.
        ivMLPLoading.setVisibility(View.VISIBLE);
        NewHouseRepository.getInstance().getPoiAround(center.latitude, center.longitude)
                .compose(bindToLifecycle())
                .subscribe(pois -> {
                    ivMLPLoading.setVisibility(View.GONE);
                    adapter.setData(pois);
                }, e -> {
                    ivMLPLoading.setVisibility(View.GONE);
                    showSystemErrorPopupWindow(layoutLocation);
                });
    }

    private void pick(PoiModel poi) {
        // The caller reads the choice from EXTRA_POI, and finish returns it at once.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_POI, poi));
        finish();
    }

    /** The search for a place. */
    void onClick() {
        // The search screen is expected to return its place under EXTRA_POI, because that is where
        // onActivityResult looks for it.
        startActivityForResult(new Intent(this, SearchPoiActivity.class), REQUEST_SEARCH);
    }

    /** Back to the user's location. */
    void onClick(View view) {
        // Before the first fix there is no location to return to, so a tap is ignored.
        if (currentLocation != null) {
            mMapView.getMap().setMapStatus(MapStatusUpdateFactory.newLatLng(currentLocation));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search, or one that returns no data, leaves this screen open.
        if (requestCode == REQUEST_SEARCH && resultCode == RESULT_OK && data != null) {
            pick((PoiModel) data.getSerializableExtra(EXTRA_POI));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The location client stops before the map is destroyed, so a late fix cannot reach a map
        // that is being torn down.
        locationClient.stop();
        mMapView.onDestroy();
        super.onDestroy();
    }
}
