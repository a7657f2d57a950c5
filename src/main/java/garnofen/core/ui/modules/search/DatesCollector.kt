/*
 * Passes each emitted pickup and drop-off date pair, either possibly null, to the fragment along
 * with callbacks that send chosen times to the view model.
 */
package garnofen.core.ui.modules.search

import java.util.GregorianCalendar
import kotlinx.coroutines.flow.FlowCollector

class DatesCollector(private val fragment: SearchFragment) : FlowCollector<Pair<GregorianCalendar?, GregorianCalendar?>> {
    override suspend fun emit(value: Pair<GregorianCalendar?, GregorianCalendar?>) {
        fragment.bindDatesUpdate(value, PickupTimeCallback(fragment), DropOffTimeCallback(fragment))
    }
}
