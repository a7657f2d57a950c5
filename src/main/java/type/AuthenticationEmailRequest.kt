/*
 * Holds the input for an email authentication request: a required email, plus an optional landing
 * page path, an optional reCAPTCHA v2 response and an optional newsletter flag. None of the three
 * Optional fields has a default, so each caller must pass Absent or Present on purpose.
 */
package type

import com.apollographql.apollo3.api.Optional

public class AuthenticationEmailRequest(
  public val email: String,
  public val landingPagePath: Optional<String?>,
  public val recaptchaV2Response: Optional<String?>,
  public val newsletterSubscribed: Optional<Boolean?>,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is AuthenticationEmailRequest) {
      return false
    }
    // Fields are checked in declaration order, and the first mismatch returns false. Absent and
    // Present(null) count as different values.
    if (this.email != other.email) return false
    if (this.landingPagePath != other.landingPagePath) return false
    if (this.recaptchaV2Response != other.recaptchaV2Response) return false
    if (this.newsletterSubscribed != other.newsletterSubscribed) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash starts from the email and folds each Optional in with a multiplier of 31.
    var __result = email.hashCode()
    __result = 31 * __result + landingPagePath.hashCode()
    __result = 31 * __result + recaptchaV2Response.hashCode()
    __result = 31 * __result + newsletterSubscribed.hashCode()
    return __result
  }

  override fun toString(): String =
      "AuthenticationEmailRequest(email=$email, landingPagePath=$landingPagePath, recaptchaV2Response=$recaptchaV2Response, newsletterSubscribed=$newsletterSubscribed)"
}
