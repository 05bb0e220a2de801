/*
 * Shows a booked ride's route, the assigned consultant and the split of the ride cost, and lets
 * the user pay the remaining share or leave. newInstance stores the ride model and a welcome flag
 * in the arguments. Each time the view is created, onViewCreated reads them back and
 * setContentInformation fills the bound views. onPaySuccess sets isPaySuccess and runs the same
 * fill again, which switches the button and tips to the paid state. The call, voice and message
 * buttons hand the consultant's id, prefixed "ld_", to the host activity or CallUtils.
 */
package com.seltaza.zhaofang.ui.newhouse;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.seltaza.zhaofang.MyApplication;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.data.repository.CommonRepository;
import com.seltaza.zhaofang.data.repository.FunctionRepository;
import com.seltaza.zhaofang.data.repository.HouseRepository;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.CallCarStatusModel;
import com.seltaza.zhaofang.model.CallTypeModel;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.model.UserModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.ui.BaseFragment;
import com.seltaza.zhaofang.ui.newhouse.widget.CallPhoneDialog;
import com.seltaza.zhaofang.ui.newhouse.widget.ConsultantDialog;
import com.seltaza.zhaofang.util.CallUtils;
import com.seltaza.zhaofang.util.glide.CustomImageSizeModelFutureStudio;

import java.text.DecimalFormat;

public class ConsultantWithALookFragment extends BaseFragment {
    private static final String ARGS_CALL_CAR_DETAIL = "args_call_car_detail";

    private Unbinder unbinder;
    @BindView(R.id.txt_pay_more_tips)
    TextView mTxtPayMoreTips;
    @BindView(R.id.txt_outset_location)
    TextView mTxtOutsetLocation;
    @BindView(R.id.txt_destination_location)
    TextView mTxtDestinationLocation;
    @BindView(R.id.btn_pay_more_or_go_next)
    Button mBtnPayMoreOrGoNext;
    @BindView(R.id.img_consultant_header)
    ImageView mImgConsultantHeader;
    @BindView(R.id.txt_consultant_name)
    TextView mTxtConsultantName;
    @BindView(R.id.txt_consultant_introduction)
    TextView mTxtConsultantIntroduction;
    @BindView(R.id.txt_total_money)
    TextView mTxtTotalMoney;
    @BindView(R.id.txt_uu_pay_money)
    TextView mTxtUUPayMoney;
    @BindView(R.id.txt_need_pay_money)
    TextView mTxtNeedPayMoney;
    @BindView(R.id.txt_intention_money_tips)
    TextView mTxtIntentionMoneyTips;

    private CallCarStatusModel mCallCarDetail;
    private boolean isPaySuccess; //当前界面是否经过支付成功返回
    private ConsultantDialog mConsultantDialog; //经纪人介绍
    private CallPhoneDialog mCallPhoneDialog; //拨打电话弹窗

    private static final String ARGS_IS_SHOW_WELCOME = "args_is_show_welcome";
    private boolean isShowWelcome; //是否显示欢迎弹窗
    private CallUtils callUtils = new CallUtils();
    /**
     * With the instance retained, fields such as isPaySuccess outlive a rebuilt view. A redrawn
     * screen therefore keeps its paid state.
     */
    public ConsultantWithALookFragment() {
        setRetainInstance(true);
    }

