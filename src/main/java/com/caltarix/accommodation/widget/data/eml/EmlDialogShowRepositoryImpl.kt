/*
 * Wraps the preferences data source for the domain layer. It keeps the shown flag and its
 * timestamp in step on every save, and passes the stored time to the date helper for the three-day
 * check.
 */
package com.caltarix.accommodation.widget.data.eml

import com.caltarix.accommodation.widget.domain.eml.EmlDialogShowRepository
import com.caltarix.domain.helpers.DateHelperInterface
import java.util.Date

class EmlDialogShowRepositoryImpl(
private val emlDialogShowDataSource: EmlDialogShowDataSource,
private val dateHelper: DateHelperInterface
) : EmlDialogShowRepository {
    override fun getShowed(): Boolean {
        return emlDialogShowDataSource.getShowed()
    }

    override fun saveShowed(open: Boolean) {
        emlDialogShowDataSource.saveShowed(open)

        // Opening stamps the current time. Closing resets it to -1, the same value the data source
        // returns when nothing was saved.
        val timestamp = if (open) {
            Date().time
        } else {
            -1L
        }
        emlDialogShowDataSource.saveTimestamp(timestamp)
    }

    override fun hasBeen3Days(): Boolean {
        return dateHelper.hasBeen3Days(emlDialogShowDataSource.getLastTimestamp())
    }

    override fun saveTimestamp() {
        emlDialogShowDataSource.saveTimestamp(Date().time)
    }
}
