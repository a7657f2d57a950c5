/*
 * Describes the post-booking hotel deals query to Apollo. A post-booking search request goes in,
 * and the response is read into a tree of Data, PostBookingSearchAccommodation, Accommodation and
 * its nested review, price, discount, deal and image parts. Besides the wrapping objects and the
 * list, only dedupId and the deal name are non-null.
 */
package com.caltarix.accommodationdeals

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.caltarix.accommodationdeals.adapter.PostBookingConcreteHotelDealsQuery_ResponseAdapter
import com.caltarix.accommodationdeals.adapter.PostBookingConcreteHotelDealsQuery_VariablesAdapter
import com.caltarix.accommodationdeals.selections.PostBookingConcreteHotelDealsQuerySelections
import type.AccommodationCategory
import type.AccommodationPostBookingSearchRequest
import type.ThreeValuedLogic

/**
 * Hotel deals in the destination of a booked trip, for its stay dates and travellers.
 */
data class PostBookingConcreteHotelDealsQuery(
    val input: AccommodationPostBookingSearchRequest,
) : Query<PostBookingConcreteHotelDealsQuery.Data> {

    data class Data(
        val postBookingSearchAccommodation: PostBookingSearchAccommodation,
    ) : Query.Data

    data class PostBookingSearchAccommodation(
        val accommodations: List<Accommodation>,
    )

    /**
     * dedupId is the only required scalar. roomsLeft, userReview and priceBreakdown may each be
     * null, but accommodationDeal is always present.
     */
    data class Accommodation(
        val dedupId: Int,
        val roomsLeft: Int?,
        val userReview: UserReview?,
        val priceBreakdown: PriceBreakdown?,
        val accommodationDeal: AccommodationDeal,
    )

    data class UserReview(
        val rating: Double?,
    )

    /**
     * Each field is nullable, so a present breakdown may still lack a price; for example, discount
     * can be non-null with a null percentage.
     */
    data class PriceBreakdown(
        val price: Double?,
        val priceWithoutDiscount: Double?,
        val discount: Discount?,
    )

    data class Discount(
        val percentage: Double?,
    )

    /**
     * cancellationFree is typed ThreeValuedLogic rather than Boolean, and it may also be null.
     */
    data class AccommodationDeal(
        val name: String,
        val category: AccommodationCategory?,
        val cancellationFree: ThreeValuedLogic?,
        val mainAccommodationImage: MainAccommodationImage?,
    )

    /**
     * The image URL is nullable even when the image object itself is present.
     */
    data class MainAccommodationImage(
        val url: String?,
    )

    companion object {
        const val OPERATION_ID: String = "9e0fa432ea132c7688a968e508bc907bed25794c5fac01bf1047f37b7c55a7fc"

        /**
         * Rebuilt on each read. Its nesting mirrors the classes above; for example, priceBreakdown
         * { discount { percentage } } maps to PriceBreakdown.discount.percentage.
         */
        val OPERATION_DOCUMENT: String
            get() = "query PostBookingConcreteHotelDeals(\$input: AccommodationPostBookingSearchRequest!) { postBookingSearchAccommodation(request: \$input) { accommodations { dedupId roomsLeft userReview { rating } priceBreakdown { price priceWithoutDiscount discount { percentage } } accommodationDeal { name category cancellationFree mainAccommodationImage { url } } } } }"

        const val OPERATION_NAME: String = "PostBookingConcreteHotelDeals"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes the single input variable through its variables adapter.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        PostBookingConcreteHotelDealsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    override fun adapter(): Adapter<Data> = PostBookingConcreteHotelDealsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type)
        .selections(PostBookingConcreteHotelDealsQuerySelections.__root)
        .build()
}
