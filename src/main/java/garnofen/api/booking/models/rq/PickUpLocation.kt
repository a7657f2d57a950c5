/*
 * Identifies the pick-up point by a location code and the code context it belongs to. Both are
 * nullable and written as @-prefixed keys.
 */
package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PickUpLocation(
    @field:SerializedName("@CodeContext")
    var codeContext: String?,
    @field:SerializedName("@LocationCode")
    var locationCode: String?) : Serializable {
    companion object {
        const val serialVersionUID: Long = -1598435114086466074
    }
}
