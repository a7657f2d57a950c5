package com.caltarix.injector.adapter.prime

import android.content.Context
import com.caltarix.domain.repositories.prime.ExposedIsPrimeSharedPreferenceDataSource

/**
 * The "the user is Prime" flag that the Prime screens keep in their preferences file.
 */
class IsPrimeSharedPreferenceDataSourceAdapter(context: Context) : ExposedIsPrimeSharedPreferenceDataSource {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun clear() {
        preferences.edit().remove(IS_PRIME).apply()
    }

    companion object {
        const val PREFERENCES_NAME = "prime_preferences"
        const val IS_PRIME = "IS_PRIME"
    }
}
