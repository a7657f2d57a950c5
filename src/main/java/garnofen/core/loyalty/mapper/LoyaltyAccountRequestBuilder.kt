/*
 * Assembles a loyalty account read request from values fixed at construction plus a program ID
 * passed to build. build combines the target, locale language, a point-of-sale block and the
 * engine with a read request. That read request nests a UniqueID whose single extension entry
 * carries the account token under the user-id key. Each call creates new objects, so one builder
 * can serve several program IDs.
 */
package garnofen.core.loyalty.mapper

import garnofen.api.common.rq.Pos
import garnofen.api.ota.common.loyalty.CustomerLoyaltyDetails
import garnofen.api.ota.common.loyalty.Entry
import garnofen.api.ota.common.loyalty.LoyaltyAccountExtensions
import garnofen.api.ota.common.loyalty.LoyaltyAccountReadRequest
import garnofen.api.ota.common.loyalty.LoyaltyAccountRequest
import garnofen.api.ota.common.loyalty.LoyaltyData
import garnofen.api.ota.common.loyalty.ReadRequests
import garnofen.api.ota.common.loyalty.UniqueID
import garnofen.core.data.Settings
import garnofen.core.data.scope.Engine

class LoyaltyAccountRequestBuilder(
    private val settings: Settings,
    private val clientId: String,
    private val localeLanguage: String,
    private val target: String,
    private val orderId: String?,
    private val loyaltyAccountToken: String,
    private val engine: Engine,
) {
    fun build(programId: String): LoyaltyAccountRequest =
        LoyaltyAccountRequest(
            target,
            localeLanguage,
            pos(),
            engine,
            readRequest(programId),
        )

    private fun readRequest(programId: String) =
        ReadRequests(
            LoyaltyAccountReadRequest(
                uniqueID(),
                CustomerLoyaltyDetails(programId),
            ),
        )

    /**
     * The UniqueID pairs the fixed type and ID constants with a one-entry list, so the token is
     * the only loyalty data sent.
     */
    private fun uniqueID()=
        UniqueID(
            REQUEST_TYPE,
            REQUEST_ID,
            LoyaltyAccountExtensions(
                LoyaltyData(
                    listOf(
                        Entry(
                            REQUEST_USER_ID,
                            loyaltyAccountToken
                        )
                    )
                )
            )
        )

    /**
     * Currency and country come from settings and the last two fields from the engine; orderId may
     * be null and is passed through as is.
     */
    private fun pos() =
        Pos(
            settings.currency,
            settings.country,
            clientId,
            orderId,
            engine.uniqueID,
            engine.engineLoadID,
        )

    companion object {
        const val REQUEST_TYPE = "1"
        const val REQUEST_ID = "LOGIN"
        const val REQUEST_USER_ID = "userid"
    }
}
