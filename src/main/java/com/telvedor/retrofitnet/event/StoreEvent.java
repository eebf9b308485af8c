package com.telvedor.retrofitnet.event;

/**
 * Action types.
 */
public class StoreEvent {
    /** A reply arrived. */
    public static final String KEY_SUCCESS = "KEY_SUCCESS";
}
