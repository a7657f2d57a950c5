/*
 * Forwards calls from JavaScript in a WebView to a MapInteractionHandler. Each annotated method
 * can be called from the page and passes the marker data string on unchanged.
 */
package garnofen.core.ui.modules.maps

import android.webkit.JavascriptInterface

class AndroidMapInteractionInterface(private val mapInteractionHandler : MapInteractionHandler) {
    @JavascriptInterface
    fun onMarkerClick(markerData: String) {
        mapInteractionHandler.onMarkerClick(markerData)
    }

    @JavascriptInterface
    fun onCustomMarkerClick(markerData: String) {
        mapInteractionHandler.onCustomMarkerClick(markerData)
    }
}