    /**
     * The model is stored as a Serializable argument, so onViewCreated can read it back with a
     * cast each time a view is made.
     */
    public static ConsultantWithALookFragment newInstance(@NonNull CallCarStatusModel callCarStatusModel, boolean isShowWelcome) {
        ConsultantWithALookFragment consultantWithALookFragment = new ConsultantWithALookFragment();
        Bundle data = new Bundle();
        data.putSerializable(ARGS_CALL_CAR_DETAIL, callCarStatusModel);
        data.putBoolean(ARGS_IS_SHOW_WELCOME, isShowWelcome);
        consultantWithALookFragment.setArguments(data);
        return consultantWithALookFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_consultant_with_a_look, container, false);
        // The unbinder is kept so onDestroyView can clear the bindings made here.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCallCarDetail = (CallCarStatusModel) getArguments().get(ARGS_CALL_CAR_DETAIL);
        isShowWelcome = getArguments().getBoolean(ARGS_IS_SHOW_WELCOME);
        setContentInformation();
    }

    /**
     * Requires mCallCarDetail and the bound views to be set. It can run more than once: from
     * onViewCreated and again after payment.
     */
    private void setContentInformation() {
        mTxtOutsetLocation.setText(mCallCarDetail.getStartName());
        mTxtDestinationLocation.setText(mCallCarDetail.getEndName());

        mTxtConsultantName.setText(mCallCarDetail.getConsultantName());
        mTxtConsultantIntroduction.setText(getString(R.string.txt_consultant_introduction, mCallCarDetail.getEndName()));
        Glide.with(MyApplication.getContext()).load(new CustomImageSizeModelFutureStudio(mCallCarDetail.getConsultantPhoto()))
                .placeholder(R.drawable.default_agent_portrait)
                .error(R.drawable.default_agent_portrait).into(mImgConsultantHeader);

        // "##.##" prints up to two decimals and drops trailing zeros, so 30.0 shows as "30" and
        // 12.5 as "12.5".
        DecimalFormat df = new DecimalFormat("##.##");

        // The same test as onPayMoreOrNext, which keeps the button label in step with what a click
        // will do. With a user share of 5.5 and no payment yet, the button offers to pay 5.5. Once
        // paid, or when the share is 0, it offers the next house.
        if (mCallCarDetail.getPayUserMoney() > 0 && !isPaySuccess) {
            mBtnPayMoreOrGoNext.setText(getString(R.string.btn_txt_pay_more, df.format(mCallCarDetail.getPayUserMoney())));
            mTxtPayMoreTips.setVisibility(View.VISIBLE);
        } else {
            mBtnPayMoreOrGoNext.setText(R.string.txt_go_next_house);
            mTxtPayMoreTips.setVisibility(View.GONE);
        }
        // The total is the sum of both shares. For example, 20 and 5.5 give "25.5元", with the
        // parts shown as "20元" and "5.5元".
        mTxtTotalMoney.setText(String.format("%s元", df.format(mCallCarDetail.getPayMoney() + mCallCarDetail.getPayUserMoney())));
        mTxtUUPayMoney.setText(String.format("%s元", df.format(mCallCarDetail.getPayMoney())));
        mTxtNeedPayMoney.setText(String.format("%s元", df.format(mCallCarDetail.getPayUserMoney())));
        if (isPaySuccess) {
            mTxtIntentionMoneyTips.setText("");
        } else {
            mTxtIntentionMoneyTips.setText(mCallCarDetail.getIntentionMoneyTips());
        }

        // Integer division truncates, so a getMaxRoadKm of 2500 is passed as "2".
        showPayMoreTips(Integer.toString(mCallCarDetail.getMaxRoadKm() / 1000), mCallCarDetail.getMaxPayCarMoney());
        // showConsultantDialog clears isShowWelcome, so the refresh made by onPaySuccess does not
        // show the dialog a second time.
        if (isShowWelcome) {
            showConsultantDialog();
        }
    }

    /**
     * 显示顾问介绍弹窗，只显示一次
     */
    private void showConsultantDialog() {
        // The flag is cleared first, in the arguments too, so neither the refresh after payment nor
        // a view made again (the instance is retained) opens the dialog again.
        isShowWelcome = false;
        getArguments().putBoolean(ARGS_IS_SHOW_WELCOME, false);
        // The dialog is shown before its fields are filled. It is kept in mConsultantDialog so
        // onDestroyView can dismiss it.
        mConsultantDialog = new ConsultantDialog(getActivity());
        mConsultantDialog.show();
        mConsultantDialog.setConsultantName(mCallCarDetail.getConsultantName());
        mConsultantDialog.setPayMoney(mCallCarDetail.getPayMoney());
        mConsultantDialog.setConsultantCompany(mCallCarDetail.getEndName());
        mConsultantDialog.setConsultantHeader(mCallCarDetail.getConsultantPhoto());
    }

    private void showPayMoreTips(String distance, double payMoney) {
        DecimalFormat df = new DecimalFormat("##.##");
        String tips = getString(R.string.txt_pay_more_tips, distance, df.format(payMoney));
        SpannableString spanString = new SpannableString(tips);
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.title_orange));
        // Only the first six characters of the formatted tip are coloured orange.
        spanString.setSpan(span, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTxtPayMoreTips.setText(spanString);
    }

    @OnClick(R.id.btn_pay_more_or_go_next)
    void onPayMoreOrNext() {
        //补贴大于0并且没有支付成功，继续支付，继续看房
        if (mCallCarDetail.getPayUserMoney() > 0 && !isPaySuccess) {
            // If the host is not a CarReservationActivity, a click in the unpaid state does
            // nothing.
            if (getActivity() instanceof CarReservationActivity) {
                ((CarReservationActivity) getActivity()).payMoreMoney(mCallCarDetail.getBuildId());
            }
        } else {
            getActivity().finish();
        }
    }

    @OnClick(R.id.ibtn_call)
    void callToConsultant() {
        // The call is recorded before dialling, and both steps use the consultant's 400 number.
        updateCallInfo(mCallCarDetail.getConsultantPhone400()); //记录拨打通话行为

        callUtils.callNromal(getActivity(), mCallCarDetail.getConsultantPhone400(),"ld_" + mCallCarDetail.getConsultantId(),"2",
                null,"6",null,null,null);
    }

    private void updateCallInfo(String phoneNum) {
        UserModel personalInformation = PersonalRepository.getInstance().getUserInfos();
        // With no stored user, the record is sent with a null user id.
        String userId = personalInformation != null ? personalInformation.getUserId() : null;
        HouseRepository.getInstance().updateCallInfo("6", mCallCarDetail.getBuildId(),
                CommonRepository.getInstance().getCurrentLocate().getCityID(),"", phoneNum,
                "1", userId)
                .compose(bindToLifecycle())
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<Object>>() {
                    // onError is overridden with an empty body, so a failed record has no effect
                    // on this screen.
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Requires the host to be a BaseActivity, or the cast throws ClassCastException. The same
     * holds for messageToConsultant.
     */
    @OnClick(R.id.ibtn_voice)
    void voiceToConsultant() {
        ((BaseActivity) getActivity()).callYunXinPhone("ld_" + mCallCarDetail.getConsultantId(), null, "6", null, null, null);
    }

    @OnClick(R.id.ibtn_message)
    void messageToConsultant() {
        ((BaseActivity) getActivity()).startchat("ld_" + mCallCarDetail.getConsultantId(), null, "6", null, null, null);
    }

    /**
     * Marks the payment and refills the views. The button then reads as go-next, the payment tip
     * is hidden and the intention-money tip is emptied.
     */
    @Override
    public void onPaySuccess() {
        super.onPaySuccess();
        isPaySuccess = true;
        setContentInformation();
    }

    /**
     * 获取拨打电话的方式
     */
    @Deprecated
    private void getCallType() {
        // The result goes only to the superclass onNext.
        FunctionRepository.getInstance().getCallType("4", "6", null, null, mCallCarDetail.getConsultantId())
                .compose(bindToLifecycle())
                .subscribe(new DefaultSubscriber<CallTypeModel>(){
                    @Override
                    public void onNext(CallTypeModel result) {
                        super.onNext(result);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed while the view still exists.
        if (mConsultantDialog != null && mConsultantDialog.isShowing()) {
            mConsultantDialog.dismiss();
        }
        super.onDestroyView();
        // unbind nulls the bound view fields, so setContentInformation must not run again until
        // onCreateView binds a new view.
        unbinder.unbind();
    }
}
