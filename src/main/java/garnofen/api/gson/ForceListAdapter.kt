package garnofen.api.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

/**
 * For list fields of OTA responses, where a repeated element arrives as an array but a single one
 * as a plain value: reads either shape into a list (the value alone becomes a one-element list).
 * Writes as the list's own adapter does.
 */
class ForceListAdapter : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val listAdapter = gson.getAdapter(type)
        val elementAdapter = gson.getAdapter(TypeToken.get(elementType(type.type)))
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T?) = listAdapter.write(out, value)

            override fun read(reader: JsonReader): T? = when (reader.peek()) {
                JsonToken.BEGIN_ARRAY -> listAdapter.read(reader)
                JsonToken.NULL -> {
                    reader.nextNull()
                    null
                }
                else -> {
                    @Suppress("UNCHECKED_CAST")
                    arrayListOf(elementAdapter.read(reader)) as T
                }
            }
        }
    }

    private fun elementType(listType: Type): Type {
        val argument = (listType as? ParameterizedType)?.actualTypeArguments?.firstOrNull() ?: return Any::class.java
        return if (argument is WildcardType) argument.upperBounds[0] else argument
    }
}
