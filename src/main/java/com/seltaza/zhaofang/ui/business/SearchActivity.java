/*
 * Searches buildings by keyword and lets the user pick one. onCreate sizes the status-bar spacer
 * and shows the type picker only in popup mode. It then sets caseType from the first search type,
 * before the caller's case_type extra can replace it, and selectType can change it later. search
 * fills builds and the adapter row for row from the repository's answer, and selectBuild maps a
 * tapped position back into builds, so a pick must follow a search that returned rows.
 */
package com.seltaza.zhaofang.ui.business;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.data.repository.CommonRepository;
import com.seltaza.zhaofang.model.SearchBuildModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.util.PromptUtil;
import com.seltaza.zhaofang.util.ScreenHelper;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Searches the current city's buildings by keyword, of the caller's "case_type" (second-hand when it gives none).
 * With "is_show_popup" the user picks the search type and a picked building opens its houses (SearchHouseActivity);
 * without it the picked building goes back to the caller (SearchStrategy.SEARCH_BUILD_ID, SEARCH_TEXT).
 */
public class SearchActivity extends BaseActivity {

    View statusBar;
    TextView mTvLine;
    TextView mTvSearchType;
    EditText mEtSearchContext;
    ListView mListSearch;
    Button mbtn_search;

    private boolean isShowPopup;
    private String caseType;
    private final List<SearchBuildModel> builds = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // The spacer view takes the system status bar's height so the layout starts below it.
        statusBar.getLayoutParams().height = ScreenHelper.getStatusBarHeight(this);
        isShowPopup = getIntent().getBooleanExtra("is_show_popup", false);
        mTvSearchType.setVisibility(isShowPopup ? View.VISIBLE : View.GONE);
        mTvLine.setVisibility(isShowPopup ? View.VISIBLE : View.GONE);
        // Runs before the extra is read, so a given case_type overrides entry 0 of the type
        // arrays.
        setSearchType(0);
        if (getIntent().hasExtra("case_type")) {
            caseType = getIntent().getStringExtra("case_type");
        }
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        mListSearch.setAdapter(adapter);
    }

    void selectType() {
        new AlertDialog.Builder(this)
                .setItems(R.array.search_type_names, (dialog, which) -> setSearchType(which))
                .show();
    }

    private void setSearchType(int which) {
        // Reads the same index from search_case_types and search_type_names, so the two arrays
        // must list the types in the same order; which comes from the tapped dialog item, or is 0
        // from onCreate.
        caseType = getResources().getStringArray(R.array.search_case_types)[which];
        mTvSearchType.setText(getResources().getStringArray(R.array.search_type_names)[which]);
    }

    void search() {
        String keyword = mEtSearchContext.getText().toString().trim();
        // A keyword of only spaces trims to empty and is refused here without a request.
        if (TextUtils.isEmpty(keyword)) {
            PromptUtil.showToast(getString(R.string.search_empty));
            return;
        }
        CommonRepository.getInstance().searchBuild(caseType, keyword)
                .compose(this.<List<SearchBuildModel>>bindToLifecycle())
                .subscribe(new DefaultSubscriber<List<SearchBuildModel>>() {
                    @Override
                    public void onNext(List<SearchBuildModel> result) {
                        // Each answer replaces the previous rows; an empty answer clears the list
                        // and shows the no-result toast.
                        builds.clear();
                        adapter.clear();
                        builds.addAll(result);
                        for (SearchBuildModel build : result) {
                            adapter.add(build.getBuildName() + "  " + build.getRegionName());
                        }
                        if (result.isEmpty()) {
                            PromptUtil.showToast(getString(R.string.search_no_result));
                        }
                    }
                });
    }

    void selectBuild(int position) {
        SearchBuildModel build = builds.get(position);
        if (isShowPopup) {
            // The house search gets the field's current text, which can differ from the keyword of
            // the last search if the user typed since.
            SearchHouseActivity.start(this, caseType, build.getBuildId(), mEtSearchContext.getText().toString().trim());
        } else {
            setResult(RESULT_OK, new Intent()
                    .putExtra(SearchStrategy.SEARCH_BUILD_ID, build.getBuildId())
                    .putExtra(SearchStrategy.SEARCH_TEXT, build.getBuildName()));
            finish();
        }
    }
}
