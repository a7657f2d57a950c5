/*
 * Writes recent searches and bookings into the app database before launch, then checks what the
 * landing screen shows, the analytics screen view and the IP-to-country request. Each write is a
 * suspend call that RentalScreens.await runs to its end, so every row exists before the landing
 * loads. The booking card's sheet is opened twice. The first time it goes to the manage-booking
 * page and back. The second time it removes the booking through the confirmation dialog, and the
 * test reads the row back from the database. search and booking build the rows, and card finds a
 * booking's view by its location text.
 */
package garnofen.core.ui;

import static garnofen.core.ui.RentalScreens.await;
import static garnofen.core.ui.RentalScreens.settle;
import static garnofen.core.ui.RentalScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.snowplowanalytics.snowplow.event.ScreenView;

import garnofen.core.R;
import garnofen.core.base.GarnofenActivity;
import garnofen.core.data.helpers.Database;
import garnofen.core.data.internal.CostingsInfo;
import garnofen.core.data.internal.InsuranceDetails;
import garnofen.core.data.internal.LocationInfo;
import garnofen.core.data.internal.UserDetails;
import garnofen.core.data.internal.VehicleSpecs;
import garnofen.core.data.internal.VendorInfo;
import garnofen.core.data.scope.Location;
import garnofen.core.data.scope.RentalCore;
import garnofen.core.db.Booking;
import garnofen.core.db.GarnoFenDatabase;
import garnofen.core.db.RecentSearchesRepository;
import garnofen.core.ui.modules.bookings.manageBooking.ManageBookingFragment;
import garnofen.core.ui.views.booking.CTBookingView;
import garnofen.external.type.CTPromotionCodeType;

import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The landing page lists the stored recent searches (past ones are dropped)
 * and bookings; a booking card opens the action sheet, whose "details" opens the manage-booking page
 * and whose "remove" hides the booking after the confirmation dialog; the landing sends its screen view
 * and takes the session's ids from the IP-to-country answer; Back leaves the booking's page, then the SDK.
 */
@RunWith(RobolectricTestRunner.class)
public class LandingJobsTest {

    @Test
    public void landingShowsSearchesAndBookingsAndTheSheetManagesThem() throws Exception {
        // The database is built from the same application context the launched SDK runs in.
        Database database = GarnoFenDatabase.INSTANCE.build(ApplicationProvider.getApplicationContext());
        RecentSearchesRepository searches = new RecentSearchesRepository(database);
        // The first search lies in the future and the second in the past, so the landing screen
        // must list the first and drop the second.
        await(c -> searches.addSearch(search("Dublin Airport", "DUB", 2040), c));
        await(c -> searches.addSearch(search("Old Town", "OLD", 2001), c));
        // The two bookings differ in status and pick-up place, and the landing screen must show
        // both.
        await(c -> database.bookingModel().insertBooking(booking("B-1", "Cancelled", "Cork Airport"), c));
        await(c -> database.bookingModel().insertBooking(booking("B-2", "Confirmed", "Shannon Airport"), c));

        GarnofenActivity activity = RentalScreens.launch();
        java.util.List<String> shown = texts(activity.getWindow().getDecorView());
        // A search is shown as its name followed by its airport code in brackets.
        assertTrue(shown.toString(), shown.contains("Dublin Airport (DUB)"));
        assertFalse(shown.contains("Old Town (OLD)"));
        assertTrue(shown.contains("Cork Airport"));
        assertTrue(shown.contains("Shannon Airport"));
        assertTrue(RentalScreens.events().toString(), RentalScreens.events().stream().anyMatch(e -> e instanceof ScreenView));
        assertTrue(server.StandInServer.requests().stream().anyMatch(r -> "CT_IpToCountryRQ".equals(r.query().get("type"))));
        // The "U" prefix checks that the engine's unique id was set from the IP-to-country answer.
        assertTrue(RentalScreens.graph(activity).engine().getUniqueID().startsWith("U"));

        // The click goes to the card's first child, the view that opens the booking sheet.
        card(activity, "Cork Airport").getChildAt(0).performClick();
        settle();
        // The sheet lives in the top screen's child fragment manager under the tag
        // "BookingBottomSheet". It is looked up again for each tap because each tap shows a new
        // sheet.
        DialogFragment sheet = (DialogFragment) RentalScreens.top(activity).getChildFragmentManager().findFragmentByTag("BookingBottomSheet");
        sheet.getDialog().findViewById(R.id.linkBookingDetails).performClick();
        settle();
        assertTrue(RentalScreens.top(activity) instanceof ManageBookingFragment);
        // The manage page shows the reference of the tapped Cork booking.
        assertTrue(texts(RentalScreens.top(activity).requireView()).contains("Booking reference: B-1"));

        BookingJobsTest.back(activity);
        // "Find your rental car" shows that Back returned to the landing screen.
        assertTrue(texts(RentalScreens.top(activity).requireView()).contains("Find your rental car"));
        card(activity, "Cork Airport").getChildAt(0).performClick();
        settle();
        sheet = (DialogFragment) RentalScreens.top(activity).getChildFragmentManager().findFragmentByTag("BookingBottomSheet");
        sheet.getDialog().findViewById(R.id.btnRemoveBooking).performClick();
        settle();
        // getLatestDialog returns the dialog shown last, here the removal confirmation, whose
        // positive button confirms.
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // The lookup key must match booking(), which sets the email to the lowercased id plus a
        // fixed mail suffix.
        Booking removed = await(c -> database.bookingModel().bookingById("B-1", "b-1@mail.example", c));
        // Removal only sets the hide flag: the row is still found by id, but the landing screen no
        // longer lists it.
        assertTrue(removed.getHideBooking());
        assertFalse(texts(activity.getWindow().getDecorView()).contains("Cork Airport"));
        // Back on the landing screen finishes the activity and leaves the SDK.
        BookingJobsTest.back(activity);
        assertTrue(activity.isFinishing());
    }

    /**
     * Returns the first CTBookingView whose texts contain the location, or null when none does.
     */
    private static CTBookingView card(GarnofenActivity activity, String location) {
        return RentalScreens.find(activity.getWindow().getDecorView(), CTBookingView.class,
                view -> texts(view).contains(location));
    }

    /**
     * The same location is used for pick-up and return. The age is 30 and promotions are off. The
     * caller's year decides whether the search is past or future.
     */
    private static RentalCore search(String name, String iata, int year) {
        Location location = new Location(12, name, "1", "IE", iata, "53.4", "-6.2", "IATA", null, null, null);
        // Drop-off is three days after pick-up, at the same hour.
        return new RentalCore(new GregorianCalendar(year, 5, 1, 10, 0), new GregorianCalendar(year, 5, 4, 10, 0),
                location, location, 30, CTPromotionCodeType.FeatureOffType.INSTANCE);
    }

    private static Booking booking(String id, String status, String pickUp) {
        // The return time is one day after pick-up, because 86_400_000 ms is 24 hours.
        long pickUpTime = new GregorianCalendar(2040, 6, 1, 10, 0).getTimeInMillis();
        // The email is derived from the id, so "B-1" gets a "b-1@" address, which the removal
        // lookup relies on.
        return new Booking(id, id.toLowerCase() + "@mail.example", "client-1", "https://portal.example/" + id, null, status, false,
                new VehicleSpecs(), new VendorInfo("Supplier", "supplier"), new UserDetails(), new InsuranceDetails(),
                new LocationInfo(pickUp, pickUpTime, "IE", "1", "IE", pickUp, pickUpTime + 86_400_000L, "1"),
                new CostingsInfo());
    }
}
