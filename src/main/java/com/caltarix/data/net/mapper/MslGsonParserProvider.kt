package com.caltarix.data.net.mapper

import com.caltarix.domain.entities.mytrips.AncillaryApplicationLevel
import com.caltarix.domain.entities.mytrips.FlightSegment
import com.caltarix.domain.entities.mytrips.Itinerary
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * The Gson that reads and writes the bodies of the app's REST ("MSL") services. The app's
 * preference stores parse their values with it too.
 */
object MslGsonParserProvider {

    fun createCustomGsonParser(): Gson = GsonBuilder()
        .registerTypeAdapter(AncillaryApplicationLevel::class.java, AncillaryApplicationLevelAdapter)
        .create()

    /** A stored booking's ancillary level: written with its kind's fields, read back by the field it holds. */
    private object AncillaryApplicationLevelAdapter :
        JsonSerializer<AncillaryApplicationLevel>, JsonDeserializer<AncillaryApplicationLevel> {

        override fun serialize(src: AncillaryApplicationLevel, type: Type, context: JsonSerializationContext): JsonElement =
            context.serialize(src, src.javaClass)

        override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): AncillaryApplicationLevel =
            json.asJsonObject.let { level ->
                level["segment"]?.let { AncillaryApplicationLevel.SEGMENT(context.deserialize(it, FlightSegment::class.java)) }
                    ?: AncillaryApplicationLevel.ITINERARY(context.deserialize(level["itinerary"], Itinerary::class.java))
            }
    }
}
