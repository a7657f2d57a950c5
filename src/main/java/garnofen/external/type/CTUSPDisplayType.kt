package garnofen.external.type

/**
 * How the landing page lists its selling points: the default rows, or rows with a check mark. Parcelled
 * by name.
 */
enum class CTUSPDisplayType {
    DEFAULT_STYLE,
    CHECK_STYLE
}
