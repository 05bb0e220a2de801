/*
 * Pushes an entrust to agents through FollowRepository.pushAgents, then has up to five
 * ScrollAvatarViews scroll through the returned pool and stop, one after another, on the agents it
 * reached. Only when the last avatar has stopped does onPushed fill in the counts and bring the
 * re-push button back. The entrust id and the number of egg tries are taken from each push
 * response. Every egg hit sends that id and the tapped egg's index to hitEgg, whose reply carries
 * the new tries count and the coupon. The hitting flag keeps a second hit from starting while one
 * is still in flight.
 */
package com.seltaza.zhaofang.ui.entrust;

import android.os.Bundle;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.data.repository.FollowRepository;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.EggResultModel;
import com.seltaza.zhaofang.model.PushAgentModel;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.ui.entrust.widget.ScrollAvatarView;
import com.seltaza.zhaofang.util.PromptUtil;
import com.seltaza.zhaofang.util.ScreenHelper;

import java.util.List;

import butterknife.ButterKnife;

/**
 * The entrust (extra "entrustId"; the user's latest without it) pushed to agents: five avatars scroll and stop on
 * the agents it reached; a tap on one starts a chat with that agent, and the re-push button pushes it to five more.
 * Meanwhile the user may hit the golden eggs, each hit taking one try and giving the coupon inside.
 */
public class PushAgentActivity extends BaseActivity {

    public static final String EXTRA_ENTRUST_ID = "entrustId";
    /** Frames the first avatar scrolls; each next one scrolls STOP_GAP more, so they stop one after another. */
    private static final int SCROLL_FRAMES = 6;
    private static final int STOP_GAP = 3;

    ScrollAvatarView savAvatar1;
    ScrollAvatarView savAvatar2;
    ScrollAvatarView savAvatar3;
    ScrollAvatarView savAvatar4;
    ScrollAvatarView savAvatar5;
    TextView mTxtAgentAlert;
    TextView jingjiren;
    TextView notification;
    TextView unit;
    ImageView quan;
    ImageView jindan1;
    ImageView jindan2;
    ImageView jindan3;
    TextView game_rule;
    TextView times;
    RelativeLayout zajindan;
    ImageView chuizi1;
    ImageView chuizi2;
    ImageView chuizi3;
    Button mBtnRePush;
    View statusBar;

