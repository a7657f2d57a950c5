/*
 * Callback that has the results screen's view model track an eco banner swipe.
 */
package garnofen.core.ui.modules.vehicle.list

@Suppress("RestrictedApi")
internal class BannerSwipeListener(
    private val fragment: AvailabilityFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.trackEcoBannerSwipe()
    }
}
