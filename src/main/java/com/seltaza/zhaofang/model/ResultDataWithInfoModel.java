/*
 * Wraps every response: code says how the call went, info is text to show and data is the typed
 * payload.
 */
package com.seltaza.zhaofang.model;

/**
 * The back end's envelope: a status code, the message the app shows, and the data.
 */
public class ResultDataWithInfoModel<T> {
    private int code;
    private String info;
    /**
     * The payload, typed by T; it may be null even when code is set.
     */
    private T data;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public T getData() {
        return data;
    }
}
