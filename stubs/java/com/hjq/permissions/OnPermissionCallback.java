/*
 * Stand-in for the XXPermissions library (com.github.getActivity:XXPermissions), which no registry
 * serves: the answer to XXPermissions.request.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * Some permissions are granted.
     *
     * @param permissions the granted ones
     * @param all         whether every requested permission is granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * Some permissions are refused.
     *
     * @param permissions the refused ones
     * @param never       whether one of them is refused for good (the system will not ask again)
     */
    default void onDenied(List<String> permissions, boolean never) {}
}
