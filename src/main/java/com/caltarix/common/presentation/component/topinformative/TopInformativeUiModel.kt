/*
 * UI counterpart of TopInformativeModel, with the same icon and title.
 */
package com.caltarix.common.presentation.component.topinformative

data class TopInformativeUiModel(val icon: Int, val title: String)
