/*
 * Outer content for the boarding pass ComposeView. On each pass that is not skipped, it sets when
 * the view's composition is disposed. It then hands BrandsTheme the view and the inner content,
 * which draws the widget for the booking. The inner content is wrapped with composableLambda under
 * the same key the inner class uses for its trace event.
 */
package com.caltarix.mytripdetails.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.caltarix.ui.compose.BrandsTheme

internal class `MyTripDetailsNavigator$showBoardingPassWidget$1$composeView$1$1`(
    private val composeView: ComposeView,
    private val navigator: MyTripDetailsNavigator,
    private val bookingId: String,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    if (changed and 3 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(
          107068826, changed, -1,
          "com.caltarix.mytripdetails.view.MyTripDetailsNavigator.showBoardingPassWidget.<anonymous>.<anonymous>.<anonymous> (MyTripDetailsNavigator.kt:578)"
        )
      }
      // Ties disposal of the composition to destruction of the view tree's lifecycle, and is set
      // again on each pass that is not skipped.
      composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      // The inner class receives the navigator and booking id so it can fetch the widget when it
      // runs inside the theme.
      BrandsTheme(
        composeView,
        composableLambda(
          composer,
          997697996,
          true,
          `MyTripDetailsNavigator$showBoardingPassWidget$1$composeView$1$1$1`(navigator, bookingId)
        ) as Function2<Composer, Int, Unit>
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
