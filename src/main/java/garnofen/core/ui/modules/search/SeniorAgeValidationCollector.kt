/*
 * On a false senior age result, shows the elder-age error on the driver field and then calls the
 * driver field text-change handler; true results do nothing.
 */
package garnofen.core.ui.modules.search

import garnofen.core.R
import kotlinx.coroutines.flow.FlowCollector

class SeniorAgeValidationCollector(private val fragment: SearchFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            fragment.showDriverFieldError(
                fragment.getString(R.string.DriverAgeElder_Error).replace("\${x}", "69")
            )
            fragment.onDriverFieldTextChangeListener()
        }
    }
}
