/*
 * Immutable message carrying a type string, an error code, an identifying tag, a success flag and
 * a key/value data map. Instances are made through Builder: newBuilder calls configure, addData
 * fills the map, and build checks the type and creates the Action from the builder's fields. The
 * getters read the fields back, and getIdentifying maps null to an empty string.
 */
package com.telvedor.retrofitnet.actions;

import android.util.Log;

import java.util.HashMap;

public class Action {
    public final String type;
    public final HashMap<String, Object> data;
    public final int errorType;
    public final String identifying;
    public final boolean success;

    public Action(String type, int error, String identifying, boolean isSuccess, HashMap<String, Object> data) {
        this.type = type;
        this.data = data;
        this.errorType = error;
        this.identifying = identifying;
        this.success = isSuccess;
    }

    public static Builder newBuilder(String type, int error, String identifying, boolean isSuccess){
        Builder builder = new Builder();
        builder.configure(type, error, identifying, isSuccess);
        return builder;
    }

    public String getIdentifying() {
        return identifying == null ? "" : identifying;
    }

    /**
     * Reads from the Action passed in, not from this one, and casts the "KEY_MSG" entry to String,
     * so a value of another type there throws ClassCastException.
     */
    public String readMessage(Action action) {
        HashMap<String, Object> hashMap = action.getData();
        Object msg = hashMap.get("KEY_MSG");
        return msg == null ? "" : (String) msg;
    }

    public HashMap getData() {
        return data;
    }

    /**
     * Returns the entry stored under "key_default_action_obj_", or null when that key was never
     * added.
     */
    public Object getUserData() {
        return data.get("key_default_action_obj_");
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public String toString() {
        return "Action{" +
                "type='" + type + '\'' +
                ", errorType=" + errorType +
                ", identifying='" + identifying + '\'' +
                ", isSuccess=" + success +
                ", data=" + data +
                '}';
    }

    public int getErrorType() {
        return errorType;
    }

    public static class Builder {
        public int errorType;
        public String identifying;
        public boolean success;
        public HashMap<String, Object> mData;
        public String mType;

        /**
         * Throws on a null type. It also creates a fresh data map, so calling it a second time
         * discards anything added with addData before.
         */
        public Builder configure(String type, int errorType, String identifying, boolean isSuccess) {
            if (type == null) {
                throw new IllegalArgumentException("Type may not be null.");
            }
            mType = type;
            this.errorType = errorType;
            this.identifying = identifying;
            this.mData = new HashMap<>();
            this.success = isSuccess;

            return this;
        }

        /**
         * Rejects null keys and values. A repeated key replaces the earlier value, because the
         * data is held in a HashMap.
         */
        public Builder addData(String key, Object value) {
            if (key == null || value == null) {
                throw new IllegalArgumentException("Key or value may not be null.");
            }

            mData.put(key, value);
            return this;
        }

        @Override
        public String toString() {
            return "Builder{" +
                    "mType='" + mType + '\'' +
                    ", mError=" + errorType +
                    ", mData=" + mData +
                    ", mIdentifying='" + identifying + '\'' +
                    ", isSuccess=" + success +
                    '}';
        }

        /**
         * Throws if the type is null or empty. The builder's own map is passed to the new Action,
         * so later addData calls on this builder also change that Action's data.
         */
        public Action build() {
            if (mType == null || mType.isEmpty()) {
                throw new IllegalArgumentException("At least one key is required.");
            }
            // Logs every built Action at error level with its type and data.
            Log.e("xx"," mType "+mType+" mData "+mData.toString());
            return new Action(mType, errorType, identifying, success, mData);
        }

    }
}
