/*
 * Shows a carousel of banner cards from a set of carousel types. addItems stores the set, turns it
 * into display data once through EcoCarrouselUIHelper with the given languages, and redraws the
 * whole list. Each bound card then takes its icon, title and description from the display entry at
 * its position.
 */
package garnofen.core.ui.modules.vehicle.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.databinding.CtEvBenefitsBannerItemBinding
import garnofen.core.ui.modules.vehicle.list.enums.EcoCarrouselType
import garnofen.core.ui.modules.vehicle.list.model.EcoCarrouselUIData
import garnofen.core.ui.modules.vehicle.list.ui.EcoCarrouselUIHelper
import garnofen.core.utils.Languages

internal class CarouselAdapter(val languages: Languages) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var uiData = emptyList<EcoCarrouselUIData>()
    private var items = emptySet<EcoCarrouselType>()

    fun addItems(items: Set<EcoCarrouselType>) {
        this.items = items
        // The display list is rebuilt on every call, so each card keeps the text from the
        // languages object as it stood at the last addItems call.
        uiData = EcoCarrouselUIHelper.toEcoCarrouselUIData(items, languages)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselHolder =
        CarouselHolder(CtEvBenefitsBannerItemBinding.inflate(LayoutInflater.from(parent.context)))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CarouselHolder).bind(uiData[position])
    }

    /**
     * The count comes from the type set, but binding indexes uiData, so the helper must return one
     * entry per type.
     */
    override fun getItemCount(): Int = items.size

    class CarouselHolder(
        val binding: CtEvBenefitsBannerItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: EcoCarrouselUIData) {
            with(binding) {
                imgIcon.setImageResource(data.icon)
                txtTitle.setText(data.title)
                txtDescription.setText(data.description)
            }
        }
    }
}
