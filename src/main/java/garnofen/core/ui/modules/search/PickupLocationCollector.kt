/*
 * Shows the pickup location name on the fragment only for emitted locations that pass the
 * fragment's hasLocationName check.
 */
package garnofen.core.ui.modules.search

import garnofen.core.data.scope.Location
import kotlinx.coroutines.flow.FlowCollector

class PickupLocationCollector(private val fragment: SearchFragment) : FlowCollector<Location?> {
    override suspend fun emit(value: Location?) {
        if (fragment.hasLocationName(value)) {
            // The !! depends on hasLocationName returning false for a null location.
            fragment.bindPickupLocationUpdate(value!!.name)
        }
    }
}
