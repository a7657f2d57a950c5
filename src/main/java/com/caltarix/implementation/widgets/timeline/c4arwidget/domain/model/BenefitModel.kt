package com.caltarix.implementation.widgets.timeline.c4arwidget.domain.model

/**
 * The cancel-for-any-reason benefit as the widget describes it.
 */
data class BenefitModel(
    val bulletpoints: List<String>,
    val benefitSheetInfo: List<String>,
    val title: String,
    val callToAction: String
)
