/*
 * Keeps a paged apartment list for the located city and reloads it whenever a filter, the sort or
 * the search keyword changes. The filter checkboxes and the sort label all open one shared popup
 * list (`showOptions`). Picking an option writes to `filters` and calls `refresh`, which goes back
 * to page 1; scrolling to the bottom raises `pageNum` instead. `loadData` builds each request from
 * `filters` plus city and paging values and cancels the previous request, and its answer either
 * replaces or extends `apartments`. The keyword comes back from `ApartmentSearchActivity` through
 * `onActivityResult`, and the region options come from the latest list response.
 */
package com.seltaza.zhaofang.ui.apartment.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.NimUIKit;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.api.DefaultSubscriber;
import com.seltaza.zhaofang.data.repository.ApartmentRepository;
import com.seltaza.zhaofang.model.ApartmentListModel;
import com.seltaza.zhaofang.model.ApartmentModel;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.ui.apartment.adapter.ApartmentAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;
import rx.Subscription;

/** The city's apartments: filters (area, house type, price, more), sort, search, pull refresh and load more. */
public class ApartmentListActivity extends BaseActivity {

    static final int REQUEST_SEARCH = 1;
    /**
     * Rows asked for per request; together with `total` it decides whether another page exists.
     */
    private static final int PAGE_SIZE = 10;

    TextView mTvImNum;
    View contentView;
    LinearLayout mLinearTitle;
    CheckBox check_more;
    CheckBox check_quyu;
    CheckBox check_house_type;
    CheckBox check_price;
    ListView listView;
    SwipeRefreshLayout refreshLayout;
    ImageView search_clear;
    TextView search_text;
    RelativeLayout rela_enpty_list;
    FrameLayout frame_list;
    TextView sort;
    View statusBar;
    LinearLayout mToolbarContainer;

