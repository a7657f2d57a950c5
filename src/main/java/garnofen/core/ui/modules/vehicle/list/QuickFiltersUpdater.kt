/*
 * Defers pushing a set of quick-filter entries into the fragment's adapter until the function is
 * invoked.
 */
package garnofen.core.ui.modules.vehicle.list

import garnofen.core.ui.modules.vehicle.list.adapter.QuickFilterItemAdapter
import garnofen.core.ui.modules.vehicle.list.model.QuickFilterUiData

@Suppress("RestrictedApi")
internal class QuickFiltersUpdater(
    private val fragment: AvailabilityFragment,
    private val data: Set<QuickFilterUiData>
) : () -> Unit {
    override fun invoke() {
        // The adapter is read at call time, so whichever adapter the fragment holds then receives
        // the data.
        val adapter: QuickFilterItemAdapter = fragment.quickFilterAdapter
        adapter.updateData(data)
    }
}
