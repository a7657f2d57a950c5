/*
 * Gson-mapped country record; its iso field is read from the JSON key ISO.
 */
package garnofen.api.local

import com.google.gson.annotations.SerializedName

data class Country(var countryName: String, @SerializedName("ISO") var iso: String, var phoneCode: String)
