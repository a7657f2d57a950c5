/*
 * Stores one reservation with RentalOperations and starts three lookups through
 * GarnofenSDK.requestReservation at once: the right email, a wrong email and an unknown id. The
 * test settles until the three listener answers have arrived, then checks the mapped
 * ReservationDetails and the request that was sent. The details are turned back into JSON and
 * given to the confirmation screen, which must show the reference and the car and record an
 * EcommerceTransaction.
 */
package garnofen.core.ui;

import static garnofen.core.ui.RentalScreens.settle;
import static garnofen.core.ui.RentalScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.snowplowanalytics.snowplow.event.EcommerceTransaction;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.data.external.ReservationDetails;
import garnofen.core.data.helpers.GsonHelper;
import garnofen.core.ui.modules.bookings.bookingConfirmation.BookingConfirmationFragment;
import garnofen.external.GarnofenSDK;
import garnofen.external.listener.CTRequestReservationListener;
import garnofen.external.model.CTReservationRequestData;
import garnofen.external.type.CTSdkEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.RentalOperations;
import server.StandInServer;

/**
 * A host's reservation lookup through GarnofenSDK maps the service's answer into
 * ReservationDetails (a wrong email or an unknown id gives no results), and the confirmation screen shows
 * the booking it is opened with and sends the purchase.
 */
@RunWith(RobolectricTestRunner.class)
public class ReservationJobsTest {

    @Test
    public void lookupMapsTheReservationAndTheConfirmationShowsIt() throws Exception {
        // The server is started directly because no activity exists during the lookups.
        StandInServer.start();
        RentalOperations.putReservation("R-9", "bo@mail.example", "Confirmed", "2040-03-01T09:00:00", "Dublin Airport",
                "2040-03-04T09:00:00", "Estate car", 240.0, "EUR");
        // The lookups return at once, and their lists fill later from the listener callbacks.
        List<Object> right = lookup("R-9", "bo@mail.example");
        List<Object> wrongEmail = lookup("R-9", "other@mail.example");
        List<Object> unknownId = lookup("R-404", "bo@mail.example");
        // Up to 50 settle rounds of about 600 ms each, ending once three answers have arrived in
        // total, one per lookup.
        for (int i = 0; i < 50 && right.size() + wrongEmail.size() + unknownId.size() < 3; i++) {
            settle();
        }
        // onNoResults is recorded as the string "none", so a wrong email and an unknown id both
        // give a list holding only "none".
        assertEquals(List.of("none"), wrongEmail);
        assertEquals(List.of("none"), unknownId);
        // The message shows an error object when onError answered instead.
        assertEquals(right.toString(), 1, right.size());
        ReservationDetails details = (ReservationDetails) right.get(0);
        assertEquals("R-9", details.getReservationId());
        assertEquals("Dublin Airport", details.getTripDetails().getPickupLocation().getName());
        assertEquals(Double.valueOf(240.0), details.getVehicleDetails().getPrice());
        // This finds the request of the wrong-email lookup, which shows that the email goes to the
        // service in the request body.
        assertTrue(StandInServer.requests().stream().anyMatch(r -> "OTA_VehRetResRQ".equals(r.query().get("type"))
                && r.body().contains("\"R-9\"") && r.body().contains("other@mail.example")));

        GarnofenActivity activity = RentalScreens.launch();
        // The details travel to the screen as Gson JSON, next to an empty second argument.
        BookingConfirmationFragment confirmation = RentalScreens.open(activity, BookingConfirmationFragment.Companion.newInstance(
                "R-9", "", GsonHelper.getGson().toJson(details)));
        assertTrue(texts(confirmation.requireView()).contains("Booking reference: R-9"));
        assertTrue(texts(confirmation.requireView()).contains("Estate car"));
        assertTrue(RentalScreens.events().stream().anyMatch(e -> e instanceof EcommerceTransaction));
    }

    /** Looks the booking up as a host does, through GarnofenSDK; the answers arrive in the returned list. */
    private static List<Object> lookup(String id, String email) {
        // A CopyOnWriteArrayList lets the callbacks add answers while the test thread reads the
        // sizes.
        List<Object> answers = new CopyOnWriteArrayList<>();
        GarnofenSDK.INSTANCE.requestReservation(ApplicationProvider.getApplicationContext(),
                new CTReservationRequestData("client-1", id, email), CTSdkEnvironment.STAGING, new CTRequestReservationListener() {
                    @Override public void onReceiveReservationDetails(ReservationDetails details) { answers.add(details); }
                    @Override public void onNoResults() { answers.add("none"); }
                    @Override public void onError(GarnofenSDK.ConnectionError error) { answers.add(error); }
                });
        return answers;
    }
}
