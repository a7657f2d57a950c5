package com.caltarix.ui.error

/**
 * What a form field shows (the CMS text of [messageKey]) and tracks when it is not valid.
 */
data class TextInputLayoutError(val messageKey: String, val trackError: InputTrackError)