    /** The filters sent with the list call: region, houseType, price, label, sort, keyword. */
    private final Map<String, String> filters = new HashMap<>();
    private final List<ApartmentModel> apartments = new ArrayList<>();
    /**
     * Region option names, replaced from every list response; before the first response arrives,
     * the region popup offers only the "unlimited" row.
     */
    private final List<String> regions = new ArrayList<>();
    private ApartmentAdapter adapter;
    private PopupWindow optionsPopup;
    /**
     * One-based page of the next request; `refresh` resets it to 1, and a failed page request
     * rolls it back.
     */
    private int pageNum = 1;
    /**
     * Total matching apartments reported by the server, compared with `apartments.size()` to stop
     * loading more pages.
     */
    private int total;
    /**
     * True from the moment a request starts until it answers, so the stream of scroll callbacks
     * starts only one page request at a time.
     */
    private boolean loading;
    /** The list call on the way; a new one cancels it, so a page of old filters is not shown. */
    private Subscription listCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apartment_list);
        ButterKnife.bind(this);
        adapter = new ApartmentAdapter(this, apartments);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, ApartmentDetailHZActivity.class)
                .putExtra(ApartmentDetailHZActivity.EXTRA_APARTMENT_ID, adapter.getItem(position).getApartmentId())));
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Loads more only when the last row is visible and rows remain on the server. For
                // example, with a total of 25 and 20 rows loaded, reaching the bottom requests
                // page 3; at 25 rows it stops. The `totalItemCount > 0` check keeps an empty list
                // from firing.
                if (!loading && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount && apartments.size() < total) {
                    pageNum++;
                    loadData();
                }
            }
        });
        refreshLayout.setOnRefreshListener(this::refresh);
        refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Unread chat count for the badge: 0 hides it, 150 shows "99+", and 7 shows "7".
        int unread = NimUIKit.getTotalUnreadCount();
        mTvImNum.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        mTvImNum.setText(unread > 99 ? "99+" : String.valueOf(unread));
    }

    private void refresh() {
        pageNum = 1;
        loadData();
    }

    private void loadData() {
        // Copies `filters` so the city and paging keys added below never stay in the shared map;
        // the city key is left out when no city is located.
        Map<String, String> params = new HashMap<>(filters);
        String cityId = getLocateCityID();
        if (cityId != null) {
            params.put("cityId", cityId);
        }
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        loading = true;
        // Captures the page this request asks for, because `pageNum` may change before the answer
        // arrives.
        final int page = pageNum;
        // Cancels any earlier request, for example a load-more still running when a filter
        // changes, so its page cannot be mixed into the new results.
        if (listCall != null) {
            listCall.unsubscribe();
        }
        listCall = ApartmentRepository.getInstance().getApartmentList(params).compose(bindToLifecycle())
                .subscribe(new DefaultSubscriber<ApartmentListModel>() {
                    @Override
                    public void onNext(ApartmentListModel model) {
                        loading = false;
                        refreshLayout.setRefreshing(false);
                        // Page 1 replaces the list and later pages are appended.
                        if (page == 1) {
                            apartments.clear();
                        }
                        apartments.addAll(model.getList());
                        total = model.getTotal();
                        regions.clear();
                        regions.addAll(model.getRegions());
                        adapter.notifyDataSetChanged();
                        // Swaps the list frame for the empty view when nothing matches.
                        frame_list.setVisibility(apartments.isEmpty() ? View.GONE : View.VISIBLE);
                        rela_enpty_list.setVisibility(apartments.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loading = false;
                        refreshLayout.setRefreshing(false);
                        // Rolls `pageNum` back so the next scroll retries the same page. For
                        // example, a failed page 3 leaves `pageNum` at 2, and the next scroll
                        // raises it to 3 again.
                        if (page > 1) {
                            pageNum = page - 1;
                        }
                    }
                });
    }

    /** A checked filter shows its options (and unchecks the others); unchecked, its options close. */
    void onCheckedChanged(CheckBox checkBox, boolean isChecked) {
        if (!isChecked) {
            // The popup's content view is tagged with its owner (see `showOptions`), so only the
            // list belonging to this box closes. Unchecking the other boxes at the loop below
            // therefore closes any open list.
            if (optionsPopup != null && optionsPopup.isShowing() && optionsPopup.getContentView().getTag() == checkBox) {
                optionsPopup.dismiss();
            }
            return;
        }
        // Only one filter may be open at a time, so checking one unchecks the rest.
        for (CheckBox other : new CheckBox[]{check_quyu, check_house_type, check_price, check_more}) {
            if (other != checkBox) {
                other.setChecked(false);
            }
        }
        final String key;
        final String[] values;
        final String[] names;
        if (checkBox == check_quyu) {
            key = "region";
            values = regions.toArray(new String[0]);
            names = values;
        } else if (checkBox == check_house_type) {
            key = "houseType";
            values = getResources().getStringArray(R.array.apartment_house_types);
            names = values;
        } else if (checkBox == check_price) {
            key = "price";
            values = getResources().getStringArray(R.array.apartment_price_values);
            // Price shows labels from one array but sends the value at the same index from
            // another, so the two arrays must stay the same length and order.
            names = getResources().getStringArray(R.array.apartment_prices);
        } else {
            key = "label";
            values = getResources().getStringArray(R.array.apartment_labels);
            names = values;
        }
        // The box's first label is stored in its tag, because its text is later replaced by the
        // chosen option. Choosing "unlimited" restores that stored label.
        final CharSequence title = checkBox.getTag() == null ? checkBox.getText() : (CharSequence) checkBox.getTag();
        checkBox.setTag(title);
        List<String> options = new ArrayList<>();
        options.add(getString(R.string.apartment_unlimited));
        for (String name : names) {
            options.add(name);
        }
        // Row 0 is the added "unlimited" row, so row n maps to index n-1. For example, tapping
        // price row 2 sends `values[1]` and shows `names[1]`. "Unlimited" removes the key
        // altogether.
        showOptions(checkBox, options, (parent, view, position, id) -> {
            if (position == 0) {
                filters.remove(key);
                checkBox.setText(title);
            } else {
                filters.put(key, values[position - 1]);
                checkBox.setText(names[position - 1]);
            }
            optionsPopup.dismiss();
            refresh();
        });
    }

    void setSort() {
        // Unlike the filters, no "unlimited" row is added here: row 0 is the first sort entry and
        // means no sort key. Row n sends its own position as the sort value, so tapping row 2
        // sends sort=2 and shows `sorts[2]`.
        final String[] sorts = getResources().getStringArray(R.array.apartment_sorts);
        List<String> options = new ArrayList<>();
        for (String name : sorts) {
            options.add(name);
        }
        showOptions(sort, options, (parent, view, position, id) -> {
            if (position == 0) {
                filters.remove("sort");
                sort.setText(R.string.apartment_sort);
            } else {
                filters.put("sort", String.valueOf(position));
                sort.setText(sorts[position]);
            }
            optionsPopup.dismiss();
            refresh();
        });
    }

    /** The options in a list under the filter bar; closing it unchecks the filter it belongs to. */
    private void showOptions(final View owner, List<String> options, AdapterView.OnItemClickListener listener) {
        // Clears the previous popup's dismiss listener before closing it, so closing it here does
        // not run that listener's uncheck.
        if (optionsPopup != null) {
            optionsPopup.setOnDismissListener(null);
            optionsPopup.dismiss();
        }
        ListView list = new ListView(this);
        // Tags the list with its owner so `onCheckedChanged` can tell which filter the open popup
        // belongs to.
        list.setTag(owner);
        list.setBackgroundColor(getResources().getColor(R.color.white));
        list.setAdapter(new ArrayAdapter<>(this, R.layout.item_apartment_text, options));
        list.setOnItemClickListener(listener);
        // A focusable popup with a background drawable closes when the user touches outside it,
        // which then unchecks the owning box through the dismiss listener below.
        optionsPopup = new PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        optionsPopup.setBackgroundDrawable(new ColorDrawable(0));
        optionsPopup.setOnDismissListener(() -> {
            if (owner instanceof CheckBox) {
                ((CheckBox) owner).setChecked(false);
            }
        });
        // Drops below the filter bar whichever control opened it.
        optionsPopup.showAsDropDown(mLinearTitle);
    }

    void gotoSearch() {
        startActivityForResult(new Intent(this, ApartmentSearchActivity.class), REQUEST_SEARCH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only for a confirmed search result that has data attached; a cancelled search
        // leaves the current keyword in place.
        if (requestCode == REQUEST_SEARCH && resultCode == RESULT_OK && data != null) {
            String keyword = data.getStringExtra(ApartmentSearchActivity.EXTRA_KEYWORD);
            // An empty or missing keyword clears the search, which also reloads from page 1.
            if (keyword == null || keyword.isEmpty()) {
                clearSearchText();
                return;
            }
            search_text.setText(keyword);
            search_clear.setVisibility(View.VISIBLE);
            filters.put("keyword", keyword);
            refresh();
        }
    }

    /**
     * Resets the keyword display and filter, then reloads from page 1 without it.
     */
    void clearSearchText() {
        search_text.setText("");
        search_clear.setVisibility(View.GONE);
        filters.remove("keyword");
        refresh();
    }

    /** The chat with the apartments' customer service. */
    void jumpIm() {
        // Does nothing when `needLogin()` reports true.
        if (needLogin()) {
            return;
        }
        startchat(getString(R.string.apartment_im_account), getLocateCityID(), null, null, null, null);
    }

    void closeImage() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Removes the dismiss listener before closing the popup, so tearing down the activity does
        // not touch the checkboxes, and no popup window stays open on a finishing activity.
        if (optionsPopup != null) {
            optionsPopup.setOnDismissListener(null);
            optionsPopup.dismiss();
        }
        super.onDestroy();
    }
}
