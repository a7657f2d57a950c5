package com.caltarix.dataodigeo.trustdefender

import android.content.Context
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.data.trustdefender.TrustDefenderController

/**
 * Device fingerprinting with ThreatMetrix; the device's data is collected only when
 * [isDeviceDataCollectionEnabled].
 */
class TrustDefenderControllerImpl(
    private val context: Context,
    private val crashlyticsController: CrashlyticsController,
    private val trustDefenderHelper: TrustDefenderHelper,
    private val isDeviceDataCollectionEnabled: Boolean
) : TrustDefenderController
