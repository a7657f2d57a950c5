/*
 * Holds two category lists that Gson maps from the JSON keys "US" and "default".
 */
package garnofen.core.data.pojo

import com.google.gson.annotations.SerializedName

data class Categories(
    @SerializedName("US")
    val usTypes: List<Category>,
    @SerializedName("default")
    val defaultTypes: List<Category>
)
