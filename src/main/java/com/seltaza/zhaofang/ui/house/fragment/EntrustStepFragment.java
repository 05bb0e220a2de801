/*
 * Base of the entrust steps, where each step is one fragment that edits a shared ReleaseBean. A
 * step is built through withReleaseBean, which stores the bean in the fragment's arguments.
 * inflateStep must then run in onCreateView before the step touches mReleaseBean, because that is
 * where the field is filled. Option steps show their choices through showOptions, and every change
 * ends in handOn, which passes the bean and the step's number up to the hosting activity.
 */
package com.seltaza.zhaofang.ui.house.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltaza.zhaofang.model.ReleaseBean;
import com.seltaza.zhaofang.ui.BaseFragment;
import com.seltaza.zhaofang.ui.house.adapter.OptionSelectAdapter;

import butterknife.ButterKnife;

/**
 * A step of an entrust: it gets the entrust's ReleaseBean as its argument "release_bean", writes the user's
 * choices into it and hands it on to the activity (an OnRealseLoadedListener) with its step number.
 */
abstract class EntrustStepFragment extends BaseFragment {

    /**
     * Null until inflateStep runs; every setter call in a step writes into this bean.
     */
    ReleaseBean mReleaseBean;

    /** The step with the bean as its argument. */
    static <T extends EntrustStepFragment> T withReleaseBean(T fragment, ReleaseBean bean) {
        Bundle args = new Bundle();
        args.putSerializable("release_bean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    /** Inflates the step's layout, binds its views and takes the bean from the arguments. */
    View inflateStep(LayoutInflater inflater, ViewGroup container, int layout) {
        View view = inflater.inflate(layout, container, false);
        ButterKnife.bind(this, view);
        // Needs the arguments set by withReleaseBean; a step made any other way has no arguments
        // to read here.
        mReleaseBean = (ReleaseBean) getArguments().getSerializable("release_bean");
        return view;
    }

    /** Shows the robot's question and the options in a grid of the columns, the checked one (or -1) checked. */
    OptionSelectAdapter showOptions(TextView alert, int question, RecyclerView list, String[] options, int checked,
            int columns) {
        alert.setText(question);
        OptionSelectAdapter adapter = new OptionSelectAdapter(options);
        adapter.setCheckedItem(checked);
        list.setLayoutManager(new GridLayoutManager(getActivity(), columns));
        list.setAdapter(adapter);
        return adapter;
    }

    /** Hands the bean on to the activity with the step's number. */
    void handOn(int step) {
        // A detached fragment, or a host that is not the listener, gets nothing, and the choice
        // then stays only in the bean.
        if (getActivity() instanceof OnRealseLoadedListener) {
            ((OnRealseLoadedListener) getActivity()).onReleaseInfoLoaded(mReleaseBean, step);
        }
    }
}
