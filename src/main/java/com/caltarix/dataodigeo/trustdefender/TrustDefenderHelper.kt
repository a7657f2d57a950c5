package com.caltarix.dataodigeo.trustdefender

import com.threatmetrix.TrustDefender.TrustDefender

/**
 * The ThreatMetrix TrustDefender instance.
 */
class TrustDefenderHelper(private val tDInstance: TrustDefender)
