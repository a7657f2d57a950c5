package com.caltarix.prime.funnel.presentation.model

import android.graphics.Bitmap

/**
 * The hotels awareness widget's content: the advertising image, shown alone with the nights badge, or,
 * when it is null, the members' hotel offer with the checkbox that adds the membership.
 */
data class PrimeHotelsAwarenessUiModel(
    val advertisingDynamicImage: Bitmap?,
    val nightsBadgeText: String,
    val titleText: String,
    val discountText: String,
    val discountAmount: String,
    val checkboxText: String
)
