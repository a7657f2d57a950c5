package com.caltarix.data.localizables

import android.icu.text.PluralRules
import com.caltarix.domain.repositories.legacy.repositories.PluralFormRepository

/**
 * Plural forms from ICU's rules for the market's locale.
 */
class PluralFormICURepository(private val pluralRules: PluralRules) : PluralFormRepository
