/*
 * Checks the filters and the full extras list by reading back the SessionData objects the screens
 * change, not only the views. Filter options are first generated from a fixed list of three cars,
 * so the screen and FiltersProcessHelper work on the same session filters. The extras test seeds a
 * rental item and two extras before opening the list, so the list and its basket summary open with
 * them.
 */
package garnofen.core.ui;

import static garnofen.core.ui.RentalScreens.settle;
import static garnofen.core.ui.RentalScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.snowplowanalytics.snowplow.event.SelfDescribing;

import garnofen.core.R;
import garnofen.core.base.GarnofenActivity;
import garnofen.core.data.internal.Extra;
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem;
import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.extras.module.ExtrasListFragment;
import garnofen.core.ui.modules.filters.FiltersFragment;
import garnofen.core.ui.modules.filters.FiltersProcessHelper;
import garnofen.core.ui.modules.filters.domain.FiltersGenerator;
import garnofen.core.ui.modules.filters.views.PriceFilterUiData;
import garnofen.core.ui.views.basic.CTCtaView;

import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The filters screen offers the options of the results and applying one keeps
 * only its cars (an unticked option filters nothing); the full extras list adds an extra, tracks it and
 * prices it in the basket summary, and closing it restores the extras it was opened with.
 */
@RunWith(RobolectricTestRunner.class)
public class FiltersAndExtrasJobsTest {

    @Test
    public void filtersKeepTheCarsOfTheAppliedOption() throws Exception {
        GarnofenActivity activity = RentalScreens.launch();
        SessionData session = RentalScreens.graph(activity).sessionData();
        // Two automatic cars and one manual car, so ticking Automatic should leave two.
        List<AvailabilityItem> cars = List.of(InsuranceJobsTest.car(120, "Automatic", "3", "Alpha"),
                InsuranceJobsTest.car(90, "Manual", "1", "Beta"), InsuranceJobsTest.car(150, "Automatic", "6", "Beta"));
        // Builds the options from these cars with a price range of 90 to 150, the cheapest and the
        // dearest car.
        new FiltersGenerator(session.filters()).resetFilters(cars,
                new PriceFilterUiData(120, "EUR", new Pair<>(90.0, 150.0), new Pair<>(90.0, 150.0), false));
        FiltersProcessHelper results = new FiltersProcessHelper(session.filters());
        // With no option ticked nothing is filtered out, so all three cars pass.
        assertEquals(3, results.getAllFilteredItems(cars).size());

        FiltersFragment filters = RentalScreens.open(activity, FiltersFragment.Companion.newInstance());
        assertTrue(texts(filters.requireView()).contains("Transmission"));
        // The Automatic checkbox is found by its label, and the apply CTA's inner button then
        // applies it.
        RentalScreens.find(filters.requireView(), CheckBox.class, box -> "Automatic".contentEquals(box.getText())).performClick();
        ((CTCtaView) filters.requireView().findViewById(R.id.ctaApplyButton)).getChildAt(0).performClick();
        settle();

        assertEquals(1, session.filters().getCheckedCount());
        // The 120 and 150 automatics remain and the 90 manual is dropped.
        assertEquals(2, results.getAllFilteredItems(cars).size());
        assertTrue(results.getAllFilteredItems(cars).stream().allMatch(car -> "Automatic".equals(car.getVehicle().getTransmissionType())));
    }

    @Test
    public void extrasListAddsTracksPricesAndRestoresOnClose() throws Exception {
        GarnofenActivity activity = RentalScreens.launch();
        SessionData session = RentalScreens.graph(activity).sessionData();
        // A base price of 100 gives the "Pay now: €100.00" summary before any extra.
        session.transport().rentalItem(InsuranceJobsTest.car(100, "Manual", "2", "Alpha"));
        // The child seat is first, costs 10.00 EUR and starts at quantity 0; GPS costs 5.00 EUR.
        session.extras().update(List.of(
                new Extra("Child seat", "10.00 EUR", 0, false, 10.0, "EUR", "7", true, null, 10.0, "EUR"),
                new Extra("GPS", "5.00 EUR", 0, false, 5.0, "EUR", "13", false, null, 5.0, "EUR")));
        ExtrasListFragment extras = RentalScreens.open(activity, new ExtrasListFragment());
        assertTrue(texts(extras.requireView()).toString(), texts(extras.requireView()).contains("Pay now: €100.00"));

        // find returns the first stepper in view order, which belongs to the child seat.
        View seat = RentalScreens.find(extras.requireView(), View.class, v -> v.getId() == R.id.incrementDecrementView);
        ((ImageView) seat.findViewById(R.id.addBtn)).performClick();
        settle();
        assertEquals(1, session.extras().values().get(0).getQuantity());
        // Adding the seat must record a self-describing analytics event.
        assertTrue(RentalScreens.events().stream().anyMatch(e -> e instanceof SelfDescribing));

        // One seat at 10.00 raises the summary from 100 to €110.00.
        assertTrue(texts(extras.requireView()).toString(), texts(extras.requireView()).contains("Pay now: €110.00"));

        // Back closes the list and restores the extras it opened with, so the seat returns to
        // quantity 0.
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle();
        assertEquals(0, session.extras().values().get(0).getQuantity());
    }
}
