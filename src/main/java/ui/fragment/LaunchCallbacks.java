/*
 * Adds ready and close notifications to BaseCallbacks.
 */
package ui.fragment;

import base.BaseCallbacks;

public interface LaunchCallbacks extends BaseCallbacks {
    void onReady();

    void onClose();
}
