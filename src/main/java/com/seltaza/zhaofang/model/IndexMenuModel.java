/*
 * Bundles three menu lists that a city's screens draw from; with no constructor or setters, each
 * list stays null until something sets the field directly, so readers should check for null.
 */
package com.seltaza.zhaofang.model;

import java.util.List;

/** The menus of a city: the home tab's menu and bottom banners, and the user centre's menu. */
public class IndexMenuModel {
    private List<IndexBean> indexMenu;
    private List<BottomBannerBean> bottomBanner;
    private List<MenuBean> ucenterMenu;

    public List<IndexBean> getIndexMenu() {
        return indexMenu;
    }

    public List<BottomBannerBean> getBottomBanner() {
        return bottomBanner;
    }

    public List<MenuBean> getUcenterMenu() {
        return ucenterMenu;
    }
}
