/*
 * Keeps the chosen region, rooms, price bounds, area bounds and sort of a house list. It turns a
 * box check into a choice dialog and, after each choice, stores the value and runs the reload the
 * list passed in. The list reads the current choices through putParams when it builds each
 * request, so a choice takes effect only through that reload. The price and area tables are
 * indexed by the same dialog position as their string arrays, so each pair must keep the same
 * length and order.
 */
package com.seltaza.zhaofang.ui.house;

import android.widget.CheckBox;

import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.ui.BaseActivity;
import com.seltaza.zhaofang.ui.widget.MoreMenuSelectDialog;
import com.seltaza.zhaofang.ui.widget.refresh.RefreshLayout;
import com.seltaza.zhaofang.util.PromptUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The filters, sort and paging check of the second-hand house lists (HouseListActivity, CommunityHouseActivity): the
 * region box (where the list has one), the rooms, price and area boxes, the sort dialog and the request parameters
 * they give. A choice calls the list's reload (its first page again).
 */
final class HouseListFilter {

    private final BaseActivity activity;
    private final CheckBox regionBox;
    private final CheckBox roomBox;
    private final CheckBox priceBox;
    private final String caseType;
    private final Runnable reload;
    /**
     * Empty until setRegions is called, so before then the region dialog shows only the "any"
     * item. setRegions keeps the given list as it is and does not copy it.
     */
    private List<String> regions = new ArrayList<>();
    private String regionName;
    private String room;
    /**
     * Holds the lower and upper bound. Each price choice replaces the whole pair with one row of
     * the price table.
     */
    private int[] price = {-1, -1};
    private int[] area = {-1, -1};
    private String sortType;

    /** regionBox: null where the list has no region box; any other box than these is the area box. */
    HouseListFilter(BaseActivity activity, CheckBox regionBox, CheckBox roomBox, CheckBox priceBox, String caseType,
                    Runnable reload) {
        this.activity = activity;
        this.regionBox = regionBox;
        this.roomBox = roomBox;
        this.priceBox = priceBox;
        this.caseType = caseType;
        this.reload = reload;
    }

    /** The regions the region box offers after "any". */
    void setRegions(List<String> regions) {
        this.regions = regions;
    }

    /** Puts the chosen region, rooms, price and area bounds and the sort into a request's parameters. */
    void putParams(Map<String, String> params) {
        HouseListActivity.putIfSet(params, "regionName", regionName);
        HouseListActivity.putIfSet(params, "room", room);
        HouseListActivity.putBounds(params, "price", price);
        HouseListActivity.putBounds(params, "area", area);
        HouseListActivity.putIfSet(params, "sort", sortType);
    }

    /** A filter box opens its choices; a choice narrows the list and names the box; closing unchecks it. */
    void onCheckedChanged(CheckBox box, boolean isChecked) {
        if (!isChecked) {
            return;
        }
        List<String> items;
        // When regionBox is null, this test never holds for a shown box, so such a list never
        // builds region items.
        if (box == regionBox) {
            items = new ArrayList<>();
            items.add(activity.getString(R.string.house_any));
            items.addAll(regions);
        } else {
            // Rent lists (caseType "2") get the rent price options and every other case type gets
            // the sale ones. A box that is none of the three gets the area options.
            items = Arrays.asList(activity.getResources().getStringArray(box == roomBox ? R.array.house_room_types
                    : box == priceBox ? ("2".equals(caseType) ? R.array.house_rent_prices : R.array.house_sale_prices)
                    : R.array.house_areas));
        }
        final List<String> choices = items;
        MoreMenuSelectDialog dialog = new MoreMenuSelectDialog(activity, choices, position -> {
            // Position 0 counts as no choice, so the box shows its filter name from defaultName
            // again.
            box.setText(position == 0 ? defaultName(box) : choices.get(position));
            if (box == regionBox) {
                regionName = position == 0 ? null : choices.get(position);
            } else if (box == roomBox) {
                // The room filter sends the position itself, so position 2 sends room "2", while
                // position 0 clears it to null.
                room = position == 0 ? null : String.valueOf(position);
            } else if (box == priceBox) {
                // The position picks a row of the table directly, so the table needs a row for
                // every item in the dialog.
                price = ("2".equals(caseType) ? HouseListActivity.RENT_PRICES : HouseListActivity.SALE_PRICES)[position];
            } else {
                area = HouseListActivity.AREAS[position];
            }
            reload.run();
        });
        // Unchecking the box on dismiss, after a choice or a cancel, lets the same box open its
        // dialog again. If that uncheck reaches this method, the early return for false ignores
        // it.
        dialog.setOnDismissListener(d -> box.setChecked(false));
        dialog.show();
    }

    private String defaultName(CheckBox box) {
        return activity.getString(box == regionBox ? R.string.house_filter_region : box == roomBox ? R.string.house_filter_room
                : box == priceBox ? R.string.house_filter_price : R.string.house_filter_more);
    }

    void setSort() {
        new MoreMenuSelectDialog(activity, Arrays.asList(activity.getResources().getStringArray(R.array.house_sorts)), position -> {
            // Position 0 clears the sort and leaves sortType null, the same as the other unset
            // choices.
            sortType = position == 0 ? null : String.valueOf(position);
            reload.run();
        }).show();
    }

    /**
     * Pull up past the last page (page: the one the next load asks for; total: the houses there are) ends the pull
     * with a toast and gives true.
     */
    boolean noMorePages(RefreshLayout layout, int page, int total) {
        // page - 1 pages are already loaded. With a page size of 20 and 45 houses, page 3 (40
        // already shown) still loads, and page 4 (60 >= 45) stops. A total of 0 stops even at page
        // 1, because 0 >= 0.
        if ((page - 1) * HouseListActivity.PAGE_SIZE >= total) {
            layout.refreshComplete(true);
            PromptUtil.showToast(activity.getString(R.string.house_no_more));
            return true;
        }
        return false;
    }
}
