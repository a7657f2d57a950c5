/*
 * Feature name with an Optional version that cannot be null when present.
 */
package type

import com.apollographql.apollo3.api.Optional

data class FeatureVariationRequestWithVersion(
  val name: String,
  val version: Optional<Int>
)
