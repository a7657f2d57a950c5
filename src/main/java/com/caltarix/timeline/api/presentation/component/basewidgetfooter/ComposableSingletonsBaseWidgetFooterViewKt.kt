package com.caltarix.timeline.api.presentation.component.basewidgetfooter

import androidx.compose.runtime.Composable

/**
 * Keeps one shared instance of the footer preview lambda instead of recreating it.
 */
object ComposableSingletonsBaseWidgetFooterViewKt {

    // Shows the footer with the stub model and a no-op click handler.
    internal val lambda1: @Composable () -> Unit = {
        BaseWidgetFooterView(baseWidgetFooterViewUiModelStub, {})
    }
}
