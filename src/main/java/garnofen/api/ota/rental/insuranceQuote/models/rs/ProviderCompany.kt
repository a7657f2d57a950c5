/*
 * Gson model pairing a provider's short company name with its department, both nullable.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs

import com.google.gson.annotations.SerializedName

data class ProviderCompany(
    @SerializedName("CompanyShortName")
    val companyShortName: String?,
    @SerializedName("Department")
    val department: String?
)
