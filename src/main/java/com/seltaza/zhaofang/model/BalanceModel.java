/*
 * Holds one page of balance changes as ListBean rows, with the balance and the count of all
 * changes. Amounts are Strings, so they keep their text form. Both classes are Serializable, so a
 * whole page can be passed through Java serialization.
 */
package com.seltaza.zhaofang.model;

import java.io.Serializable;
import java.util.List;

/** A page of the account's balance changes, with the balance. */
public class BalanceModel implements Serializable {
    /** yuan */
    private String balance;
    private int total;
    private List<ListBean> list;

    public String getBalance() {
        return balance;
    }

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Must be Serializable too: serializing BalanceModel serializes the list's elements, and a
     * non-serializable element would throw NotSerializableException.
     */
    public static class ListBean implements Serializable {
        private String title;
        /** yuan, negative when paid out */
        private String amount;
        private String time;

        public String getTitle() {
            return title;
        }

        public String getAmount() {
            return amount;
        }

        public String getTime() {
            return time;
        }
    }
}
