package garnofen.core.ui.modules.basketSummary.di

import dagger.Module
import dagger.Provides
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.basketSummary.model.PaymentSummaryInteractor

/**
 * The price split shown by the basket summary comes from the booking being made.
 */
@Module
class PriceCalculatorStrategyModule {
    @Provides
    fun providePaymentSummaryInteractor(sessionData: SessionData) = PaymentSummaryInteractor(sessionData)
}
