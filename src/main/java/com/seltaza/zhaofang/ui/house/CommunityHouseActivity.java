/*
 * Loads one community's houses through HouseRepository.getHouseList, sending the city, case type,
 * building id and page along with whatever HouseListFilter adds. Each page is shown in a list with
 * a sort and map bar, or the entrust entry appears when nothing matches. After every page, the
 * community's experts are fetched and handed on together with the list's expert. Experts are
 * reached through ChoiceMessageTypeDialog; a hidden-number call first fetches the user's free call
 * count. The expert called is kept in calledExpert until onResume asks whether the house suits.
 * Much of the list work is shared with HouseListActivity's static helpers.
 */
package com.seltaza.zhaofang.ui.house;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.data.repository.HouseRepository;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.ExpertVillageModel;
import com.seltaza.zhaofang.model.HouseListModel;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.ui.Web2Activity;
import com.seltaza.zhaofang.ui.account.AgentDetailActivity;
import com.seltaza.zhaofang.ui.entrust.widget.CircleImageView;
import com.seltaza.zhaofang.ui.entrust.widget.FreeCallDialog;
import com.seltaza.zhaofang.ui.entrust.widget.IsLikeHouseDialog;
import com.seltaza.zhaofang.ui.house.adapter.HouseListAdapter;
import com.seltaza.zhaofang.ui.widget.ChoiceMessageTypeDialog;
import com.seltaza.zhaofang.ui.widget.MoreMenuSelectDialog;
import com.seltaza.zhaofang.ui.widget.refresh.OnPullListener;
import com.seltaza.zhaofang.ui.widget.refresh.RefreshLayout;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The houses of one community (extras build_id, build_name, case_type), page by page, narrowed by rooms, price and
 * area and sorted, with the community's experts on top: contact one (chat, hidden-number or direct call) or entrust a
 * house to them.
 */
public class CommunityHouseActivity extends BaseActivity {

    /** The call source of a call from a community's expert. */
    private static final String CALL_SOURCE = "2";

    LinearLayout mLinearTitle;
    CheckBox check_more;
    CheckBox check_house_type;
    CheckBox check_price;
    ListView listView;
    RefreshLayout refreshLayout;
    RelativeLayout rela_enpty_list;
    LinearLayout mLinearStartEntrust;
    FrameLayout frame_list;
    RelativeLayout rlSortMapView;
    ImageView sort;

