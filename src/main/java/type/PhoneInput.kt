package type

import com.apollographql.apollo3.api.Optional

/**
 * Phone input
 */
data class PhoneInput(
    val countryCode: Optional<String?> = Optional.Absent,
    val number: Optional<String?> = Optional.Absent,
    val type: Optional<String?> = Optional.Absent
)
