/*
 * Declares the Retrofit endpoints for location search, location details, utility info,
 * IP-to-country lookup, loyalty and sales. Every POST method targets the same path,
 * /cartrawlerota/json, and the type query parameter tells the server which request the body holds;
 * each method's default type matches its body class. Methods returning Call must be executed or
 * enqueued by the caller. The suspend methods run inside a coroutine and return the Response,
 * which the caller must check. The two GET endpoints send only query strings.
 */
package garnofen.api.ota.common.service

import garnofen.api.ota.common.ipToCountry.models.IpToCountryRQ
import garnofen.api.ota.common.ipToCountry.models.IpToCountryRS
import garnofen.api.ota.common.locations.iata.IATASearchRS
import garnofen.api.ota.common.locations.iata.VehLocDetailRS
import garnofen.api.ota.common.locations.models.LocationDetailRQ
import garnofen.api.ota.common.locations.models.LocationSearchRQ
import garnofen.api.ota.common.locations.search.LocationSearchRS
import garnofen.api.ota.common.loyalty.LoyaltyAccountRequest
import garnofen.api.ota.common.loyalty.LoyaltyAccountResponse
import garnofen.api.ota.common.loyalty.LoyaltyResponse
import garnofen.api.ota.common.util.UtilRQ
import garnofen.api.ota.common.util.UtilRS
import garnofen.core.ui.modules.sales.data.SalesResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CommonService {

    /**
     * Sends the same request as iataSearch2, but returns a Call instead of suspending.
     */
    @POST("/cartrawlerota/json")
    fun iataSearch(
        @Body rq: LocationSearchRQ,
        @Query("type") type: String = "CT_VehLocSearchRQ"
    ): Call<IATASearchRS>

    @POST("/cartrawlerota/json")
    suspend fun iataSearch2(
        @Body rq: LocationSearchRQ,
        @Query("type") type: String = "CT_VehLocSearchRQ"
    ): Response<IATASearchRS>

    /**
     * Shares its name with the LocationDetailRQ overload further down; Kotlin picks the overload
     * by body type, and each overload has its own default type.
     */
    @POST("/cartrawlerota/json")
    fun locationSearch(
        @Body rq: LocationSearchRQ,
        @Query("type") type: String = "CT_VehLocSearchRQ"
    ): Call<LocationSearchRS>

    @POST("/cartrawlerota/json")
    suspend fun locationByCoordinates(
        @Body rq: LocationSearchRQ,
        @Query("type") type: String = "CT_VehLocSearchRQ"
    ): Response<LocationSearchRS>

    @POST("/cartrawlerota/json")
    suspend fun locationById(
        @Body rq: LocationDetailRQ,
        @Query("type") type: String = "OTA_VehLocDetailRQ"
    ): Response<VehLocDetailRS>

    @POST("/cartrawlerota/json")
    fun locationSearch(
        @Body rq: LocationDetailRQ,
        @Query("type") type: String = "OTA_VehLocDetailRQ"
    ): Call<VehLocDetailRS>

    @POST("/cartrawlerota/json")
    suspend fun locationInfo(
        @Body rq: UtilRQ,
        @Query("type") type: String = "CT_UtilRQ"
    ): Response<UtilRS>

    /**
     * The response body type is declared nullable, so callers must handle a null body even on
     * success.
     */
    @POST("/cartrawlerota/json")
    suspend fun getIpToCountry(
        @Body rq: IpToCountryRQ,
        @Query("type") type: String = "CT_IpToCountryRQ"
    ): Response<IpToCountryRS?>

    /**
     * All four parameters are non-null Strings, so each one is always sent in the query string.
     */
    @GET("/cartrawlerota/loyaltymerch")
    suspend fun loyalty(
        @Query("clientID") clientID: String,
        @Query("language") language: String,
        @Query("currency") currency: String,
        @Query("pickupCountryID") pickupCountryID: String
    ): Response<LoyaltyResponse>

    @GET("/cartrawlerota/sale")
    suspend fun sales(
        @Query("clientID") clientID: String,
        @Query("currency") currency: String
    ): Response<SalesResponse>

    @POST("/cartrawlerota/json")
    suspend fun loyaltyAccount(
        @Body request: LoyaltyAccountRequest,
        @Query("type") type: String = "OTA_ReadRQ"
    ): Response<LoyaltyAccountResponse>
}
