package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A card value (number or series code) sent as plain text.
 */
class PlainTextContainer(
    @SerializedName("PlainText")
    var plainText: String?
) : Serializable
