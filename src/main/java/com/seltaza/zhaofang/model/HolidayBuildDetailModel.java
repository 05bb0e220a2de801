/*
 * Holds one holiday building's detail page as read-only values: share link, banner and photos,
 * meta text, opening date, price with its unit, sales phone, collect flag, introduction,
 * surroundings, traffic, community text and house layouts. Only the nested Layout implements
 * Serializable. A single layout can therefore go through Java serialization on its own, while the
 * whole detail, which is not Serializable, cannot.
 */
package com.seltaza.zhaofang.model;

import java.io.Serializable;
import java.util.List;

/** A holiday building's detail: banner and photos, meta, price, the sections and its house layouts. */
public class HolidayBuildDetailModel {
    private String buildId;
    private String buildName;
    private String shareUrl;
    private String bannerPic;
    private List<String> photos;
    private String metaInfo;
    private String openDate;
    /**
     * Text with a separate unit, so both are shown as given rather than computed with.
     */
    private String price;
    private String priceUnit;
    private String salePhone;
    /**
     * An int with no setter, unlike ApartmentModel's isCollect, so it cannot change on an instance
     * once filled.
     */
    private int isCollect;
    private String intro;
    /**
     * Plain strings, unlike ApartmentModel's typed Peripheral entries with a type and distance.
     */
    private List<String> peripheral;
    private String traffic;
    private String community;
    private List<Layout> layoutList;

    public String getBuildId() {
        return buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getBannerPic() {
        return bannerPic;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public String getMetaInfo() {
        return metaInfo;
    }

    public String getOpenDate() {
        return openDate;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public String getSalePhone() {
        return salePhone;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public String getIntro() {
        return intro;
    }

    public List<String> getPeripheral() {
        return peripheral;
    }

    public String getTraffic() {
        return traffic;
    }

    public String getCommunity() {
        return community;
    }

    public List<Layout> getLayoutList() {
        return layoutList;
    }

    /**
     * One house layout: two picture addresses, its type, area text, introduction and features, all
     * Strings.
     */
    public static class Layout implements Serializable {
        private String layoutBigPic;
        private String layoutThumbPic;
        private String houseType;
        private String houseArea;
        private String houseIntro;
        private String houseFeature;

        public String getLayoutBigPic() {
            return layoutBigPic;
        }

        public String getLayoutThumbPic() {
            return layoutThumbPic;
        }

        public String getHouseType() {
            return houseType;
        }

        public String getHouseArea() {
            return houseArea;
        }

        public String getHouseIntro() {
            return houseIntro;
        }

        public String getHouseFeature() {
            return houseFeature;
        }
    }
}
