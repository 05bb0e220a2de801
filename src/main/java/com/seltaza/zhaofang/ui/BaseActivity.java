package com.seltaza.zhaofang.ui;

import android.app.ProgressDialog;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.repository.CommonRepository;
import com.seltaza.zhaofang.model.CityModel;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/** What the screens share: the progress bar and the current city. */
public class BaseActivity extends RxAppCompatActivity {

    private ProgressDialog progressDialog;

    public void showProgressBar() {
        showProgressBar(true);
    }

    /** Shows the progress bar once; repeated calls keep the one already shown. */
    public void showProgressBar(boolean cancelable) {
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.loading));
        }
        progressDialog.setCancelable(cancelable);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissProgressBar() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** The id of the current city, or null when none is saved. */
    public String getLocateCityID() {
        CityModel city = CommonRepository.getInstance().getCurrentLocate();
        return city == null ? null : city.getCityID();
    }

    @Override
    protected void onDestroy() {
        dismissProgressBar();
        super.onDestroy();
    }
}
