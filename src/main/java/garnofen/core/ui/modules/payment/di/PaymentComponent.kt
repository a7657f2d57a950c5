package garnofen.core.ui.modules.payment.di

import garnofen.core.ui.modules.payment.PaymentFragment

/**
 * The payment screen's graph, built by DaggerPaymentComponent on top of the AppComponent.
 */
interface PaymentComponent {
    fun inject(fragment: PaymentFragment)
}
