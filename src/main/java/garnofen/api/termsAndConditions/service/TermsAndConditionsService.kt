/*
 * Retrofit endpoints returning terms documents as lists of TermsAndConditionsData, one suspend
 * call per policy type.
 */
package garnofen.api.termsAndConditions.service

import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface TermsAndConditionsService {

    /**
     * Sends tojson=tojson unless overridden, and countryId as the lang query value.
     */
    @GET("/core/b2b-privacy-policies")
    suspend fun b2bPrivacyPolicies(
        @Query("tojson")
        languageTag: String = "tojson",
        @Query("lang") countryId: String
    ): Response<List<TermsAndConditionsData>>

    @GET("/core/privacy-policies")
    suspend fun privacyPolicies(
        @Query("tojson")
        languageTag: String = "tojson",
        @Query("lang") countryId: String
    ): Response<List<TermsAndConditionsData>>

    /**
     * Unlike the other two calls, this path itself begins with /en while lang is still sent.
     */
    @GET("/en/core/terms-and-conditions")
    suspend fun paymentTermsAndConditions(
        @Query("tojson")
        languageTag: String = "tojson",
        @Query("lang") countryId: String
    ): Response<List<TermsAndConditionsData>>
}
