/*
 * Gson model of one supplier benefit: its @-prefixed keys and #text map to fields, and
 * @mandatoryValid maps to isMandatory.
 */
package garnofen.api.ota.common.ipToCountry.models

import com.google.gson.annotations.SerializedName

data class SupplierBenefit(
    @SerializedName("@type")
    val codeType: String,
    @SerializedName("@regex")
    val regex: String,
    @SerializedName("@sequence")
    val sequence: String,
    @SerializedName("@mandatoryValid")
    val isMandatory: Boolean,
    @SerializedName("#text")
    val text: String
)
