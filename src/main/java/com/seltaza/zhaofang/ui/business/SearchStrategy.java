/*
 * Base for search behaviours: holds the hosting activity and a search type, and binds the concrete
 * subclass's annotated fields against the given view.
 */
package com.seltaza.zhaofang.ui.business;

import android.view.View;

import butterknife.ButterKnife;

import com.seltaza.zhaofang.ui.BaseActivity;

public abstract class SearchStrategy {
    protected BaseActivity mActivity;

    protected String searchType;

    public static final String SEARCH_BUILD_ID = "build_id";
    public static final String SEARCH_TEXT = "searchContext";


    public SearchStrategy(BaseActivity activity, View view) {
        mActivity = activity;
        ButterKnife.bind(this, view);
    }

}
