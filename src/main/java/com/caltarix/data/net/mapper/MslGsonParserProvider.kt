package com.caltarix.data.net.mapper

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * The Gson that reads and writes the bodies of the app's REST ("MSL") services. The app's
 * preference stores parse their values with it too.
 */
object MslGsonParserProvider {

    fun createCustomGsonParser(): Gson = GsonBuilder().create()
}
