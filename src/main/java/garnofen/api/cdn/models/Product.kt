package garnofen.api.cdn.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/***
 * @suppress
 */
data class Product(
    @SerializedName("product")
    @Expose
    var productName: String? = null,
    var versions: List<Version>? = null
)
