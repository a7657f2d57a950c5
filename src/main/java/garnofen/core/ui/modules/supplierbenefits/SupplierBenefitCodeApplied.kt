/*
 * Parcelable record of an applied supplier benefit code. Equality and hash use only xmlType and
 * codeType, so two entries that differ only in name, code or company name count as equal.
 */
package garnofen.core.ui.modules.supplierbenefits

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SupplierBenefitCodeApplied(
    val name: String,
    val xmlType: String,
    val codeType: String,
    val codeTypeText: String,
    val rentalCompanyName: String,
    val code: String
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SupplierBenefitCodeApplied
        if (xmlType != other.xmlType) return false
        if (codeType != other.codeType) return false
        return true
    }

    /**
     * Hashes the same two fields equals compares, keeping equal objects' hashes equal.
     */
    override fun hashCode(): Int {
        var result = xmlType.hashCode()
        result = 31 * result + codeType.hashCode()
        return result
    }

}
