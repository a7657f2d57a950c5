package garnofen.core.ui.modules.landing.view.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * A landing USP section, which drops its top corners when the recent searches sit above it.
 */
abstract class CTUspAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    abstract fun updateUIBasedOnRecentSearch(removeTopCorners: Boolean)
}
