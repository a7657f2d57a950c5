/*
 * Implements JavascriptEngine and holds an Android context, an A/B test controller and a Gson
 * instance, with constants for a map type and a twenty-second timeout.
 */
package com.obrenex.lib.checkout.impl.javascript

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caltarix.domain.data.ab.ABTestController
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class JavascriptEngineImpl(
    private val context: Context,
    private val abTestController: ABTestController,
    private val gson: Gson,
) : JavascriptEngine {

    companion object {
        /**
         * A reflective Map<String, String> type, needed because a plain class literal cannot carry
         * generic arguments to Gson.
         */
        private val MAP_TYPE_TOKEN = object : TypeToken<Map<String, String>>() {}.type
        private val JAVASCRIPT_TIMEOUT = 20.toDuration(DurationUnit.SECONDS)
    }
}
