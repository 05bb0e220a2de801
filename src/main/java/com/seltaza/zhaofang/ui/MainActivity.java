/*
 * Hosts three tabs in one container, each a fragment found again by its tag: home (HomeFragment),
 * messages (RecentContactsFragment) and mine (MyCenterFragment). Every tab switch goes through
 * showTab, which adds a tab's fragment on first use and afterwards only shows and hides it, so
 * each tab keeps its state while another one is on screen. On each resume the screen asks for the
 * coupon amount and hands it to discountCouponCallBack. The home fragment reports its scrolling
 * through setToolBarColor. A city chosen from a list started with REQUEST_CITY_LIST makes the home
 * tab reload.
 */
package com.seltaza.zhaofang.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.widget.RadioButton;
import android.widget.TextView;

import com.netease.nim.uikit.recent.RecentContactsFragment;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.data.repository.CommonRepository;
import com.seltaza.zhaofang.data.repository.EntrustResultRepository;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.CityModel;
import com.seltaza.zhaofang.model.UserModel;
import com.seltaza.zhaofang.ui.account.MyCenterFragment;
import com.seltaza.zhaofang.ui.business.HomeFragment;

import butterknife.ButterKnife;

/** The main screen: the home, message and mine tabs. */
public class MainActivity extends BaseActivity implements HomeFragment.OnScrollChanged {

    /**
     * Request code that onActivityResult checks for a city-list result; whatever starts the city
     * list must use it, or the home tab does not reload.
     */
    public static final int REQUEST_CITY_LIST = 1;

    /** The coupon the home tab offers, as HomeFragment claims it. */
    public static final String COUPON_TYPE = "3";

    private static final String TAG_HOME = "home";
    private static final String TAG_MESSAGE = "message";
    private static final String TAG_MINE = "mine";

    RadioButton mRbHome;
    RadioButton mRbMessage;
    RadioButton mRbMine;
    TextView mMessagetips;
    TextView mEntrustMessagetips;

    /**
     * Receives the coupon amount each time the request started in onResume delivers one.
     */
    DiscountCouponCallBack discountCouponCallBack = new MainActivity$1(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // The home tab is always shown first, which also makes sure a HomeFragment exists for
        // onActivityResult to find.
        selectHomePage();
    }

    void selectHomePage() {
        showTab(TAG_HOME);
    }

    void selectMessagePage() {
        showTab(TAG_MESSAGE);
    }

    void selectMinePage() {
        showTab(TAG_MINE);
    }

    /** Shows the tab's fragment, adding it the first time, and hides the others. */
    private void showTab(String tag) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Walks all three tags, so the chosen tab is shown and every other tab that exists is
        // hidden in the same transaction; tabs never opened are skipped.
        for (String other : new String[]{TAG_HOME, TAG_MESSAGE, TAG_MINE}) {
            Fragment fragment = manager.findFragmentByTag(other);
            if (other.equals(tag)) {
                if (fragment == null) {
                    // First visit: the fragment is created and added under its tag, which is how
                    // later calls find it again instead of adding a second copy.
                    transaction.add(R.id.fl_content, createTab(tag), tag);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        // Commits at once, so the next findFragmentByTag already sees the added fragment, and does
        // not throw if the state has already been saved.
        transaction.commitNowAllowingStateLoss();
        // The radio buttons follow the shown tab, so exactly one of the three is checked.
        mRbHome.setChecked(TAG_HOME.equals(tag));
        mRbMessage.setChecked(TAG_MESSAGE.equals(tag));
        mRbMine.setChecked(TAG_MINE.equals(tag));
    }

    private Fragment createTab(String tag) {
        switch (tag) {
            case TAG_HOME:
                return HomeFragment.newInstance();
            case TAG_MESSAGE:
                return new RecentContactsFragment();
            // Any tag other than home and message falls through to the mine tab.
            default:
                return new MyCenterFragment();
        }
    }

    /** A signed-in user learns the amount of the coupon still to claim in the current city (the home tab offers it). */
    @Override
    protected void onResume() {
        super.onResume();
        UserModel user = PersonalRepository.getInstance().getUserInfos();
        CityModel city = CommonRepository.getInstance().getCurrentLocate();
        // Without a signed-in user or a current city nothing is requested, and the callback is not
        // called.
        if (user != null && city != null) {
            // Runs on every resume, so the amount is fetched again each time the screen comes back
            // to the front; the request is tied to this screen's lifecycle.
            EntrustResultRepository.getInstance().getDiscountMoney(user.getUserId(), COUPON_TYPE, city.getCityID())
                    .compose(this.<Integer>bindToLifecycle())
                    .subscribe(new DefaultSubscriber<Integer>() {
                        @Override
                        public void onNext(Integer money) {
                            discountCouponCallBack.onDiscountMoney(money);
                        }
                    });
        }
    }

    /** The status bar takes the theme colour once the home tab is scrolled past its header. */
    @Override
    public void setToolBarColor(boolean isScrolled) {
        getWindow().setStatusBarColor(isScrolled ? ContextCompat.getColor(this, R.color.colorPrimary) : Color.TRANSPARENT);
    }

    /** A city picked in the city list: the home tab shows its recommended and hot new houses. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CITY_LIST && resultCode == RESULT_OK) {
            // The cast holds because createTab only ever puts a HomeFragment under the home tag;
            // when no home fragment is found, the result is dropped.
            HomeFragment home = (HomeFragment) getSupportFragmentManager().findFragmentByTag(TAG_HOME);
            if (home != null) {
                home.refreshCurrentUI();
                home.showCurrentRecommendHouse();
                home.getHotBuildList();
            }
        }
    }
}
