/*
 * The user-centre tab. It shows the signed-in user's name, head and wallet, or a sign-in prompt,
 * and it lists the menu from CommonRepository and the newest version from MenuInfoRepository. The
 * user part is rebuilt on every resume and whenever the tab is shown again, so signing in or out
 * elsewhere appears when the user returns. The menu and version load once, when the view is
 * created. Most taps pass through needLogin, which opens the login screen instead when nobody is
 * signed in.
 */
package com.seltaza.zhaofang.ui.account;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hftsoft.utils.Reqsecurer;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.data.repository.CommonRepository;
import com.seltaza.zhaofang.data.repository.MenuInfoRepository;
import com.seltaza.zhaofang.data.repository.MyAccountRepository;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.BottomBannerBean;
import com.seltaza.zhaofang.model.IndexBean;
import com.seltaza.zhaofang.model.MenuBean;
import com.seltaza.zhaofang.model.UserModel;
import com.seltaza.zhaofang.model.UserWalletModel;
import com.seltaza.zhaofang.model.VersionBean;
import com.seltaza.zhaofang.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import rx.subjects.PublishSubject;

/**
 * The mine tab: the signed-in user's head and name (or the way to sign in), the wallet, the entrusts and favourites,
 * the city's user-centre menu and the app version.
 */
public class MyCenterFragment extends BaseFragment {

    TextView tv_title;
    RecyclerView mRecycleList;
    ImageView mHeadImage;
    TextView mTvUserName;
    LinearLayout wallLayout;
    View walletGradual;
    LinearLayout mLlNoLogin;
    LinearLayout mLinearWallet;
    TextView mTvNoLoginDesc;

