/*
 * Searches places in the located city as the user types and hands the picked one back to the
 * caller. Each edit or button press runs search(), which asks the repository for matches and fills
 * the PoiAdapter. Tapping a row sets RESULT_OK with that place under
 * LocationOriginActivity.EXTRA_POI and closes the screen.
 */
package com.seltaza.zhaofang.ui.newhouse;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.repository.NewHouseRepository;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.ui.newhouse.adapter.PoiAdapter;

/** Searching the city's places as the user types; the picked one is handed back. */
public class SearchPoiActivity extends BaseActivity {

    Toolbar toolbarActionbar;
    TextView txtSearchType;
    TextView mTvLine;
    EditText etSearchContext;
    Button btnSearch;
    ListView listSearch;

    private PoiAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_poi);
        ButterKnife.bind(this);
        toolbarActionbar.setNavigationIcon(R.drawable.icon_back);
        toolbarActionbar.setNavigationOnClickListener(v -> finish());
        txtSearchType.setText(R.string.newhouse_origin);
        adapter = new PoiAdapter(this);
        listSearch.setAdapter(adapter);
        // The position indexes the adapter's current list, so the place returned is the one drawn
        // in that row.
        listSearch.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra(LocationOriginActivity.EXTRA_POI, adapter.getItem(position)));
            finish();
        });
    }

    /** Live search as the text changes. */
    void onTextChanged() {
        search();
    }

    void onClick() {
        search();
    }

    private void search() {
        String keyword = etSearchContext.getText().toString().trim();
        // Blank or whitespace-only text empties the list without sending a request.
        if (TextUtils.isEmpty(keyword)) {
            adapter.setData(new java.util.ArrayList<>());
            return;
        }
        // Results arrive asynchronously; a failure shows the error popup over the list.
        NewHouseRepository.getInstance().searchPoi(getLocateCityID(), keyword)
                .compose(bindToLifecycle())
                .subscribe(pois -> {
                    // Requests can finish out of order: typing "ab" then "abc" may bring the "ab"
                    // results back last. Results are kept only if their keyword still matches the
                    // text in the box.
                    if (keyword.equals(etSearchContext.getText().toString().trim())) {
                        adapter.setData(pois);
                    }
                }, e -> showSystemErrorPopupWindow(listSearch));
    }
}
