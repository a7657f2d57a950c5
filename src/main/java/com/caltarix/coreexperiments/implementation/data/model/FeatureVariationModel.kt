package com.caltarix.coreexperiments.implementation.data.model

/**
 * An experiment assignment as stored: the experiment name, the assigned variant index and whether it
 * may be evaluated.
 */
data class FeatureVariationModel(
    val name: String,
    val index: Int,
    val evaluable: Boolean,
)
