package garnofen.core.ui.modules.search.usecase

import garnofen.core.data.scope.Location
import garnofen.core.utils.Constants
import java.util.GregorianCalendar

/**
 * The rules of the search form: a location must have a name, the drop-off must come after the pick-up,
 * which must not be in the past, and a typed driver age must fall in the group whose chip is chosen.
 */
class SearchValidationUseCase {

    fun isValidLocation(location: Location?): Boolean = !location?.name.isNullOrBlank()

    fun isValidDates(
        pickup: GregorianCalendar?,
        dropOff: GregorianCalendar?,
        now: Long = System.currentTimeMillis()
    ): Boolean = pickup != null && dropOff != null && pickup.timeInMillis >= now - GRACE_MS && dropOff.after(pickup)

    fun isValidYouthAge(age: Int?): Boolean = age != null && age in Constants.YOUNG_DRIVER_RANGE

    fun isValidSeniorAge(age: Int?): Boolean = age != null && age in Constants.ELDER_DRIVER_RANGE

    private companion object {
        /** A pick-up a few minutes old (the form was open a while) still counts as now. */
        const val GRACE_MS = 15 * 60 * 1000L
    }
}
