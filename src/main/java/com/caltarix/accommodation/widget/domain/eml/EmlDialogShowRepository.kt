/*
 * Declares storage for the dialog's shown flag and timestamp, plus a three-day check.
 */
package com.caltarix.accommodation.widget.domain.eml

interface EmlDialogShowRepository {
    fun saveShowed(showed: Boolean)
    fun saveTimestamp()
    fun getShowed(): Boolean
    fun hasBeen3Days(): Boolean
}
