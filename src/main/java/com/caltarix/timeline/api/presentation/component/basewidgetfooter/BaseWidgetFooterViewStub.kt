/*
 * A single footer sample with a fixed title, used by the footer preview.
 */
package com.caltarix.timeline.api.presentation.component.basewidgetfooter

val baseWidgetFooterViewUiModelStub = BaseWidgetFooterViewUiModel("See details")
