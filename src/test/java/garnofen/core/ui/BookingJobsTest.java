package garnofen.core.ui;

import static garnofen.core.ui.RentalScreens.settle;
import static garnofen.core.ui.RentalScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import garnofen.core.R;
import garnofen.core.base.GarnofenActivity;
import garnofen.core.data.external.ReservationDetails;
import garnofen.core.data.internal.BookingLocators;
import garnofen.core.data.scope.Location;
import garnofen.core.db.Booking;
import garnofen.core.di.AppComponent;
import garnofen.core.ui.modules.bookings.bookingConfirmation.BookingConfirmationFragment;
import garnofen.core.ui.modules.bookings.manageBooking.ManageBookingFragment;
import garnofen.core.ui.modules.extras.module.ExtrasListFragment;
import garnofen.core.ui.modules.insurance.options.InsuranceOptionsFragment;
import garnofen.core.ui.modules.payment.PaymentFragment;
import garnofen.core.ui.modules.payment.options.paypal.PayPalFragment;
import garnofen.core.ui.modules.user.UserFragment;
import garnofen.core.ui.modules.vehicle.detail.VehicleFragment;
import garnofen.core.ui.modules.vehicle.list.AvailabilityFragment;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/**
 * The chosen car's details with the extras carousel (opening the full list) and their next step (the
 * insurance offer), the driver details with their checks and the abandonment record, and the payment page offering the
 * supplier's ways to pay and booking a one-way rental through PayPal, stored with its car, supplier, driver and return;
 * the system Back on each of these screens goes back one screen, and on the confirmation leaves the flow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class BookingJobsTest {

    @Test
    public void carDetailsShowTheChosenCarAndContinueToTheNextStep() throws Exception {
        GarnofenActivity activity = RentalScreens.launch();
        Fragment details = car(activity);
        // The expected name comes from the session's chosen rental item, the car that car()
        // opened.
        String name = RentalScreens.graph(activity).sessionData().transport().rentalItem().getVehicle().getName();
        List<String> shown = texts(details.requireView());
        assertTrue(shown.toString(), shown.contains(name));
        // The "View all" button is found by its text; contentEquals compares the CharSequence
        // without converting it.
        RentalScreens.find(details.requireView(), Button.class, b -> "View all".contentEquals(b.getText())).performClick();
        settle();
        assertTrue(RentalScreens.top(activity) instanceof ExtrasListFragment);
        back(activity);
        assertEquals(details, RentalScreens.top(activity));

        // vehicleCTA is a wrapper view, so tap clicks its first child.
        tap(details.requireView().findViewById(R.id.vehicleCTA));
        assertTrue(String.valueOf(RentalScreens.top(activity)), RentalScreens.top(activity) instanceof InsuranceOptionsFragment);
        back(activity);
        assertEquals(details, RentalScreens.top(activity));
        // The second Back leaves the details for the results list the car was opened from.
        back(activity);
        assertTrue(RentalScreens.top(activity) instanceof AvailabilityFragment);
    }

    @Test
    public void mileageTabShowsTheCarsMileageAllowance() throws Exception {
        GarnofenActivity activity = RentalScreens.launch();
        Fragment details = car(activity);
        ((TabLayout) details.requireView().findViewById(R.id.vehicleDetailsTabsLayout)).getTabAt(2).select();
        settle();
        // texts returns the shown strings in order, so the detail view must hold exactly these
        // two.
        assertEquals(List.of("Mileage", "Unlimited mileage"), texts(details.requireView().findViewById(R.id.vehicleDetailsView)));
    }

    @Test
    public void driverDetailsAreCheckedThenRecordedAndLeadToPayment() throws Exception {
        GarnofenActivity activity = RentalScreens.launch();
        // Only requests sent after this point are searched for the abandonment record.
        StandInServer.clearRequests();
        // The address has no '@', so the check sets an error on tilEmail and the form stays on
        // top.
        View form = driver(activity, "ann.mail.example");
        assertNotNull(((TextInputLayout) form.findViewById(R.id.tilEmail)).getError());
        assertTrue(RentalScreens.top(activity) instanceof UserFragment);

        ((EditText) form.findViewById(R.id.edtEmail)).setText("ann@mail.example");
        // Resending with a valid address clears the error and posts a CT_AbandonmentRQ whose body
        // holds the address. It also keeps the driver, whose surname was typed by driver(), in the
        // session and opens payment.
        tap(form.findViewById(R.id.userCTA));
        assertNull(((TextInputLayout) form.findViewById(R.id.tilEmail)).getError());
        assertTrue(StandInServer.requests().stream().anyMatch(r -> "CT_AbandonmentRQ".equals(r.query().get("type"))
                && r.body().contains("ann@mail.example")));
        assertTrue(RentalScreens.top(activity) instanceof PaymentFragment);
        assertEquals("Murphy", RentalScreens.graph(activity).sessionData().passenger().getSurname());
        // Two Backs step back through the driver form to the car details.
        back(activity);
        assertTrue(RentalScreens.top(activity) instanceof UserFragment);
        back(activity);
        assertTrue(RentalScreens.top(activity) instanceof VehicleFragment);
    }

    @Test
    public void payPalApprovalBooksTheCar() throws Exception {
        GarnofenActivity activity = RentalScreens.launch();
        StandInServer.clearRequests();
        // A one-way rental, from Dublin Airport to Cork Airport.
        driver(activity, "ann@mail.example", new Location(12, "Cork Airport", "1", "IE", "ORK", "51.8413", "-8.4911", "IATA", null, null, null));
        AppComponent graph = RentalScreens.graph(activity);
        // Car and supplier are read now so that the confirmation and manage-booking screens can be
        // checked against them later.
        String car = graph.sessionData().transport().rentalItem().getVehicle().getName();
        String supplier = graph.sessionData().transport().rentalItem().getVendor().getCompanyShortName();
        Fragment payment = RentalScreens.top(activity);
        assertTrue(payment instanceof PaymentFragment);
        // Texts of the whole payment view are searched, so a method counts as offered if its label
        // appears anywhere on it.
        List<String> methods = texts(payment.requireView());
        assertTrue(methods.toString(), methods.contains("PayPal"));
        assertFalse(methods.contains("Google Pay"));
        // The radio button is selected before the CTA, so that the CTA opens the PayPal child
        // fragment found by its tag below.
        payment.requireView().findViewById(R.id.rdbPayPal).performClick();
        settle();
        tap(payment.requireView().findViewById(R.id.paymentCTA));

        PayPalFragment payPal = (PayPalFragment) payment.getChildFragmentManager().findFragmentByTag("PayPalFragment");
        assertNotNull(payPal);
        assertTrue(StandInServer.requests().stream().anyMatch(r -> "CT_AlternativePaymentRQ".equals(r.query().get("type"))));
        WebView page = (WebView) RentalScreens.find(payPal.requireView(), WebView.class, view -> true);
        // The redirect's query carries the outcome: action AUTHORISED, the payment type and
        // transaction id T-1, which the reservation request must include.
        String approved = "link://ct-android/params?action=AUTHORISED&paymentType=PAYPAL&transactionId=T-1";
        // Handing this URL to the page's client plays the part of the approval; request() marks it
        // as a main-frame redirect without a gesture.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, request(approved));
        settle();
        // A second pass lets work queued during the first one run before the checks.
        settle();

        // Matches the reservation request by its type, by T-1 in the body, and by a return
        // LocationCode of 12, the id of the one-way return Location.
        assertTrue(StandInServer.requests().stream().anyMatch(r -> "OTA_VehResRQ".equals(r.query().get("type"))
                && r.body().contains("T-1") && r.body().contains("\"ReturnLocation\":{\"@CodeContext\":\"GARNOFEN\",\"@LocationCode\":\"12\"}")));
        Fragment confirmation = RentalScreens.top(activity);
        assertTrue(String.valueOf(confirmation), confirmation instanceof BookingConfirmationFragment);
        assertTrue(texts(confirmation.requireView()).toString(), texts(confirmation.requireView()).contains(car));

        // The booking stored from the reservation: the car and its supplier, the driver, the return.
        String id = confirmation.requireArguments().getString("BookingId");
        // The confirmation's BookingId argument, together with the driver's address, keys the
        // stored booking.
        Booking booking = RentalScreens.await(c -> graph.database().bookingModel().bookingById(id, "ann@mail.example", c));
        assertEquals("Ann Murphy", booking.getUserDetails().getUserName() + " " + booking.getUserDetails().getUserSurname());
        assertEquals("Cork Airport", booking.getLocationInfo().getDropOffLocation());
        // BookingLocators carries booking id, address and client id; manage-booking shows car and
        // supplier joined by " - ".
        View details = RentalScreens.open(activity, ManageBookingFragment.Companion.newInstance(
                new BookingLocators(id, "ann@mail.example", "client-1"))).requireView();
        assertTrue(texts(details).toString(), texts(details).contains(car + " - " + supplier));
        // Back from manage-booking returns to the confirmation, which still shows the car.
        back(activity);
        assertTrue(texts(RentalScreens.top(activity).requireView()).contains(car));
        // Back on the confirmation hands the reservation to the host, as the flow's end does.
        back(activity);
        // Here Back finishes the activity instead of popping a screen. The result's pickup code,
        // 11, differs from the return code 12, which confirms the rental is one-way.
        assertTrue(activity.isFinishing());
        ReservationDetails reservation = shadowOf(activity).getResultIntent().getParcelableExtra("RESERVATION_DETAILS");
        assertEquals(id, reservation.getReservationId());
        assertEquals("11", reservation.getTripDetails().getPickupLocation().getCode());
    }

    /** The results of a search, and the first car that opens its details. */
    static Fragment car(GarnofenActivity activity) throws InterruptedException {
        // Searches with the default form and opens the first car, leaving its details on top.
        ResultsJobsTest.openCar(activity, ResultsJobsTest.list(ResultsJobsTest.results(activity)), false);
        return RentalScreens.top(activity);
    }

    /** The driver form of a chosen car, filled with the given e-mail address and sent. */
    static View driver(GarnofenActivity activity, String email) throws InterruptedException {
        // Passing the pickup place as the return makes the rental round-trip.
        return driver(activity, email, SearchFormJobsTest.dublinAirport());
    }

    /** The same for a rental from Dublin Airport to the given return. */
    static View driver(GarnofenActivity activity, String email, Location returnPlace) throws InterruptedException {
        // Searches with the given pickup and return, opens the first car, then opens the driver
        // form directly rather than through the car's CTA.
        ResultsJobsTest.openCar(activity, ResultsJobsTest.list(ResultsJobsTest.results(activity,
                SearchFormJobsTest.dublinAirport(), returnPlace, 10)), false);
        View form = RentalScreens.open(activity, UserFragment.Companion.newInstance(false)).requireView();
        ((EditText) form.findViewById(R.id.edtName)).setText("Ann");
        ((EditText) form.findViewById(R.id.edtSurname)).setText("Murphy");
        ((EditText) form.findViewById(R.id.edtEmail)).setText(email);
        ((EditText) form.findViewById(R.id.edtPhonePrefix)).setText("+353");
        ((EditText) form.findViewById(R.id.edtPhone)).setText("861234567");
        ((EditText) form.findViewById(R.id.edtFlightNumber)).setText("EI 123");
        tap(form.findViewById(R.id.userCTA));
        // The form is returned whether or not its checks passed, so callers assert the errors and
        // the top screen themselves.
        return form;
    }

    /** The system Back. */
    static void back(GarnofenActivity activity) throws InterruptedException {
        // Going through the dispatcher runs registered back callbacks, such as the one that ends
        // the flow on the confirmation, as a real Back would.
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle();
    }

    /** Taps the button of a call-to-action view. */
    static void tap(View cta) throws InterruptedException {
        ((ViewGroup) cta).getChildAt(0).performClick();
        settle();
    }

    /**
     * Builds a main-frame GET redirect without a gesture and without headers, used to feed the
     * PayPal page's client.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return true; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }
}
