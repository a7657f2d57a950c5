/*
 * Holds the raw card fields that go into the body of the card-token POST, under the keys given by
 * the Gson @SerializedName annotations. Every field is private and immutable. The object is built
 * once by the constructor, and after that only reflection-based serialization and the equality
 * methods read it. Two requests are equal only when all five strings match.
 */
package com.obrenex.lib.checkout.impl.net.model

import com.google.gson.annotations.SerializedName

public class CreditCardTokenRequest(
  @SerializedName("number")
  private val number: String,
  @SerializedName("holder")
  private val holder: String,
  @SerializedName("expirationMonth")
  private val expirationMonth: String,
  @SerializedName("expirationYear")
  private val expirationYear: String,
  @SerializedName("cvv")
  private val cvv: String,
) {
  /**
   * Compares all five fields in declaration order and returns false at the first mismatch.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null) return false
    if (other !is CreditCardTokenRequest) {
      return false
    }
    if (number != other.number) {
      return false
    }
    if (holder != other.holder) {
      return false
    }
    if (expirationMonth != other.expirationMonth) {
      return false
    }
    if (expirationYear != other.expirationYear) {
      return false
    }
    if (cvv != other.cvv) {
      return false
    }
    return true
  }

  /**
   * Folds the five field hashes with the multiplier 31, in the same order equals compares them, so
   * equal requests give equal hashes.
   */
  public override fun hashCode(): Int {
    var __result = number.hashCode()
    __result = 31 * __result + holder.hashCode()
    __result = 31 * __result + expirationMonth.hashCode()
    __result = 31 * __result + expirationYear.hashCode()
    __result = 31 * __result + cvv.hashCode()
    return __result
  }

  public override fun toString(): String =
      "CreditCardTokenRequest(number=$number, holder=$holder, expirationMonth=$expirationMonth, expirationYear=$expirationYear, cvv=$cvv)"
}
