/*
 * Describes a vehicle make and model, with a string name, code and flags.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

/**
 * The "orSimiliar" key keeps that spelling, and only Guaranteed may be absent.
 */
data class VehMakeModel(
    @SerializedName("Name")
    val name: String,
    @SerializedName("Code")
    val code: String,
    @SerializedName("orSimiliar")
    val orSimiliar: String,
    @SerializedName("Guaranteed")
    val guaranteed: String? = null
)
