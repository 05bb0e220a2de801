/*
 * Sends the user's id, the entrust id and either the typed phone or a recommend flag to
 * EntrustResultRepository.appointAgent through EntrustCalls.withProgress. It then toasts the
 * reply's info and fills a card with the agent the reply returned. The card comes from a ViewStub
 * that is inflated on the first result and reused after that.
 */
package com.seltaza.zhaofang.ui.house;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.repository.EntrustResultRepository;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.EntrustAgentModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.ui.widget.PhoneNumFormatEditView;
import com.seltaza.zhaofang.util.PromptUtil;

import butterknife.ButterKnife;

/**
 * Appoints an agent to an entrust (extra "vip_case_id"): the agent with the typed phone, or one the back end
 * recommends; the appointed agent's card shows. A touch outside the field hides the keyboard.
 */
public class AppointAgentActivity extends BaseActivity {

    Button mBtnSearch;
    ViewStub mStubAgentMessage;
    PhoneNumFormatEditView mEditAgentPhone;
    Button mBtnRecommend;
    LinearLayout contentView;

    String mVipCaseId;
    ViewHolder mAgentCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appoint_agent);
        ButterKnife.bind(this);
        mVipCaseId = getIntent().getStringExtra("vip_case_id");
        // Stays off until inputAgentPhone sees eleven digits.
        mBtnSearch.setEnabled(false);
        contentView.setOnTouchListener(new AppointAgentActivity$1(this));
    }

    /** Search is ready once the phone has its 11 digits. */
    void inputAgentPhone(CharSequence text) {
        // Spaces are removed before counting, so grouping the number with spaces doesn't change
        // the count; 10 or 12 digits leave search off.
        mBtnSearch.setEnabled(text.toString().replace(" ", "").length() == 11);
    }

    void searchAgent() {
        // A search sends the phone and no recommend flag; a recommendation sends the flag "1" and
        // no phone.
        appoint(mEditAgentPhone.getPhoneNum(), null);
    }

    void recommendAgent() {
        appoint(null, "1");
    }

    private void appoint(String mobile, String recommend) {
        EntrustCalls.withProgress(this, EntrustResultRepository.getInstance()
                .appointAgent(PersonalRepository.getInstance().getUserInfos().getUserId(), mVipCaseId, mobile, recommend),
                result -> {
                    PromptUtil.showToast(result.getInfo());
                    showAgent(result.getData());
                });
    }

    private void showAgent(EntrustAgentModel agent) {
        // A ViewStub can be inflated only once, so the holder is kept and later results rewrite
        // the same card.
        if (mAgentCard == null) {
            mAgentCard = new ViewHolder(mStubAgentMessage.inflate());
        }
        // The portrait is always reset to the default head; no photo is loaded.
        mAgentCard.mImgAgentPortrait.setImageResource(R.drawable.default_agent_head);
        // The integrity badge shows only when the value is "1".
        mAgentCard.mImgIntegrity.setVisibility("1".equals(agent.getIntegrity()) ? View.VISIBLE : View.GONE);
        mAgentCard.mTvAgentName.setText(agent.getAgentName());
        mAgentCard.mTvAgentDept.setText(agent.getDeptName());
        mAgentCard.mTvAgentGrade.setText(agent.getGrade());
        mAgentCard.mRatingBar.setRating(agent.getRating());
    }

    static class ViewHolder {
        ImageView mImgAgentPortrait;
        ImageView mImgIntegrity;
        TextView mTvAgentName;
        TextView mTvAgentDept;
        TextView mTvAgentGrade;
        RatingBar mRatingBar;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
