/*
 * Lists vehicle search results and picks a row layout from each item's type. An empty list shows a
 * single empty-state row. Before setData is called there are no rows at all. setData replaces the
 * list and redraws everything. Vehicle holders receive onItemClickListener when they are created,
 * while the retry and edit-search callbacks are looked up only when tapped.
 */
package garnofen.core.ui.modules.vehicle.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.R
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.scope.transport.availability_item.VehicleType
import garnofen.core.databinding.CtCarBlockEmptyStateBinding
import garnofen.core.databinding.CtResultsNoInternetConnectionLayoutBinding
import garnofen.core.ui.modules.vehicle.CarBlockUseCase
import garnofen.core.ui.modules.vehicle.list.adapter.viewholder.DefaultVehicleViewHolder
import garnofen.core.ui.modules.vehicle.list.adapter.viewholder.RecommendedVehicleViewHolder
import garnofen.core.ui.modules.vehicle.list.adapter.viewholder.ResultsEmptyStateViewHolder
import garnofen.core.ui.modules.vehicle.list.adapter.viewholder.ResultsErrorViewHolder
import garnofen.core.utils.CTSettings
import garnofen.core.utils.Languages

internal class ResultsAdapter(
    private val ctSettings: CTSettings,
    private val languages: Languages,
    private val isCustomCashTreatment: Boolean,
    private val carBlockUseCase: CarBlockUseCase,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null means setData has not been called yet, and getItemCount uses that to tell this case
     * apart from an empty list.
     */
    private var data: List<VehicleType>? = null

    /**
     * Handed to vehicle holders when they are created, so it must be set before the first rows are
     * built. A later reassignment does not reach holders that already exist.
     */
    var onItemClickListener: ((AvailabilityItem) -> Unit)? = null
    /**
     * This and onTryAgainClick are read each time their button is tapped, so they can be changed
     * at any time.
     */
    var onEditSearchClick: (() -> Unit)? = null
    var onTryAgainClick: (() -> Unit)? = null
    fun setData(data: List<VehicleType>) {
        this.data = data
        notifyDataSetChanged()
    }

    /**
     * Worked cases: an empty list gives 9 for its single row, and a position at or past the end
     * gives 3. Otherwise the row takes the item's own type, or 8 when data is null. With data of
     * size 2, position 1 returns the type of the second item.
     */
    override fun getItemViewType(position: Int): Int {
        data?.let {
            if (it.size == 0) {
                return 9
            }
        }
        if (position >= (data?.size ?: 0)) {
            return 3
        }
        return getDataFrom(position)?.type ?: 8
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val vh: RecyclerView.ViewHolder

        // 1 is a pinned row and 2 a preferred-supplier row. 3 is a plain row, 10 the no-connection
        // error, and 8 and 9 the empty state. Types 1 and 2 share a holder class but use different
        // layouts.
        when (viewType) {
            1 -> {
                val pinnedView = LayoutInflater.from(viewGroup.context)
                    .inflate(
                        R.layout.ct_car_block_pinned_item,
                        viewGroup,
                        false
                    )
                vh = RecommendedVehicleViewHolder(pinnedView, ctSettings, languages, carBlockUseCase, onItemClickListener)
            }
            2 -> {
                val view =
                    LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.ct_car_block_preferred_supplier_item, viewGroup, false)
                vh = RecommendedVehicleViewHolder(
                    view,
                    ctSettings,
                    languages,
                    carBlockUseCase,
                    onItemClickListener
                )
            }
            3 -> {
                val view =
                    LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.ct_car_block_item, viewGroup, false)
                vh = DefaultVehicleViewHolder(view, languages, carBlockUseCase, onItemClickListener)
            }
            10 -> {
                val binding = CtResultsNoInternetConnectionLayoutBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                vh = ResultsErrorViewHolder(binding)
            }
            8, 9 -> {
                val binding = CtCarBlockEmptyStateBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                // Passes true only for type 9, so the one holder class can tell the empty-list
                // case from type 8.
                vh = ResultsEmptyStateViewHolder(binding, viewType == 9)
            }
            else -> throw IllegalArgumentException(
                "ResultsAdapter: onCreateViewHolder Invalid itemViewType: $viewType"
            )
        }
        return vh
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Types 1 and 2 both bind as RecommendedVehicleViewHolder, and all three vehicle types
        // cast the item to AvailabilityItem, so rows of those types must hold one.
        when (getItemViewType(position)) {
            1 -> {
                (viewHolder as RecommendedVehicleViewHolder)
                    .bind(getDataFrom(position) as AvailabilityItem, isCustomCashTreatment)
            }
            2 -> {
                (viewHolder as RecommendedVehicleViewHolder).bind(
                    getDataFrom(position) as AvailabilityItem,
                    isCustomCashTreatment,
                )
            }
            3 -> {
                (viewHolder as DefaultVehicleViewHolder)
                    .bind(getDataFrom(position) as AvailabilityItem, isCustomCashTreatment)
            }
            // The callbacks are wrapped in lambdas, so a tap does nothing while the listener is
            // null.
            10 -> {
                (viewHolder as ResultsErrorViewHolder).bind { onTryAgainClick?.invoke() }
            }
            8, 9 -> {
                (viewHolder as ResultsEmptyStateViewHolder).bind { onEditSearchClick?.invoke() }
            }
            else -> throw IllegalArgumentException(
                "ResultsAdapter: onBindViewHolder Invalid itemViewType: " + getItemViewType(
                    position
                ) + " at " + position
            )
        }
    }

    private fun getDataFrom(position: Int): VehicleType? {
        // Returns null only when no data has been set.
        return data?.get(position)
    }

    override fun getItemCount(): Int {
        // Example: no data gives -1 and 0 rows, an empty list gives 1 row for the empty state, and
        // five vehicles give 5 rows.
        val count = data?.size ?: NO_DATA
        return when (count) {
            NO_DATA -> 0
            0 -> 1
            else -> count
        }
    }

    companion object {
        /**
         * Size used when no data has been set to this adapter
         */
        private const val NO_DATA = -1
    }
}
