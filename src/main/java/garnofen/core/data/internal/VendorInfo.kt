package garnofen.core.data.internal

import java.io.Serializable

/**
 * The supplier of a stored booking.
 */
data class VendorInfo(
    var vendorName: String? = null,
    var vendorLogo: String? = null
) : Serializable
