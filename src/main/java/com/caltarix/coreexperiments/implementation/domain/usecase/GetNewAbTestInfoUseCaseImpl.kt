/*
 * Each call scans all assignments for the first one whose name equals the alias exactly; evaluable
 * is ignored.
 */
package com.caltarix.coreexperiments.implementation.domain.usecase

import com.caltarix.coreexperiments.api.usecase.GetNewAbTestInfoUseCase
import com.caltarix.coreexperiments.implementation.domain.AbTestExperimentsRepository

class GetNewAbTestInfoUseCaseImpl(
    private val repository: AbTestExperimentsRepository
) : GetNewAbTestInfoUseCase {

    override fun invoke(alias: String): Int =
        repository.getAllTestAssignments().firstOrNull { it.name == alias }?.index ?: NOT_ASSIGNED

    private companion object {
        /**
         * This equals variant 0, so an unassigned user looks the same as one assigned to 0.
         */
        const val NOT_ASSIGNED = 0
    }
}
