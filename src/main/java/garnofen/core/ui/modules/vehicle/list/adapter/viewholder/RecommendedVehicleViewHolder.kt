/*
 * Draws a pinned car row: the car block is filled from CarBlockUseCase, the header band and footer
 * banner follow the preferred flag, and when CTSettings knows the vendor's supplier a localized
 * tagline is set and the frame is repainted in that supplier's colors. Dark or light colors are
 * chosen through showDarkView and showLightView, and both feed supplierColors, which tints the
 * texts, loads the logo and recolors the five frame backgrounds.
 */
package garnofen.core.ui.modules.vehicle.list.adapter.viewholder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.data.pojo.Supplier
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.ui.helpers.loadSupplierLogo
import garnofen.core.ui.modules.vehicle.CarBlockUseCase
import garnofen.core.ui.modules.vehicle.view.CarBlockViewFull
import garnofen.core.utils.CTSettings
import garnofen.core.utils.Languages
import garnofen.core.utils.ThemeUtil

internal class RecommendedVehicleViewHolder(
    itemView: View,
    private val ctSettings: CTSettings,
    private val languages: Languages,
    private val carBlockUseCase: CarBlockUseCase,
    private val onItemClickListener: ((car: AvailabilityItem) -> Unit)?
) : RecyclerView.ViewHolder(itemView) {

    private val viewCarBlock = itemView.requireViewById<CarBlockViewFull>(R.id.viewCarBlock)

    private val headerText = itemView.requireViewById<TextView>(R.id.headerText)
    private val taglineText = itemView.requireViewById<TextView>(R.id.taglineText)
    private val headerBorder = itemView.requireViewById<LinearLayout>(R.id.headerBorder)
    private val footerBanner = itemView.requireViewById<LinearLayout>(R.id.footerBanner)
    private val topNoStrokeBorder = itemView.requireViewById<LinearLayout>(R.id.topNoStrokeBorder)
    private val topRightBorder = itemView.requireViewById<LinearLayout>(R.id.topRightBorder)
    private val cardBorder = itemView.requireViewById<LinearLayout>(R.id.cardBorder)
    private val supplierLogo = itemView.requireViewById<ImageView>(R.id.preferredSupplierLogo)

    fun bind(
        car: AvailabilityItem,
        isOnAirport: Boolean
    ) {

        val carBlockData = carBlockUseCase.toCarBlockData(car, isOnAirport, itemView.context)
        viewCarBlock.initCarBlockWithData(carBlockData, languages)
        // A pinned car shows the band and tagline only when it is the preferred supplier's.
        headerBorder.isVisible = car.isPreferred
        footerBanner.isVisible = car.isPreferred

        // A missing vendor is looked up by an empty name; when no supplier matches, the tagline,
        // colors and logo are not touched in this bind.
        ctSettings.findSupplierByName(car.vendor?.companyShortName ?: "")?.let { supplier ->
            if (supplier.name.isNotEmpty()) {
                // The key is built from the supplier name, so a supplier named X gives
                // PrefSupplier.Tagline.Mobile.X; an empty name skips the lookup, so no key ends in
                // a bare dot.
                taglineText.text =
                    languages.getDynamicOrLocalString(
                        itemView.context,
                        "PrefSupplier.Tagline.Mobile.${supplier.name}"
                    )
            }
            // showDarkView returns true in dark mode even when it applied nothing, so the light
            // colors are used only in light mode.
            if (showDarkView(supplier).not()) {
                showLightView(supplier)
            }
        }

        itemView.setOnClickListener {
            onItemClickListener?.invoke(car)
        }
    }

    /**
     * Applies the supplier's dark colors if the App is in Dark mode and the supplier has them
     *
     * @return true if the App is in Dark mode else false
     */
    private fun showDarkView(supplier: Supplier): Boolean {
        if (ThemeUtil.isDarkMode(itemView.context)) {
            val textColor = supplier.darkPreferredTextColor
            val borderColor = supplier.darkPreferredBorderColor

            // Both dark colors must be non-blank; if either is blank, neither texts, frame nor
            // logo change, because supplierColors applies them together.
            if (textColor.isNotBlank() && borderColor.isNotBlank()) {
                supplierColors(textColor, borderColor, supplier.darkPreferredLogo)
            }
            return true
        }
        return false
    }

    private fun showLightView(supplier: Supplier) {
        val textColor = supplier.preferredTextColor
        val borderColor = supplier.preferredBorderColor

        if (textColor.isNotBlank() && borderColor.isNotBlank()) {
            supplierColors(textColor, borderColor, supplier.preferredLogo)
        }
    }

    /**
     * Both strings must be colors Color.parseColor accepts, such as #RRGGBB or #AARRGGBB, or it
     * throws. The text color goes to the header and tagline; the border color fills the header,
     * footer and top band and strokes the card and top-right outlines.
     */
    private fun supplierColors(textColor: String, borderColor: String, logo: String) {

        val textColorInt = Color.parseColor(textColor)
        val borderColorInt = Color.parseColor(borderColor)

        headerText.setTextColor(textColorInt)
        taglineText.setTextColor(textColorInt)

        supplierLogo.loadSupplierLogo(logo)

        // mutate gives each view its own drawable state, so recoloring this row does not change
        // other views that share the same background resource; a null background stays null and
        // fails the type check below.
        val headerBackground = headerBorder.background?.mutate()
        val footerBackground = footerBanner.background?.mutate()
        val topNoStrokeBackground = topNoStrokeBorder.background?.mutate()
        val topRightBackground = topRightBorder.background?.mutate()
        val cardBackground = cardBorder.background?.mutate()
        // Only when all five backgrounds are GradientDrawable is any of them recolored; otherwise
        // the frame keeps its layout colors while texts and logo have already changed.
        if (
            (footerBackground is GradientDrawable) &&
            (headerBackground is GradientDrawable) &&
            (topNoStrokeBackground is GradientDrawable) &&
            (topRightBackground is GradientDrawable) &&
            (cardBackground is GradientDrawable)
        ) {
            headerBackground.setColor(borderColorInt)
            footerBackground.setColor(borderColorInt)

            topNoStrokeBackground.setColor(borderColorInt)

            // The small_spacing dimension in pixels sets how thick the card and top-right outlines
            // are drawn.
            val borderWidth = itemView.context.resources.getDimensionPixelSize(R.dimen.small_spacing)
            cardBackground.setStroke(borderWidth, borderColorInt)
            topRightBackground.setStroke(borderWidth, borderColorInt)
        }
    }
}
