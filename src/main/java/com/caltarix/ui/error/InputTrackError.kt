package com.caltarix.ui.error

/**
 * The analytics event of a form field left empty ([missingLabel]) or filled wrongly
 * ([invalidLabel]).
 */
data class InputTrackError(
    val category: String,
    val action: String,
    val missingLabel: String,
    val invalidLabel: String
)
