/*
 * Declares a landing-scoped injector that supplies the pay-later bottom sheet's dependencies.
 */
package garnofen.core.ui.modules.payLater.di

import garnofen.core.ui.modules.landing.di.LandingScope
import garnofen.core.ui.modules.payLater.PayLaterBottomSheet

@LandingScope
interface PayLaterComponent {
    fun inject(activity: PayLaterBottomSheet)
}
