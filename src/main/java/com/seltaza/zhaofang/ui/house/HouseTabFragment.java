/*
 * Shows one list of houses for a case type inside a tab. With no build id it asks the back end for
 * the signed-in user's favourites, and with one it asks for that community's houses. onCreateView
 * builds the adapter and the empty text, which the load result fills in later. onResume reloads
 * every time the tab comes back, replacing the previous contents. Both requests ask only for page
 * 1 with a fixed page size, and both are tied to the fragment's lifecycle.
 */
package com.seltaza.zhaofang.ui.house;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.data.repository.HouseRepository;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.HouseListModel;
import com.seltaza.zhaofang.model.UserModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.ui.BaseFragment;
import com.seltaza.zhaofang.ui.house.adapter.HouseListAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * One tab of houses of a case type ("1" sale, "2" rent): the signed-in user's favourites, or the houses of one
 * community (build_id). Loaded each time the tab is shown again, so a house collected meanwhile is there.
 */
public class HouseTabFragment extends BaseFragment {

    private static final String ARG_CASE_TYPE = "case_type";
    private static final String ARG_BUILD_ID = "build_id";
    /**
     * Sent as text in the pageSize parameter. Only the first page of this size is ever requested.
     */
    private static final String PAGE_SIZE = "50";

    private HouseListAdapter adapter;
    private TextView emptyText;

    /** The user's favourite houses of the case type. */
    public static HouseTabFragment newCollectInstance(String caseType) {
        // Passing a null build id is what makes isCollect true for this tab.
        return newInstance(caseType, null);
    }

    /** The houses of the community of the case type. */
    public static HouseTabFragment newCommunityInstance(String caseType, String buildId) {
        return newInstance(caseType, buildId);
    }

    private static HouseTabFragment newInstance(String caseType, String buildId) {
        HouseTabFragment fragment = new HouseTabFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CASE_TYPE, caseType);
        args.putString(ARG_BUILD_ID, buildId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_house_tab, container, false);
        // Created here so it exists before onResume's load delivers results into it.
        adapter = new HouseListAdapter((BaseActivity) getActivity());
        ((ListView) view.findViewById(R.id.list_houses)).setAdapter(adapter);
        emptyText = (TextView) view.findViewById(R.id.tv_empty);
        // Chosen once from the arguments, so the same empty message stays for the fragment's whole
        // life.
        emptyText.setText(isCollect() ? R.string.house_collect_empty : R.string.house_community_empty);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    private boolean isCollect() {
        // Reads an argument that newInstance always puts in the bundle, so getArguments is set for
        // every instance made by the two factories.
        return getArguments().getString(ARG_BUILD_ID) == null;
    }

    private void load() {
        Map<String, String> params = new HashMap<>();
        params.put("caseType", getArguments().getString(ARG_CASE_TYPE));
        params.put("pageNum", "1");
        params.put("pageSize", PAGE_SIZE);
        if (isCollect()) {
            UserModel user = PersonalRepository.getInstance().getUserInfos();
            // Without a signed-in user no request goes out, and the list keeps what it showed
            // before.
            if (user == null) {
                return;
            }
            params.put("userId", user.getUserId());
            // bindToLifecycle ends the subscription along with the fragment's lifecycle, so a late
            // answer does not reach views that are gone.
            HouseRepository.getInstance().getCollectHouseList(params).compose(this.<HouseListModel>bindToLifecycle())
                    .subscribe(new ListSubscriber());
        } else {
            params.put("buildId", getArguments().getString(ARG_BUILD_ID));
            HouseRepository.getInstance().getHouseList(params).compose(this.<HouseListModel>bindToLifecycle())
                    .subscribe(new ListSubscriber());
        }
    }

    private class ListSubscriber extends DefaultSubscriber<HouseListModel> {
        @Override
        public void onNext(HouseListModel result) {
            // Clearing first makes each resume replace the list rather than append to it.
            adapter.cleanData();
            if (result.getHouseList() != null) {
                adapter.addData(result.getHouseList());
            }
            // A null house list leaves the adapter empty, so the empty text is shown.
            emptyText.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
