/*
 * Room count step: a three-column grid of room options, where an option's position maps to a
 * one-based number stored as the bean's room. The stored number is turned back into a position to
 * check the current choice. A click stores the new number and hands the bean on as step 3.
 */
package com.seltaza.zhaofang.ui.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.model.ReleaseBean;
import com.seltaza.zhaofang.ui.house.adapter.OptionSelectAdapter;

/** The number of rooms: one to five and more. */
public class HouseRoomTypeFragment extends EntrustStepFragment {

    public static final int STEP = 3;

    TextView mTxtRobotAlert;
    RecyclerView mRecycleView;

    public static HouseRoomTypeFragment newInstance(ReleaseBean bean) {
        return withReleaseBean(new HouseRoomTypeFragment(), bean);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflateStep(inflater, container, R.layout.fragment_entrust_options);
        initView();
        return view;
    }

    private void initView() {
        // Room must be null or a decimal number; "3" checks position 2, and null checks nothing
        // (-1).
        int checked = mReleaseBean.getRoom() == null ? -1 : Integer.parseInt(mReleaseBean.getRoom()) - 1;
        OptionSelectAdapter adapter = showOptions(mTxtRobotAlert, R.string.entrust_room_alert, mRecycleView,
                getResources().getStringArray(R.array.entrust_rooms), checked, 3);
        adapter.getOnClickSubject().subscribe(HouseRoomTypeFragment$$Lambda$1.lambdaFactory$(this));
    }

    static void _lambda$initView$0(HouseRoomTypeFragment fragment, Integer position) {
        // Position 0 is stored as "1", so the options must be listed in ascending order starting
        // at one room.
        fragment.mReleaseBean.setRoom(String.valueOf(position + 1));
        fragment.handOn(STEP);
    }
}
