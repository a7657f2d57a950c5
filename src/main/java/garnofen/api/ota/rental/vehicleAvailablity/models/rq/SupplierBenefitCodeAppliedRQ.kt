/*
 * Models a supplier benefit code with attribute-style JSON names; because code is left out of
 * equals and hashCode, a set or map keeps one entry per xmlType and codeType pair.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rq

import com.google.gson.annotations.SerializedName

data class SupplierBenefitCodeAppliedRQ(
    @SerializedName("@xmlType")
    val xmlType:String,
    @SerializedName("@type")
    val codeType:String,
    @SerializedName("@code")
    val code:String
) {
    // Equality and hash only consider xmlType and codeType
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SupplierBenefitCodeAppliedRQ

        if (xmlType != other.xmlType) return false
        if (codeType != other.codeType) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the two compared fields with the usual 31 multiplier, so equal objects get
        // equal hashes.
        var result = xmlType.hashCode()
        result = 31 * result + codeType.hashCode()
        return result
    }
}
