/*
 * Text span styles to apply; the style and color variants carry an Int.
 */
package garnofen.core.utils.types

sealed class SpannableTypes {
    class StyleSpan(val style: Int) : SpannableTypes()
    object StrikethroughSpan : SpannableTypes()
    class ColorSpan(val color: Int) : SpannableTypes()
    object UnderlineSpan : SpannableTypes()
}
