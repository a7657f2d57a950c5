/*
 * Turns the customer reviews on the session's selected rental item into the overall score and a
 * list of labelled scores. Scores that are missing or blank are left out, so the views receive
 * only values they can show.
 */
package garnofen.core.ui.modules.vehicle.detail.usecase

import garnofen.core.R
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.vehicle.detail.model.VehicleRating

/**
 * The parts of the chosen car supplier's customer rating that the response gives, and its overall score.
 */
class SupplierRatingsUseCase(private val sessionData: SessionData) {

    /**
     * A getter, so each access re-reads the session's current item rather than keeping a copy.
     */
    private val reviews get() = sessionData.transport().rentalItem()?.info?.tpaExtensions?.customerReviews

    /**
     * A blank overall score counts as no score.
     */
    fun overall(): String? = reviews?.overall?.takeIf { it.isNotBlank() }

    /**
     * Ratings keep the fixed order car, desk, pick-up, drop-off, price, and drop null or blank
     * scores. For example, a car score of "8.5", an empty price score and three nulls give a
     * single car rating.
     */
    fun ratings(): List<VehicleRating> {
        val reviews = reviews ?: return emptyList()
        return listOf(
            R.string.vehicle_rating_car to reviews.carReview,
            R.string.vehicle_rating_desk to reviews.deskReview,
            R.string.vehicle_rating_pickup to reviews.pickupReview,
            R.string.vehicle_rating_dropoff to reviews.dropOffReview,
            R.string.vehicle_rating_price to reviews.priceReview
        ).mapNotNull { (label, score) -> score?.takeIf { it.isNotBlank() }?.let { VehicleRating(label, it) } }
    }
}
