package com.caltarix.drawer.domain.usecase

import com.caltarix.drawer.domain.repository.DrawerDeckRepository
import com.caltarix.mytripdetails.api.drawerdeck.presentation.Drawer
import com.caltarix.mytripdetails.api.drawerdeck.presentation.DrawerType
import javax.inject.Inject

/**
 * The drawer of that kind, if the screen has one.
 */
class GetDrawerByIdUseCase @Inject constructor(private val repository: DrawerDeckRepository) {
    operator fun invoke(type: DrawerType): Drawer? = repository.getDrawer(type)
}
