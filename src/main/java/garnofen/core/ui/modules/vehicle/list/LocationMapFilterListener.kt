/*
 * Callback that tells the results screen its location chip was dismissed.
 */
package garnofen.core.ui.modules.vehicle.list

@Suppress("RestrictedApi")
internal class LocationMapFilterListener(
    private val fragment: AvailabilityFragment
) : () -> Unit {
    override fun invoke() {
        fragment.onLocationChipDismissed()
    }
}
