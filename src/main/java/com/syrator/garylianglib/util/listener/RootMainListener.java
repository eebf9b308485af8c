/*
 * Keeps one shared instance holding a NameListener and a RoleListener, so code that registers a
 * listener and code that later fetches it meet through getInstance(); each setter replaces the
 * previous listener, and each getter returns null until it is set.
 */
package com.syrator.garylianglib.util.listener;

public class RootMainListener {
    public static RootMainListener mRootMainListener;
    public static RootMainListener getInstance() {
        // Locking on the class stops two threads from each creating an instance on the first call.
        synchronized (RootMainListener.class) {
            if (mRootMainListener == null) {
                mRootMainListener = new RootMainListener();
            }
        }
        return mRootMainListener;
    }

    public NameListener nameListener;
    public RoleListener mRoleListener;

    public NameListener getNameListener() {

        return nameListener;
    }

    public RoleListener getRoleListener() {

        return mRoleListener;
    }

    public RootMainListener(){

    }
    public void setNameListener(NameListener listener){

        nameListener=listener;
    }

    public void setRoleListener(RoleListener listener){

        mRoleListener=listener;
    }
}
