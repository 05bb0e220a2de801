/*
 * Holds the name of a page's JavaScript function and builds the javascript: URL that calls it with
 * one JSON argument.
 */
package com.seltaza.zhaofang.jsdata;

/** A JavaScript function of a web page that the app calls with JSON data (WebActivity.invokeJS). */
public class CallBack {

    private final String callbackName;

    public CallBack(String callbackName) {
        this.callbackName = callbackName;
    }

    /** The script that calls the function with the JSON. */
    public String toScript(String json) {
        // The JSON is inserted as it is, with no quoting. For example, name onResult and json
        // {"ok":1} give javascript:onResult({"ok":1}).
        return "javascript:" + callbackName + "(" + json + ")";
    }
}
