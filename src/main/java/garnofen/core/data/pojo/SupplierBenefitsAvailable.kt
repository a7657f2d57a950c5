/*
 * One offered benefit, with its validation regex, display text and mutable entry state (code,
 * auto-apply code, applied flag); Parcelable so it can travel in Android bundles.
 */
package garnofen.core.data.pojo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SupplierBenefitsAvailable(val xmlType: String, val name: String, val codeType: String, val regex: String, val text: String, val supplierLogo: String?, val isMandatory: Boolean, var autoApplyBenefitCode: String = "", var benefitCode: String? = null, var isApplied: Boolean = false) : Parcelable {

    // Identity is the benefit type plus the entered code; display fields are ignored.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact runtime class match, so an instance of any subclass never equals this one.
        if (javaClass != other?.javaClass) return false

        other as SupplierBenefitsAvailable

        if (xmlType != other.xmlType) return false
        if (codeType != other.codeType) return false
        if (benefitCode != other.benefitCode) return false

        return true
    }
    /**
     * Combines the same three fields equals compares, with a null benefitCode contributing 0;
     * since benefitCode is a var, the hash changes whenever it is reassigned.
     */
    override fun hashCode(): Int {
        var result = xmlType.hashCode()
        result = 31 * result + codeType.hashCode()
        result = 31 * result + (benefitCode?.hashCode() ?: 0)
        return result
    }
}
