/*
 * Called back when the overlay dialog is dismissed, by its button or otherwise.
 */
package com.caltarix.mytripdetails.view.emerginglayer

interface EmergingLayerEventListener {
    fun onDialogDismissed()
}
