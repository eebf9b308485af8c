/*
 * A one-method callback that receives an updated role value string.
 */
package com.syrator.garylianglib.util.listener;

public interface RoleListener {
    void onUpdateRole(String name);
}
