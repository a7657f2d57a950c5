/*
 * Builds the cross-sell layer labels from two private parts, so every label ends in
 * "_img:remote_pag:home".
 */
package com.caltarix.accommodation.widget.presentation.tracker.api

object HomeHotelEmlTrackingKeys {
    const val ACTION_ACCOMMODATION_HOME = "xsell_layer"

    private const val DIALOG_TYPE_LABEL = "remote"
    private const val DIALOG_SCREEN = "home"
    /**
     * Evaluates to "xsell-layer-hotels_onload_img:remote_pag:home".
     */
    const val LABEL_ON_LOAD = "xsell-layer-hotels_onload_img:$DIALOG_TYPE_LABEL" +
        "_pag:$DIALOG_SCREEN"

    val LABEL_ON_CLICK_MAIN_ACTION: (String) -> String = { placeClicked ->
        "xsell-layer-hotels_click:${placeClicked}_img:$DIALOG_TYPE_LABEL" +
            "_pag:$DIALOG_SCREEN"
    }

    /**
     * Evaluates to "xsell-layer-hotels_close_img:remote_pag:home"; the braces stop the following
     * underscore from being read as part of the constant name.
     */
    const val LABEL_ON_CLICK_CLOSE_ACTION = "xsell-layer-hotels_close_img:" +
        "${DIALOG_TYPE_LABEL}_pag:$DIALOG_SCREEN"

    const val LABEL_CONTENT_ACCOMMODATION_BUTTON = "button"
    const val LABEL_CONTENT_ACCOMMODATION_BACKGROUND = "background"
    const val LABEL_CONTENT_ACCOMMODATION_IMAGE = "image"
}
