package com.caltarix.prime.common.data.net

import com.caltarix.domain.core.Either
import com.caltarix.domain.prime.PrimeSubscriptionPerks
import com.caltarix.prime.deals.implementation.domain.model.HottestDeal
import com.caltarix.prime.deals.implementation.domain.model.WeekendDeal
import java.math.BigDecimal
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The membership's MSL (REST) calls: the subscription offers, the member's perks and the members' deals.
 */
interface PrimeService {

    @GET("/mobile-api/msl/membership/subscriptionOffers")
    suspend fun getSubscriptionOffers(): Either<Throwable, List<SubscriptionOfferResponse>>

    @GET("/mobile-api/msl/membership/perks")
    suspend fun getSubscriptionPerks(): Either<Throwable, List<PrimeSubscriptionPerks>>

    @POST("/mobile-api/msl/membership/deals/hottest")
    suspend fun getHottestDeals(@Body request: PrimeDealsRequest): Either<Throwable, List<HottestDeal>>

    @POST("/mobile-api/msl/membership/deals/weekend")
    suspend fun getWeekendDeals(@Body request: PrimeDealsRequest): Either<Throwable, List<WeekendDeal>>
}

/**
 * An offer as the server sends it: its tier (BASIC, PLUS), the price it renews at and its free trial days.
 */
class SubscriptionOfferResponse(val type: String?, val renewalPrice: BigDecimal?, val freeTrialDays: Int?)

/**
 * The deals asked for: from the city [cityId], in a market and language (and for hottest deals a
 * currency, an origin and a price range), fitted to the destinations that the user searched.
 */
class PrimeDealsRequest(
    val cityId: Int,
    val market: String,
    val language: String,
    val currency: String? = null,
    val origin: String? = null,
    val minPrice: Int? = null,
    val maxPrice: Int? = null,
    val searchedDestinations: List<String>
)
