/*
 * Builds the customer loyalty part of a vehicle availability request from session data and
 * serializes it to JSON with Gson. build reads the program ID and the passenger's membership ID.
 * It then applies any customer account data held in the session. toRequestObject is the
 * serialization side and returns null when there is nothing valid to send.
 */
package garnofen.core.loyalty.mapper

import garnofen.api.ota.rental.vehicleAvailablity.models.rq.CustomerLoyaltyRQ
import garnofen.core.data.session.SessionData
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext

internal class LoyaltyRequestBuilder(
    private val sessionData: SessionData,

) {

    fun build(): CustomerLoyaltyRQ = sessionData.loyalty().let {

        CustomerLoyaltyRQ(
            programID = it.programId() ?: "",
            membershipId = sessionData.passenger().custLoyaltyMembershipId ?: "",
        ).setCustomerAccountData()

    }

    /**
     * Without account data the request stays as built; with it, the passenger's membership ID is
     * replaced by the account's, the tier goes into customerValue, the token into loyaltyLevel and
     * the balance into remark.
     */
    private fun CustomerLoyaltyRQ.setCustomerAccountData(): CustomerLoyaltyRQ {
        val accountData = sessionData.loyalty().customerAccountData ?: return this

        return copy(
            programID,
            membershipId = accountData.membershipId,
            customerValue = accountData.earnTier,
            loyaltyLevel = accountData.token,
            remark = accountData.balance,
        )
    }

    companion object {

        fun toRequestObject(
            context: JsonSerializationContext,
            rq: CustomerLoyaltyRQ?,
            apiSpecificRq: Boolean = false,
        ): JsonObject? {
            // A missing request or a blank program ID leaves the loyalty object out entirely.
            if (rq == null || rq.programID.isBlank()) return null
            return JsonObject().apply {
                add("@ProgramID", context.serialize(rq.programID))
                // In API-specific mode a blank membership ID drops the whole object, because apply
                // is inline and this return exits toRequestObject.
                if (apiSpecificRq) {
                    if (rq.membershipId.isNotBlank())
                        add("@MembershipID", context.serialize(rq.membershipId))
                    else
                        return null
                }
                // The three extra attributes are written together once any one is non-blank, so
                // with customerValue "Gold" and the other two empty, all three are added, two of
                // them empty.
                if (rq.hasExtraLoyaltyAccountData()) {
                    add("@CustomerValue", context.serialize(rq.customerValue))
                    add("@LoyalLevel", context.serialize(rq.loyaltyLevel))
                    add("@Remark", context.serialize(rq.remark))
                }
            }
        }

        private fun CustomerLoyaltyRQ?.hasExtraLoyaltyAccountData() =
            this != null &&
                    (customerValue.isNotBlank() ||
                            loyaltyLevel.isNotBlank() ||
                            remark.isNotBlank())


    }

}
