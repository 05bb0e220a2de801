/*
 * Carries one page of a city's new-house list, with its total count, the city the data really
 * belongs to, the coupon switch and the top banners. The nested BannerBean and NewHouseListBean
 * types are read-only rows, with getters only.
 */
package com.seltaza.zhaofang.model;

import java.util.List;

/**
 * Every field is null or zero until set, since no constructor or setter exists.
 */
public class NewHouseListModel {
    private List<NewHouseListBean> list;
    /**
     * A count kept apart from list, so list.size() need not match it.
     */
    private int total;
    /**
     * Compare this with the city that was asked for. When they differ, the shown houses belong to
     * another city.
     */
    private String dataCityId;
    private CityModel cityModel;
    /**
     * A string flag, so test it with equals("1") rather than as a boolean.
     */
    private String openDiKouQuan;
    private List<BannerBean> bannerList;

    public List<NewHouseListBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    /** The city whose houses were served (the first city's when the asked one has no new houses). */
    public String getDataCityId() {
        return dataCityId;
    }

    public CityModel getCityModel() {
        return cityModel;
    }

    /** "1" when the city sells deduction coupons. */
    public String getOpenDiKouQuan() {
        return openDiKouQuan;
    }

    public List<BannerBean> getBannerList() {
        return bannerList;
    }

    /**
     * Price and priceUnit come as separate strings and are not combined here.
     */
    public static class BannerBean {
        private String icon;
        private String url;
        private String title;
        private String tag;
        private String price;
        private String priceUnit;

        public String getIcon() {
            return icon;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getTag() {
            return tag;
        }

        public String getPrice() {
            return price;
        }

        public String getPriceUnit() {
            return priceUnit;
        }
    }

    /**
     * One building row of the list.
     */
    public static class NewHouseListBean {
        private String buildId;
        private String buildName;
        private String regName;
        private String priceText;
        private String photoAddr;
        /**
         * A string flag, while hotSaleHouse below is a real boolean, so the two are tested
         * differently.
         */
        private String hasPanorama;
        private String panoramaThumbUrl;
        private boolean hotSaleHouse;
        /**
         * Spelled as it stands. It is a raw string with no meaning given here.
         */
        private String plateformType;
        private String rebate;

        public String getBuildId() {
            return buildId;
        }

        public String getBuildName() {
            return buildName;
        }

        public String getRegName() {
            return regName;
        }

        public String getPriceText() {
            return priceText;
        }

        public String getPhotoAddr() {
            return photoAddr;
        }

        public String getHasPanorama() {
            return hasPanorama;
        }

        public String getPanoramaThumbUrl() {
            return panoramaThumbUrl;
        }

        public boolean isHotSaleHouse() {
            return hotSaleHouse;
        }

        public String getPlateformType() {
            return plateformType;
        }

        /** The coupon rebate ("抵扣2万"), empty when the building has none. */
        public String getRebate() {
            return rebate;
        }
    }
}
