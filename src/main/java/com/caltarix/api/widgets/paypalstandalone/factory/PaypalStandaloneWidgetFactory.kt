package com.caltarix.api.widgets.paypalstandalone.factory

import androidx.compose.runtime.Composable

/**
 * The profile card that offers the membership with PayPal; null when the user may not be offered it.
 */
interface PaypalStandaloneWidgetFactory {
    suspend fun create(): (@Composable () -> Unit)?
}
