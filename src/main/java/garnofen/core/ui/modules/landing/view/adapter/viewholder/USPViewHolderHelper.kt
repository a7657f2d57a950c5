/*
 * Picks and inflates the USP row holder for a display type, and also switches the margin and
 * background of a USP row's root. create maps DEFAULT_STYLE to the default holder and every other
 * CTUSPDisplayType to the check-style holder.
 */
package garnofen.core.ui.modules.landing.view.adapter.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import garnofen.core.R
import garnofen.core.databinding.CtUspCheckStyleItemViewBinding
import garnofen.core.databinding.CtUspItemViewBinding
import garnofen.external.type.CTUSPDisplayType

internal object USPViewHolderHelper {

    fun create(
        context: Context,
        parent: ViewGroup,
        uspDisplayType: CTUSPDisplayType
    ): RecyclerView.ViewHolder = if (uspDisplayType == CTUSPDisplayType.DEFAULT_STYLE)
        LandingUSPDefaultViewHolder(context.defaultItemViewBinding(parent))
    else
        LandingUSPCheckViewHolder(context.checkItemViewBinding(parent))

    /**
     * attachToParent is false because parent only supplies the layout params; RecyclerView
     * attaches the view itself.
     */
    private fun Context.checkItemViewBinding(group: ViewGroup) =
        CtUspCheckStyleItemViewBinding.inflate(LayoutInflater.from(this), group, false)

    private fun Context.defaultItemViewBinding(group: ViewGroup) =
        CtUspItemViewBinding.inflate(LayoutInflater.from(this), group, false)

    /**
     * With a header, the root gets a zero top margin and a flat surface color. Without one, it
     * gets a double_spacing top margin and the rounded drawable. The root must already hold
     * MarginLayoutParams, or the cast throws ClassCastException.
     */
    fun applyOrRemoveRoundCorners(binding: ViewBinding, showHeader: Boolean) {
        binding.root.run {
            val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin =
                if (showHeader) {
                    0
                } else {
                    resources.getDimensionPixelOffset(R.dimen.double_spacing)
                }
            // Assigning the params back makes the view request a new layout, so the changed margin
            // takes effect.
            this.layoutParams = layoutParams
            if (showHeader) {
                setBackgroundColor(
                    ContextCompat.getColor(context, R.color.ct_surface_color),
                )
            } else {
                background = ContextCompat.getDrawable(
                    context,
                    R.drawable.ct_landing_rounded_header_background
                )
            }
        }
    }
}
