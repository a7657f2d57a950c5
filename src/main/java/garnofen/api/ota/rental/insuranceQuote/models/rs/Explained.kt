/*
 * Holds one explained section of the insurance quote response: titles, paragraphs, an optional
 * ExplainedList and optional link groups, each read from its JSON key. @Keep stops code shrinking
 * from removing or renaming these reflectively filled classes and fields.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs

import androidx.annotation.Keep
import garnofen.api.gson.ForceListAdapter
import garnofen.api.gson.ForceObjectAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

@Keep
data class Explained(
    @SerializedName("Title")
    @JsonAdapter(ForceListAdapter::class)
    val titles: List<Title>,
    @SerializedName("Paragraph")
    @JsonAdapter(ForceListAdapter::class)
    val paragraphs: List<Paragraph>,
    @SerializedName("List")
    @JsonAdapter(ForceObjectAdapter::class)
    val list: ExplainedList?,
    @SerializedName("Links")
    @JsonAdapter(ForceListAdapter::class)
    val linkGroup: ArrayList<LinkGroup>?
)
