package com.caltarix.domain.smartfunnel.tracking

import com.caltarix.domain.smartfunnel.entities.SmartFunnelData

/**
 * Tracks what the smart funnel decided.
 */
interface SmartFunnelTrackerController {
    fun trackOnSmartFunnelData(smartFunnelData: SmartFunnelData)
}
