package com.caltarix.coreexperiments.api.usecase

/**
 * The variant index the user is assigned for an experiment alias (0 when not assigned).
 */
interface GetNewAbTestInfoUseCase {
    operator fun invoke(alias: String): Int
}
