/*
 * Lists the user's recent consultations from FollowRepository.getRecentConsult in a RecyclerView,
 * and turns each item tapped in RecentConsultAdapter into a chat with that consultation's agent.
 * The MultipleStatusView shows loading, empty, content or error, and its retry button runs the
 * same load.
 */
package com.seltaza.zhaofang.ui.entrust;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.data.repository.FollowRepository;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.RecentConsultItemModel;
import com.seltaza.zhaofang.ui.BaseActivity;

import java.util.List;

import butterknife.ButterKnife;

/** The user's recent consultations with agents; a tapped one goes on with the chat. */
public class RecentConsultActivity extends BaseActivity {

    RecyclerView mRecyclerHouseIntro;
    MultipleStatusView mLayoutStatus;

    private final RecentConsultAdapter adapter = new RecentConsultAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent_consult);
        ButterKnife.bind(this);
        if (needLogin()) {
            finish();
            return;
        }
        mRecyclerHouseIntro.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerHouseIntro.setAdapter(adapter);
        // The click stream is bound to the activity's lifecycle, so taps stop reaching the
        // activity once it is gone; each tapped item goes to _lambda$onCreate$0.
        adapter.getOnItemClick().compose(this.<RecentConsultItemModel>bindToLifecycle())
                .subscribe(RecentConsultActivity$$Lambda$1.lambdaFactory$(this), RecentConsultActivity$$Lambda$2.lambdaFactory$());
        mLayoutStatus.setOnRetryClickListener(v -> loadData());
        loadData();
    }

    private void loadData() {
        mLayoutStatus.showLoading();
        FollowRepository.getInstance().getRecentConsult(PersonalRepository.getInstance().getUserInfos().getUserId())
                .compose(this.<List<RecentConsultItemModel>>bindToLifecycle())
                .subscribe(new DefaultSubscriber<List<RecentConsultItemModel>>() {
                    @Override
                    public void onNext(List<RecentConsultItemModel> list) {
                        // A null list and an empty one both show the empty state and leave the
                        // adapter's earlier items in place.
                        if (list == null || list.isEmpty()) {
                            mLayoutStatus.showEmpty();
                        } else {
                            adapter.setItems(list);
                            mLayoutStatus.showContent();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mLayoutStatus.showError();
                    }
                });
    }

    /** The consultation's agent: the chat with them about the house. */
    static void _lambda$onCreate$0(RecentConsultActivity activity, RecentConsultItemModel item) {
        // The city, case id and case type all come from the tapped item rather than from the
        // user's located city.
        activity.startchat(item.getArchiveId(), item.getCityId(), "1", item.getCaseId(), item.getCaseType(), null);
    }
}
