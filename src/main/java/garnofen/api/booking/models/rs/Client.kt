/*
 * Gson response model for a client record, with each JSON key mapped to one field through
 * SerializedName.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

/**
 * Flags such as IsMOR and CanEmail, and EngineURL, arrive as strings and stay unparsed.
 */
data class Client(
    @SerializedName("Type")
    val type: String,

    @SerializedName("Code")
    val code: String,

    @SerializedName("ParentID")
    val parentID: String,

    @SerializedName("Name")
    val name: String,

    @SerializedName("DisplayName")
    val displayName: String,

    @SerializedName("IsMOR")
    val isMOR: String,

    @SerializedName("CanEmail")
    val canEmail: String,

    @SerializedName("EngineURL")
    val engineURL: String,

    @SerializedName("LoyaltyClient")
    val loyaltyClient: String,

    @SerializedName("BrandType")
    val brandType: String
)
