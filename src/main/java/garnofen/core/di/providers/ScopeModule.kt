/*
 * Supplies scope-level values: an abandonment reference id fixed when the module is built, and a
 * new Engine made from CTSettings on each call.
 */
package garnofen.core.di.providers

import garnofen.core.data.scope.Engine
import garnofen.core.utils.CTSettings

@Suppress("unused")
class ScopeModule @JvmOverloads constructor(abandonmentRefId: String? = null) {

    /**
     * A null argument, including the default one, becomes an empty string, so
     * providesAbandonmentRefId never returns null.
     */
    private val mAbandonmentRefId = abandonmentRefId ?: ""

    fun providesAbandonmentRefId(): String {
        return mAbandonmentRefId
    }

    fun providesEngine(settings: CTSettings): Engine {
        val rphParticipantId = settings.customerId
        val rphEngineLoadId = settings.engineLoadId

        // Without a customer id the engine is left with its defaults
        return if (rphParticipantId.isEmpty()) {
            Engine()
        } else {
            Engine(rphParticipantId, rphEngineLoadId)
        }
    }
}
