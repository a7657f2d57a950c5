package garnofen.core.ui.modules.vehicle.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import garnofen.core.R
import garnofen.core.databinding.CtVehicleCarBlockBinding
import garnofen.core.ui.helpers.load
import garnofen.core.ui.modules.vehicle.models.CarBlockData
import garnofen.core.utils.Languages
import garnofen.core.utils.ThemeUtil
import garnofen.core.vo.priceDisplay.PriceDisplayFactory
import garnofen.core.vo.vehicleheader.VehicleHeaderFactory

/**
 * A car card: the model and class, the picture, the price, the supplier's logo and rating, and the chips
 * of the car's offers and loyalty points.
 */
class CarBlockViewFull @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CtVehicleCarBlockBinding.inflate(LayoutInflater.from(context), this, true)

    /** A null card leaves the view as it is. */
    fun initCarBlockWithData(carBlockData: CarBlockData?, languages: Languages) {
        carBlockData?.let { binding.bindCarBlock(it, languages) }
    }
}

/**
 * Fills a car card's views; also used by the vehicle details, which include the card's layout.
 */
fun CtVehicleCarBlockBinding.bindCarBlock(data: CarBlockData, languages: Languages) {
    val context = root.context
    val header = VehicleHeaderFactory.createVehicleHeaderVO(data.isGuaranteed, data.vehicleModel, data.vehicleCategory, data.orSimilar)
    vehicleTitle.text = header.title
    vehicleSubtitle.text = header.subtitle
    gtVehicleImage.load(data.vehicleImageUrl)
    val price = with(data.priceDisplay) {
        PriceDisplayFactory.createPriceDisplay(
            isDailyPrice, totalPrice, localisedTotalPriceBeforeDiscount, hasDiscount, pricePerDay, duration, isCustomCashTreatment
        )
    }
    priceTitle.text = price.spannedPriceDisplay(context, ThemeUtil.getAttributeColor(context, R.attr.colorOnSurface))
    priceSubtitle.text = price.subTitle(languages)
    percentageDiscountChip.text = data.percentageDiscountText
    percentageDiscountChip.isVisible = data.percentageDiscountText != null
    specialOfferChip.text = data.specialOfferText
    specialOfferWrapper.isVisible = data.specialOfferText != null
    cashOfferChip.text = data.cashOfferText
    cashOfferChip.isVisible = data.cashOfferText != null
    loyaltyChip.bind(data.loyalty)
    loyaltyContainer.isVisible = data.loyalty.isEnabled
    supplierRatingView.bind(data.supplierLogo, data.supplierRating)
    txtLongRangeEVChip.text = data.longRangeEV?.chipText
    txtLongRangeEVChip.isVisible = data.longRangeEV != null
}
