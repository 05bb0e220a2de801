/*
 * Shows a paged list of balance changes with pull-down refresh and pull-up loading, and keeps a
 * child head fragment in step with the latest result. After onCreateView binds the views,
 * onViewCreated fetches the repository and initData wires the adapter and the pull listener before
 * starting a refresh. A successful refresh replaces the list, resets paging and passes the model
 * to the optional callback and to the head fragment. Load-more appends the next page. Both paths
 * advance the page field only when rows arrive.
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
import com.seltaza.zhaofang.model.BalanceModel;
import com.seltaza.zhaofang.ui.BaseFragment;
import com.seltaza.zhaofang.ui.account.adapter.BalanceAdapter;
import com.seltaza.zhaofang.ui.widget.refresh.OnPullListener;
import com.seltaza.zhaofang.ui.widget.refresh.RefreshLayout;

import java.util.List;

/**
 * <pre>
 *     desc   : 余额变动的beanfragment
 * </pre>
 */
public class DidiCallCarFragment extends BaseFragment {

    @BindView(R.id.listView)
    ListView mListView;
    @BindView(R.id.load_dataView)
    RefreshLayout refreshLayout;
    @BindView(R.id.rela_list)
    RelativeLayout mRelaList;
    @BindView(R.id.rela_no_data)
    RelativeLayout mRelaNoData;
    /**
     * 暴露给外部传递消息
     */
    private CallBackValue callBackValue;
    private MyAccountRepository myAccountRepository;
    private BalanceAdapter adapter;
    /**
     * This is the page number the next pull-up will request; after a refresh that returns rows it
     * is 2.
     */
    private int page = 1;
    /**
     * The user id is read once in initData and reused by every request.
     */
    private String userId;
    private Unbinder unbinder;

    /**
     * 静态工厂方法，用当前页和总页数初始化fragment的参数
     *
     * @param currentPage 当前页
     * @param totalPage   总页数
     * @return
     */
    public static DidiCallCarFragment newInstance(int currentPage, int totalPage) {
        DidiCallCarFragment balanceFragment = new DidiCallCarFragment();
        Bundle args = new Bundle();
        // These values are stored as ints, but initHeadFragment reads them back through toString
        // and parseInt.
        args.putInt("totalPage", totalPage);
        args.putInt("currentPage", currentPage);
        balanceFragment.setArguments(args);
        return balanceFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_balance, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        myAccountRepository = MyAccountRepository.getInstance();
        initData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start with no model, so the head fragment gets its type and page
        // arguments before any data has loaded.
        initHeadFragment(null);
    }

    /**
     * 初始化头部数据
     */
    private void initHeadFragment(BalanceModel model) {
        // The head fragment is looked up among the child fragments; when it is absent, the
        // arguments are built and then dropped.
        MyCountHeadFragment headFragment = (MyCountHeadFragment) getChildFragmentManager().findFragmentById(R.id.fragment_account_head);
        Bundle args = new Bundle();
        args.putInt("TYPE", MyCountHeadFragment.TYPE_BALANCE);
        try {
            // Any failure here, such as missing arguments, is swallowed, and the head arguments
            // then simply lack the page keys.
            args.putInt("totalPage", Integer.parseInt(getArguments().get("totalPage").toString()));
            args.putInt("currentPage", Integer.parseInt(getArguments().get("currentPage").toString()));
        } catch (Exception e) {

        }
        // Only a non-null model is attached as head_info and pushed through setData; a null model
        // still replaces the arguments.
        if (model != null) {
            args.putSerializable("head_info", model);
            if (headFragment != null) {
                headFragment.setData(model);
            }
        }
        if (headFragment != null) {
            headFragment.setArguments(args);
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        userId = PersonalRepository.getInstance().getUserInfos().getUserId();
        adapter = new BalanceAdapter(getContext());
        mListView.setAdapter(adapter);
        refreshLayout.setPullListener(new OnPullListener() {
            @Override
            public void onRefresh(RefreshLayout rootView) {
                refreshData();
            }

            @Override
            public void onLoadMore(RefreshLayout rootView) {
                loadData();
            }
        });
        // The refresh starts last, so any refresh it triggers finds the adapter and listener
        // already in place.
        autoRefresh();
    }

    /**
     * 自动刷新数据
     */
    private void autoRefresh() {
        refreshLayout.autoRefresh();
    }

    /**
     * 下拉刷新
     */
    private void refreshData() {
        // Pull-down always reloads the first page; page is reset only when it answers, so a failed
        // refresh leaves the next pull-up after the rows still shown.
        myAccountRepository.getBalance(userId, "1", "1")
                .compose(bindToLifecycle())
                .subscribe(new DefaultSubscriber<BalanceModel>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Completion only hides the progress bar, because onNext has already ended
                        // the refresh.
                        dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                        refreshLayout.refreshComplete();
                    }

                    @Override
                    public void onNext(BalanceModel balanceModel) {
                        super.onNext(balanceModel);
                        if (callBackValue != null) {
                            callBackValue.sendMessageValue(balanceModel);
                        }
                        initHeadFragment(balanceModel);
                        // For example, when rows are returned page goes from 1 to 2, so the next
                        // pull-up requests "2". An empty answer leaves page at 1 and shows the
                        // no-data view, keeping the adapter's old rows but hiding them.
                        page = 1;
                        List<BalanceModel.ListBean> balanceModelList = balanceModel.getList();
                        if (balanceModelList != null && balanceModelList.size() > 0) {
                            page++;
                            // The adapter is cleared only when new rows exist, so a non-empty
                            // refresh replaces the list rather than appending to it.
                            adapter.cleanData();
                            adapter.addData(balanceModelList);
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

    /**
     * 上拉加载
     */
    private void loadData() {
        // The current page is sent as text; because page grows only after rows arrive, a failed or
        // empty load requests the same number next time.
        myAccountRepository.getBalance(userId, page + "", "1")
                .compose(bindToLifecycle())
                .subscribe(new DefaultSubscriber<BalanceModel>() {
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
                    public void onNext(BalanceModel balanceModel) {
                        super.onNext(balanceModel);
                        List<BalanceModel.ListBean> balanceModelList = balanceModel.getList();
                        if (balanceModelList != null && balanceModelList.size() > 0) {
                            page++;
                            adapter.addData(balanceModelList);
                        } else {
                            // An empty page calls refreshComplete(true), and onCompleted then also
                            // calls refreshComplete().
                            refreshLayout.refreshComplete(true);
                        }
                    }
                });
    }

    public void notifyData() {
        // This public hook reruns the same pull-down refresh from page one.
        autoRefresh();
    }

    public void setCallBackValue(CallBackValue callBackValue) {
        // The callback may be null; refreshData checks it before each use.
        this.callBackValue = callBackValue;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the bindings made in onCreateView.
        unbinder.unbind();
    }

    /**
     * 创建一个回调接口
     */
    public interface CallBackValue {
        /**
         * Receives each model from a successful pull-down refresh; pages from pull-up loading are
         * not passed on.
         */
        public void sendMessageValue(BalanceModel model);
    }


}
