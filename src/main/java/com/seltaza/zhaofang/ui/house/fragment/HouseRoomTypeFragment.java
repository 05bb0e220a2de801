package com.seltaza.zhaofang.ui.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.model.ReleaseBean;
import com.seltaza.zhaofang.ui.BaseFragment;
import com.seltaza.zhaofang.ui.house.adapter.OptionSelectAdapter;

import butterknife.ButterKnife;

/** The number of rooms: one to five and more. */
public class HouseRoomTypeFragment extends BaseFragment {

    public static final int STEP = 3;

    TextView mTxtRobotAlert;
    RecyclerView mRecycleView;

    ReleaseBean mReleaseBean;

    public static HouseRoomTypeFragment newInstance(ReleaseBean bean) {
        HouseRoomTypeFragment fragment = new HouseRoomTypeFragment();
        Bundle args = new Bundle();
        args.putSerializable("release_bean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_entrust_options, container, false);
        ButterKnife.bind(this, view);
        mReleaseBean = (ReleaseBean) getArguments().getSerializable("release_bean");
        initView();
        return view;
    }

    private void initView() {
        mTxtRobotAlert.setText(R.string.entrust_room_alert);
        OptionSelectAdapter adapter = new OptionSelectAdapter(getResources().getStringArray(R.array.entrust_rooms));
        if (mReleaseBean.getRoom() != null) {
            adapter.setCheckedItem(Integer.parseInt(mReleaseBean.getRoom()) - 1);
        }
        mRecycleView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mRecycleView.setAdapter(adapter);
        adapter.getOnClickSubject().subscribe(HouseRoomTypeFragment$$Lambda$1.lambdaFactory$(this));
    }

    static void _lambda$initView$0(HouseRoomTypeFragment fragment, Integer position) {
        fragment.mReleaseBean.setRoom(String.valueOf(position + 1));
        if (fragment.getActivity() instanceof OnRealseLoadedListener) {
            ((OnRealseLoadedListener) fragment.getActivity()).onReleaseInfoLoaded(fragment.mReleaseBean, STEP);
        }
    }
}
