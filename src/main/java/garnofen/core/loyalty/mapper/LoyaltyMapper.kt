/*
 * Turns a loyalty account response into LoyaltyAccountData by looking up named entries in the
 * member's extension data. The optional Loyalty argument only supplies the units text, and
 * language and country only affect how the balance is formatted.
 */
package garnofen.core.loyalty.mapper

import garnofen.api.ota.common.loyalty.Loyalty
import garnofen.api.ota.common.loyalty.LoyaltyAccountResponse
import garnofen.core.loyalty.models.LoyaltyAccountData
import garnofen.core.utils.capitalize
import garnofen.core.utils.extensions.formatNumberDecimal

object LoyaltyMapper {

    fun responseToLoyaltyAccountData(
        loyaltyAccountResponse: LoyaltyAccountResponse,
        loyalty: Loyalty?,
        language: String,
        country: String
    ): LoyaltyAccountData? {
        // A break anywhere in this chain, or a null entry list, yields null rather than a partly
        // filled result.
        val data = loyaltyAccountResponse.accountInfo
            ?.memberInfo
            ?.loyaltyAccountExtensions
            ?.data
            ?: return null

        val entries = data.entry ?: return null

        // The raw balance is kept next to the formatted one; when it is missing it becomes an
        // empty string, toIntOrNull then gives null, and that null is what getUnits receives.
        val balanceTemp: String = entries.find { it.name == "balance" }?.value ?: ""
        val formattedBalance = formatNumberDecimal(balanceTemp, language, country)

        return LoyaltyAccountData(
            formattedBalance,
            balanceTemp,
            entries.find { it.name == "fname" }?.value?.capitalize() ?: "",
            entries.find { it.name == "MembershipID" }?.value ?: "",
            entries.find { it.name == "earntier" }?.value ?: "",
            data.token ?: "",
            loyalty?.getUnits(balanceTemp.toIntOrNull()) ?: "",
            entries.find { it.name == "email" }?.value?.capitalize() ?: "",
            entries.find { it.name == "sname" }?.value?.capitalize() ?: ""
        )

    }

}
