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
import garnofen.core.data.scope.Engine;
import garnofen.core.engine.ReservationDetailsInteractor;
import garnofen.core.ui.modules.bookings.bookingConfirmation.BookingConfirmationFragment;
import garnofen.core.ui.modules.bookings.bookingConfirmation.mapper.ReservationMapper;
import garnofen.external.listener.CTRequestReservationListener;
import garnofen.external.type.CTSdkEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.RentalOperations;
import server.StandInServer;

/**
 * RU1-19 and RU1-4: the SDK's reservation lookup maps the service's answer into ReservationDetails (an
 * unknown email finds nothing), and the confirmation screen shows the booking it is opened with and
 * sends the purchase.
 */
@RunWith(RobolectricTestRunner.class)
public class ReservationJobsTest {

    @Test
    public void lookupMapsTheReservationAndTheConfirmationShowsIt() throws Exception {
        StandInServer.start();
        RentalOperations.putReservation("R-9", "bo@mail.example", "Confirmed", "2040-03-01T09:00:00", "Dublin Airport",
                "2040-03-04T09:00:00", "Estate car", 240.0, "EUR");
        List<Object> answers = new ArrayList<>();
        CTRequestReservationListener listener = new CTRequestReservationListener() {
            @Override public void onReceiveReservationDetails(ReservationDetails details) { answers.add(details); }
            @Override public void onNoResults() { answers.add("none"); }
            @Override public void onError(garnofen.external.GarnofenSDK.ConnectionError error) { answers.add(error); }
        };
        new ReservationDetailsInteractor(ApplicationProvider.getApplicationContext(), "client-1", "R-9", "bo@mail.example",
                new Engine(), CTSdkEnvironment.STAGING, new ReservationMapper(), listener);
        new ReservationDetailsInteractor(ApplicationProvider.getApplicationContext(), "client-1", "R-9", "other@mail.example",
                new Engine(), CTSdkEnvironment.STAGING, new ReservationMapper(), listener);
        for (int i = 0; i < 50 && answers.size() < 2; i++) {
            settle();
        }
        assertEquals(answers.toString(), 2, answers.size());
        ReservationDetails details = (ReservationDetails) answers.stream().filter(a -> a instanceof ReservationDetails
                && "R-9".equals(((ReservationDetails) a).getReservationId())).findFirst().get();
        assertEquals("R-9", details.getReservationId());
        assertEquals("Dublin Airport", details.getTripDetails().getPickupLocation().getName());
        assertEquals(Double.valueOf(240.0), details.getVehicleDetails().getPrice());
        assertEquals(1, answers.stream().filter(a -> a instanceof ReservationDetails && ((ReservationDetails) a).getReservationId() != null).count());

        GarnofenActivity activity = RentalScreens.launch();
        BookingConfirmationFragment confirmation = RentalScreens.open(activity, BookingConfirmationFragment.Companion.newInstance(
                "R-9", "", GsonHelper.getGson().toJson(details)));
        assertTrue(texts(confirmation.requireView()).contains("Booking reference: R-9"));
        assertTrue(texts(confirmation.requireView()).contains("Estate car"));
        assertTrue(RentalScreens.events().stream().anyMatch(e -> e instanceof EcommerceTransaction));
    }
}
