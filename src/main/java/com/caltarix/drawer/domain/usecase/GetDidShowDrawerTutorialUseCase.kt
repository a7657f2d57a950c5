/*
 * Whether the deck's tutorial was already shown; false until setTutorialShown has been called.
 */
package com.caltarix.drawer.domain.usecase

import com.caltarix.drawer.domain.repository.DrawerDeckRepository
import javax.inject.Inject

class GetDidShowDrawerTutorialUseCase @Inject constructor(private val repository: DrawerDeckRepository) {
    operator fun invoke(): Boolean = repository.didShowTutorial()
}
