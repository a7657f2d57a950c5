/*
 * Gson-mapped currency record; its iso field is read from the JSON key ISO.
 */
package garnofen.api.local

import com.google.gson.annotations.SerializedName

data class Currency(var currencyName: String, @SerializedName("ISO") var iso: String)
