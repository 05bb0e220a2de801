/*
 * Lists the signed-in user's entrusts as one text row each and opens the change screen for the
 * tapped row. Each onResume fetches the list again, so coming back from a change shows fresh data.
 * mEntrusts and the adapter's rows are refilled together in the same order, which lets a row's
 * position index the model directly.
 */
package com.seltaza.zhaofang.ui.house;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.data.repository.EntrustResultRepository;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.HouseDetailsModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.ui.widget.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/** The user's entrusts under the banner; a row opens it for change, the details entry opens the exclusive entrust. */
public class RegisterHouseActivity extends BaseActivity {

    ImageView mImgBanner;
    RelativeLayout mRelaBanner;
    ListViewForScrollView mListView;
    TextView mTvFindOutTheDetails;

    /**
     * Kept in step with the adapter's rows: row n shows mEntrusts.get(n), which is also the object
     * sent in the "house_details" extra when row n is tapped.
     */
    final List<HouseDetailsModel> mEntrusts = new ArrayList<>();
    ArrayAdapter<String> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_house);
        ButterKnife.bind(this);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, RegisterSaleOrLeaseModifyActivity.class).putExtra("house_details", mEntrusts.get(position))));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without a signed-in user there is no user id to ask for, so the screen closes instead of
        // loading.
        if (needLogin()) {
            finish();
            return;
        }
        // The reply is bound to the activity's lifecycle, and each reply replaces the whole list
        // rather than appending to it.
        EntrustResultRepository.getInstance().getEntrustList(PersonalRepository.getInstance().getUserInfos().getUserId())
                .compose(this.<List<HouseDetailsModel>>bindToLifecycle())
                .subscribe(new DefaultSubscriber<List<HouseDetailsModel>>() {
                    @Override
                    public void onNext(List<HouseDetailsModel> entrusts) {
                        mEntrusts.clear();
                        mEntrusts.addAll(entrusts);
                        String[] types = getResources().getStringArray(R.array.entrust_case_types);
                        mAdapter.clear();
                        for (HouseDetailsModel entrust : entrusts) {
                            // The case type is a one-based index into the entrust_case_types
                            // array, so "3" shows types[2]. A missing building name or price
                            // prints as an empty string rather than "null".
                            mAdapter.add(getString(R.string.entrust_item, types[Integer.parseInt(entrust.getCaseType()) - 1],
                                    entrust.getBuildName() == null ? "" : entrust.getBuildName(),
                                    entrust.getHouseTotalPrice() == null ? "" : entrust.getHouseTotalPrice()));
                        }
                    }
                });
    }

    void findOutTheDetails() {
        startActivity(new Intent(this, ExclusiveReleaseEntrustActivity.class));
    }
}
