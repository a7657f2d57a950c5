/*
 * Records in preferences that the tutorial was shown, so later loads no longer count as the
 * tutorial.
 */
package com.caltarix.drawer.domain.usecase

import com.caltarix.drawer.domain.repository.DrawerDeckRepository
import javax.inject.Inject

class SaveDidShowDrawerTutorialUseCase @Inject constructor(private val repository: DrawerDeckRepository) {
    operator fun invoke() = repository.setTutorialShown()
}
