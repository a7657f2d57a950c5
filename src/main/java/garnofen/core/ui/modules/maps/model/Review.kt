/*
 * Immutable review record whose generated equality, hashing and copy cover all seven fields,
 * including both Text values.
 */
package garnofen.core.ui.modules.maps.model

data class Review(
    val name: String,
    val relativePublishTimeDescription: String,
    val rating: Int,
    val text: Text,
    val originalText: Text,
    val authorAttribution: AuthorAttribution,
    val publishTime: String
)
