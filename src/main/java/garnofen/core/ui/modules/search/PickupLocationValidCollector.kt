/*
 * Shows the search fragment's empty pick-up error on each false the flow emits; true does nothing.
 */
package garnofen.core.ui.modules.search

import kotlinx.coroutines.flow.FlowCollector

class PickupLocationValidCollector(private val fragment: SearchFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            fragment.showEmptyPickupFieldError()
        }
    }
}
