/*
 * Holds a person's given name and surname, with the prefix defaulting to "Mr".
 */
package garnofen.api.ota.rental.abandonment

data class PersonName(
    val givenName: String,
    val surname: String,
    val namePrefix: String = "Mr"
)
