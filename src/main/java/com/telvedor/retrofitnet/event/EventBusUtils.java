package com.telvedor.retrofitnet.event;

import org.greenrobot.eventbus.EventBus;

/**
 * The default EventBus. Registering twice and unregistering what is not registered (or null) do nothing.
 */
public class EventBusUtils {

    public static void register(Object subscriber) {
        if (subscriber != null && !EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (subscriber != null && EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
