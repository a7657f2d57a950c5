package com.caltarix.bundleintheapp.domain.interactor.local

import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import javax.inject.Inject

/**
 * Whether the bundle page was found available in this funnel, or null when that was not worked out yet.
 */
class GetLocalAvailableBundleInTheAppInteractor @Inject constructor(
    private val preferencesController: PreferencesControllerInterface,
) {
    operator fun invoke(): Boolean? =
        preferencesController.getStringValue(BUNDLE_AVAILABLE)?.toBooleanStrictOrNull()

    internal companion object {
        const val BUNDLE_AVAILABLE = "bundle_in_the_app_available"
    }
}
