package com.caltarix.coreexperiments.api.model

/**
 * One known experiment assignment: its alias, the description declared for it, the variant index the
 * user was given and whether that assignment may be evaluated.
 */
data class NewAbTestVariation(
    val name: String,
    val description: String?,
    val index: Int,
    val evaluable: Boolean,
)
