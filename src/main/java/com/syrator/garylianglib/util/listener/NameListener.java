/*
 * A one-method callback that receives an updated name string.
 */
package com.syrator.garylianglib.util.listener;

public interface NameListener {
    void onUpdateName(String name);
}
