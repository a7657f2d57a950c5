/*
 * Two user answers to a repricing prompt: confirm or cancel.
 */
package com.obrenex.flightcheckout.impl.ui.model

internal sealed interface RepricingUiEvent {
    data object Confirm : RepricingUiEvent
    data object Cancel : RepricingUiEvent
}
