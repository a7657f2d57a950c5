/*
 * Turns the repository's experiment assignments into NewAbTestVariation items, keeping only the
 * experiments that NewAbAliasExperiments declares. Name, index and evaluable come from the
 * assignment, and the description comes from the matching enum entry. The output keeps the
 * repository's order, minus the dropped entries.
 */
package com.caltarix.coreexperiments.implementation.domain.usecase

import com.caltarix.coreexperiments.api.alias.NewAbAliasExperiments
import com.caltarix.coreexperiments.api.model.NewAbTestVariation
import com.caltarix.coreexperiments.api.usecase.GetAllNewAbTestInfoUseCase
import com.caltarix.coreexperiments.implementation.data.model.FeatureVariationModel
import com.caltarix.coreexperiments.implementation.domain.AbTestExperimentsRepository

class GetAllNewAbTestInfoUseCaseImpl(
    private val repository: AbTestExperimentsRepository
): GetAllNewAbTestInfoUseCase {

    override suspend fun invoke(): List<NewAbTestVariation> {
        return repository.getAllTestAssignments()
            .mapNotNull {
                // A null here means the assignment's name matches no enum constant, so mapNotNull
                // drops it. For example, "GATE_7083" is kept and "UNKNOWN_X" is removed.
                getVariationEnumValue(it)?.let { enumValue ->
                    NewAbTestVariation(
                        name = it.name,
                        description = enumValue.description,
                        index = it.index,
                        evaluable = it.evaluable
                    )
                }
            }
    }

    private fun getVariationEnumValue(featureVariationModel: FeatureVariationModel): NewAbAliasExperiments? {
        // valueOf is case-sensitive and throws on an unknown name, and runCatching turns that into
        // null instead of failing the whole list.
        return runCatching {
            NewAbAliasExperiments.valueOf(featureVariationModel.name)
        }.getOrNull()
    }

}
