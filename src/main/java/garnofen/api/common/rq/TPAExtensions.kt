/*
 * Request extensions that default to the shared WINDOW and an empty Persona, with an optional
 * Engine.
 */
package garnofen.api.common.rq

import garnofen.api.WINDOW
import garnofen.core.data.scope.Engine
import com.google.gson.annotations.SerializedName

/**
 * @suppress
 */
class TPAExtensions constructor(
    @SerializedName("Window")
    val window: Window = WINDOW,
    var engine: Engine? = null,
    @SerializedName("Persona")
    val persona: Persona = Persona()
) {
    /**
     * Sets only engine, so window and persona keep their defaults.
     */
    constructor(engine: Engine?) : this() {
        this.engine = engine
    }
}
