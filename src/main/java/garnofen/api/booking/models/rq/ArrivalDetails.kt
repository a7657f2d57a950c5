/*
 * Carries the arrival's transportation code, number and operating company, all nullable. Each
 * annotation targets the backing field, which is what Gson reads, and the fixed serialVersionUID
 * keeps Java-serialized copies compatible.
 */
package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ArrivalDetails(
    @field:SerializedName("@TransportationCode")
    var transportationCode: String?,
    @field:SerializedName("@Number")
    var number: String?,
    @field:SerializedName("OperatingCompany")
    var operatingCompany: String?) : Serializable{

    companion object {
        private const val serialVersionUID = -4608295668871721702L
    }
}
