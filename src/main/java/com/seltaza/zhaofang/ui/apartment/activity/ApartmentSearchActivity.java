/*
 * Shows keyword suggestions for the located city as the user types, and returns the chosen
 * suggestion or the typed text as `EXTRA_KEYWORD` in an OK result to the list screen, which then
 * filters by it.
 */
package com.seltaza.zhaofang.ui.apartment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.data.repository.ApartmentRepository;
import com.seltaza.zhaofang.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import rx.Subscription;

/** The apartment search: suggestions as the user types; a suggestion or the typed text goes back to the list. */
public class ApartmentSearchActivity extends BaseActivity {

    public static final String EXTRA_KEYWORD = "keyword";

    EditText mEtSearchContext;
    ListView mListSearch;
    TextView mbtn_search;

    private final List<String> suggestions = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private Subscription suggestCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apartment_search);
        ButterKnife.bind(this);
        // The adapter shows `suggestions` directly, so changing that list and notifying the
        // adapter is enough to redraw.
        adapter = new ArrayAdapter<>(this, R.layout.item_apartment_text, suggestions);
        mListSearch.setAdapter(adapter);
    }

    void searchTextChanged(CharSequence text) {
        // Cancels the previous suggestion request so a slower, older answer cannot overwrite
        // suggestions for newer text.
        if (suggestCall != null) {
            suggestCall.unsubscribe();
        }
        String keyword = text.toString().trim();
        // Blank or all-space input clears the suggestions without making a request.
        if (keyword.isEmpty()) {
            suggestions.clear();
            adapter.notifyDataSetChanged();
            return;
        }
        suggestCall = ApartmentRepository.getInstance().getSuggest(getLocateCityID(), keyword).compose(bindToLifecycle())
                .subscribe(new DefaultSubscriber<List<String>>() {
                    @Override
                    public void onNext(List<String> names) {
                        suggestions.clear();
                        suggestions.addAll(names);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    void selectBuild(int position) {
        // The position indexes `suggestions` as last shown.
        back(suggestions.get(position));
    }

    void search() {
        // Sends the trimmed text even when it is empty; the list screen treats an empty keyword as
        // clearing the search.
        back(mEtSearchContext.getText().toString().trim());
    }

    private void back(String keyword) {
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_KEYWORD, keyword));
        finish();
    }
}
