/*
 * Gson response model for a booking condition, which is a titled and categorized entry holding its
 * paragraphs.
 */
package garnofen.api.booking.models.rs

import garnofen.api.gson.ForceListAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Paragraph is deserialized through ForceListAdapter instead of Gson's default list handling.
 */
data class Condition(
    @SerializedName("Title")
    val title: String,

    @SerializedName("TitleNameId")
    val titleNameID: String,

    @SerializedName("CategoryId")
    val categoryID: String,

    @SerializedName("Paragraph")
    @JsonAdapter(ForceListAdapter::class)
    val paragraph: List<String>
)
