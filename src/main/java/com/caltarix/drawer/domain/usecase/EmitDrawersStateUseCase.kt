/*
 * Writes one drawer's state into the shared repository, whose states flow then hands the new map
 * to its collectors.
 */
package com.caltarix.drawer.domain.usecase

import com.caltarix.drawer.domain.model.DrawerState
import com.caltarix.drawer.domain.repository.DrawerDeckRepository
import com.caltarix.mytripdetails.api.drawerdeck.presentation.DrawerType
import javax.inject.Inject

class EmitDrawersStateUseCase @Inject constructor(private val repository: DrawerDeckRepository) {
    operator fun invoke(type: DrawerType, state: DrawerState) = repository.setState(type, state)
}
