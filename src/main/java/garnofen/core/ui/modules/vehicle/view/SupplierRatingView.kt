package garnofen.core.ui.modules.vehicle.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import garnofen.core.ui.helpers.loadSupplierLogo
import garnofen.core.ui.modules.vehicle.models.CarBlockDataSupplierLogo

/**
 * The supplier's logo on a car card, with its customer rating beside it when there is one.
 */
class SupplierRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val logo = ImageView(context).apply { contentDescription = "supplier" }
    private val rating = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val logoSize = (48 * resources.displayMetrics.density).toInt()
        addView(logo, LayoutParams(logoSize, logoSize / 2))
        addView(rating, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /** The logo's address, or its fallback by the supplier's name when the response has none. */
    fun bind(supplierLogo: CarBlockDataSupplierLogo, supplierRating: String?) {
        logo.loadSupplierLogo(supplierLogo.logoUrl.ifBlank { supplierLogo.fallbackLogoUrl })
        rating.text = supplierRating
        rating.isVisible = !supplierRating.isNullOrBlank()
    }
}
