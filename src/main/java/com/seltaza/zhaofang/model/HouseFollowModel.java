/*
 * Holds one entrusted house's progress as read-only values. It has a summary (icon, title, area,
 * floor, price with unit, type, release time), three activity counts, a service phone, and follow
 * records in order as given, each a time and content pair.
 */
package com.seltaza.zhaofang.model;

import java.util.List;

/** An entrusted house, what agents did with it, and its follow records. */
public class HouseFollowModel {
    private String houseIcon;
    private String houseTitle;
    private String houseArea;
    private String houseFloor;
    /**
     * Text with a separate unit, shown as given.
     */
    private String housePrice;
    private String priceUnit;
    private String houseType;
    private String releaseTime;
    /**
     * Whole-number counts, 0 when unset, so an unfilled model reads as having no activity.
     */
    private int daikanCount;
    private int lookCount;
    private int pushCount;
    private String servicePhone;
    /**
     * Null until filled, so check it before iterating.
     */
    private List<FollowRecord> records;

    public String getHouseIcon() {
        return houseIcon;
    }

    public String getHouseTitle() {
        return houseTitle;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public String getHouseFloor() {
        return houseFloor;
    }

    public String getHousePrice() {
        return housePrice;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public int getDaikanCount() {
        return daikanCount;
    }

    public int getLookCount() {
        return lookCount;
    }

    public int getPushCount() {
        return pushCount;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public List<FollowRecord> getRecords() {
        return records;
    }

    /**
     * One follow entry; time is kept as text, not parsed.
     */
    public static class FollowRecord {
        private String time;
        private String content;

        public String getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }
    }
}
