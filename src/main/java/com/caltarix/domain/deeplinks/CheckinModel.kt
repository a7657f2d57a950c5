package com.caltarix.domain.deeplinks

import java.io.Serializable

/**
 * Sent with a check-in deep link to the trip details screen (intent extra "CHECKIN_FUNNEL").
 */
class CheckinModel : Serializable