    private TextView mTvVersion;
    /**
     * Created with the fragment, so its click stream exists before init subscribes to it.
     */
    private final MenuAdapter menuAdapter = new MenuAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_center, container, false);
        ButterKnife.bind(this, view);
        mTvVersion = (TextView) view.findViewById(R.id.tv_version);
        init();
        return view;
    }

    private void init() {
        mRecycleList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleList.setAdapter(menuAdapter);
        // The subscription is made before any data arrives, so no tap is lost: a PublishSubject
        // gives items only to subscribers already present.
        menuAdapter.clicks.subscribe(MenuClickAction.lambdaFactory$(this));
        getItems();
    }

    /** The city's user-centre menu and the newest version. */
    private void getItems() {
        CommonRepository.getInstance().getIndexMenu(new CommonRepository.ResultListener() {
            @Override
            public void onIndexMenuSuccess(List<IndexBean> menu, List<BottomBannerBean> bottomBanners) {
            }

            @Override
            public void onUcenterMenuSuccess(List<MenuBean> menu) {
                menuAdapter.setData(menu);
            }
        });
        MenuInfoRepository.getInstance().getVersion(VersionLoadedAction.lambdaFactory$(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, so a user who signed in on another screen appears on return.
        showUser();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment does not call onResume, so the refresh is needed here as well.
        if (!hidden) {
            showUser();
        }
    }

    /** The signed-in header and wallet, or the not-signed-in view. */
    private void showUser() {
        UserModel user = PersonalRepository.getInstance().getUserInfos();
        // The sign-in prompt and the user's name and wallet are exclusive: exactly one set is
        // visible.
        mLlNoLogin.setVisibility(user == null ? View.VISIBLE : View.GONE);
        mTvUserName.setVisibility(user == null ? View.GONE : View.VISIBLE);
        mLinearWallet.setVisibility(user == null ? View.GONE : View.VISIBLE);
        if (user == null) {
            // Without a user the head is reset to the default, so a signed-out user leaves no old
            // picture behind.
            mHeadImage.setImageResource(R.drawable.icon_head_default);
            return;
        }
        String mobile = Reqsecurer.decrypt(user.getMobile());
        // With no user name the readable mobile is shown instead.
        mTvUserName.setText(!TextUtils.isEmpty(user.getUserName()) ? user.getUserName() : mobile);
        if (TextUtils.isEmpty(user.getHeadImg())) {
            mHeadImage.setImageResource(R.drawable.icon_head_default);
        } else {
            Glide.with(this).load(user.getHeadImg()).placeholder(R.drawable.icon_head_default).into(mHeadImage);
        }
        // The wallet is fetched again on every refresh and bound to the fragment's lifecycle, so a
        // late reply after the fragment is gone is not delivered.
        MyAccountRepository.getInstance().getWallet(user.getUserId())
                .compose(this.<UserWalletModel>bindToLifecycle())
                .subscribe(new DefaultSubscriber<UserWalletModel>() {
                    @Override
                    public void onNext(UserWalletModel wallet) {
                        setWalletData(wallet);
                    }
                });
    }

    private void setWalletData(UserWalletModel walletModel) {
        ((TextView) wallLayout.findViewById(R.id.tv_wallet_balance)).setText(walletModel.getBalance());
        ((TextView) wallLayout.findViewById(R.id.tv_wallet_reward)).setText(walletModel.getReward());
        for (int i = 0; i < wallLayout.getChildCount(); i++) {
            // Every wallet child gets the same listener; the child's index in wallLayout later
            // picks the account page, so the child order must match MyAccountActivity's pages.
            wallLayout.getChildAt(i).setOnClickListener(WalletClickAction.lambdaFactory$(this, walletModel));
        }
        // Posting runs after the next layout pass, when wallLayout has a real height to copy.
        wallLayout.post(WalletUpdateAction.lambdaFactory$(this));
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id_2.linear_head:
                if (!needLogin()) {
                    startActivity(new Intent(getContext(), ModifyPersonalnfoActivity.class));
                }
                break;
            // The title opens the same profile screen as the head.
            case R.id_2.tv_title:
                if (!needLogin()) {
                    startActivity(new Intent(getContext(), ModifyPersonalnfoActivity.class));
                }
                break;
            case R.id_2.linear_wallet:
                if (!needLogin()) {
                    startActivity(new Intent(getContext(), MyAccountActivity.class));
                }
                break;
            case R.id_2.linear_buy_entrust:
                // Each entrust entry opens its screen by class name with a case_type extra, and
                // only for a signed-in user.
                openEntrust(screen("ui.house.ReleaseEntrustActivity"), "3");
                break;
            case R.id_2.linear_need_rent_entrust:
                openEntrust(screen("ui.house.ReleaseEntrustActivity"), "4");
                break;
            case R.id_2.linear_sale_entrust:
                openEntrust(screen("ui.house.RegisterSaleOrLeaseActivity"), "1");
                break;
            case R.id_2.linear_rent_entrust:
                openEntrust(screen("ui.house.RegisterSaleOrLeaseActivity"), "2");
                break;
            case R.id_2.linear_operate:
                if (!needLogin()) {
                    startActivity(screen("ui.entrust.HouseFollowActivity"));
                }
                break;
            case R.id_2.linear_favorite:
                if (!needLogin()) {
                    startActivity(screen("ui.house.CollectHouseActivity"));
                }
                break;
        }
    }

    /** A screen of the app by its class name under the package. */
    private Intent screen(String name) {
        // The class is named as text, so a wrong name surfaces only when the Intent is started,
        // not at build time.
        return new Intent().setClassName(getContext(), "com.seltaza.zhaofang." + name);
    }

    private void openEntrust(Intent intent, String caseType) {
        if (!needLogin()) {
            startActivity(intent.putExtra("case_type", caseType));
        }
    }

    /** True, and the login screen opened, when no user is signed in. */
    private boolean needLogin() {
        // Returning false lets the caller continue; on true the login screen is already open and
        // the caller must stop.
        if (PersonalRepository.getInstance().getUserInfos() != null) {
            return false;
        }
        startActivity(new Intent(getContext(), LoginActivity.class));
        return true;
    }

    /** A menu entry: its screen by intent action, else its web page; sign-in first where it needs it. */
    static void _lambda$init$0(MyCenterFragment fragment, MenuBean menu) {
        // Only the value "1" requires sign-in. Without a user the login screen opens and the entry
        // does nothing more.
        if ("1".equals(menu.getNeedLogin()) && fragment.needLogin()) {
            return;
        }
        // The Android action wins over the URL. An entry with neither does nothing.
        if (!TextUtils.isEmpty(menu.getAction4Android())) {
            fragment.startActivity(new Intent(menu.getAction4Android()));
        } else if (!TextUtils.isEmpty(menu.getUrl())) {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(menu.getUrl())));
        }
    }

    /** A newer version than this one is offered for download. */
    static void _lambda$getItems$1(MyCenterFragment fragment, VersionBean version) {
        // Returns when the view or the context is gone, e.g. when the reply arrives after the
        // fragment was detached.
        if (fragment.mTvVersion == null || fragment.getContext() == null) {
            return;
        }
        int current;
        try {
            current = fragment.getContext().getPackageManager().getPackageInfo(fragment.getContext().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // If this package cannot be found its version counts as 0, so any version offered
            // reads as newer.
            current = 0;
        }
        if (version.getVersionCode() > current) {
            fragment.mTvVersion.setText(fragment.getString(R.string.version_new, version.getVersionName()));
            // The tap opens the download address with ACTION_VIEW. When the current version is the
            // latest, the listener is cleared, so an old download link cannot remain.
            fragment.mTvVersion.setOnClickListener(v -> fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.getDownloadUrl()))));
        } else {
            fragment.mTvVersion.setText(R.string.version_latest);
            fragment.mTvVersion.setOnClickListener(null);
        }
    }

    /** The balance or the rewards page of the account, as the tapped wallet item. */
    static void _lambda$setWalletData$2(MyCenterFragment fragment, UserWalletModel walletModel, View view) {
        fragment.startActivity(new Intent(fragment.getContext(), MyAccountActivity.class)
                .putExtra(MyAccountActivity.EXTRA_PAGE, fragment.wallLayout.indexOfChild(view)));
    }

    /** The wallet's gradient takes the wallet's height once it is laid out. */
    static void _lambda$setWalletData$3(MyCenterFragment fragment) {
        // The posted task may run after the view is gone, so it returns when wallLayout is null.
        if (fragment.wallLayout == null) {
            return;
        }
        fragment.walletGradual.getLayoutParams().height = fragment.wallLayout.getHeight();
        // Changing the params alone does not relayout, so requestLayout applies the new height.
        fragment.walletGradual.requestLayout();
    }

    /** The user-centre menu; taps come out of clicks. */
    static class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Emits each tapped entry to the subscribers present at that moment.
         */
        final PublishSubject<MenuBean> clicks = PublishSubject.create();
        private final List<MenuBean> data = new ArrayList<>();

        void setData(List<MenuBean> menu) {
            // Copies into its own list, so later changes to the caller's list do not affect the
            // adapter; null gives an empty menu.
            data.clear();
            if (menu != null) {
                data.addAll(menu);
            }
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_center_menu, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final MenuBean menu = data.get(position);
            ((TextView) holder.itemView).setText(menu.getName());
            // The listener is set again on every bind, so a recycled row always reports the entry
            // it currently shows.
            holder.itemView.setOnClickListener(v -> clicks.onNext(menu));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
