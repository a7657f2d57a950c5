package com.caltarix.api.widgets.benefits.presentation

import androidx.annotation.DrawableRes

/**
 * What a membership benefit's bottom sheet shows, from top to bottom.
 */
data class BenefitModalUiModel(
    val header: BenefitModalHeaderUiModel,
    val benefitBullets: BenefitModalBenefitBulletsUiModel,
    val howTo: BenefitModalHowToUiModel,
    val disclaimer: BenefitModalDisclaimerUiModel,
    val footer: BenefitModalFooterUiModel
)

data class BenefitModalHeaderUiModel(
    @DrawableRes val picture: Int,
    val title: String,
    val pill: String
)

data class BenefitModalBenefitBulletsUiModel(
    val subtitle: String,
    val bulletPoints: List<String>
)

data class BenefitModalHowToUiModel(
    val title: String,
    val steps: List<String>,
    val extraInfo: String
)

data class BenefitModalDisclaimerUiModel(
    val title: String,
    val disclaimerPoints: List<String>
)

/**
 * The sheet's button, and its terms link: the label is null when there is no link to show.
 */
data class BenefitModalFooterUiModel(
    val dismissText: String,
    val termsAndConditions: String?,
    val tncUrl: String?
)
