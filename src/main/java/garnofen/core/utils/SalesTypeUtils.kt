/*
 * Parses nullable text into SalesTypeEnum by upper-cased constant name. Null or unmatched text
 * returns the default, which is GENERIC unless the caller passes one.
 */
package garnofen.core.utils

internal fun String?.toSalesTypeEnum(defaultSalesType: SalesTypeEnum = SalesTypeEnum.GENERIC): SalesTypeEnum {
    if (this == null) return defaultSalesType
    return try {
        SalesTypeEnum.valueOf(this.uppercase())
    } catch (e: IllegalArgumentException) {
        defaultSalesType
    }
}
