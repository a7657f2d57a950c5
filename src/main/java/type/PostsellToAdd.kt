/*
 * Names an offer to add; alert and SMS notification id lists stay Absent unless supplied.
 */
package type

import com.apollographql.apollo3.api.Optional

data class PostsellToAdd(
    val offerId: String,
    val monitoringAlertId: Optional<List<String>?> = Optional.Absent,
    val smsNotificationId: Optional<List<String>?> = Optional.Absent
)
