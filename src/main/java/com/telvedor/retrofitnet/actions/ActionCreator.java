package com.telvedor.retrofitnet.actions;

import com.telvedor.retrofitnet.event.EventBusUtils;

/**
 * Hands replies to the subscribers as Actions on EventBus. Every registered action gets every Action and picks
 * its own by identifying (the request's url).
 */
public class ActionCreator {
    /** errorType of a request that got no reply. */
    public static int netError = -1;

    /**
     * keyValues: key, value, key, value ...
     */
    public void sendEvent(String type, int errorType, String identifying, boolean isSuccess, Object... keyValues) {
        Action.Builder builder = Action.newBuilder(type, errorType, identifying, isSuccess);
        for (int i = 0; i < keyValues.length; i += 2) {
            builder.addData((String) keyValues[i], keyValues[i + 1]);
        }
        EventBusUtils.post(builder.build());
    }

    public void registerEventBus() {
        EventBusUtils.register(this);
    }

    public void unregisterEventBus() {
        EventBusUtils.unregister(this);
    }

    public void subscribeEvents() {
        EventBusUtils.register(this);
    }

    public void unsubscribeEvents() {
        EventBusUtils.unregister(this);
    }

    public void registerEvent() {
        EventBusUtils.register(this);
    }

    public void unregisterEvent() {
        EventBusUtils.unregister(this);
    }
}
