/*
 * Binds insurance providers to option rows, and builds each provider's display data only when its
 * row is bound. Holders receive the callbacks object that exists when they are created, so
 * assigning a new one afterwards leaves existing holders with the old instance.
 */
package garnofen.core.ui.modules.insurance.options.view.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.ui.modules.insurance.options.provider.InsuranceProvider
import garnofen.core.ui.modules.insurance.options.view.InsuranceOptionsItemView
import garnofen.core.ui.modules.insurance.options.view.viewholder.InsuranceOptionsViewHolder

internal class InsuranceOptionsAdapter(
    private val options: List<InsuranceProvider>
) : RecyclerView.Adapter<InsuranceOptionsViewHolder>() {

    var insuranceItemCallbacks = InsuranceItemCallbacks()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceOptionsViewHolder {
        return InsuranceOptionsViewHolder(InsuranceOptionsItemView(parent.context), insuranceItemCallbacks)
    }

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onBindViewHolder(holder: InsuranceOptionsViewHolder, position: Int) {
        // build() runs again on every bind, including rebinds after scrolling, because its result
        // is not cached here.
        holder.bind(options[position].build())
    }
}
