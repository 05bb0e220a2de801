/*
 * Holds a community's experts: the city id and a list of BuildBiddInfoVOListBean entries. Each
 * entry is one agent's card with an archive id, name, photo, two text flags, a float star rating,
 * and sale and rent counts.
 */
package com.seltaza.zhaofang.model;

import java.util.List;

/** The experts (agents) of a community. */
public class ExpertVillageModel {
    private String cityId;
    /**
     * Null until filled, so check it before iterating.
     */
    private List<BuildBiddInfoVOListBean> buildBiddInfoVOList;

    public String getCityId() {
        return cityId;
    }

    public List<BuildBiddInfoVOListBean> getBuildBiddInfoVOList() {
        return buildBiddInfoVOList;
    }

    /** One expert: the agent's card as a community shows it. */
    public static class BuildBiddInfoVOListBean {
        private String buildOwnerArchiveId;
        private String buildOwnerName;
        private String buildOwnerPicUrl;
        /** "1": the agent has the integrity badge. */
        private String buildIntegrity;
        /** "1": the agent offers monthly rent payment. */
        private String isOpenRent;
        private float star;
        private int saleNum;
        /**
         * Whole-number counts, 0 when unset.
         */
        private int rentNum;

        public String getBuildOwnerArchiveId() {
            return buildOwnerArchiveId;
        }

        public String getBuildOwnerName() {
            return buildOwnerName;
        }

        public String getBuildOwnerPicUrl() {
            return buildOwnerPicUrl;
        }

        public String getBuildIntegrity() {
            return buildIntegrity;
        }

        public String getIsOpenRent() {
            return isOpenRent;
        }

        public float getStar() {
            return star;
        }

        public int getSaleNum() {
            return saleNum;
        }

        public int getRentNum() {
            return rentNum;
        }
    }
}