    View mListViewHeaderView;
    private HouseListAdapter adapter;
    private String buildId;
    private String caseType;
    private String cityId;
    /**
     * The page to ask for next. It is reset to 1 on refresh or a filter change and raised after
     * each non-empty page.
     */
    private int page = 1;
    /**
     * Total matches from the last response; the filter uses it to tell when no more pages remain.
     */
    private int total;
    private HouseListFilter filter;
    private Unbinder unbinder;
    /** The expert of the free call under way, asked about on return. */
    private HouseListModel.CommunityExpert calledExpert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_house);
        unbinder = ButterKnife.bind(this);
        buildId = getIntent().getStringExtra("build_id");
        caseType = getIntent().getStringExtra("case_type");
        // Without the extra, the case type falls back to "1", which the map link, calls and chats
        // all reuse.
        if (caseType == null) {
            caseType = "1";
        }
        // The first box is passed as null. The filter works with the house-type and price boxes
        // and calls reload whenever a choice changes.
        filter = new HouseListFilter(this, null, check_house_type, check_price, caseType, this::reload);
        cityId = getLocateCityID();
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("build_name"));
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        adapter = new HouseListAdapter(this);
        listView.setAdapter(adapter);
        refreshLayout.setPullListener(new PullListener());
        showProgressBar();
        loadHouseList();
    }

    private void loadHouseList() {
        Map<String, String> params = new HashMap<>();
        // The city goes through putIfSet, while the case type and building id are always put.
        HouseListActivity.putIfSet(params, "cityId", cityId);
        params.put("caseType", caseType);
        params.put("buildId", buildId);
        params.put("pageNum", String.valueOf(page));
        // The page size is shared with HouseListActivity, so both screens page alike.
        params.put("pageSize", String.valueOf(HouseListActivity.PAGE_SIZE));
        filter.putParams(params);
        HouseRepository.getInstance().getHouseList(params).compose(this.<HouseListModel>bindToLifecycle())
                .subscribe(new ListSubscriber());
    }

    private void reload() {
        page = 1;
        // Ends any pull-to-refresh still showing before a new first page is loaded.
        refreshLayout.refreshComplete(false);
        showProgressBar();
        loadHouseList();
    }

    void removeHeaderView(View header) {
        if (header != null) {
            listView.removeHeaderView(header);
        }
    }

    void itemClick(View view, String archiveId) {
        // A tap on the view opens AgentDetailActivity for the given archive id.
        view.setOnClickListener(CommunityHouseActivity$$Lambda$1.lambdaFactory$(this, archiveId));
    }

    void setExpInfo(int index, List<ExpertVillageModel.BuildBiddInfoVOListBean> list, CircleImageView head, TextView name,
                    RatingBar star, TextView sale, TextView rent) {
        // index must lie within list; the chosen expert's details go into the given views.
        HouseListActivity.showExpert(this, list.get(index), head, name, star, sale, rent);
    }

    /** How to reach the community's expert: chat, a call that hides both numbers, or a direct call. */
    void showHouseAgentMessageTypeChoiceDialog(HouseListModel.CommunityExpert communityExpert) {
        if (communityExpert == null) {
            return;
        }
        ChoiceMessageTypeDialog dialog = new ChoiceMessageTypeDialog(this,
                ChoiceMessageTypeDialog.TYPE_IM | ChoiceMessageTypeDialog.TYPE_HIDE_CALL | ChoiceMessageTypeDialog.TYPE_CALL);
        dialog.setOnMessageTypeChoiceListener(new MessageTypeListener(communityExpert, dialog));
        dialog.show();
    }

    void showReleaseDialog(HouseListModel.CommunityExpert communityExpert) {
        // Nothing opens without an expert, or while the user still has to sign in.
        if (communityExpert == null || needLogin()) {
            return;
        }
        new MoreMenuSelectDialog(this, Arrays.asList(getResources().getStringArray(R.array.house_entrust_types)),
                CommunityHouseActivity$$Lambda$2.lambdaFactory$(this, communityExpert)).show();
    }

    static void _lambda$itemClick$0(CommunityHouseActivity activity, String archiveId, View view) {
        activity.startActivity(AgentDetailActivity.getStartIntent(archiveId));
    }

    static void _lambda$showReleaseDialog$1(CommunityHouseActivity activity, HouseListModel.CommunityExpert communityExpert, int position) {
        // The position of the chosen entry in house_entrust_types decides the kind of entrust.
        HouseListActivity.entrustExpert(activity, communityExpert, position);
    }

    /** A filter box opens its choices; a choice narrows the list and names the box; closing unchecks it. */
    void onCheckedChanged(CheckBox box, boolean isChecked) {
        filter.onCheckedChanged(box, isChecked);
    }

    void setSort() {
        filter.setSort();
    }

    /** The map of the community's houses (a web page of the back end). */
    void gotoMapActivity() {
        // Both values go into the query unchanged; case type 1 and building 88, for example, end
        // the URL with page/map?caseType=1&buildId=88.
        String url = getString(R.string.api_base_url) + "page/map?caseType=" + caseType + "&buildId=" + buildId;
        startActivity(new Intent(this, Web2Activity.class).putExtra("url", url));
    }

    void releaseEntrust() {
        startActivity(new Intent(this, PrivilegeFindHouseActivity.class));
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    /** Shows a page of the community's houses (or the entrust entry when none match), then its experts. */
    private class ListSubscriber extends DefaultSubscriber<HouseListModel> {
        @Override
        public void onNext(HouseListModel result) {
            List<com.seltaza.zhaofang.model.HouseListBean> houses = result.getHouseList();
            total = result.getTotal();
            // Each non-empty page replaces the rows shown and scrolls to the top rather than
            // appending to them.
            if (houses.size() > 0) {
                page++;
                adapter.cleanData();
                adapter.addData(houses);
                listView.setSelection(0);
                rlSortMapView.setVisibility(View.VISIBLE);
                refreshLayout.setEnabled(true);
                frame_list.setVisibility(View.VISIBLE);
                rela_enpty_list.setVisibility(View.GONE);
                mLinearStartEntrust.setVisibility(View.GONE);
            } else {
                adapter.cleanData();
                rlSortMapView.setVisibility(View.GONE);
                refreshLayout.setEnabled(false);
                frame_list.setVisibility(View.GONE);
                mLinearStartEntrust.setVisibility(View.VISIBLE);
            }
            dismissProgressBar();
            refreshLayout.refreshComplete();
            // The expert request runs after both branches, so experts load even when the list is
            // empty.
            HouseRepository.getInstance().getExpertVillageList(cityId, buildId).compose(CommunityHouseActivity.this.<ExpertVillageModel>bindToLifecycle())
                    .subscribe(new CommunityHouseActivity$3(CommunityHouseActivity.this, result.getCommunityExpert()));
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The progress bar and the pull indicator are closed on failure too, or they would
            // stay up.
            dismissProgressBar();
            refreshLayout.refreshComplete();
        }
    }

    private class PullListener implements OnPullListener {
        @Override
        public void onRefresh(RefreshLayout layout) {
            // A refresh asks for page 1 again, and its response replaces the list.
            page = 1;
            loadHouseList();
        }

        @Override
        public void onLoadMore(RefreshLayout layout) {
            // When filter.noMorePages says so, given the layout, page and total, no request goes
            // out.
            if (filter.noMorePages(layout, page, total)) {
                return;
            }
            loadHouseList();
        }
    }

    /** The free calls left; the call goes out from the notice, and once the user is back the house is asked about. */
    private void showFreeCallDialog(HouseListModel.CommunityExpert expert, int count) {
        FreeCallDialog notice = new FreeCallDialog(this);
        notice.show();
        notice.setTvContent(count);
        notice.setFreeCallOnclick(() -> {
            callYunXinPhone(expert.getArchiveId(), cityId, CALL_SOURCE, null, caseType, null);
            HouseListActivity.recordCall(this, expert.getArchiveId(), cityId, CALL_SOURCE, caseType);
            // Set only inside the call action, so onResume asks its question only when the call
            // button was pressed, not when the notice was merely dismissed.
            calledExpert = expert;
        });
    }

    /** Back from a free call: whether the house suits goes to the API stand-in. */
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on first start and on return from any other screen; only a pending
        // free call goes further.
        if (calledExpert == null) {
            return;
        }
        final String archiveId = calledExpert.getArchiveId();
        // Cleared before the dialog opens, so the question is asked only once per call.
        calledExpert = null;
        IsLikeHouseDialog question = new IsLikeHouseDialog(this);
        // The chosen answer type is sent with the user's id and the expert's archive id, and
        // InfoSubscriber handles the reply.
        question.setOnChecked(type -> HouseRepository.getInstance()
                .likeHouse(PersonalRepository.getInstance().getUserInfos().getUserId(), archiveId, type)
                .compose(this.<ResultDataWithInfoModel<Object>>bindToLifecycle())
                .subscribe(new HouseListActivity.InfoSubscriber()));
        question.show();
    }

    /** Each choice closes the dialog; chat and the hidden-number call need a signed-in user; calls are recorded. */
    private class MessageTypeListener implements ChoiceMessageTypeDialog.OnMessageTypeChoiceListener {
        private final HouseListModel.CommunityExpert expert;
        private final ChoiceMessageTypeDialog dialog;

        MessageTypeListener(HouseListModel.CommunityExpert expert, ChoiceMessageTypeDialog dialog) {
            this.expert = expert;
            this.dialog = dialog;
        }

        @Override
        public void onIMChoose() {
            dialog.dismiss();
            if (!needLogin()) {
                startchat(expert.getArchiveId(), cityId, CALL_SOURCE, null, caseType, null);
            }
        }

        @Override
        public void onHideCallChoose() {
            dialog.dismiss();
            if (!needLogin()) {
                // The free call notice needs the number of calls left, so it opens only once this
                // request answers.
                HouseRepository.getInstance().getFreeCallCount(PersonalRepository.getInstance().getUserInfos().getUserId())
                        .compose(CommunityHouseActivity.this.<Integer>bindToLifecycle())
                        .subscribe(new DefaultSubscriber<Integer>() {
                            @Override
                            public void onNext(Integer count) {
                                showFreeCallDialog(expert, count);
                            }
                        });
            }
        }

        @Override
        public void onCallChoose() {
            dialog.dismiss();
            // ACTION_DIAL opens the dialer with the expert's number filled in, and the user still
            // places the call.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + expert.getMobile())));
        }
    }
}
