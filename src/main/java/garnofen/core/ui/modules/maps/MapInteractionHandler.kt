/*
 * Callback for marker clicks, where each method receives the marker data as one string.
 */
package garnofen.core.ui.modules.maps

interface MapInteractionHandler {
  fun onMarkerClick(markerData: String)

  fun onCustomMarkerClick(markerData: String)
}
