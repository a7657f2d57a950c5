/*
 * Binds each extra from the Extras LiveData into a card with an icon, price, a quantity stepper
 * and an included-in-rate label. Items are read from the LiveData value at bind time rather than
 * held by the adapter, so count and contents follow whatever the value holds when RecyclerView
 * next binds. Stepper taps call the click lambdas, then extras.notifyDataChanged, then retint the
 * icon.
 */
package garnofen.core.ui.modules.extras.submodule.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.data.internal.Extra
import garnofen.core.data.scope.Extras
import garnofen.core.utils.Languages
import garnofen.core.utils.ThemeUtil
import com.fullstory.FS
import java.util.Locale

internal class ExtrasAdapter constructor(
    internal val extras: Extras,
    internal val onIncrementClickEvent: (Extra) -> Unit,
    internal val onDecrementClickEvent: (Extra) -> Unit
) : RecyclerView.Adapter<ExtrasAdapter.ExtrasViewHolder>() {

    companion object {
        val TAG: String = ExtrasAdapter::class.java.simpleName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtrasViewHolder {
        return ExtrasViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.ct_extras_item, parent, false))
    }

    override fun onBindViewHolder(viewHolder: ExtrasViewHolder, position: Int) {
        // A null LiveData value skips binding here, and getItemCount then reports zero items.
        extras.providerLiveData.value?.get(position)?.let { viewHolder.bindView(it) }
    }

    override fun getItemCount(): Int {
        return extras.providerLiveData.value?.size ?: 0
    }

    inner class ExtrasViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindView(extra: Extra) {
            val icon: ImageView = itemView.findViewById<ImageView>(R.id.extra_card_icon)!!
            val heading: TextView = itemView.findViewById<TextView>(R.id.extra_heading)!!
            val subhead: TextView = itemView.findViewById<TextView>(R.id.extra_subhead)!!
            val incrementDecrementView: ExtrasIncrementDecrementView = itemView.findViewById<ExtrasIncrementDecrementView>(R.id.incrementDecrementView)!!

            // The drawable name is built from the code: dots become underscores and the result is
            // lowercased, so code 9.EQP looks up ct_extras_9_eqp.
            FS.Resources_setImageResource(icon, Languages.getDrawableId(itemView.context,
                    "ct_extras_${extra.code.replace(".", "_").lowercase(Locale.getDefault())}"))
            heading.text = extra.description
            subhead.text = extra.formattedPrice
            // Selected extras with quantity above zero get the secondary action tint; zero clears
            // any tint left over from a recycled holder.
            if (extra.quantity > 0) {
                icon.setColorFilter(ThemeUtil.getSecondaryActionColor(itemView.context))
            } else {
                icon.colorFilter = null
            }
            incrementDecrementView.bindView(extra, extrasIncrementDecrementViewCallback(itemView, extra))
            bindFreeExtrasLabel(itemView, extra)
        }

        /**
         * A new callback is made on each bind so it captures this holder's current extra and icon.
         */
        private fun extrasIncrementDecrementViewCallback(view: View, extra: Extra) =
            object : ExtrasIncrementDecrementViewCallback {
                private val icon: ImageView = view.findViewById<ImageView>(R.id.extra_card_icon)!!

                override fun onIncrement(quantity: Int) {
                    onIncrementClickEvent(extra)
                    extras.notifyDataChanged()
                    // A tap tints with the primary color, while a rebind with a nonzero quantity
                    // uses the secondary action color.
                    icon.setColorFilter(ThemeUtil.getPrimaryColor(view.context))
                }

                override fun onDecrement(quantity: Int) {
                    onDecrementClickEvent(extra)
                    extras.notifyDataChanged()
                    if (quantity == 0) {
                        icon.colorFilter = null
                    }
                }
            }

        /**
         * Only extras included in the rate show the label; others hide it so recycled cards do not
         * keep it.
         */
        private fun bindFreeExtrasLabel(view: View, extra: Extra) {
            view.findViewById<TextView>(R.id.freeExtrasCounterTv)!!
                .apply {
                    if (extra.isIncludedInRate) {
                        val freeText = view.context.getString(R.string.Extras_X_Free).replace(
                            "\${x}",
                            "1"
                        )
                        // Codes whose maximum equals the default of 1 show the plain included
                        // text, and others show the free-count text with x set to 1; so code 13
                        // gets the included text and 9.EQP the free one.
                        text = if (ExtrasEquipmentTypeMapper.maxValue(extra.code) == ExtrasEquipmentTypeMapper.DEFAULT_MAX_VALUE) context
                            .getString(R.string.Extras_Included) else freeText
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }
        }
    }
}
