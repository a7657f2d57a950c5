/*
 * Asks the eligibility interactor once per create call and returns a composable that shows the
 * PayPal standalone widget when the result is eligible, or null otherwise so the caller has
 * nothing to render.
 */
package com.caltarix.implementation.widgets.paypalstandalone.view

import androidx.compose.runtime.Composable

import com.caltarix.api.widgets.paypalstandalone.factory.PaypalStandaloneWidgetFactory
import com.caltarix.implementation.widgets.paypalstandalone.domain.GetPaypalEligibilityInfoInteractorImp
import com.caltarix.implementation.widgets.paypalstandalone.view.component.PaypalStandaloneWidget

class PaypalStandaloneWidgetFactoryImpl(private val getPaypalEligibilityInfoInteractor: GetPaypalEligibilityInfoInteractorImp) : PaypalStandaloneWidgetFactory {
    override suspend fun create(): (@Composable () -> Unit)? {
        // This runs inside the suspending create; the lambda below captures this result rather
        // than querying again on recomposition.
        val info = getPaypalEligibilityInfoInteractor.invoke()

        return if (info.isEligible) {
            val composable: (@Composable () -> Unit) = {
                PaypalStandaloneWidget(info.renewalPrice!!) // TODO  Handle not null verification
            }

            composable
        } else {
            null
        }
    }
}
