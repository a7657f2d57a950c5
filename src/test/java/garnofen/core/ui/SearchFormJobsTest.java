/*
 * Robolectric tests drive the real location, search-form and discount screens of a launched
 * GarnofenActivity, then check what they show and what the session's RentalCore holds afterwards.
 * Each test opens a fragment through RentalScreens, types into or clicks its views, and calls
 * settle() before asserting. Results are read from view texts, from the fragment now on top, from
 * the session graph, or from the requests listed by StandInServer. The Location builders and row()
 * are helpers that sibling tests in the package can also call.
 */
package garnofen.core.ui;

import static garnofen.core.ui.RentalScreens.settle;
import static garnofen.core.ui.RentalScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import garnofen.core.R;
import garnofen.core.base.GarnofenActivity;
import garnofen.core.data.scope.Location;
import garnofen.core.data.scope.RentalCore;
import garnofen.core.ui.modules.locations.LocationsFragment;
import garnofen.core.ui.modules.search.SearchFragment;
import garnofen.core.ui.modules.supplierbenefits.SupplierBenefitsAddDiscountFragment;
import garnofen.core.ui.modules.vehicle.list.AvailabilityFragment;
import garnofen.core.utils.extensions.FragmentExtensionsKt;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/**
 * The location search (airports before addresses, the chosen place stored as pick-up and
 * drop-off), the search form with its default dates (tomorrow at 10:00, for three days) and its driver age
 * check, and adding a supplier discount code to it; Back leaves the code's page, then the form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SearchFormJobsTest {

    @Test
    public void typedTextFindsAirportsThenAddressesAndTheTappedOneBecomesThePickUp() throws Exception {
        GarnofenActivity activity = RentalScreens.launch();
        Fragment screen = RentalScreens.open(activity, LocationsFragment.Companion.newInstance(true, false, false, false));
        EditText input = screen.requireView().findViewById(R.id.toolbarSearchInput);
        // One letter must not start a location search: the assert below scans every listed request
        // for the CT_VehLocSearchRQ type.
        input.setText("D");
        settle();
        assertFalse(StandInServer.requests().stream().anyMatch(r -> "CT_VehLocSearchRQ".equals(r.query().get("type"))));

        input.setText("Dublin");
        settle();
        ViewGroup rows = screen.requireView().findViewById(R.id.locationsRv);
        List<String> shown = texts(rows);
        // Both indexes come from one text list, so the check holds only if the airport row exists
        // (index not -1) and sits before the address row. With [Dublin Airport (DUB), Dublin
        // Docklands] it gives 0 < 1. The list text is the failure message.
        assertTrue(shown.toString(), shown.indexOf("Dublin Airport (DUB)") >= 0
                && shown.indexOf("Dublin Airport (DUB)") < shown.indexOf("Dublin Docklands"));
        row(rows, "Dublin Airport (DUB)").performClick();
        settle();

        RentalCore search = RentalScreens.graph(activity).sessionData().rentalCore();
        // The row read "Dublin Airport (DUB)", but the stored name is plain "Dublin Airport". One
        // tap must fill both pick-up and drop-off.
        assertEquals("Dublin Airport", search.getPickUplocation().getName());
        assertEquals("Dublin Airport", search.getDropOffLocation().getName());
        assertFalse(RentalScreens.top(activity) instanceof LocationsFragment);
    }

    @Test
    public void leavingTheLocationSearchBeforeTheKeyboardOpensDoesNotCrash() throws Exception {
        GarnofenActivity activity = RentalScreens.launch();
        LocationsFragment screen = LocationsFragment.Companion.newInstance(true, false, false, false);
        // Navigates directly rather than through RentalScreens.open and idles the main looper only
        // once, so Back arrives while the screen is still starting up.
        FragmentExtensionsKt.navigate(RentalScreens.top(activity), screen, 0, 0, true, false, "LocationsFragment");
        shadowOf(Looper.getMainLooper()).idle();
        BookingJobsTest.back(activity);
        // A null view shows the fragment's view was torn down, so Back closed the screen rather
        // than leaving it open or failing.
        assertNull(screen.getView());
        assertFalse(RentalScreens.top(activity) instanceof LocationsFragment);
    }

    @Test
    public void searchFormChecksTheDropOffAndTheYoungDriverAgeThenSearches() throws Exception {
        GarnofenActivity activity = RentalScreens.launch();
        RentalCore search = RentalScreens.graph(activity).sessionData().rentalCore();
        // The pick-up is put in the session before the form is created, so the form must read it
        // when it opens. The drop-off stays unset for the first Search.
        search.setPickUplocation(dublinAirport());
        Fragment form = RentalScreens.open(activity, SearchFragment.Companion.newInstance(false));
        View view = form.requireView();
        assertEquals("Dublin Airport", ((EditText) view.findViewById(R.id.edtPickup)).getText().toString());
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        String dates = ((EditText) view.findViewById(R.id.edtDates)).getText().toString();
        // The default pick-up is tomorrow in US "MMM d, yyyy" form at 10:00. For a tomorrow of D,
        // the text must start with D written that way.
        assertTrue(dates, dates.startsWith(tomorrow.format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US))) && dates.contains("10:00"));

        // The young-driver chip with age 35 is an invalid pair. Together with the unset drop-off,
        // one Search tap must raise both field errors and keep the form on top.
        view.findViewById(R.id.chipYoung).performClick();
        ((EditText) view.findViewById(R.id.edtDriverAge)).setText("35");
        view.findViewById(R.id.btnSearch).performClick();
        settle();
        assertNotNull(((TextInputLayout) view.findViewById(R.id.tilDriverAge)).getError());
        assertNotNull(((TextInputLayout) view.findViewById(R.id.tilDropOff)).getError());
        assertTrue(RentalScreens.top(activity) instanceof SearchFragment);

        // The second attempt fixes both inputs: the drop-off is set straight in the session and 23
        // is accepted for a young driver.
        search.setDropOffLocation(dublinAirport());
        ((EditText) view.findViewById(R.id.edtDriverAge)).setText("23");
        view.findViewById(R.id.btnSearch).performClick();
        settle();
        assertTrue(RentalScreens.top(activity) instanceof AvailabilityFragment);
        assertEquals(Integer.valueOf(23), search.getAge());
        // LocalDate.toString gives yyyy-MM-dd, the body's date form, so the request must hold
        // tomorrow at T10:00:00 and a return three days later at the same time.
        assertTrue(StandInServer.requests().stream().anyMatch(r -> "OTA_VehAvailRateRQ".equals(r.query().get("type"))
                && r.body().contains("\"@PickUpDateTime\":\"" + tomorrow + "T10:00:00\"")
                && r.body().contains("\"@ReturnDateTime\":\"" + tomorrow.plusDays(3) + "T10:00:00\"")));
    }

    @Test
    public void addedSupplierCodeIsListedOnTheSearchForm() throws Exception {
        GarnofenActivity activity = RentalScreens.launch();
        Fragment form = RentalScreens.open(activity, SearchFragment.Companion.newInstance(false));
        // A first round trip to the discount page and back checks that the form's own "Search for
        // a car" text is showing again.
        form.requireView().findViewById(R.id.btnAddDiscount).performClick();
        settle();
        BookingJobsTest.back(activity);
        assertTrue(texts(RentalScreens.top(activity).requireView()).contains("Search for a car"));
        form.requireView().findViewById(R.id.btnAddDiscount).performClick();
        settle();
        Fragment add = RentalScreens.top(activity);
        assertTrue(add instanceof SupplierBenefitsAddDiscountFragment);
        View view = add.requireView();
        ((ViewGroup) view.findViewById(R.id.rcvSuppliers)).getChildAt(0).performClick();
        settle();
        ((Spinner) view.findViewById(R.id.spnCodeType)).setSelection(0);
        settle();
        assertFalse(view.findViewById(R.id.btnApplyDiscount).isEnabled());
        ((EditText) view.findViewById(R.id.edtBenefitCode)).setText("AB1234");
        settle();
        assertTrue(view.findViewById(R.id.btnApplyDiscount).isEnabled());
        view.findViewById(R.id.btnApplyDiscount).performClick();
        settle();

        assertTrue(RentalScreens.top(activity) instanceof SearchFragment);
        // Applying returns to the form, whose supplier benefits list must now hold the typed code.
        List<String> codes = texts(form.requireView().findViewById(R.id.rcvSupplierBenefits));
        assertTrue(codes.toString(), codes.stream().anyMatch(text -> text.contains("AB1234")));
        // Back from the form must show the screen below it, identified by "Find your rental car".
        BookingJobsTest.back(activity);
        assertTrue(texts(RentalScreens.top(activity).requireView()).contains("Find your rental car"));
    }

    static Location dublinAirport() {
        // Id 11 with IATA code DUB and coordinates, and the last three arguments null.
        // dublinDocklands has no code and fills the last argument instead.
        return new Location(11, "Dublin Airport", "1", "IE", "DUB", "53.4264", "-6.2499", "IATA", null, null, null);
    }

    static Location dublinDocklands() {
        return new Location(22, "Dublin Docklands", "8", "IE", null, "53.3472", "-6.2393", null, null, null, "ext-dublin-docks");
    }

    /** The row of a list whose texts hold the given one. */
    static View row(ViewGroup list, String text) {
        // Children are checked in order, so the first row whose texts include the wanted one is
        // returned. Only the list's current child views are searched.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // The failure message lists every text of the list, to show what was there instead.
        throw new AssertionError(text + " not in " + texts(list));
    }
}
