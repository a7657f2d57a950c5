package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 3-D Secure results of the card payment.
 */
class ThreeDomainSecurity(
    @SerializedName("Results")
    var results: Map<String, String>?
) : Serializable
