/*
 * Shows an entrusted house's follow-up once a user is stored; onCreate either loads at once or
 * starts HouseManagerLoginActivity and waits for its result. loadData asks FollowRepository under
 * the progress bar, passing the stored user's id and the optional entrust id. showHouse fills the
 * header, the three counters and the records list, and onClick dials the service phone of the
 * loaded model.
 */
package com.seltaza.zhaofang.ui.entrust;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.data.repository.FollowRepository;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.HouseFollowModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.util.ScreenHelper;

import java.util.ArrayList;

import butterknife.ButterKnife;

/**
 * The follow-up of an entrusted house (extra "entrustId"; the user's latest entrust without it): the house, how
 * often agents took a look, viewed and were pushed it, and the follow records. Without a signed-in user the
 * house-manager sign-in comes first.
 */
public class HouseFollowActivity extends BaseActivity {

    public static final String EXTRA_ENTRUST_ID = "entrustId";
    /**
     * Request code of the sign-in started from onCreate, matched in onActivityResult.
     */
    private static final int REQUEST_LOGIN = 1;

    TextView toolbarTitle;
    Toolbar toolbarActionbar;
    TextView tvHouseType;
    TextView tvHouseTime;
    TextView tvCustomerService;
    ImageView ivIcon;
    TextView tvHouseTitle;
    TextView tvHouseArea;
    TextView tvHouseFloor;
    LinearLayout llHouseDetail;
    TextView tvHousePrice;
    TextView tvHouseUnit;
    TextView tvDaikan;
    TextView tvLookNumber;
    TextView tvPushNumber;
    ListView list;
    View line;
    View statusBar;

    /**
     * Null until the first answer arrives; onClick checks it, so a tap before then does nothing.
     */
    private HouseFollowModel houseFollow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_follow);
        ButterKnife.bind(this);
        // The spacer takes the status bar's height so the toolbar sits below it.
        statusBar.getLayoutParams().height = ScreenHelper.getStatusBarHeight(this);
        toolbarTitle.setText(R.string.follow_house_title);
        toolbarActionbar.setNavigationOnClickListener(v -> finish());
        if (PersonalRepository.getInstance().getUserInfos() == null) {
            startActivityForResult(new Intent(this, HouseManagerLoginActivity.class), REQUEST_LOGIN);
        } else {
            loadData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the sign-in loads data; backing out of it closes this screen too,
        // since loadData needs a stored user.
        if (requestCode == REQUEST_LOGIN) {
            if (resultCode == RESULT_OK) {
                loadData();
            } else {
                finish();
            }
        }
    }

    private void loadData() {
        showProgressBar();
        // getUserInfos must be non-null here; onCreate calls this only with a user stored, and
        // onActivityResult only after the sign-in returned RESULT_OK. A missing extra sends a null
        // entrust id.
        FollowRepository.getInstance().getHouseFollow(PersonalRepository.getInstance().getUserInfos().getUserId(),
                getIntent().getStringExtra(EXTRA_ENTRUST_ID))
                .compose(this.<HouseFollowModel>bindToLifecycle())
                .subscribe(new DefaultSubscriber<HouseFollowModel>() {
                    @Override
                    public void onNext(HouseFollowModel model) {
                        dismissProgressBar();
                        showHouse(model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }

    private void showHouse(HouseFollowModel model) {
        houseFollow = model;
        // The detail block is made visible here, once there is data to show.
        llHouseDetail.setVisibility(View.VISIBLE);
        Glide.with(this).load(model.getHouseIcon()).placeholder(R.drawable.icon_follow_house_default).into(ivIcon);
        tvHouseTitle.setText(model.getHouseTitle());
        tvHouseType.setText(model.getHouseType());
        tvHouseTime.setText(getString(R.string.follow_release_time, model.getReleaseTime()));
        tvHouseArea.setText(getString(R.string.follow_area, model.getHouseArea()));
        tvHouseFloor.setText(model.getHouseFloor());
        tvHousePrice.setText(model.getHousePrice());
        tvHouseUnit.setText(model.getPriceUnit());
        tvDaikan.setText(String.valueOf(model.getDaikanCount()));
        tvLookNumber.setText(String.valueOf(model.getLookCount()));
        tvPushNumber.setText(String.valueOf(model.getPushCount()));
        // Null records become an empty list, so the divider hides and the adapter has no rows;
        // getView below indexes this same copy.
        final ArrayList<HouseFollowModel.FollowRecord> records = model.getRecords() == null
                ? new ArrayList<>() : new ArrayList<>(model.getRecords());
        line.setVisibility(records.isEmpty() ? View.GONE : View.VISIBLE);
        list.setAdapter(new ArrayAdapter<HouseFollowModel.FollowRecord>(this, R.layout.item_follow_record, records) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // getView reads records by position itself, so the item layout's two text ids are
                // bound here instead of ArrayAdapter's default text.
                View view = convertView != null ? convertView : getLayoutInflater().inflate(R.layout.item_follow_record, parent, false);
                ((TextView) view.findViewById(R.id.tv_record_time)).setText(records.get(position).getTime());
                ((TextView) view.findViewById(R.id.tv_record_content)).setText(records.get(position).getContent());
                return view;
            }
        });
    }

    /** Calls the customer service about the house. */
    void onClick() {
        if (houseFollow == null || TextUtils.isEmpty(houseFollow.getServicePhone())) {
            return;
        }
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + houseFollow.getServicePhone())));
    }
}
