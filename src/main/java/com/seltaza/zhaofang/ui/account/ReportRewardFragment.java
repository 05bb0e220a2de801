/*
 * Shows a user's report and reward records as a paged list with a summary header. onViewCreated
 * fetches the repository and calls initData, which sets up the adapter and the pull listener and
 * then starts a refresh. refreshData reloads from the first page, replaces the rows, passes the
 * response to the optional CallBackValue and rebuilds the header child fragment. loadData appends
 * the page held in the shared page counter. The totalPage and currentPage values given to
 * newInstance only reach the header's arguments; they do not drive this list's own page counter.
 */
package com.seltaza.zhaofang.ui.account;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.data.repository.MyAccountRepository;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.ReportRewardListModel;
import com.seltaza.zhaofang.model.ReportRewardModel;
import com.seltaza.zhaofang.ui.BaseFragment;
import com.seltaza.zhaofang.ui.account.adapter.ReportRewardAdapter;
import com.seltaza.zhaofang.ui.widget.refresh.OnPullListener;
import com.seltaza.zhaofang.ui.widget.refresh.RefreshLayout;

import java.util.List;

//举报&打赏
public class ReportRewardFragment extends BaseFragment {

    @BindView(R.id.listView)
    ListView mListView;
    @BindView(R.id.load_dataView)
    RefreshLayout refreshLayout;
    @BindView(R.id.rela_list)
    RelativeLayout mRelaList;
    @BindView(R.id.rela_no_data)
    RelativeLayout mRelaNoData;

    /**
     * Created in initData; refreshData replaces its rows and loadData appends to them.
     */
    private ReportRewardAdapter adapter;
    private MyAccountRepository myAccountRepository;
    private Unbinder unbinder;

    private String userId;
    /**
     * Next page number for load-more; refreshData resets it and loadData advances it only when a
     * page returns rows.
     */
    private int page = 1;
    /**
     * Optional listener for the latest refresh response; stays null unless setCallBackValue is
     * called.
     */
    private CallBackValue callBackValue;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_reward, container, false);
        // The returned unbinder is kept so onDestroy can clear the view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Example: newInstance(3, 10) stores currentPage 3 and totalPage 10, which initHeadFragment
     * later copies into the header fragment's arguments.
     */
    public static ReportRewardFragment newInstance(int page, int pageMax) {
        ReportRewardFragment fragment = new ReportRewardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("totalPage", pageMax);
        bundle.putInt("currentPage", page);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.myAccountRepository = MyAccountRepository.getInstance();

        initData();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Called with null, this rebuilds only the header's type and page arguments; summary data
        // is supplied once a refresh returns.
        initHeadFragment(null);
    }

    private void initHeadFragment(ReportRewardModel data) {
        // The header is a child fragment found by id in this fragment's layout.
        MyCountHeadFragment headFragment = (MyCountHeadFragment) getChildFragmentManager()
                .findFragmentById(R.id.fragment_account_head);
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", MyCountHeadFragment.TYPE_REPORT_REWARD);
        try {
            // The values are read through toString and parsed; any exception, such as absent
            // arguments, is swallowed, and the bundle then lacks the page keys.
            bundle.putInt("totalPage", Integer.parseInt(getArguments().get("totalPage").toString()));
            bundle.putInt("currentPage", Integer.parseInt(getArguments().get("currentPage").toString()));
        } catch (Exception e) {
        }
        if (data != null) {
            bundle.putSerializable("head_info", data);
            // With data, the header gets it both through setData and through the bundle under
            // "head_info".
            headFragment.setData(data);
        }
        // This replaces the header's arguments on every call, including the null-data call from
        // onStart.
        headFragment.setArguments(bundle);
    }

    private void initData() {
        // The user id is read once here and reused by every refresh and load-more request.
        userId = PersonalRepository.getInstance().getUserInfos().getUserId();
        adapter = new ReportRewardAdapter(getContext());
        mListView.setAdapter(adapter);
        // The listener is attached before autoRefresh so a refresh it starts reaches refreshData.
        refreshLayout.setPullListener(new OnPullListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                refreshData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                loadData();
            }
        });
        refreshLayout.autoRefresh();

    }

    public void refreshData() {

        // Example: the first refresh requests "1". If rows come back, page becomes 2 and the next
        // load-more asks for "2". If nothing comes back, page is 1. A failed refresh leaves page as
        // it was, for the rows still shown.
        myAccountRepository.getComplaintTowardList(userId, "1")
                .compose(this.bindToLifecycle())
                .subscribe(new DefaultSubscriber<ReportRewardModel>() {

                    @Override
                    public void onCompleted() {
                        super.onCompleted();

                        ReportRewardFragment.this.dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        ReportRewardFragment.this.dismissProgressBar();
                        // onCompleted dismisses the progress bar but does not end the refresh, so
                        // onNext and onError each call refreshComplete themselves.
                        refreshLayout.refreshComplete();
                    }

                    @Override
                    public void onNext(ReportRewardModel data) {
                        super.onNext(data);

                        // The callback receives every response, including one with an empty list,
                        // before the list is updated.
                        if (callBackValue != null) {
                            callBackValue.sendMessageValue(data);
                        }
                        initHeadFragment(data);
                        page = 1;
                        List<ReportRewardListModel> model = data.getList();
                        if (model != null && model.size() > 0) {
                            page++;
                            // Old rows are cleared only when new rows exist; an empty result keeps
                            // the adapter data and just swaps the list container for the
                            // empty-state view.
                            adapter.cleanData();
                            adapter.addData(model);
                            mListView.setSelection(0);
                            mRelaList.setVisibility(View.VISIBLE);
                            mRelaNoData.setVisibility(View.GONE);
                        } else {
                            mRelaList.setVisibility(View.GONE);
                            mRelaNoData.setVisibility(View.VISIBLE);
                        }
                        refreshLayout.refreshComplete();
                    }
                });
    }

    private void loadData() {
        // Example: after a refresh that returned rows, page is 2, so this requests "2"; if rows
        // come back page becomes 3, otherwise page stays 2 and the same page is requested next
        // time.
        myAccountRepository.getComplaintTowardList(userId, page + "")
                .compose(this.bindToLifecycle())
                .subscribe(new DefaultSubscriber<ReportRewardModel>() {

                    @Override
                    public void onCompleted() {
                        super.onCompleted();

                        refreshLayout.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        refreshLayout.refreshComplete();
                    }

                    @Override
                    public void onNext(ReportRewardModel data) {
                        super.onNext(data);

                        // Rows are appended without clearing, so repeated load-more calls build up
                        // the list in page order.
                        List<ReportRewardListModel> model = data.getList();
                        if (model != null && model.size() > 0) {
                            page++;
                            adapter.addData(model);
                        } else {
                            // An empty page calls the boolean variant of refreshComplete, while
                            // onCompleted still calls the plain one afterwards.
                            refreshLayout.refreshComplete(true);
                        }
                    }
                });
    }

    /**
     * Registers the receiver for refresh responses; only the latest one set is kept.
     */
    public void setCallBackValue(CallBackValue callBackValue) {
        this.callBackValue = callBackValue;
    }
    public interface CallBackValue {
        void sendMessageValue(ReportRewardModel data);//创建接口
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the view fields bound in onCreateView; calling it again on the same unbinder
        // would throw.
        unbinder.unbind();

    }

}
