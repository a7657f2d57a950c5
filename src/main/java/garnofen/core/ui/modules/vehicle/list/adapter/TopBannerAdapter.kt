/*
 * Holds at most one top banner in a RecyclerView, and its kind comes from the provider's type.
 * setData and removeTopBanner replace the held provider and send the matching insert, remove or
 * change notice for position 0. This keeps the item count in step with what the RecyclerView was
 * told. The view type is the enum ordinal. Creating a holder picks its class from that kind, and
 * binding casts back to the same class and fills it from sessionData or the provider. Each of
 * these reads data with !!, so they depend on being called only while the count is 1.
 */
package garnofen.core.ui.modules.vehicle.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.data.session.SessionData
import garnofen.core.databinding.CtCashBannerItemBinding
import garnofen.core.databinding.CtResultsSalesBannerBinding
import garnofen.core.ui.modules.vehicle.list.adapter.viewholder.ResultsGarnofenCashViewHolder
import garnofen.core.ui.modules.vehicle.list.adapter.viewholder.ResultsFreeCancellationStaticViewHolder
import garnofen.core.ui.modules.vehicle.list.adapter.viewholder.ResultsLoyaltyStaticViewHolder
import garnofen.core.ui.modules.vehicle.list.adapter.viewholder.ResultsPriorityMessageViewHolder
import garnofen.core.ui.modules.vehicle.list.adapter.viewholder.ResultsSalesStaticViewHolder
import garnofen.core.ui.modules.vehicle.list.ui.PriorityMessageStaticView
import garnofen.core.ui.modules.vehicle.list.ui.ResultsFreeCancellationStaticView
import garnofen.core.ui.modules.vehicle.list.ui.ResultsLoyaltyStaticView
import garnofen.core.ui.modules.vehicle.models.FreeCancellationTypeItem
import garnofen.core.ui.modules.vehicle.models.TopBannerTypeProvider
import garnofen.core.ui.modules.vehicle.types.TopBannerEnum
import garnofen.core.utils.Languages

class TopBannerAdapter(
    private val languages: Languages,
    private val sessionData: SessionData
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null means no banner and a count of 0.
     */
    private var data: TopBannerTypeProvider? = null
    fun setData(data: TopBannerTypeProvider?) {
        val prevData = this.data
        this.data = data
        // The check uses equality, so passing an equal provider sends no notice. For example, null
        // to X inserts, X to null removes, and X to a different Y changes position 0.
        if (prevData != data) {
            if (prevData == null) notifyItemInserted(0) else if (data == null) notifyItemRemoved(0) else notifyItemChanged(0)
        }
    }

    /**
     * Acts like setData(null): it notifies only if a banner was actually shown.
     */
    fun removeTopBanner() {
        val prevData = data
        data = null
        if (prevData != null) {
            notifyItemRemoved(0)
        }
    }

    // One view type per banner kind, so a changed banner gets a holder of its own kind.
    override fun getItemViewType(position: Int): Int = data!!.type.ordinal

    /**
     * The count is 1 or 0, matching the single position 0 used by every notification above.
     */
    override fun getItemCount(): Int =
        if (data != null) 1
        else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (data!!.type) {
            TopBannerEnum.CT_CASH -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Inflates without attaching to parent, because the RecyclerView attaches the
                // holder's view itself.
                val binding = CtCashBannerItemBinding.inflate(layoutInflater, parent, false)
                ResultsGarnofenCashViewHolder(binding, languages)

            }
            TopBannerEnum.SALES -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = CtResultsSalesBannerBinding.inflate(layoutInflater, parent, false)
                ResultsSalesStaticViewHolder(binding)
            }
            // The loyalty, priority message and free cancellation kinds wrap views built in code,
            // not inflated bindings.
            TopBannerEnum.LOYALTY -> {
                ResultsLoyaltyStaticViewHolder(ResultsLoyaltyStaticView(parent.context))
            }
            TopBannerEnum.PRIORITY_MESSAGE -> {
                ResultsPriorityMessageViewHolder(PriorityMessageStaticView(parent.context))
            }
            TopBannerEnum.FREE_CANCELLATION -> {
                ResultsFreeCancellationStaticViewHolder(ResultsFreeCancellationStaticView(parent.context))
            }
            else -> throw IllegalArgumentException("Top Banner Adapter: onCreateViewHolder Invalid itemViewType: $viewType")
        }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) =
        when (data!!.type) {
            TopBannerEnum.CT_CASH -> {
                (viewHolder as ResultsGarnofenCashViewHolder).bind()
            }
            // The sales banner is refilled from sessionData.sales() on each bind, with the
            // languages passed in.
            TopBannerEnum.SALES -> {
               (viewHolder as ResultsSalesStaticViewHolder).bind(languages, sessionData.sales())
            }
            TopBannerEnum.LOYALTY -> {
                (viewHolder as ResultsLoyaltyStaticViewHolder).bind(sessionData.loyalty())
            }
            // The priority message holder gets no bind step, so its view shows only what it sets
            // up itself.
            TopBannerEnum.PRIORITY_MESSAGE -> {

            }
            // For this kind, the provider itself is cast to FreeCancellationTypeItem, so a
            // FREE_CANCELLATION provider of any other class throws ClassCastException here.
            TopBannerEnum.FREE_CANCELLATION -> {
               (viewHolder as ResultsFreeCancellationStaticViewHolder)
                   .bind(data as FreeCancellationTypeItem)
            }
            else -> throw IllegalArgumentException("Top Banner Adapter: onCreateViewHolder Invalid itemViewType: ${data!!.type}")
        }
}
