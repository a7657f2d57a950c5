/*
 * Parses the config JSON bundled as a raw resource into a ConfigFile with Gson, reading the whole
 * file into memory.
 */
package garnofen.core.ui.modules.config

import android.content.Context
import garnofen.core.R
import garnofen.core.data.pojo.ConfigFile
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ConfigFileEmbedded(private val context: Context) {

    fun getConfigFile(): ConfigFile {
        val bufferedReader = context.resources.openRawResource(R.raw.config).bufferedReader()
        // use closes the reader even if reading fails.
        val configJsonString = bufferedReader.use { it.readText() }

        return Gson().fromJson(configJsonString, object : TypeToken<ConfigFile>() {}.type)
    }
}
