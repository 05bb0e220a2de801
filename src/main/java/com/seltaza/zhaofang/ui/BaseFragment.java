package com.seltaza.zhaofang.ui;

import com.seltaza.zhaofang.data.repository.CommonRepository;
import com.seltaza.zhaofang.model.CityModel;
import com.seltaza.zhaofang.util.PrefUtils;
import com.trello.rxlifecycle.components.support.RxFragment;

/** What the tab fragments share: the host's progress bar and saving the current city. */
public class BaseFragment extends RxFragment {

    public void showProgressBar() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgressBar();
        }
    }

    public void dismissProgressBar() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissProgressBar();
        }
    }

    /**
     * Makes the city the current one.
     *
     * @param isLocate true when the city comes from the location or the default, false when the user picked it
     */
    public void saveCityData(CityModel city, boolean isLocate) {
        CommonRepository.getInstance().saveCurrentLocate(city);
        PrefUtils.setIsSelectLocate(getActivity(), !isLocate);
    }
}
