/*
 * Resolves each status meaning to a colour resource through the Context, and returns the packed
 * colour int on every call.
 */
package com.caltarix.mytripdetails.presentation.status

import android.content.Context
import androidx.core.content.ContextCompat
import com.caltarix.mytripdetails.R

/**
 * The status message colours of the app's resources.
 */
class StatusResourcesProvider(private val context: Context) : ResourcesProvider {
    /**
     * Critical messages reuse the rejected booking colour.
     */
    override fun getCriticalColor(): Int = ContextCompat.getColor(context, R.color.mtd_status_rejected)

    override fun getInformativeColor(): Int = ContextCompat.getColor(context, R.color.mtd_status_informative)

    override fun getSuccessColor(): Int = ContextCompat.getColor(context, R.color.mtd_status_confirmed)
}
