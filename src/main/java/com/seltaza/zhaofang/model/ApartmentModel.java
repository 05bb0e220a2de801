/*
 * Holds one apartment as read-only values, serving both list rows and the detail page. Nested
 * Peripheral and Room types describe places nearby and rentable rooms. Only isCollect and
 * isSubscribe have setters, so they are the only values that can change on an instance after it is
 * filled. Flag fields are ints where 1 means yes, and an unset flag holds the default 0.
 */
package com.seltaza.zhaofang.model;

import java.util.List;

/** An apartment: what the list shows, and the detail (rooms, facilities, surroundings, the user's state). */
public class ApartmentModel {
    private String apartmentId;
    private String cityId;
    private String name;
    private String regionName;
    private String address;
    /**
     * The apartment's own whole-number price, kept apart from each Room's price.
     */
    private int price;
    private String houseTypes;
    private String phone;
    private String imAccount;
    private double lat;
    private double lng;
    private String description;
    /**
     * These list fields are null until filled, so check them before iterating.
     */
    private List<String> labels;
    private List<String> photos;
    private List<String> facilities;
    private List<Peripheral> peripherals;
    private List<Room> rooms;
    /** 1: the apartment takes viewing subscriptions. */
    private int canSubscribe;
    /** The signed-in user's state: 1 collected, 1 subscribed. */
    private int isCollect;
    private int isSubscribe;

    public String getApartmentId() {
        return apartmentId;
    }

    public String getName() {
        return name;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getAddress() {
        return address;
    }

    public int getPrice() {
        return price;
    }

    public String getHouseTypes() {
        return houseTypes;
    }

    public String getPhone() {
        return phone;
    }

    public String getImAccount() {
        return imAccount;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getLabels() {
        return labels;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public List<String> getFacilities() {
        return facilities;
    }

    public List<Peripheral> getPeripherals() {
        return peripherals;
    }

    public List<Room> getRooms() {
        return rooms;
    }

    public int getCanSubscribe() {
        return canSubscribe;
    }

    public int getIsCollect() {
        return isCollect;
    }

    /**
     * Lets the collect flag change on a filled instance, as setIsSubscribe does for the subscribe
     * flag; no other field can be changed this way.
     */
    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getIsSubscribe() {
        return isSubscribe;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    /** A place nearby: its type (bus, subway, school, hospital, bank, recreation, shopping, repast, fitness). */
    public static class Peripheral {
        private String type;
        private String name;
        private int distance;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public int getDistance() {
            return distance;
        }
    }

    /**
     * A rentable room of the apartment, with its own layout, area text, price and photos, separate
     * from the apartment's.
     */
    public static class Room {
        private String roomName;
        private String houseType;
        private String area;
        private int price;
        private List<String> photos;

        public String getRoomName() {
            return roomName;
        }

        public String getHouseType() {
            return houseType;
        }

        public String getArea() {
            return area;
        }

        public int getPrice() {
            return price;
        }

        public List<String> getPhotos() {
            return photos;
        }
    }
}
