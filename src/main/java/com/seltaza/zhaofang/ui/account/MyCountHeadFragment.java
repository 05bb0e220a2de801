/*
 * Renders the header of an account page from a Bundle: what kind of sum it is, its amount and
 * record line, a withdraw control shown only for the balance, and a row of page dots. Arguments
 * may arrive before or after the view exists. setArguments stores them in headArgs, and showArgs
 * draws them once the bound views exist, both from onCreateView and on each later setArguments.
 * onClick sends a withdrawal for the signed-in user under the progress bar and, on success, asks a
 * DidiCallCarFragment parent to reload.
 */
package com.seltaza.zhaofang.ui.account;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.repository.MyAccountRepository;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.BalanceModel;
import com.seltaza.zhaofang.model.ReportRewardModel;
import com.seltaza.zhaofang.model.ResultDataWithInfoModel;
import com.seltaza.zhaofang.ui.BaseFragment;

import java.io.Serializable;

import butterknife.ButterKnife;

/**
 * The header of an account page: the sum (balance, TYPE 2, with withdrawal; or report rewards, TYPE 6), a line
 * about the records, and the dots of the pages (totalPage, currentPage). Its host hands it new arguments while it is
 * shown, so it keeps them itself.
 */
public class MyCountHeadFragment extends BaseFragment {

    static final int TYPE_BALANCE = 2;
    static final int TYPE_REPORT_REWARD = 6;

    TextView mTvType;
    TextView mTvNumber;
    TextView mTvUnit;
    TextView mTvDesc;
    TextView mTvWithdrawDeposit;
    RelativeLayout mRlParentAccount;
    LinearLayout mlayoutIndicator;

    /**
     * Kept here rather than read back through getArguments, so arguments given after creation are
     * still drawn. It stays null until the host first passes some.
     */
    private Bundle headArgs;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_head, container, false);
        ButterKnife.bind(this, view);
        showArgs();
        return view;
    }

    /** Taken while the header is shown too (the host's arguments after each load). */
    @Override
    public void setArguments(Bundle args) {
        headArgs = args;
        // mTvType marks whether ButterKnife has bound the views yet. Before onCreateView it is
        // null, and showArgs runs later from there instead.
        if (mTvType != null) {
            showArgs();
        }
    }

    private void showArgs() {
        if (headArgs == null) {
            return;
        }
        // Any TYPE other than 2 is drawn as report rewards. That includes a missing key, which
        // getInt reads as 0.
        boolean balance = headArgs.getInt("TYPE") == TYPE_BALANCE;
        mTvType.setText(balance ? R.string.account_balance : R.string.account_report_reward);
        mTvUnit.setText(R.string.unit_yuan);
        mTvWithdrawDeposit.setVisibility(balance ? View.VISIBLE : View.GONE);
        // Cleared first so that repeated calls replace the dots instead of appending to them. For
        // example, totalPage 3 and currentPage 1 give gray, red, gray.
        mlayoutIndicator.removeAllViews();
        // A missing totalPage reads as 0, so no dots are drawn.
        for (int i = 0; i < headArgs.getInt("totalPage"); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(i == headArgs.getInt("currentPage") ? R.drawable.shape_point_red : R.drawable.shape_point_gray);
            dot.setPadding(6, 0, 6, 0);
            mlayoutIndicator.addView(dot);
        }
        // The class of head_info decides which setData runs. A value of neither model type, or no
        // value, leaves the number and description as they were.
        Serializable info = headArgs.getSerializable("head_info");
        if (info instanceof BalanceModel) {
            setData((BalanceModel) info);
        } else if (info instanceof ReportRewardModel) {
            setData((ReportRewardModel) info);
        }
    }

    public void setData(BalanceModel model) {
        mTvNumber.setText(model.getBalance());
        mTvDesc.setText(getString(R.string.account_balance_desc, model.getTotal()));
    }

    public void setData(ReportRewardModel model) {
        mTvNumber.setText(model.getRewardTotal());
        mTvDesc.setText(getString(R.string.account_report_desc, model.getTotal()));
    }

    /** Withdraws the balance; the balance page reloads. */
    void onClick() {
        showProgressBar();
        // getUserInfos() is dereferenced directly, so this call needs a signed-in user.
        MyAccountRepository.getInstance().withdraw(PersonalRepository.getInstance().getUserInfos().getUserId())
                .compose(this.<ResultDataWithInfoModel<Object>>bindToLifecycle())
                .subscribe(new ProgressInfoSubscriber<Object>(this::dismissProgressBar, () -> {
                    // Only a DidiCallCarFragment parent is told to reload; any other parent gets
                    // the toast alone.
                    if (getParentFragment() instanceof DidiCallCarFragment) {
                        ((DidiCallCarFragment) getParentFragment()).notifyData();
                    }
                }));
    }
}
