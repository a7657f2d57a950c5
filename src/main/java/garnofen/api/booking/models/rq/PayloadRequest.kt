/*
 * Top-level vehicle reservation request holding the xmlns, version, target and language
 * attributes, the point-of-sale block, and the reservation core and info sections. Each field is
 * mapped to its JSON key through field-targeted annotations.
 */
package garnofen.api.booking.models.rq

import garnofen.api.common.rq.Pos
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PayloadRequest(
    @field:SerializedName("@xmlns")
    var xmlns: String?,
    @field:SerializedName("@Version")
    var version: String?,
    @field:SerializedName("@Target")
    var target: String?,
    @field:SerializedName("@PrimaryLangID")
    val primaryLangID: String,
    @field:SerializedName("POS")
    var pos: Pos?,
    @field:SerializedName("VehResRQCore")
    val vehResRQCore: VehResRQCore,
    @field:SerializedName("VehResRQInfo")
    val vehResRQInfo: VehResRQInfo
) : Serializable {
    /**
     * This constant is not private, unlike those in the sibling request classes.
     */
    companion object {
        const val serialVersionUID = 3733048537194517606L
    }
}
