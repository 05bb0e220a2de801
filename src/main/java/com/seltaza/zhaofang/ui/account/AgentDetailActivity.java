/*
 * Loads one agent by archive id and fills the card once the agent arrives, with a progress bar
 * showing until the request ends. The archive id from the intent identifies the agent for loading,
 * chat and calls, while the loaded agent supplies the city id that both actions need. Chat and
 * call first check needLogin; a call is also reported to the back end, whose reply is not shown.
 */
package com.seltaza.zhaofang.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.seltaza.zhaofang.MyApplication;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.data.repository.HouseRepository;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.AgentModel;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.ui.entrust.widget.CircleImageView;
import com.seltaza.zhaofang.util.glide.CustomImageSizeModelFutureStudio;
import com.seltaza.zhaofang.util.glide.GlideCircleTransform;

import java.util.HashMap;
import java.util.Map;

/** An agent's card (head, name, shop, stars, houses on sale and to let) with chat and call for the signed-in user. */
public class AgentDetailActivity extends BaseActivity {

    /**
     * Extra key shared by getStartIntent and onCreate.
     */
    private static final String EXTRA_ARCHIVE_ID = "archiveId";
    /** The call source of a call from the agent's card. */
    private static final String CALL_SOURCE = "2";

    private String archiveId;
    private AgentModel agent;

    /**
     * Built on the application context, so any caller can create it without a screen of its own;
     * the archive id is the only input the screen reads.
     */
    public static Intent getStartIntent(String archiveId) {
        return new Intent(MyApplication.getContext(), AgentDetailActivity.class).putExtra(EXTRA_ARCHIVE_ID, archiveId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_detail);
        archiveId = getIntent().getStringExtra(EXTRA_ARCHIVE_ID);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_chat).setOnClickListener(v -> chat());
        findViewById(R.id.btn_call).setOnClickListener(v -> call());
        // Hidden again by AgentSubscriber when the request completes or fails.
        showProgressBar();
        HouseRepository.getInstance().getAgentDetail(archiveId).compose(this.<AgentModel>bindToLifecycle())
                .subscribe(new AgentSubscriber());
    }

    private void show(AgentModel agent) {
        // Kept for chat and call, which read the agent's city id from it.
        this.agent = agent;
        // The head image goes through the sized model and a circle transform; a missing or failed
        // image falls back to the default head.
        Glide.with(this).load(new CustomImageSizeModelFutureStudio(agent.getPicUrl())).bitmapTransform(new GlideCircleTransform(this))
                .placeholder(R.drawable.default_agent_head).error(R.drawable.default_agent_head)
                .into((CircleImageView) findViewById(R.id.img_agent_head));
        ((TextView) findViewById(R.id.tv_agent_name)).setText(agent.getName());
        ((TextView) findViewById(R.id.tv_agent_dept)).setText(agent.getDeptName());
        ((RatingBar) findViewById(R.id.rb_agent_star)).setRating(agent.getStar());
        ((TextView) findViewById(R.id.tv_agent_sale)).setText(getString(R.string.house_expert_sale, agent.getSaleNum()));
        ((TextView) findViewById(R.id.tv_agent_rent)).setText(getString(R.string.house_expert_rent, agent.getRentNum()));
        // The chat and call row is made visible only after the agent is shown.
        findViewById(R.id.linear_agent_actions).setVisibility(View.VISIBLE);
    }

    private void chat() {
        if (needLogin()) {
            return;
        }
        // Opens a chat with the agent by archive id, with the agent's city and this screen's call
        // source; the remaining values are left null.
        startchat(archiveId, agent.getCityId(), CALL_SOURCE, null, null, null);
    }

    /** Calls the agent through the call service and has the back end record the call. */
    private void call() {
        if (needLogin()) {
            return;
        }
        callYunXinPhone(archiveId, agent.getCityId(), CALL_SOURCE, null, null, null);
        // The call record names the agent, the signed-in user, the city and the source.
        Map<String, String> params = new HashMap<>();
        params.put("archiveId", archiveId);
        params.put("userId", PersonalRepository.getInstance().getUserInfos().getUserId());
        params.put("cityId", agent.getCityId());
        params.put("callSource", CALL_SOURCE);
        // The reply to the record is subscribed to but not shown; the call itself was already
        // started above.
        HouseRepository.getInstance().updateCallInfo(params).compose(this.<ResultDataWithInfoModel<Object>>bindToLifecycle())
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<Object>>());
    }

    private class AgentSubscriber extends DefaultSubscriber<AgentModel> {
        @Override
        public void onNext(AgentModel agent) {
            show(agent);
        }

        @Override
        public void onCompleted() {
            dismissProgressBar();
        }

        @Override
        public void onError(Throwable e) {
            // super.onError runs first, then the progress bar closes, as it does on completion.
            super.onError(e);
            dismissProgressBar();
        }
    }
}
