/*
 * Builds a session for a car picked up in Canada by hand, then opens the insurance options screen
 * over the landing screen and drives it with the RentalScreens helpers. The car helper turns JSON
 * into the availability item the session holds. The test scrolls the list so the premium card
 * loads its quote, then opens and closes the explained page. It taps "Add this cover" twice,
 * because Back from the provinces screen must leave the cover unselected. The session's insurance
 * fields are checked after each step.
 */
package garnofen.core.ui;

import static garnofen.core.ui.RentalScreens.settle;
import static garnofen.core.ui.RentalScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import com.google.android.material.button.MaterialButton;

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvail;
import garnofen.core.R;
import garnofen.core.base.GarnofenActivity;
import garnofen.core.data.helpers.GsonHelper;
import garnofen.core.data.scope.Location;
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem;
import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.explained.DynamicInsuranceExplainedFragment;
import garnofen.core.ui.modules.insurance.options.InsuranceOptionsFragment;
import garnofen.core.ui.modules.insurance.options.model.InsuranceModelData;
import garnofen.core.ui.modules.insurance.options.view.InsuranceOptionsItemView;
import garnofen.core.ui.modules.insurance.provinces.ProvincesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * The cover choice for a car picked up in Canada. The insurer's quote (asked from the
 * trip's price) prices the full protection; "more info" opens the quote's explained page, which Back closes; full
 * protection for a Canadian resident asks the province first (again after Back), and picking one records both.
 */
@RunWith(RobolectricTestRunner.class)
public class InsuranceJobsTest {

    /**
     * Builds one car by splicing the arguments into OTA-shaped JSON and parsing it with the app's
     * Gson. total fills both RateTotalAmount and EstimatedTotalAmount. group becomes the size
     * class, the model name and the reference id, so group "3" gives "3 car" and "ref-3". The
     * arguments are spliced in unescaped, so they must contain no quotes or backslashes.
     */
    static AvailabilityItem car(double total, String transmission, String group, String vendor) {
        VehAvail avail = GsonHelper.getGson().fromJson("{\"VehAvailCore\":{\"Vehicle\":{\"TransmissionType\":\"" + transmission
                + "\",\"PassengerQuantity\":\"5\",\"VehMakeModel\":{\"Name\":\"" + group + " car\"},\"VehClass\":{\"Size\":\"" + group + "\"}},"
                + "\"TotalCharge\":{\"RateTotalAmount\":\"" + total + "\",\"EstimatedTotalAmount\":\"" + total + "\",\"CurrencyCode\":\"EUR\"},"
                + "\"Reference\":{\"ID\":\"ref-" + group + "\",\"Type\":\"16\"}},"
                + "\"VehAvailInfo\":{\"PricedCoverages\":[{\"CoverageType\":\"CDW\"}]}}", VehAvail.class);
        // The vendor string fills both the short name and the code of the supplier.
        garnofen.api.ota.rental.vehicleAvailablity.models.rs.Vendor supplier = GsonHelper.getGson().fromJson(
                "{\"CompanyShortName\":\"" + vendor + "\",\"Code\":\"" + vendor + "\"}", garnofen.api.ota.rental.vehicleAvailablity.models.rs.Vendor.class);
        return new AvailabilityItem(supplier, avail, null, null, null);
    }

