/*
 * Lists the buildings a city's entrust may name, each a BuildListBean with an id and a name.
 */
package com.seltaza.zhaofang.model;

import java.util.List;

/** The buildings of a city that an entrust may name. */
public class HousePriceForCityModel {
    private List<BuildListBean> buildList;

    public List<BuildListBean> getBuildList() {
        return buildList;
    }

    public static class BuildListBean {
        /**
         * An int here, while the other models keep buildId as a String, so convert one side before
         * comparing them.
         */
        private int buildId;
        private String buildName;

        public int getBuildId() {
            return buildId;
        }

        public String getBuildName() {
            return buildName;
        }
    }
}
