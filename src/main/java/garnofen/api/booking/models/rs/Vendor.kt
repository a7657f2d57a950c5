/*
 * Gson maps a vendor's short name, code, code context and overall review by key, and fills text
 * from the literal #text key.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class Vendor(
    @SerializedName("CompanyShortName")
    val companyShortName: String,
    @SerializedName("Code")
    val code: String,
    @SerializedName("CodeContext")
    val codeContext: String,
    @SerializedName("OverallReview")
    val overallReview: String,
    @SerializedName("#text")
    val text: String
)
