/*
 * Sealed pair of header models, so a when over them is exhaustive without an else branch.
 */
package com.caltarix.managemybooking.presentation.model

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

sealed interface BookingSupportAreaTopHeaderUiModel {

    /**
     * Both backgrounds are theme attributes to be resolved against the current theme, not direct
     * colours.
     */
    data class DefaultTopHeaderUiModel(
        @AttrRes val toolbarBgColorAttr: Int,
        @AttrRes val headerBgColorAttr: Int,
        val headerTitle: String,
        val manageBookingPrompt: String,
    ) : BookingSupportAreaTopHeaderUiModel

    /**
     * The background and icon are direct drawable ids, and the prime flag is kept for the view to
     * act on.
     */
    data class SepAiTopHeaderUiModel(
        @AttrRes val toolbarBgColorAttr: Int,
        @DrawableRes val headerBgResId: Int,
        @DrawableRes val assistantIconResId: Int,
        val headerTitle: String,
        val headerSubtitle: String,
        val manageBookingPrompt: String,
        val showPrimeLogo: Boolean,
        val questionFieldHint: String,
    ) : BookingSupportAreaTopHeaderUiModel
}
