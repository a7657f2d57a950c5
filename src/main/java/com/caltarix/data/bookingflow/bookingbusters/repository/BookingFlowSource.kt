package com.caltarix.data.bookingflow.bookingbusters.repository

import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.entities.repositories.Result
import com.caltarix.domain.repositories.legacy.repositories.Source
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * A value of the booking funnel kept in the preferences as JSON, under [name] and the key (the
 * funnel's booking id); [type] is what Gson reads it back as.
 */
class BookingFlowSource<T>(
    private val preferencesController: PreferencesControllerInterface,
    private val gson: Gson,
    private val type: Type,
    private val name: String
) : Source<String, Result<T>> {

    override fun get(key: String): Result<T> =
        Result(preferencesController.getStringValue(preferenceKey(key))?.let { gson.fromJson<T>(it, type) })

    override fun save(key: String, value: Result<T>) {
        val payload = value.payload
        if (payload == null) {
            preferencesController.deleteValue(preferenceKey(key))
        } else {
            preferencesController.saveStringValue(preferenceKey(key), gson.toJson(payload, type))
        }
    }

    private fun preferenceKey(key: String) = "${name}_$key"
}
