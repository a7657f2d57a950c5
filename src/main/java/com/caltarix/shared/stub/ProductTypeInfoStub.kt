/*
 * Supplies fixed product type info fixtures in domain and UI form for itinerary, accommodation and
 * price freeze. Accommodation stubs vary only by star rating, drawn from named constants, while
 * itinerary and price freeze share one icon and title.
 */
package com.caltarix.shared.stub

import androidx.annotation.DrawableRes
import com.caltarix.common.domain.model.ProductTypeInfoModel
import com.caltarix.common.presentation.component.producttypeinfo.ProductTypeInfoUiModel
import com.caltarix.ui.R

public object ProductTypeInfoStub {
    /**
     * Also the title of both price freeze stubs.
     */
    private const val ITINERARY_TITLE = "Flight"

    @DrawableRes
    private val ITINERARY_ICON = R.drawable.checkin_step_01

    private const val ACCOMMODATION_TITLE = "Accommodation"

    @DrawableRes
    private val ACCOMMODATION_ICON = com.caltarix.seats.R.drawable.circle_expand

    /**
     * Star ratings as Doubles, each named by its value so a fixture's rating reads directly from
     * its constant.
     */
    private const val STARS_3_0 = 3.0
    private const val STARS_3_2 = 3.2
    private const val STARS_3_4 = 3.4
    private const val STARS_3_5 = 3.5
    private const val STARS_3_7 = 3.7
    private const val STARS_3_9 = 3.9

    public val productTypeInfoItineraryModelStub: ProductTypeInfoModel.Itinerary =
        ProductTypeInfoModel.Itinerary(
            icon = ITINERARY_ICON,
            title = ITINERARY_TITLE,
        )

    /**
     * Domain accommodation stubs differ only in stars: 3.0, 3.2, 3.4, 3.7 and 3.9, plus a null
     * case below.
     */
    public val productTypeInfoAccommodationThreeStarsModelStub: ProductTypeInfoModel.Accommodation =
        ProductTypeInfoModel.Accommodation(
            icon = ACCOMMODATION_ICON,
            title = ACCOMMODATION_TITLE,
            stars = STARS_3_0,
        )

    public val productTypeInfoAccommodationThreeDotTwoStarsModelStub: ProductTypeInfoModel.Accommodation =
        ProductTypeInfoModel.Accommodation(
            icon = ACCOMMODATION_ICON,
            title = ACCOMMODATION_TITLE,
            stars = STARS_3_2,
        )

    public val productTypeInfoAccommodationThreeDotFourStarsModelStub: ProductTypeInfoModel.Accommodation =
        ProductTypeInfoModel.Accommodation(
            icon = ACCOMMODATION_ICON,
            title = ACCOMMODATION_TITLE,
            stars = STARS_3_4,
        )

    public val productTypeInfoAccommodationThreeDotSevenStarsModelStub: ProductTypeInfoModel.Accommodation =
        ProductTypeInfoModel.Accommodation(
            icon = ACCOMMODATION_ICON,
            title = ACCOMMODATION_TITLE,
            stars = STARS_3_7,
        )

    public val productTypeInfoAccommodationThreeDotNineStarsModelStub: ProductTypeInfoModel.Accommodation =
        ProductTypeInfoModel.Accommodation(
            icon = ACCOMMODATION_ICON,
            title = ACCOMMODATION_TITLE,
            stars = STARS_3_9,
        )

    /**
     * The domain model takes a null rating here, while the matching UI stub uses 0.0.
     */
    public val productTypeInfoAccommodationNoStarsModelStub: ProductTypeInfoModel.Accommodation =
        ProductTypeInfoModel.Accommodation(
            icon = ACCOMMODATION_ICON,
            title = ACCOMMODATION_TITLE,
            stars = null,
        )

    /**
     * Reuses the itinerary icon and title, so it differs from the itinerary stub only by subclass.
     */
    public val productTypeInfoPriceFreezeModelStub: ProductTypeInfoModel.PriceFreeze =
        ProductTypeInfoModel.PriceFreeze(
            icon = ITINERARY_ICON,
            title = ITINERARY_TITLE,
        )

    public val productTypeInfoItineraryUiModelStub: ProductTypeInfoUiModel.Itinerary =
        ProductTypeInfoUiModel.Itinerary(
            icon = ITINERARY_ICON,
            title = ITINERARY_TITLE,
        )

    /**
     * UI stubs cover 3.0, 3.5 and 0.0; STARS_3_5 has no domain stub, and 3.2, 3.4, 3.7 and 3.9
     * have no UI stub.
     */
    public val productTypeInfoAccommodationThreeUiModelStub: ProductTypeInfoUiModel.Accommodation =
        ProductTypeInfoUiModel.Accommodation(
            icon = ACCOMMODATION_ICON,
            title = ACCOMMODATION_TITLE,
            stars = STARS_3_0,
        )

    public val productTypeInfoAccommodationThreeAndAHalfUiModelStub: ProductTypeInfoUiModel.Accommodation =
        ProductTypeInfoUiModel.Accommodation(
            icon = ACCOMMODATION_ICON,
            title = ACCOMMODATION_TITLE,
            stars = STARS_3_5,
        )

    /**
     * stars is a non-null 0.0 here, whereas productTypeInfoAccommodationNoStarsModelStub holds
     * null, so the two no-stars fixtures do not hold equal ratings.
     */
    public val productTypeInfoAccommodationNoStarsUiModelStub: ProductTypeInfoUiModel.Accommodation =
        ProductTypeInfoUiModel.Accommodation(
            icon = ACCOMMODATION_ICON,
            title = ACCOMMODATION_TITLE,
            stars = 0.0,
        )

    public val productTypeInfoPriceFreezeUiModelStub: ProductTypeInfoUiModel.PriceFreeze =
        ProductTypeInfoUiModel.PriceFreeze(
            icon = ITINERARY_ICON,
            title = ITINERARY_TITLE,
        )
}
