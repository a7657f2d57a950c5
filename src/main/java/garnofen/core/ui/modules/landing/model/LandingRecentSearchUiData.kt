/*
 * Adapts a stored recent search into a landing row, with the pickup location as heading and the
 * pickup and drop-off times as subhead.
 */
package garnofen.core.ui.modules.landing.model

import garnofen.core.db.RecentSearch
import garnofen.core.utils.DateTimeUtils

data class LandingRecentSearchUiData(val recentSearch: RecentSearch) : LandingViewType {
    fun heading(): String = recentSearch.getPickupLocation().descriptiveLocation
    /**
     * Puts the formatted pickup time, a space and dash, a newline and then the drop-off time,
     * giving two lines.
     */
    fun subhead(): String = String.format(
        "%s -\n%s",
        DateTimeUtils.formatDateTime(recentSearch.pickupDateTime),
        DateTimeUtils.formatDateTime(recentSearch.dropOffDateTime)
    )

    override fun getType(): Int = 6
    override fun order(): Int = 3

    /**
     * Compares order() (3), not getType() (6), with the given Int, so compareTo(4) is negative.
     */
    override fun compareTo(other: Int): Int {
        return order().compareTo(other)
    }
}
