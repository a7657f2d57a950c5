/*
 * Source of the stored assignments that GetNewAbTestInfoUseCaseImpl searches by experiment name.
 */
package com.caltarix.coreexperiments.implementation.domain

import com.caltarix.coreexperiments.implementation.data.model.FeatureVariationModel

/**
 * The user's experiment assignments.
 */
interface AbTestExperimentsRepository {
    fun getAllTestAssignments(): List<FeatureVariationModel>
}