    @Test
    public void premiumCoverIsQuotedExplainedAndAsksTheProvince() throws Exception {
        // launch starts StandInServer and returns with the landing screen settled, so the session
        // below already exists.
        GarnofenActivity activity = RentalScreens.launch();
        // The session comes from the SDK's own component graph, so the screens opened later read
        // these values.
        SessionData session = RentalScreens.graph(activity).sessionData();
        session.transport().rentalItem(car(200.0, "Automatic", "3", "Supplier"));
        // A pick-up country of "CA" together with a passenger country of "CA" makes a Canadian
        // resident renting in Canada, the case in which full protection asks for a province.
        session.rentalCore().setPickUplocation(new Location(5, "Toronto Airport", "1", "CA", "YYZ", null, null, "IATA", null, null, null));
        session.passenger().setCountryISO("CA");
        // The pick-up is set far in the future, so the cover is always quoted for a trip that has
        // not started.
        session.rentalCore().setPickupDateTime(new java.util.GregorianCalendar(2040, 6, 1, 10, 0));
        // Clearing here means the quote check below sees only requests made by the options screen.
        StandInServer.clearRequests();

        InsuranceOptionsFragment options = RentalScreens.open(activity, InsuranceOptionsFragment.Companion.newInstance());
        assertTrue(texts(options.requireView()).contains("Basic cover"));
        ((androidx.recyclerview.widget.RecyclerView) options.requireView().findViewById(R.id.insuranceOptionsList)).scrollToPosition(1);
        // Scrolling to position 1 brings the second card into view, and settle lets its quote call
        // finish before the request and the premium are checked.
        settle();
        assertTrue(StandInServer.requests().stream().anyMatch(r -> "OTA_InsuranceQuoteRQ".equals(r.query().get("type"))));
        // The 20.0 is the amount StandInServer quotes for this 200.0 trip, as stored in the
        // session.
        assertEquals(Double.valueOf(20.0), session.insurance().getPremiumAmount());
        // The failure message lists every visible text, which shows what the screen rendered
        // instead.
        assertTrue(texts(options.requireView()).toString(), texts(options.requireView()).contains("Full protection"));

        // The premium card is kept because both of its buttons are tapped through it.
        InsuranceOptionsItemView premium = RentalScreens.find(options.requireView(), InsuranceOptionsItemView.class,
                card -> texts(card).contains("Full protection"));
        // contentEquals is used because getText returns a CharSequence, not a String.
        RentalScreens.find(premium, MaterialButton.class, b -> "More info".contentEquals(b.getText())).performClick();
        settle();
        assertTrue(RentalScreens.top(activity) instanceof DynamicInsuranceExplainedFragment);
        java.util.List<String> explained = texts(RentalScreens.top(activity).requireView());
        // texts lists views in tree order, so the comparison of indexes checks that the heading
        // comes before the refund sentence.
        assertTrue(explained.toString(), explained.indexOf("What is covered") < explained.indexOf("The excess is refunded."));
        assertTrue(explained.contains("Policy"));
        // Fragment equality is identity, so this checks that Back restores the same options
        // instance rather than a new one.
        BookingJobsTest.back(activity);
        assertEquals(options, RentalScreens.top(activity));

        // Button.class also matches MaterialButton, which extends it.
        RentalScreens.find(premium, Button.class, b -> "Add this cover".contentEquals(b.getText())).performClick();
        settle();
        assertTrue(RentalScreens.top(activity) instanceof ProvincesFragment);
        // The cover type stays unset while the province is asked; choosing the cover alone records
        // nothing.
        assertNull(session.insurance().getSelectedType());
        assertTrue(texts(RentalScreens.top(activity).requireView()).toString(), texts(RentalScreens.top(activity).requireView()).contains("Ontario"));
        BookingJobsTest.back(activity);
        assertEquals(options, RentalScreens.top(activity));
        // The card is found afresh after returning, so the tap reaches the view the list now
        // shows.
        premium = RentalScreens.find(options.requireView(), InsuranceOptionsItemView.class, card -> texts(card).contains("Full protection"));
        RentalScreens.find(premium, Button.class, b -> "Add this cover".contentEquals(b.getText())).performClick();
        settle();
        assertTrue(RentalScreens.top(activity) instanceof ProvincesFragment);

        // The province is chosen by tapping the TextView whose text is exactly "Ontario".
        RentalScreens.find(RentalScreens.top(activity).requireView(), android.widget.TextView.class,
                t -> "Ontario".contentEquals(t.getText())).performClick();
        settle();
        // One pick writes "ON" into both the passenger and the insurance data, and only then does
        // the selected type become PREMIUM_TYPE.
        assertEquals("ON", session.passenger().getStateProv());
        assertEquals("ON", session.insurance().getProvinceState());
        assertEquals(Integer.valueOf(InsuranceModelData.PREMIUM_TYPE), session.insurance().getSelectedType());
    }
}
