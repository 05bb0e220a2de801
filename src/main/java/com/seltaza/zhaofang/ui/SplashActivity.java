/*
 * Loads the city list and starts a one-shot device location against it. One second after the list
 * request ends, whether it succeeded or failed, the splash moves on to the guide or to the main
 * screen. The location runs on its own and is not waited for, so the next screen may open before
 * the real city is saved.
 */
package com.seltaza.zhaofang.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.baidu.location.LocationClient;
import com.seltaza.zhaofang.MyApplication;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.data.repository.CommonRepository;
import com.seltaza.zhaofang.model.CityModel;
import com.seltaza.zhaofang.ui.widget.LetterSpacingTextView;
import com.seltaza.zhaofang.util.PrefUtils;

import java.util.List;

import butterknife.ButterKnife;

/**
 * Shows the copyright while the city list loads and the device is located, then opens the guide on the first start and
 * the main screen after that.
 */
public class SplashActivity extends BaseActivity {

    private static final long SPLASH_DELAY = 1000L;

    LetterSpacingTextView mTvCopyright;

    private final Handler handler = new Handler();
    /**
     * Kept in a field so that onDestroy can remove this very Runnable from the handler.
     */
    private final Runnable next = this::goNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        CommonRepository.getInstance().getCityList()
                .compose(this.<List<CityModel>>bindToLifecycle())
                .subscribe(new DefaultSubscriber<List<CityModel>>() {
                    @Override
                    public void onNext(List<CityModel> cities) {
                        locate(cities);
                    }

                    @Override
                    public void onCompleted() {
                        handler.postDelayed(next, SPLASH_DELAY);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        handler.postDelayed(next, SPLASH_DELAY);
                    }
                });
    }

    /** Locates the device once and keeps the served city it lies in as the real location. */
    private static void locate(List<CityModel> cities) {
        // The application context and the static method mean the location listener keeps no
        // reference to this activity.
        LocationClient client = new LocationClient(MyApplication.getContext());
        client.registerLocationListener(location -> {
            // Stopped at the first fix, so the listener runs only once.
            client.stop();
            CityModel located = null;
            // Every city whose name begins the located city name matches, and the last match wins;
            // for example, a fix in "Hangzhou City" with "Hangzhou" in the list picks that city.
            for (CityModel city : cities) {
                if (location.getCity() != null && location.getCity().startsWith(city.getCityName())) {
                    located = city;
                }
            }
            // Null is saved when the fix has no city or none of the served cities matches.
            CommonRepository.getInstance().saveRealLocate(located);
        });
        client.start();
    }

    private void goNext() {
        Class<?> target = PrefUtils.getIsFirstStart(this) ? GuideActivity.class : MainActivity.class;
        startActivity(new Intent(this, target));
        // Finished so that back from the next screen does not return to the splash.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops a pending goNext, so a splash that is left early does not open the next screen.
        handler.removeCallbacks(next);
        super.onDestroy();
    }
}
