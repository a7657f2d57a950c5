/*
 * Maps a problems block to its single "OutstandingProblem" text, kept as a string.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

data class Problems(
    @SerializedName("OutstandingProblem")
    val outstandingProblem: String
)
