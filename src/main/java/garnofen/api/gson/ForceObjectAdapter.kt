package garnofen.api.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * For single-valued fields of OTA responses that sometimes arrive as an array: an array gives its
 * first element (null when empty), any other value is read as it is.
 */
class ForceObjectAdapter : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val adapter = gson.getAdapter(type)
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T?) = adapter.write(out, value)

            override fun read(reader: JsonReader): T? {
                if (reader.peek() != JsonToken.BEGIN_ARRAY) return adapter.read(reader)
                var first: T? = null
                reader.beginArray()
                while (reader.hasNext()) {
                    val element = adapter.read(reader)
                    if (first == null) first = element
                }
                reader.endArray()
                return first
            }
        }
    }
}
