package com.caltarix.presentation.mytrips

import java.io.Serializable

/**
 * Where the trip details screen was opened from; a back press from a deep link goes home.
 */
enum class ComeFrom : Serializable {
    MY_TRIPS,
    DEEP_LINK
}
