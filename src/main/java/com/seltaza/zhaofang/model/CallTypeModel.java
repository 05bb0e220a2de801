/*
 * Holds one int, callType, with no setter; unset it is 0.
 */
package com.seltaza.zhaofang.model;

/** The ways a consultant can be called, as CallPhoneDialog's flags. */
public class CallTypeModel {
    private int callType;

    public int getCallType() {
        return callType;
    }
}
