/*
 * Holds the priority-message row with no bind step, so the row shows only what its view was built
 * with.
 */
package garnofen.core.ui.modules.vehicle.list.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class ResultsPriorityMessageViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView)
