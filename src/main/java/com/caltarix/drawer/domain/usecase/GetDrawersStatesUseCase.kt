/*
 * The drawers' states as a flow that starts with the current map and emits the whole map again on
 * each change to any drawer.
 */
package com.caltarix.drawer.domain.usecase

import com.caltarix.drawer.domain.model.DrawerState
import com.caltarix.drawer.domain.repository.DrawerDeckRepository
import com.caltarix.mytripdetails.api.drawerdeck.presentation.DrawerType
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetDrawersStatesUseCase @Inject constructor(private val repository: DrawerDeckRepository) {
    operator fun invoke(): Flow<Map<DrawerType, DrawerState>> = repository.getStates()
}
