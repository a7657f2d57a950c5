package garnofen.core.ui;

import static garnofen.core.ui.RentalScreens.await;
import static garnofen.core.ui.RentalScreens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import garnofen.core.R;
import garnofen.core.base.GarnofenActivity;
import garnofen.core.data.external.ReservationDetails;
import garnofen.core.db.Booking;
import garnofen.core.ui.modules.bookingEngine.BookingEngineWebFlowFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import server.RentalOperations;
import server.StandInServer;

/**
 * The web booking flow, with its page's JavaScript bridge called as the page calls it. A message
 * from another origin is ignored; "vehicles" keeps the search; "confirmation" looks the reservation up,
 * stores the booking and shows "back to home", which returns the reservation to the host; a PDF link
 * goes to the browser.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingEngineJobTest {

    @Test
    public void bridgeStoresTheSearchAndTheBookingAndReturnsTheReservation() throws Exception {
        GarnofenActivity activity = RentalScreens.launch();
        // GregorianCalendar months are zero-based, so 6 is July, which matches the reservation's
        // 2040-07-01T10:00:00 pickup.
        RentalScreens.graph(activity).sessionData().rentalCore().setPickupDateTime(new java.util.GregorianCalendar(2040, 6, 1, 10, 0));
        // The id and e-mail here must match those that flowMessage builds and that bookingById is
        // queried with below.
        RentalOperations.putReservation("R-77", "ann@mail.example", "Confirmed", "2040-07-01T10:00:00", "Cork Airport",
                "2040-07-05T10:00:00", "Compact car", 180.0, "EUR");
        String page = StandInServer.baseUrl() + "booking-engine/start";
        BookingEngineWebFlowFragment flow = RentalScreens.open(activity, BookingEngineWebFlowFragment.Companion.newInstance(page, "client-1"));
        WebView webView = flow.requireView().findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(webView);
        // getMethod throws NoSuchMethodException if the bridge has no public
        // showMessageInNative(String).
        Object bridge = shadow.getJavascriptInterface("JSBridge");
        java.lang.reflect.Method message = bridge.getClass().getMethod("showMessageInNative", String.class);

        // A page start on another host makes the next message off-origin, so this confirmation is
        // ignored.
        shadow.getWebViewClient().onPageStarted(webView, "https://elsewhere.example/page", null);
        message.invoke(bridge, flowMessage("confirmation", "R-77"));
        settle();
        assertEquals(View.GONE, flow.requireView().findViewById(R.id.flHomeButtonButtonContainer).getVisibility());

        // Restoring the flow's own URL lets the following messages through.
        shadow.getWebViewClient().onPageStarted(webView, page, null);
        message.invoke(bridge, flowMessage("vehicles", null));
        settle();
        // await passes the continuation c, and FlowKt.first takes the first emission of the
        // recent-searches flow, which must hold the one search the vehicles step kept.
        List<?> searches = await(c -> kotlinx.coroutines.flow.FlowKt.first(RentalScreens.graph(activity).database().recentSearchesModel().recentSearches(), c));
        assertEquals(1, searches.size());

        message.invoke(bridge, flowMessage("confirmation", "R-77"));
        settle();
        assertEquals(View.VISIBLE, flow.requireView().findViewById(R.id.flHomeButtonButtonContainer).getVisibility());
        Booking stored = await(c -> RentalScreens.graph(activity).database().bookingModel().bookingById("R-77", "ann@mail.example", c));
        assertEquals("Cork Airport", stored.getLocationInfo().getPickupLocation());

        // A main-frame request for a .pdf URL, which should open through an ACTION_VIEW intent
        // that Robolectric records instead of starting.
        shadow.getWebViewClient().shouldOverrideUrlLoading(webView, new android.webkit.WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(StandInServer.baseUrl() + "voucher.pdf"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return java.util.Map.of(); }
        });
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertNotNull(browser);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());

        flow.requireView().findViewById(R.id.btnBackHomePage).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ReservationDetails result = shadowOf(activity).getResultIntent().getParcelableExtra("RESERVATION_DETAILS");
        assertEquals("R-77", result.getReservationId());
        assertEquals("Compact car", result.getVehicleDetails().getName());
    }

    private static String flowMessage(String step, String reservationId) {
        return "{\"step\":\"" + step + "\",\"customerData\":{\"email\":\"ann@mail.example\"}"
                + (reservationId == null ? "" : ",\"reservationData\":{\"id\":\"" + reservationId + "\",\"supplierRef\":\"S\"}") + "}";
    }
}
