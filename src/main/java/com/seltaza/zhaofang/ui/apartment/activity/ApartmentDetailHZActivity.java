/*
 * Loads one apartment by id and fills the screen when it arrives. onCreate posts loadingPopupTask
 * with a 500 ms delay and starts loadDetail. Whether the load succeeds or fails, dismissLoading
 * removes the pending task and any popup, so the popup appears only for slow loads. showDetail
 * builds every section from infoModel, which later taps (collect, subscribe, share, map,
 * surroundings) read and update. Null lists from the model are treated as empty throughout via
 * list.
 */
package com.seltaza.zhaofang.ui.apartment.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.TextureMapView;
import com.bumptech.glide.Glide;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.data.repository.ApartmentRepository;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.ApartmentModel;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.model.UserModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.ui.house.widget.LoadingView;
import com.seltaza.zhaofang.ui.newhouse.widget.LabelFlowLayout;
import com.seltaza.zhaofang.ui.newhouse.widget.MyGirdView;
import com.seltaza.zhaofang.ui.widget.CustomActionBar;
import com.seltaza.zhaofang.ui.widget.CustomScrollViewForActionBar;
import com.seltaza.zhaofang.ui.widget.LxMoreTextView;
import com.seltaza.zhaofang.util.PromptUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/** An apartment: photos, info, rooms, facilities, labels, description, surroundings by type, favourite, subscription. */
public class ApartmentDetailHZActivity extends BaseActivity {

    public static final String EXTRA_APARTMENT_ID = "apartmentId";
    /** How long the detail may take before the loading popup shows. */
    private static final long LOADING_POPUP_DELAY = 500;
    /**
     * Kept in the same order as the buttons array in showPeripheral. The shared index pairs a
     * radio button with the type string a Peripheral must carry, so reordering one without the
     * other shows the wrong surroundings.
     */
    private static final String[] POI_TYPES = {"bus", "subway", "school", "hospital", "bank", "recreation", "shopping", "repast", "fitness"};

    View contentView;
    ImageView pagerEmpty;
    TextView pagerEmptyEditable;
    ViewPager advPager;
    ImageView show720;
    ImageView finger;
    FrameLayout pagerParent;
    TextView imgPagerIndicator;
    RelativeLayout relaViewpager;
    ImageButton mBtnBack;
    TextView mTvTitle;
    ImageButton mBtnShare;
    CustomActionBar mCustomActionBar;
    CustomScrollViewForActionBar mScrollView;
    ImageView mImgCollect;
    TextView mTvCollect;
    LinearLayout mApartmentInfo;
    ListView mRoomListview;
    MyGirdView mAncillaryFacility;
    MyGirdView mGirdviewPeripheral;
    LabelFlowLayout mLayoutLable;
    LxMoreTextView mTextDesc;
    TextView mPeripheralMatching;
    TextView peripheralMatching;
    LinearLayout linPeripheralMatching;
    TextureMapView mMapView;
    RadioButton btnPoiBus;
    RadioButton btnPoiSubway;
    RadioButton btnPoiSchool;
    RadioButton btnPoiHospital;
    RadioButton btnPoiBank;
    RadioButton btnPoiRecreation;
    RadioButton btnPoiShopping;
    RadioButton btnPoiRepast;
    RadioButton btnPoiFitness;
    RadioGroup radioPoiType;
    HorizontalScrollView layoutScroll;
    RelativeLayout relMap;
    ViewStub mStubSubscribeLayout;
    ViewStub mStubNormalLayout;
    LoadingView mLoading;

