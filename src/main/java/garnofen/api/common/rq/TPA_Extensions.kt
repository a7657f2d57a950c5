/*
 * Custom Gson serializer that writes request extensions in a fixed JSON shape instead of by field
 * reflection. The constructors fill the private fields, and serialize reads them back from src. It
 * nests name, engineName, svn and device under Window, copies four Engine values under Tracking,
 * and adds Persona, Tracking and Partner_Data only when their source is non-null. Because
 * serialize reads src rather than this, an instance built with the empty constructor can act as
 * the serializer.
 */
package garnofen.api.common.rq

import garnofen.core.data.scope.Engine
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class TPA_Extensions : JsonSerializer<TPA_Extensions>{

    private var showBaseCost: Boolean? = null
    private var geoRadius: Int? = null
    private var referenceId: List<*>? = null
    private var name: String? = null
    private var engineName: String? = null
    private var engine: Engine? = null
    private var partnerData: String? = null
    private var persona: Persona? = null
    private var svn: String? = null
    private var device: String? = null

    constructor(
        name: String,
        engineName: String?,
        showBaseCost: Boolean?,
        geoRadius: Int?,
        referenceId: List<*>?,
        engine: Engine?,
        partnerData: String?
    ) {
        this.showBaseCost = showBaseCost
        this.geoRadius = geoRadius
        this.referenceId = referenceId
        this.name = name
        this.engineName = engineName
        this.engine = engine
        this.partnerData = partnerData
    }

    constructor(
        name: String?,
        engineName: String?,
        showBaseCost: Boolean?,
        geoRadius: Int?,
        referenceId: List<*>?,
        myAccountId: String?,
        visitorId: String?,
        engine: Engine?,
        svn: String?,
        device: String?,
        partnerData: String?
    ) {
        this.showBaseCost = showBaseCost
        this.geoRadius = geoRadius
        this.referenceId = referenceId
        this.name = name
        this.engineName = engineName
        // A Persona is always created here, so Persona is written even when both ids are empty,
        // with an empty Characteristic list.
        this.persona = Persona(myAccountId, visitorId)
        this.engine = engine
        this.svn = svn
        this.device = device
        this.partnerData = partnerData
    }

    /**
     * Leaves every field null. Serializing such an instance gives a Window and RefID of JsonNull
     * values and no Persona, Tracking or Partner_Data.
     */
    constructor()

    override fun serialize(
        src: TPA_Extensions,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val result = JsonObject()
        // A null showBaseCost or geoRadius still adds its key, as JsonNull.
        result.add("showBaseCost", context.serialize(src.showBaseCost))
        result.add("GeoRadius", context.serialize(src.geoRadius))

        val window = JsonObject()
        window.add("@name", context.serialize(src.name))
        window.add("@engine", context.serialize(src.engineName))
        window.add("@svn", context.serialize(src.svn))
        window.add("@device", context.serialize(src.device))
        result.add("Window", window)

        if (src.persona != null) {
            // Persona goes through the context, so Gson writes it using Persona's own annotations.
            result.add("Persona", context.serialize(src.persona))
        }

        if (src.engine != null) {
            val tracking = JsonObject()
            // The keys are renamed from the engine fields, and uniqueID, for example, is written
            // as CustomerID.
            tracking.add("SessionID", context.serialize(src.engine?.sessionID))
            tracking.add("EngineLoadID", context.serialize(src.engine?.engineLoadID))
            tracking.add("CustomerID", context.serialize(src.engine?.uniqueID))
            tracking.add("QueryID", context.serialize(src.engine?.queryID))
            result.add("Tracking", tracking)
        }

        // RefID is always added, as JsonNull when referenceId is null.
        result.add("RefID", context.serialize(src.referenceId))

        // Unlike RefID, Partner_Data is left out entirely when it is null.
        if (src.partnerData != null)
            result.add("Partner_Data", context.serialize(src.partnerData))

        return result
    }

}
