package com.caltarix.data.helpers

import android.app.Activity

interface PermissionsHelperInterface {

    /**
     * True when every one of [permissions] is already granted. Otherwise asks the user for them,
     * with the localizable [messageKey] as the reason, and returns false; the answer arrives in the
     * activity's onRequestPermissionsResult with [requestCode].
     */
    fun askForPermissionIfNeeded(
        activity: Activity,
        messageKey: String,
        requestCode: Int,
        vararg permissions: String
    ): Boolean
}
