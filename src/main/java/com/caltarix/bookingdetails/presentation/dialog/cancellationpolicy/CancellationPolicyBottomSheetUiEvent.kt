/*
 * One-off instruction from the sheet's view model to its screen: open a web page with this model.
 */
package com.caltarix.bookingdetails.presentation.dialog.cancellationpolicy

import com.caltarix.common.WebViewPageModel

sealed class CancellationPolicyBottomSheetUiEvent {
    data class OpenWebViewPage(val pageModel: WebViewPageModel) : CancellationPolicyBottomSheetUiEvent()
}
