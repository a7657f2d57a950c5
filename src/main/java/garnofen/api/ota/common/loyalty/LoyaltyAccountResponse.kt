/*
 * Maps the AccountInfo JSON key to a nullable field, null when absent.
 */
package garnofen.api.ota.common.loyalty

import com.google.gson.annotations.SerializedName

data class LoyaltyAccountResponse(@SerializedName("AccountInfo") val accountInfo: AccountInfo?)