    /**
     * Starts as the intent's extra, which may be null, and is replaced by the id each push
     * response returns, so later pushes, chats and egg hits all use that id.
     */
    private String entrustId;
    /**
     * Tries left as last reported by the back end; a hit is refused locally when this is zero or
     * below.
     */
    private int eggTimes;
    /**
     * True from the start of a hit until its response or error arrives, so taps on eggs in between
     * are ignored.
     */
    private boolean hitting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_agent);
        ButterKnife.bind(this);
        // Sizes the statusBar view to the device's status bar height.
        statusBar.getLayoutParams().height = ScreenHelper.getStatusBarHeight(this);
        entrustId = getIntent().getStringExtra(EXTRA_ENTRUST_ID);
        mBtnRePush.setOnClickListener(new PushAgentActivity$1(this));
        if (needLogin()) {
            finish();
            return;
        }
        startScrollAvatar();
    }

    /**
     * Built fresh in display order on each call, so index i always matches the i-th agent of a
     * push.
     */
    private ScrollAvatarView[] avatars() {
        return new ScrollAvatarView[]{savAvatar1, savAvatar2, savAvatar3, savAvatar4, savAvatar5};
    }

    /** Pushes the entrust to agents and scrolls the avatars onto the agents it reached. */
    void startScrollAvatar() {
        // The re-push button stays hidden until the push has either failed or every avatar has
        // stopped.
        mBtnRePush.setVisibility(View.GONE);
        mTxtAgentAlert.setText(R.string.follow_pushing);
        FollowRepository.getInstance().pushAgents(userId(), entrustId)
                .compose(this.<PushAgentModel>bindToLifecycle())
                .subscribe(new DefaultSubscriber<PushAgentModel>() {
                    @Override
                    public void onNext(PushAgentModel model) {
                        entrustId = model.getEntrustId();
                        setEggTimes(model.getEggTimes());
                        scroll(model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mTxtAgentAlert.setText(null);
                        mBtnRePush.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void scroll(final PushAgentModel model) {
        final List<PushAgentModel.AgentBean> agents = model.getAgents();
        final ScrollAvatarView[] views = avatars();
        // A one-element array, because the stop callbacks are lambdas and need an effectively
        // final holder that they can still count in.
        final int[] stopped = {0};
        // At most five agents are shown. With three agents, for example, the fourth and fifth
        // avatars turn invisible and only three stops are awaited.
        final int count = Math.min(agents.size(), views.length);
        for (int i = 0; i < views.length; i++) {
            views[i].setVisibility(i < count ? View.VISIBLE : View.INVISIBLE);
        }
        for (int i = 0; i < count; i++) {
            // Avatar i scrolls SCROLL_FRAMES + STOP_GAP * i frames from pool offset i, which gives
            // 6, 9, 12, 15 and 18 frames. Each avatar therefore stops three frames after the one
            // before, and each starts on a different face.
            views[i].startScroll(model.getPool(), agents.get(i), SCROLL_FRAMES + STOP_GAP * i, i, () -> {
                if (++stopped[0] == count) {
                    onPushed(model, count);
                }
            });
        }
        // With no agents, no avatar scrolls and no callback ever fires, so the push is finished
        // here directly.
        if (count == 0) {
            onPushed(model, 0);
        }
    }

    private void onPushed(PushAgentModel model, int count) {
        jingjiren.setText(String.valueOf(model.getPushCount()));
        unit.setText(R.string.follow_agent_unit);
        notification.setText(getString(R.string.follow_push_notification, count));
        mTxtAgentAlert.setText(R.string.follow_agent_alert);
        mBtnRePush.setVisibility(View.VISIBLE);
    }

    /** A tap on an avatar starts a chat with its agent. */
    void onViewClicked(View view) {
        // getAgent returns null while the avatar is still scrolling, so a tap during the scroll
        // does nothing.
        PushAgentModel.AgentBean agent = ((ScrollAvatarView) view).getAgent();
        if (agent != null) {
            startchat(agent.getArchiveId(), getLocateCityID(), "1", entrustId, null, null);
        }
    }

    /** The hammer hits the tapped egg: one try goes, and the coupon inside shows. */
    void onClickJinDan1(View view) {
        if (hitting) {
            return;
        }
        if (eggTimes <= 0) {
            PromptUtil.showToast(getString(R.string.follow_egg_no_times));
            return;
        }
        // Any view other than the first two eggs counts as the third; this index is what is sent
        // as the egg being hit.
        final int egg = view == jindan1 ? 0 : view == jindan2 ? 1 : 2;
        final ImageView hammer = new ImageView[]{chuizi1, chuizi2, chuizi3}[egg];
        final ImageView jindan = (ImageView) view;
        hitting = true;
        hammer.setVisibility(View.VISIBLE);
        // The pivot is the view's bottom-right corner. The hammer turns from 0 to -45 degrees in
        // 300 ms and then reverses once, so it swings down and back in 600 ms.
        RotateAnimation swing = new RotateAnimation(0, -45, RotateAnimation.RELATIVE_TO_SELF, 1f, RotateAnimation.RELATIVE_TO_SELF, 1f);
        swing.setDuration(300);
        swing.setRepeatCount(1);
        swing.setRepeatMode(RotateAnimation.REVERSE);
        hammer.startAnimation(swing);
        FollowRepository.getInstance().hitEgg(userId(), entrustId, egg)
                .compose(this.<ResultDataWithInfoModel<EggResultModel>>bindToLifecycle())
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<EggResultModel>>() {
                    @Override
                    public void onNext(ResultDataWithInfoModel<EggResultModel> result) {
                        hitting = false;
                        hammer.setVisibility(View.INVISIBLE);
                        EggResultModel coupon = result.getData();
                        jindan.setImageResource(R.drawable.icon_follow_egg_broken);
                        // The tries count is taken from the response rather than decremented
                        // locally.
                        setEggTimes(coupon.getEggTimes());
                        quan.setContentDescription(coupon.getCouponName());
                        Glide.with(PushAgentActivity.this).load(coupon.getPicUrl()).placeholder(R.drawable.icon_follow_coupon).into(quan);
                        quan.setVisibility(View.VISIBLE);
                        PromptUtil.showToast(result.getInfo());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Clearing the flag on error as well lets the user hit an egg again.
                        hitting = false;
                        hammer.setVisibility(View.INVISIBLE);
                    }
                });
    }

    private void setEggTimes(int eggTimes) {
        this.eggTimes = eggTimes;
        times.setText(String.valueOf(eggTimes));
    }

    private String userId() {
        return PersonalRepository.getInstance().getUserInfos().getUserId();
    }
}
