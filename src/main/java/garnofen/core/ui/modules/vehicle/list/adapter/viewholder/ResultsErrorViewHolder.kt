/*
 * Shows the no-connection row; its try-again button calls the callback passed to the latest bind
 * and does nothing until bind has run.
 */
package garnofen.core.ui.modules.vehicle.list.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import garnofen.core.databinding.CtResultsNoInternetConnectionLayoutBinding

internal class ResultsErrorViewHolder(
    private val binding: CtResultsNoInternetConnectionLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(onTryAgainClick: () -> Unit) {
        binding.tryAgainBtn.setOnClickListener {
            onTryAgainClick.invoke()
        }
    }
}
