/*
 * Gson wrapper that reads the CustomerBenefit JSON key as a list of customer benefits.
 */
package garnofen.api.ota.common.ipToCountry.models

import com.google.gson.annotations.SerializedName

data class TPAExtensions(
    @SerializedName("CustomerBenefit")
    val customerBenefits: List<CustomerBenefit>
)
