/*
 * Holds fixed cross-sell recommendation fixtures in domain and UI form, one of each for itinerary,
 * accommodation and vehicle rental. Each stub builds its subtitle from a
 * CrossSellRecommendationInfoStub fixture, so that object is initialized when any of these is
 * first read. All six stubs share one booking ID.
 */
package com.caltarix.shared.stub

import androidx.annotation.DrawableRes
import com.caltarix.common.domain.model.CrossSellRecommendationInfoModel
import com.caltarix.common.domain.model.CrossSellRecommendationModel
import com.caltarix.common.domain.model.ProductType
import com.caltarix.common.presentation.component.crosssellrecommendation.CrossSellRecommendationUiModel
import io.didomi.sdk.R

public object CrossSellRecommendationStub {
    /**
     * Shared by all six stubs, so a test matching on booking ID cannot tell them apart.
     */
    private const val BOOKING_ID: String = "123456"

    private const val ITINERARY_TITLE: String = "Book a flight"

    /**
     * Icons come from R classes of different modules; the annotation marks each Int as a drawable
     * resource ID for lint checks.
     */
    @DrawableRes
    private val ITINERARY_ICON: Int = R.drawable.didomi_tv_bg_recycle_view

    private const val ACCOMMODATION_TITLE: String = "Need a place to stay?"

    @DrawableRes
    private val ACCOMMODATION_ICON: Int = com.caltarix.seats.R.drawable.add_bag_item_selector_inactive

    private const val VEHICLE_RENTAL_TITLE: String = "Rent a car"

    /**
     * Given as an integer literal; both vehicle rental stubs carry this same value.
     */
    @DrawableRes
    private val VEHICLE_RENTAL_ICON: Int = 2131281736

    /**
     * Each domain stub pairs its subclass with the productType given here; for example Itinerary
     * carries ProductType.ACCOMMODATION, so tests should read productType rather than infer it
     * from the subclass.
     */
    public val crossSellRecommendationItineraryModelStub: CrossSellRecommendationModel.Itinerary =
        CrossSellRecommendationModel.Itinerary(
            bookingId = BOOKING_ID,
            icon = ITINERARY_ICON,
            title = ITINERARY_TITLE,
            subtitle = CrossSellRecommendationInfoStub.crossSellRecommendationInfoItineraryModelStub,
            productType = ProductType.ACCOMMODATION,
        )

    public val crossSellRecommendationAccommodationModelStub: CrossSellRecommendationModel.Accommodation =
        CrossSellRecommendationModel.Accommodation(
            bookingId = BOOKING_ID,
            icon = ACCOMMODATION_ICON,
            title = ACCOMMODATION_TITLE,
            subtitle = CrossSellRecommendationInfoStub.crossSellRecommendationInfoAccommodationModelStub,
            productType = ProductType.PRICE_FREEZE,
        )

    public val crossSellRecommendationVehicleRentalModelStub: CrossSellRecommendationModel.VehicleRental =
        CrossSellRecommendationModel.VehicleRental(
            bookingId = BOOKING_ID,
            icon = VEHICLE_RENTAL_ICON,
            title = VEHICLE_RENTAL_TITLE,
            subtitle = CrossSellRecommendationInfoStub.crossSellRecommendationInfoVehicleRentalModelStub,
            productType = ProductType.ITINERARY,
        )

    /**
     * UI fixtures repeat the booking ID, icon, title and productType of the matching domain stub
     * but take a different subtitle fixture: the default one for itinerary, the one with a pill
     * for accommodation and the emphasized-left one for vehicle rental.
     */
    public val crossSellRecommendationItineraryUiModelStub: CrossSellRecommendationUiModel.Itinerary =
        CrossSellRecommendationUiModel.Itinerary(
            bookingId = BOOKING_ID,
            icon = ITINERARY_ICON,
            title = ITINERARY_TITLE,
            productType = ProductType.ACCOMMODATION,
            subtitle = CrossSellRecommendationInfoStub.crossSellRecommendationDefaultUiModelStub,
        )

    public val crossSellRecommendationAccommodationUiModelStub: CrossSellRecommendationUiModel.Accommodation =
        CrossSellRecommendationUiModel.Accommodation(
            bookingId = BOOKING_ID,
            icon = ACCOMMODATION_ICON,
            title = ACCOMMODATION_TITLE,
            productType = ProductType.PRICE_FREEZE,
            subtitle = CrossSellRecommendationInfoStub.crossSellRecommendationInfoWithPillUiModelStub,
        )

    public val crossSellRecommendationVehicleRentalUiModelStub: CrossSellRecommendationUiModel.VehicleRental =
        CrossSellRecommendationUiModel.VehicleRental(
            bookingId = BOOKING_ID,
            icon = VEHICLE_RENTAL_ICON,
            title = VEHICLE_RENTAL_TITLE,
            productType = ProductType.ITINERARY,
            subtitle = CrossSellRecommendationInfoStub.crossSellRecommendationInfoEmphasizedLeftUiModelStub,
        )
}
