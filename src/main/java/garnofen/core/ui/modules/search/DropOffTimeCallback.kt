/*
 * Function object handed to bindDatesUpdate; each call forwards the given drop-off time to the
 * view model's initDropOffTime.
 */
package garnofen.core.ui.modules.search

import java.util.GregorianCalendar

internal class DropOffTimeCallback(private val fragment: SearchFragment) :
    (GregorianCalendar) -> Unit {
    override fun invoke(dropOffTime: GregorianCalendar) {
        fragment.viewModel.initDropOffTime(dropOffTime)
    }
}
