package com.seltaza.zhaofang.model;

import java.util.List;

public class NewHouseListModel {
    private List<NewHouseListBean> list;

    public List<NewHouseListBean> getList() {
        return list;
    }

    public static class NewHouseListBean {
        private String buildId;
        private String buildName;
        private String regName;
        private String priceText;
        private String photoAddr;
        private String hasPanorama;
        private String panoramaThumbUrl;
        private boolean hotSaleHouse;
        private String plateformType;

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
    }
}
