/*
 * On a false youth age result, shows the young-age error on the driver field and then calls the
 * driver field text-change handler; true results do nothing.
 */
package garnofen.core.ui.modules.search

import garnofen.core.R
import kotlinx.coroutines.flow.FlowCollector

class YouthAgeValidationCollector(private val fragment: SearchFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            fragment.showDriverFieldError(
                fragment.getString(R.string.DriverAgeYoung_Error)
                    .replace("\${x}", "18")
                    .replace("\${y}", "29")
            )
            fragment.onDriverFieldTextChangeListener()
        }
    }
}
