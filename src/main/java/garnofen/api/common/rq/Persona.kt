/*
 * Builds the Characteristic list that Gson writes under that name, with one entry for each
 * non-empty id.
 */
package garnofen.api.common.rq

import com.google.gson.annotations.SerializedName

/***
 * @suppress
 */
class Persona(myAccountId: String? = null, visitorId: String? = null) {
    @SerializedName("Characteristic")
    val characteristic: ArrayList<Characteristic> = ArrayList()

    init {
        // VisitorId is added before MyAccountId, and if both ids are null or empty the list stays
        // empty.
        if (!visitorId.isNullOrEmpty()) characteristic.add(Characteristic("VisitorId", visitorId))
        if (!myAccountId.isNullOrEmpty()) characteristic.add(Characteristic("MyAccountId", myAccountId))
    }
}
