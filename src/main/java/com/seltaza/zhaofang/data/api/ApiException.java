/*
 * Lets subscribers tell a back-end refusal from a network or parse failure.
 */
package com.seltaza.zhaofang.data.api;

/** A call the back end answered with a failure; the message is the envelope's info. */
public class ApiException extends RuntimeException {
    public ApiException(String info) {
        super(info);
    }
}
