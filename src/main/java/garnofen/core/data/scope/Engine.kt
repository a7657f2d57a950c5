package garnofen.core.data.scope

import java.io.Serializable

/**
 * The tracking ids that every OTA request carries: the customer (participant) id, the session, the engine
 * load and the last availability query. The server hands them out; an Engine built without them starts
 * empty and is filled from the first responses.
 */
class Engine() : Serializable {
    var uniqueID: String? = null
    var sessionID: String? = null
    var engineLoadID: String? = null
    var queryID: String? = null

    constructor(customerId: String?) : this() {
        uniqueID = customerId
    }

    constructor(participantId: String, engineLoadId: String) : this(participantId) {
        engineLoadID = engineLoadId
    }
}
