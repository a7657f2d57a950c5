/*
 * Holds Gson-mapped display settings for USPs, where the JSON keys showTAC and showPP fill the two
 * Boolean flags.
 */
package garnofen.api.ota.rental.dynamicUSPs

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class UspSpecs(val type: String = "", val usps: String = "0",
                val sales: String = "0", val footnotes: String = "0", val iconColour: String = "",
                val baseURL: String = "",  @SerializedName("showTAC") val showTermsAndConditions: Boolean = false,
                @SerializedName("showPP") val showPrivacyPolicy: Boolean= false)
