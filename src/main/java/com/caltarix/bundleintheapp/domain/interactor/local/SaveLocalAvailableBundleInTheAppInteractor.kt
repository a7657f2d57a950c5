/*
 * Stores whether the bundle page is available as "true" or "false", under the key that
 * GetLocalAvailableBundleInTheAppInteractor reads back with toBooleanStrictOrNull.
 */
package com.caltarix.bundleintheapp.domain.interactor.local

import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import javax.inject.Inject

class SaveLocalAvailableBundleInTheAppInteractor @Inject constructor(
    private val preferencesController: PreferencesControllerInterface,
) {
    operator fun invoke(isAvailable: Boolean) {
        preferencesController.saveStringValue(GetLocalAvailableBundleInTheAppInteractor.BUNDLE_AVAILABLE, isAvailable.toString())
    }
}
