package com.caltarix.data.helpers

import android.app.Activity
import android.app.AlertDialog
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.caltarix.domain.adapter.GetLocalizablesInterface

/**
 * Asks for runtime permissions. Where the system suggests explaining why (the user refused before),
 * the localizable reason is shown first and the permissions are asked when it is confirmed.
 */
class PermissionsHelper(private val localizables: GetLocalizablesInterface) : PermissionsHelperInterface {

    override fun askForPermissionIfNeeded(
        activity: Activity,
        messageKey: String,
        requestCode: Int,
        vararg permissions: String
    ): Boolean {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }.toTypedArray()
        if (missing.isEmpty()) return true
        if (missing.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
            AlertDialog.Builder(activity)
                .setMessage(localizables.getString(messageKey))
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    ActivityCompat.requestPermissions(activity, missing, requestCode)
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        } else {
            ActivityCompat.requestPermissions(activity, missing, requestCode)
        }
        return false
    }
}
