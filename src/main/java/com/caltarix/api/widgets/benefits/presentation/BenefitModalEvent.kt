package com.caltarix.api.widgets.benefits.presentation

/**
 * What happens on a benefit's bottom sheet: it is shown, closed, its button or its link pressed, or it
 * is dismissed.
 */
sealed class BenefitModalEvent {
    data object OnLoaded : BenefitModalEvent()
    data object OnClosePressed : BenefitModalEvent()
    data object OnCTAPressed : BenefitModalEvent()
    data class OnLinkPressed(val url: String, val title: String) : BenefitModalEvent()
    data object OnDismissed : BenefitModalEvent()
}
