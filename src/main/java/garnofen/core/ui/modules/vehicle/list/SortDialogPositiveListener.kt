/*
 * Handles the sort dialog's positive button by mapping the chosen option to a sort order, then
 * re-filtering and passing the results to the fragment.
 */
package garnofen.core.ui.modules.vehicle.list

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

@Suppress("RestrictedApi")
internal class SortDialogPositiveListener(
    private val currentOption: Ref.IntRef,
    private val fragment: AvailabilityFragment
) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        // The shared ref is read at click time, so any selection stored after construction counts;
        // values other than 0 or 1 keep the current order but still re-filter.
        when (currentOption.element) {
            0 -> fragment.viewModel.setSortOrder("PRICE")
            1 -> fragment.viewModel.setSortOrder("RECOMMENDED")
        }
        fragment.onResultsSorted(fragment.viewModel.filterAvailabilityItems())
    }
}
