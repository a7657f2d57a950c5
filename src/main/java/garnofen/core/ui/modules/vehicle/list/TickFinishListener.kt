/*
 * Callback run when the countdown ends; tells the view model it finished.
 */
package garnofen.core.ui.modules.vehicle.list

@Suppress("RestrictedApi")
internal class TickFinishListener(
    private val fragment: AvailabilityFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onCountdownFinish()
    }
}
