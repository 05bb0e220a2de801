/*
 * Lays out the home menu as rows of COLUMNS equal-width items inside linear_home_menu, rebuilt
 * from scratch on each setMenuInfo call. A tap on an item goes to openMenu. If the entry needs a
 * login and no user is stored, it sends the user to sign in; otherwise it asks
 * HouseFragment.getIntent for the entry's screen.
 */
package com.seltaza.zhaofang.ui.business.viewholder;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.seltaza.zhaofang.R;
import com.seltaza.zhaofang.data.repository.PersonalRepository;
import com.seltaza.zhaofang.model.IndexBean;
import com.seltaza.zhaofang.ui.account.LoginActivity;
import com.seltaza.zhaofang.ui.business.HouseFragment;
import com.seltaza.zhaofang.util.glide.CustomImageSizeModelFutureStudio;

import java.util.List;

/** The home tab's menu: the city's entries, four a row. */
public class HomeMainViewHolder {

    private static final int COLUMNS = 4;

    private final LinearLayout menuContainer;

    public HomeMainViewHolder(View root) {
        menuContainer = (LinearLayout) root.findViewById(R.id.linear_home_menu);
    }

    public void setMenuInfo(List<IndexBean> menu) {
        setMenuInfo(menu, false);
    }

    /** @param isRefresh true fades the new entries in */
    public void setMenuInfo(List<IndexBean> menu, boolean isRefresh) {
        // Old rows are removed first, so a null menu leaves the area empty and a repeated call
        // does not stack rows.
        menuContainer.removeAllViews();
        if (menu == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(menuContainer.getContext());
        LinearLayout row = null;
        for (int i = 0; i < menu.size(); i++) {
            // A new row starts at indexes 0, 4, 8 and so on; row is never null below, because i
            // starts at 0.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(menuContainer.getContext());
                row.setWeightSum(COLUMNS);
                menuContainer.addView(row);
            }
            IndexBean bean = menu.get(i);
            View item = inflater.inflate(R.layout.item_home_menu, row, false);
            ((TextView) item.findViewById(R.id.tv_menu_name)).setText(bean.getIndexName());
            Glide.with(menuContainer.getContext()).load(new CustomImageSizeModelFutureStudio(bean.getIndexIcon()))
                    .placeholder(R.drawable.icon_menu_default)
                    .error(R.drawable.icon_menu_default)
                    .into((ImageView) item.findViewById(R.id.img_menu_icon));
            item.setOnClickListener(v -> openMenu(bean));
            // Each item has weight 1 of a weight sum of 4, so with 6 entries the second row's two
            // items take half its width and stay under the first two columns.
            row.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        if (isRefresh) {
            // The container is made transparent before the fade so the new entries do not flash at
            // full opacity first.
            menuContainer.setAlpha(0f);
            menuContainer.animate().alpha(1f);
        }
    }

    /** Opens the entry's screen by the rules of HouseFragment's menu; a sign-in first where it needs one. */
    private void openMenu(IndexBean bean) {
        Context context = menuContainer.getContext();
        Intent intent;
        // The login screen is opened in place of the entry's screen; the entry's own screen is not
        // queued behind the sign-in.
        if ("1".equals(bean.getNeedLogin()) && PersonalRepository.getInstance().getUserInfos() == null) {
            intent = new Intent(context, LoginActivity.class);
        } else {
            intent = HouseFragment.getIntent(context, bean);
        }
        // A null intent means the entry opens nothing; a missing activity is logged instead of
        // crashing.
        if (intent != null) {
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
