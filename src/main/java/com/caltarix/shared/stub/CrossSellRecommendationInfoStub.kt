/*
 * Fixed sample values of the info line, for previews and tests.
 */
package com.caltarix.shared.stub

import com.caltarix.common.domain.model.CrossSellRecommendationInfoModel
import com.caltarix.common.presentation.component.crosssellrecommendation.CrossSellRecommendationInfoUiModel

/**
 * Preview data of the line under a cross-sell recommendation's title.
 */
public object CrossSellRecommendationInfoStub {
    /**
     * The first three are domain values, one per variant (itinerary, accommodation, vehicle
     * rental), each carrying only a display text.
     */
    public val crossSellRecommendationInfoItineraryModelStub: CrossSellRecommendationInfoModel =
        CrossSellRecommendationInfoModel.Itinerary(text = "Flights from 49 €")
    public val crossSellRecommendationInfoAccommodationModelStub: CrossSellRecommendationInfoModel =
        CrossSellRecommendationInfoModel.Accommodation(text = "Hotels from 39 € a night")
    public val crossSellRecommendationInfoVehicleRentalModelStub: CrossSellRecommendationInfoModel =
        CrossSellRecommendationInfoModel.VehicleRental(text = "Cars from 19 € a day")
    /**
     * The last three are UI values, one per layout: plain text, a pill such as "-20%" before the
     * text, and an emphasized part ("19 €") shown to the left of the rest ("a day").
     */
    public val crossSellRecommendationDefaultUiModelStub: CrossSellRecommendationInfoUiModel =
        CrossSellRecommendationInfoUiModel.Default(text = "Flights from 49 €")
    public val crossSellRecommendationInfoWithPillUiModelStub: CrossSellRecommendationInfoUiModel =
        CrossSellRecommendationInfoUiModel.InfoWithPill(pill = "-20%", text = "Hotels from 39 € a night")
    public val crossSellRecommendationInfoEmphasizedLeftUiModelStub: CrossSellRecommendationInfoUiModel =
        CrossSellRecommendationInfoUiModel.InfoEmphasizedLeft(emphasized = "19 €", text = "a day")
}
