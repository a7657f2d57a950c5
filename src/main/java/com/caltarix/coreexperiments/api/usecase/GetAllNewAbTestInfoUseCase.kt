package com.caltarix.coreexperiments.api.usecase

import com.caltarix.coreexperiments.api.model.NewAbTestVariation

/**
 * Every known experiment the user is assigned to.
 */
interface GetAllNewAbTestInfoUseCase {
    suspend operator fun invoke(): List<NewAbTestVariation>
}
