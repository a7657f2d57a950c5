/*
 * Fee codes, plus lists of the codes to exclude for prepaid and postpaid rates; postpaid also
 * excludes the fees-and-charges code.
 */
package garnofen.core.utils.types

object FeeTypes {
    const val LIMITED_MILEAGE = "618.VCP.X"
    const val UNLIMITED_MILEAGE = "609.VCP.X"
    const val BREAKDOWN_ASSISTANCE = "602.VCP.X"
    const val FEES_AND_CHARGES = "705.VCP.X"

    val prePaidExclusionList = listOf(BREAKDOWN_ASSISTANCE, UNLIMITED_MILEAGE, LIMITED_MILEAGE)
    val postPaidExclusionList = listOf(BREAKDOWN_ASSISTANCE, UNLIMITED_MILEAGE, LIMITED_MILEAGE, FEES_AND_CHARGES)
}
