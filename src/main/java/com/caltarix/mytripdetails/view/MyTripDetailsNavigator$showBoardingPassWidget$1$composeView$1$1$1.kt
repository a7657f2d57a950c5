/*
 * Draws the boarding pass widget for one booking inside a composition. Unless recomposition can be
 * skipped, it asks the navigator's injector for the widget, passing the booking id and the
 * navigator's factory. It then creates the widget and runs its composeScreen, with trace start and
 * end markers around the work while a trace is running.
 */
package com.caltarix.mytripdetails.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class `MyTripDetailsNavigator$showBoardingPassWidget$1$composeView$1$1$1`(
    private val navigator: MyTripDetailsNavigator,
    private val bookingId: String,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // The pair of checks is true only when the low two bits of changed equal 2 and the composer
    // reports it may skip; then nothing below runs.
    if (changed and 3 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(
          997697996, changed, -1,
          "com.caltarix.mytripdetails.view.MyTripDetailsNavigator.showBoardingPassWidget.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MyTripDetailsNavigator.kt:580)"
        )
      }
      // If composeScreen is null, nothing is drawn and no error is raised.
      navigator.injector
        .provideBoardingPassWidget(bookingId, navigator.productNagsOrCheckInAutoPageFactory)
        .createWidget()
        .composeScreen?.invoke(composer, 0)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
