/*
 * Function object handed to bindDatesUpdate; each call forwards the given pickup time to the view
 * model's initPickupTime.
 */
package garnofen.core.ui.modules.search

import java.util.GregorianCalendar

internal class PickupTimeCallback(private val fragment: SearchFragment) :
    (GregorianCalendar) -> Unit {
    override fun invoke(pickupTime: GregorianCalendar) {
        fragment.viewModel.initPickupTime(pickupTime)
    }
}
