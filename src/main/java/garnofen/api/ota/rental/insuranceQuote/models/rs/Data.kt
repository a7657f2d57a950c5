/*
 * Gson model for the data block of an insurance quote response, mapping capitalized JSON keys to
 * Kotlin fields. The @JsonAdapter annotation on each field picks its reader: the SelectControl and
 * List keys go through ForceObjectAdapter, and every other key goes through ForceListAdapter into
 * an ArrayList.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs

import garnofen.api.gson.ForceListAdapter
import garnofen.api.gson.ForceObjectAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Two Kotlin names differ from their JSON keys, Links as linkGroups and Product as products, so
 * the SerializedName values, not the property names, must match the response.
 */
data class Data(
        @field:SerializedName("Title")
        @field:JsonAdapter(ForceListAdapter::class)
        val title: ArrayList<Title>,

        @field:SerializedName("Image")
        @field:JsonAdapter(ForceListAdapter::class)
        val image: ArrayList<Image>,

        @field:SerializedName("Summary")
        @field:JsonAdapter(ForceListAdapter::class)
        val summary: ArrayList<Summary>,

        @field:SerializedName("Links")
        @field:JsonAdapter(ForceListAdapter::class)
        val linkGroups: ArrayList<LinkGroup>,

        @field:SerializedName("Product")
        @field:JsonAdapter(ForceListAdapter::class)
        val products: ArrayList<Product>,

        @field:SerializedName("SelectControl")
        @field:JsonAdapter(ForceObjectAdapter::class)
        val selectControl: SelectControl,

        @field:SerializedName("Paragraph")
        @field:JsonAdapter(ForceListAdapter::class)
        val paragraph: ArrayList<Paragraph>,

        @field:SerializedName("List")
        @field:JsonAdapter(ForceObjectAdapter::class)
        val list: ListItems
)
