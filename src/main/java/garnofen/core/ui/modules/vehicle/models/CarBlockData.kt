package garnofen.core.ui.modules.vehicle.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a car card shows: the model and its class (with "or similar" unless the model is guaranteed), the
 * picture, the price, the supplier's logo and rating, the loyalty points it earns and the chips of its
 * offers. Built by CarBlockUseCase from an availability item.
 */
@Parcelize
data class CarBlockData(
    val vehicleModel: String,
    val vehicleCategory: String,
    val orSimilar: String,
    val isGuaranteed: Boolean,
    val vehicleImageUrl: String,
    val priceDisplay: CarBlockDataPriceDisplay,
    val supplierLogo: CarBlockDataSupplierLogo,
    val supplierRating: String?,
    val loyalty: CarBlockDataLoyalty,
    val specialOfferText: String?,
    val percentageDiscountText: String?,
    val cashOfferText: String?,
    val longRangeEV: LongRangeEVData?
) : Parcelable
