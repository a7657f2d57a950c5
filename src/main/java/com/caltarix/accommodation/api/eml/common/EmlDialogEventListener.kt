/*
 * Callback through which the home hotel bottom sheet reports each EmlBottomSheetDialogEvent.
 */
package com.caltarix.accommodation.api.eml.common

fun interface EmlDialogEventListener {
    fun onEmlEvent(event: EmlBottomSheetDialogEvent)
}