    /**
     * Null until the detail arrives. Tap handlers check it, while showDetail and its helpers
     * assume it is set.
     */
    ApartmentModel infoModel;
    private String apartmentId;
    private Runnable loadingPopupTask;
    private PopupWindow loadingPopupWindow;
    /**
     * Inflated once from one of the two stubs. A ViewStub can inflate only once, so later calls
     * reuse this view.
     */
    private View bottomBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apartment_detail);
        ButterKnife.bind(this);
        apartmentId = getIntent().getStringExtra(EXTRA_APARTMENT_ID);
        // Set before any load, so every later check, including the default check in showDetail,
        // redraws the grid.
        radioPoiType.setOnCheckedChangeListener((group, checkedId) -> showPeripheral(checkedId));
        // Kept in a field so dismissLoading can remove it if the detail arrives within the delay.
        loadingPopupTask = new ApartmentDetailHZActivity$1(this);
        // Posted on contentView, so it runs on the main thread after the delay unless it is
        // removed first.
        contentView.postDelayed(loadingPopupTask, LOADING_POPUP_DELAY);
        loadDetail();
    }

    private String userId() {
        UserModel user = PersonalRepository.getInstance().getUserInfos();
        // Returns null when no user is signed in. The detail is still requested, while the
        // favourite, subscribe and chat actions check needLogin first.
        return user == null ? null : user.getUserId();
    }

    private void loadDetail() {
        ApartmentRepository.getInstance().getApartmentDetail(apartmentId, userId()).compose(bindToLifecycle())
                .subscribe(new DefaultSubscriber<ApartmentModel>() {
                    @Override
                    public void onNext(ApartmentModel model) {
                        // Stored before showDetail, which reads it throughout.
                        infoModel = model;
                        dismissLoading();
                        showDetail();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoading();
                    }
                });
    }

    /** The popup over the screen while the detail has not arrived. */
    void showHouseDetailLoadingPopupWindow() {
        // No popup is shown for a screen that is already closing.
        if (isFinishing()) {
            return;
        }
        TextView loading = new TextView(this);
        loading.setGravity(Gravity.CENTER);
        loading.setText(R.string.loading);
        loading.setBackgroundColor(getResources().getColor(R.color.white));
        // Full-screen and opaque white, so it hides the half-filled layout underneath.
        loadingPopupWindow = new PopupWindow(loading, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        loadingPopupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    private void dismissLoading() {
        mLoading.setVisibility(View.GONE);
        // Can run more than once, from loadDetail and from onDestroy. Removing an absent callback
        // does nothing, and the popup is dismissed only while it is showing.
        contentView.removeCallbacks(loadingPopupTask);
        if (loadingPopupWindow != null && loadingPopupWindow.isShowing()) {
            loadingPopupWindow.dismiss();
        }
    }

    private void showDetail() {
        mTvTitle.setText(infoModel.getName());
        showPhotos();
        // Cleared first so that a second showDetail does not duplicate the rows.
        mApartmentInfo.removeAllViews();
        addInfoRow(getString(R.string.apartment_price), getString(R.string.apartment_price_from, infoModel.getPrice()));
        addInfoRow(getString(R.string.apartment_house_type), infoModel.getHouseTypes());
        addInfoRow(getString(R.string.apartment_region), infoModel.getRegionName());
        addInfoRow("地址", infoModel.getAddress());
        showRooms();
        mAncillaryFacility.setAdapter(new ArrayAdapter<>(this, R.layout.item_apartment_text, list(infoModel.getFacilities())));
        mLayoutLable.removeAllViews();
        for (String label : list(infoModel.getLabels())) {
            TextView tag = new TextView(this);
            tag.setText(label);
            tag.setTextSize(12);
            tag.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            tag.setBackgroundColor(getResources().getColor(R.color.apartment_label_bg));
            tag.setPadding(12, 4, 12, 4);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(4, 4, 4, 4);
            mLayoutLable.addView(tag, lp);
        }
        mTextDesc.setText(infoModel.getDescription());
        // The section is hidden when the apartment has no surroundings at all. Otherwise the bus
        // tab is checked the first time, which fires the listener; later calls redraw whichever
        // tab is already checked.
        if (list(infoModel.getPeripherals()).isEmpty()) {
            linPeripheralMatching.setVisibility(View.GONE);
        } else {
            linPeripheralMatching.setVisibility(View.VISIBLE);
            if (radioPoiType.getCheckedRadioButtonId() == View.NO_ID) {
                radioPoiType.check(R.id.btn_poi_bus);
            } else {
                showPeripheral(radioPoiType.getCheckedRadioButtonId());
            }
        }
        showCollect();
        showBottomBar();
    }

    private static <T> List<T> list(List<T> items) {
        return items == null ? new ArrayList<T>() : items;
    }

    private void addInfoRow(String name, String value) {
        TextView row = (TextView) LayoutInflater.from(this).inflate(R.layout.item_apartment_text, mApartmentInfo, false);
        row.setText(getString(R.string.apartment_info_row, name, value));
        mApartmentInfo.addView(row);
    }

    private void showPhotos() {
        // A null photo list counts as empty, which shows the placeholders instead of the pager.
        final List<String> photos = list(infoModel.getPhotos());
        boolean empty = photos.isEmpty();
        advPager.setVisibility(empty ? View.GONE : View.VISIBLE);
        pagerEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        pagerEmptyEditable.setVisibility(empty ? View.VISIBLE : View.GONE);
        imgPagerIndicator.setVisibility(empty ? View.GONE : View.VISIBLE);
        advPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(ApartmentDetailHZActivity.this).load(photos.get(position))
                        .placeholder(R.drawable.apartment_default).error(R.drawable.apartment_default).into(image);
                // Opens the viewer at the tapped page's index.
                image.setOnClickListener(v -> startActivity(RoomPhotoViewActivity.callToPhotos(ApartmentDetailHZActivity.this, photos, position)));
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Sets the indicator to 1/n for the first page. With no photos it would read 1/0, but it
        // is hidden then.
        onPageSeleced(0);
    }

    void onPageSeleced(int position) {
        // Converts the zero-based page to one-based; for example, page index 2 of 5 reads 3/5.
        imgPagerIndicator.setText((position + 1) + "/" + list(infoModel.getPhotos()).size());
    }

    /** The rooms, the list as tall as all of them inside the scroll view; a room opens its photos. */
    private void showRooms() {
        final List<ApartmentModel.Room> rooms = list(infoModel.getRooms());
        mRoomListview.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return rooms.size();
            }

            @Override
            public ApartmentModel.Room getItem(int position) {
                return rooms.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    // Inflated only when no recycled row is given. The three texts are set every
                    // time so that a reused row shows the right room.
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apartment_room, parent, false);
                }
                ApartmentModel.Room room = getItem(position);
                ((TextView) convertView.findViewById(R.id.tv_room_name)).setText(room.getRoomName());
                ((TextView) convertView.findViewById(R.id.tv_room_info)).setText(room.getHouseType() + " · " + room.getArea());
                ((TextView) convertView.findViewById(R.id.tv_room_price)).setText(getString(R.string.apartment_room_price, room.getPrice()));
                return convertView;
            }
        });
        mRoomListview.setOnItemClickListener((parent, view, position, id) -> {
            List<String> photos = list(rooms.get(position).getPhotos());
            // Tapping a room without photos does nothing.
            if (!photos.isEmpty()) {
                startActivity(RoomPhotoViewActivity.callToPhotos(this, photos, 0));
            }
        });
        // Fixes the list's height to the sum of all rows plus one divider each. For example, three
        // 120 px rows with 1 px dividers give 363.
        int height = 0;
        for (int i = 0; i < rooms.size(); i++) {
            View item = mRoomListview.getAdapter().getView(i, null, mRoomListview);
            // UNSPECIFIED lets each row report its natural height, which is what the list needs to
            // show the row whole.
            item.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height += item.getMeasuredHeight() + mRoomListview.getDividerHeight();
        }
        mRoomListview.getLayoutParams().height = height;
        mRoomListview.requestLayout();
    }

    /** The surroundings of the checked type, or a word that there are none. */
    private void showPeripheral(int checkedId) {
        RadioButton[] buttons = {btnPoiBus, btnPoiSubway, btnPoiSchool, btnPoiHospital, btnPoiBank, btnPoiRecreation,
                btnPoiShopping, btnPoiRepast, btnPoiFitness};
        String type = null;
        // There is no break, so the last match wins; with unique ids there is only one. If nothing
        // matches, type stays null and no place matches it.
        for (int i = 0; i < buttons.length; i++) {
            if (buttons[i].getId() == checkedId) {
                type = POI_TYPES[i];
            }
        }
        List<String> places = new ArrayList<>();
        // Can be reached from the listener before the detail arrives, when there is nothing to
        // list.
        if (infoModel != null) {
            for (ApartmentModel.Peripheral peripheral : list(infoModel.getPeripherals())) {
                if (peripheral.getType().equals(type)) {
                    places.add(getString(R.string.apartment_distance, peripheral.getName(), peripheral.getDistance()));
                }
            }
        }
        mGirdviewPeripheral.setAdapter(new ArrayAdapter<>(this, R.layout.item_apartment_text, places));
        // The "none" text shows only when the chosen type has no places.
        peripheralMatching.setVisibility(places.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void showCollect() {
        // Only the value 1 counts as collected; any other value shows the plain icon.
        boolean collected = infoModel.getIsCollect() == 1;
        mImgCollect.setImageResource(collected ? R.drawable.apartment_icon_collected : R.drawable.apartment_icon_collect);
        mTvCollect.setText(collected ? R.string.apartment_collected : R.string.apartment_collect);
    }

    /** The subscribe bar for an apartment that takes viewing subscriptions, else the call and chat bar. */
    private void showBottomBar() {
        if (bottomBar == null) {
            // The stub is picked by getCanSubscribe on the first call only. A later call keeps
            // whichever bar was inflated first.
            bottomBar = (infoModel.getCanSubscribe() == 1 ? mStubSubscribeLayout : mStubNormalLayout).inflate();
            bottomBar.findViewById(R.id.tv_apartment_call).setOnClickListener(v -> {
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in; the call itself
                    // is left to the user.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + infoModel.getPhone())));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            });
            View consult = bottomBar.findViewById(R.id.tv_apartment_consult);
            // Either bar may lack the consult or the subscribe view, so each is wired only when it
            // is found.
            if (consult != null) {
                consult.setOnClickListener(v -> {
                    if (!needLogin()) {
                        startchat(infoModel.getImAccount(), getLocateCityID(), null, infoModel.getApartmentId(), null, null);
                    }
                });
            }
            View subscribe = bottomBar.findViewById(R.id.tv_apartment_subscribe);
            if (subscribe != null) {
                subscribe.setOnClickListener(v -> subscribe());
            }
        }
        // Runs on every call, so after a subscription the same button's text switches without
        // inflating again.
        TextView subscribe = (TextView) bottomBar.findViewById(R.id.tv_apartment_subscribe);
        if (subscribe != null) {
            subscribe.setText(infoModel.getIsSubscribe() == 1 ? R.string.apartment_subscribed : R.string.apartment_subscribe);
        }
    }

    /** Subscribes a viewing; once subscribed the button opens the user's subscriptions. */
    private void subscribe() {
        // Once subscribed, the button opens the subscription list instead of sending a request.
        if (infoModel.getIsSubscribe() == 1) {
            startActivity(new Intent(this, ApartmentSubscribeListActivity.class));
            return;
        }
        if (needLogin()) {
            return;
        }
        ApartmentRepository.getInstance().subscribe(infoModel.getApartmentId(), userId()).compose(bindToLifecycle())
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<Object>>() {
                    @Override
                    public void onNext(ResultDataWithInfoModel<Object> result) {
                        PromptUtil.showToast(result.getInfo());
                        // Updated locally from the success alone, without reloading the detail. A
                        // failed request leaves the button as it was.
                        infoModel.setIsSubscribe(1);
                        showBottomBar();
                    }
                });
    }

    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.btn_share && infoModel != null) {
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, infoModel.getName() + " " + getString(R.string.apartment_price_from, infoModel.getPrice())
                            + " " + infoModel.getAddress());
            startActivity(Intent.createChooser(share, getString(R.string.apartment_share)));
        }
    }

    void collect() {
        // Nothing happens until the detail has loaded, and nothing happens when needLogin returns
        // true.
        if (infoModel == null || needLogin()) {
            return;
        }
        ApartmentRepository.getInstance().collect(infoModel.getApartmentId(), userId()).compose(bindToLifecycle())
                .subscribe(new DefaultSubscriber<Integer>() {
                    @Override
                    public void onNext(Integer state) {
                        // The state the request returns replaces isCollect, and showCollect
                        // redraws from it, so the icon shows whatever the back end answered.
                        infoModel.setIsCollect(state);
                        showCollect();
                    }
                });
    }

    /** The apartment's place in the device's map app. */
    void toLocation(View view) {
        if (infoModel == null) {
            return;
        }
        try {
            // Builds a geo URI with a query, such as geo:31.2,121.4?q= followed by the encoded
            // address. The address is encoded so that spaces and symbols survive inside the URI.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + infoModel.getLat() + "," + infoModel.getLng()
                    + "?q=" + Uri.encode(infoModel.getAddress()))));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the posted task so it cannot fire after the activity is gone, and closes the
        // popup if it is still showing.
        dismissLoading();
        super.onDestroy();
    }
}
