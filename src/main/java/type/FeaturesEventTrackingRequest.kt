/*
 * Tracking request with a feature name, a variation number and an optional evaluable flag.
 */
package type

import com.apollographql.apollo3.api.Optional

data class FeaturesEventTrackingRequest(
  val name: String,
  val variation: Int,
  val evaluable: Optional<Boolean>
)
