package com.caltarix.data.pricefreeze

import android.content.Context
import com.caltarix.domain.repositories.pricefreeze.ExposedPriceFreezeRepository

/**
 * The user's price freezes kept on the device, in the app's private preferences.
 */
class PriceFreezeRepositoryImpl(context: Context) : ExposedPriceFreezeRepository {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    override fun clearCache() {
        preferences.edit().clear().apply()
    }

    private companion object {
        const val PREFERENCES = "price_freezes"
    }
}
