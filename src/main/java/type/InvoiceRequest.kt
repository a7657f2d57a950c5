/*
 * Mutable holder for invoice details, made of eight lateinit fields and a professional flag.
 * equals compares every field, hashCode mixes every field in, and toString prints every field.
 * Three fields are Apollo Optional wrappers, so the caller chooses whether each one is absent or
 * present. Every lateinit field must be assigned before equals, hashCode or toString runs, because
 * each of them reads all fields, and reading an unassigned lateinit field throws.
 */
package type

import com.apollographql.apollo3.api.Optional

class InvoiceRequest {
  lateinit var invoiceAddress: String

  lateinit var invoiceCity: String

  lateinit var invoiceCountryCode: String

  /**
   * Optional fields compare and hash through the Optional wrapper itself, not only through the
   * String inside it.
   */
  lateinit var invoiceId: Optional<String?>

  lateinit var invoiceMail: Optional<String?>

  lateinit var invoiceName: String

  lateinit var invoiceRequired: Optional<Boolean?>

  lateinit var invoiceZipCode: String

  /**
   * Defaults to false, so it is the only field that can be read without first being assigned.
   */
  var professional: Boolean = false

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InvoiceRequest) return false
    if (invoiceAddress != other.invoiceAddress) return false
    if (invoiceCity != other.invoiceCity) return false
    if (invoiceCountryCode != other.invoiceCountryCode) return false
    if (invoiceId != other.invoiceId) return false
    if (invoiceMail != other.invoiceMail) return false
    if (invoiceName != other.invoiceName) return false
    if (invoiceRequired != other.invoiceRequired) return false
    if (invoiceZipCode != other.invoiceZipCode) return false
    if (professional != other.professional) return false
    return true
  }

  override fun hashCode(): Int {
    // Each step multiplies the running value by 31 and adds the next field's hash. Int arithmetic
    // wraps on overflow instead of failing.
    var result = invoiceAddress.hashCode()
    result = 31 * result + invoiceCity.hashCode()
    result = 31 * result + invoiceCountryCode.hashCode()
    result = 31 * result + invoiceId.hashCode()
    result = 31 * result + invoiceMail.hashCode()
    result = 31 * result + invoiceName.hashCode()
    result = 31 * result + invoiceRequired.hashCode()
    result = 31 * result + invoiceZipCode.hashCode()
    result = 31 * result + professional.hashCode()
    return result
  }

  override fun toString(): String = "InvoiceRequest(invoiceAddress=${ invoiceAddress }, invoiceCity=${ invoiceCity }, invoiceCountryCode=${ invoiceCountryCode }, invoiceId=${ invoiceId }, invoiceMail=${ invoiceMail }, invoiceName=${ invoiceName }, invoiceRequired=${ invoiceRequired }, invoiceZipCode=${ invoiceZipCode }, professional=${ professional })"
}
