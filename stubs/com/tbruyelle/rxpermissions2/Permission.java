// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, RxJava 2)
// com.tbruyelle.rxpermissions2.Permission: the answer for one permission.
package com.tbruyelle.rxpermissions2;

/**
 * Unlike the library's Permission, this one has no name field, so the answers to a request are
 * told apart only by their order.
 */
public class Permission {

    public final boolean granted;
    /**
     * True when the permission was denied but may be asked for again; false when it is granted or
     * was denied with "never ask again".
     */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
