/*
 * Starts the flight booking-support activity for a booking through a one-off activity-result
 * registration and maps its result code: RESULT_OK becomes BOOKING_UPDATED and any other code
 * becomes NOT_UPDATED.
 */
package com.caltarix.managemybooking.view.bsa

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import android.content.Intent
import com.caltarix.domain.navigation.PageWithResult
import com.caltarix.managemybooking.api.domain.BookingSupportAreaPageModel
import com.caltarix.managemybooking.api.domain.BookingSupportAreaPageResult
import com.caltarix.managemybooking.view.bsa.flight.FlightBookingSupportAreaActivity
import java.util.UUID

/**
 * Opens a booking's support area and answers whether the booking was updated there.
 */
class BookingSupportAreaPage(
    private val activity: ComponentActivity
) : PageWithResult<BookingSupportAreaPageModel, BookingSupportAreaPageResult> {

    override fun navigate(param: BookingSupportAreaPageModel, onResult: (BookingSupportAreaPageResult) -> Unit) {
        // Declared before registering because the result callback refers to the launcher to
        // unregister it.
        var launcher: ActivityResultLauncher<Intent>? = null
        // A random key gives each call its own registration, so two navigations do not share one
        // callback.
        launcher = activity.activityResultRegistry.register(
            UUID.randomUUID().toString(),
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            launcher?.unregister()
            onResult(
                if (result.resultCode == Activity.RESULT_OK) BookingSupportAreaPageResult.BOOKING_UPDATED
                else BookingSupportAreaPageResult.NOT_UPDATED
            )
        }
        launcher.launch(FlightBookingSupportAreaActivity.createIntent(activity, param.bookingId))
    }
}
