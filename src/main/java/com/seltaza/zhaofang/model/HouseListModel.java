/*
 * Holds one page of second-hand houses with the count of all matches. It also carries first-page
 * extras: adverts, carousel banners, the region filter's names and, when a buildId was asked for,
 * the community's expert. Fields left out of a response stay null or 0, so later pages read as
 * having no adverts or banners.
 */
package com.seltaza.zhaofang.model;

import java.util.List;

/** A page of second-hand houses and the number of all that match. */
public class HouseListModel {
    private List<HouseListBean> houseList;
    /**
     * All matches, not this page's size. For example, with 20 rows per page, a total of 53 means
     * pages of 20, 20 and 13.
     */
    private int total;
    /** Of the matching houses, those checked as real. */
    private int trueHouseNum;
    /** The expert of the community asked for by buildId, or null. */
    private CommunityExpert communityExpert;
    /** Adverts to show among the houses of the first page. */
    private List<HouseListBean> adList;
    /** The carousel's banners (first page only). */
    private List<BottomBannerBean> bannerList;
    /** The regions of the city that have houses of the case type (for the region filter). */
    private List<String> regionList;

    public List<HouseListBean> getHouseList() {
        return houseList;
    }

    public int getTotal() {
        return total;
    }

    public int getTrueHouseNum() {
        return trueHouseNum;
    }

    public CommunityExpert getCommunityExpert() {
        return communityExpert;
    }

    public List<HouseListBean> getAdList() {
        return adList;
    }

    public List<BottomBannerBean> getBannerList() {
        return bannerList;
    }

    public List<String> getRegionList() {
        return regionList;
    }

    /** The agent who is the expert of a community; houses of it can be entrusted to them. */
    public static class CommunityExpert {
        private String archiveId;
        private String userName;
        private String buildId;
        private String mobile;

        public String getArchiveId() {
            return archiveId;
        }

        public String getUserName() {
            return userName;
        }

        public String getBuildId() {
            return buildId;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
