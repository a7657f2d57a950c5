/*
 * Token reply that Gson fills by reflection into lateinit fields. Only serializedString can be
 * read outside the class, and its setter is private, so only this class or reflection can change
 * it. The type and uuid fields are reachable only through equals, hashCode and toString.
 */
package com.obrenex.lib.checkout.impl.net.model

import com.google.gson.annotations.SerializedName

internal class PaymentInstrumentTokenResponse {
  @SerializedName("type")
  private lateinit var type: String

  @SerializedName("uuid")
  private lateinit var uuid: String

  @SerializedName("serializedString")
  lateinit var serializedString: String
    private set

  /**
   * Reading a lateinit field that was never set throws UninitializedPropertyAccessException. If
   * the JSON lacks any of the three keys, this method throws, and so do hashCode and toString.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null) return false
    if (other !is PaymentInstrumentTokenResponse) {
      return false
    }
    if (type != other.type) {
      return false
    }
    if (uuid != other.uuid) {
      return false
    }
    if (serializedString != other.serializedString) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var __result = type.hashCode()
    __result = 31 * __result + uuid.hashCode()
    __result = 31 * __result + serializedString.hashCode()
    return __result
  }

  override fun toString(): String =
      "PaymentInstrumentTokenResponse(type=$type, uuid=$uuid, serializedString=$serializedString)"
}
