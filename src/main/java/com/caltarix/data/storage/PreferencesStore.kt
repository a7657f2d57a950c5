package com.caltarix.data.storage

import com.google.gson.Gson
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.core.storage.Store
import java.lang.reflect.Type

/**
 * Keeps one value in the preferences under [key], written as JSON by [gson]. [type] is the type
 * that Gson reads the value back as (a TypeToken's type for generic values); it defaults to the
 * class of [defaultValue]. load() gives [defaultValue] while nothing is stored.
 */
class PreferencesStore<T>(
    private val key: String,
    private val defaultValue: T,
    private val preferencesController: PreferencesControllerInterface,
    private val gson: Gson,
    private val type: Type = (defaultValue as Any)::class.java
) : Store<T> {

    override fun load(): T {
        val json = preferencesController.getStringValue(key) ?: return defaultValue
        return gson.fromJson<T>(json, type) ?: defaultValue
    }

    override fun save(value: T) {
        preferencesController.saveStringValue(key, gson.toJson(value, type))
    }
}
