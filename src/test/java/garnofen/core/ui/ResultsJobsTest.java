/*
 * Opens the results screen on searches written into the session by the results helpers. It checks
 * the list, the pay-later sheet, the payment amounts, the map filter, the sale banner and the
 * recommendation summary against StandInServer's answers. The h4000dp qualifier gives a very tall
 * screen, so the list can lay out its cards as real children; the loops over getChildAt rely on
 * that. openCar taps cards in turn because which car opens the pay-later sheet depends on its
 * supplier. Each test launches its own activity and reaches the session through
 * RentalScreens.graph.
 */
package garnofen.core.ui;

import static garnofen.core.ui.RentalScreens.await;
import static garnofen.core.ui.RentalScreens.settle;
import static garnofen.core.ui.RentalScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RatingBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import garnofen.core.R;
import garnofen.core.base.GarnofenActivity;
import garnofen.core.data.scope.RentalCore;
import garnofen.core.di.AppComponent;
import garnofen.core.ui.modules.maps.WebViewMapsFragment;
import garnofen.core.ui.modules.maps.model.MapUIData;
import garnofen.core.ui.modules.payLater.PaymentOptions;
import garnofen.core.ui.modules.payment.PaymentFragment;
import garnofen.core.ui.modules.sales.data.Sales;
import garnofen.core.ui.modules.vehicle.detail.VehicleFragment;
import garnofen.core.ui.modules.vehicle.list.AvailabilityFragment;
import garnofen.core.ui.modules.vehicle.recommended.RecommendExplainedFragment;
import garnofen.external.model.CTSdkData;

import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/**
 * The results list of a search with each car's class (no loyalty
 * chip on cars that earn no points), the pay-later sheet of a supplier that offers it and the payment page's amounts
 * that follow the choice, the map with the supplier markers narrowing the list, the sale of the session, and the
 * explanation of the recommended order; Back on the map and the explanation goes back to the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class ResultsJobsTest {

    @Test
    public void searchListsTheCarsOfTheStoredSearchAndATapOpensTheCar() throws Exception {
        GarnofenActivity activity = RentalScreens.launch();
        // Clearing here means the request check below sees only this search.
        StandInServer.clearRequests();
        // An airport code that finds no place goes as location "0", which has no cars.
        List<String> none = texts(list(results(activity, new garnofen.core.data.scope.Location(0, "QZX"))));
        // The empty state must show both its message and the "Edit search" action.
        assertTrue(none.toString(), none.contains("No cars match your search") && none.contains("Edit search"));
        assertTrue(StandInServer.requests().stream().anyMatch(r -> "OTA_VehAvailRateRQ".equals(r.query().get("type"))
                && r.body().contains("\"@LocationCode\":\"0\"")));
        // Popping the empty results returns to the landing screen before the next search is
        // opened.
        RentalScreens.garnofen(activity).getChildFragmentManager().popBackStackImmediate();

        ViewGroup list = list(results(activity));
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.contains("Toyota Yaris")));
        assertTrue(shown.stream().anyMatch(text -> text.contains("Tesla Model 3")));
        // car() returns the texts of the first card that names the model, so this checks that
        // card's class label.
        assertTrue(car(list, "Toyota Yaris").contains("Economy"));
        // The first Yaris is the preferred supplier's, shown with its tagline.
        assertTrue(car(list, "Toyota Yaris").contains("Quick pick-up and a friendly desk"));
        assertTrue(car(list, "Volkswagen Golf").contains("Compact"));
        assertTrue(car(list, "Tesla Model 3").contains("Intermediate"));
        // The first card in the list. isShown is false when the chip or any of its parents is
        // hidden.
        View card = RentalScreens.find(list, View.class, v -> v.getId() == R.id.viewCarBlock);
        assertFalse(card.findViewById(R.id.loyaltyChip).isShown());
        // The rates request must carry location code "11" and age "30", which results() sets.
        assertTrue(StandInServer.requests().stream().anyMatch(r -> "OTA_VehAvailRateRQ".equals(r.query().get("type"))
                && r.body().contains("\"@LocationCode\":\"11\"") && r.body().contains("\"@Age\":\"30\"")));

        // Stops at the first car whose tap opens its details page.
        openCar(activity, list, false);
        assertTrue(RentalScreens.top(activity) instanceof VehicleFragment);
        // Opening a car stores it as the session's rental item.
        assertTrue(RentalScreens.graph(activity).sessionData().transport().rentalItem() != null);
    }

    @Test
    public void payLaterSheetHandsTheChosenOptionToTheCarDetails() throws Exception {
        GarnofenActivity activity = RentalScreens.launch();
        // Pay later closes two days before the pick-up: for a pick-up tomorrow every car opens its details.
        ViewGroup tomorrow = list(results(activity, SearchFormJobsTest.dublinAirport(), SearchFormJobsTest.dublinAirport(), 1));
        // Every car row is tapped. No pay-later sheet may appear, and the details page opens and
        // is popped before the next row. Rows without a car block are skipped.
        for (int i = 0; i < tomorrow.getChildCount(); i++) {
            if (tomorrow.getChildAt(i).findViewById(R.id.viewCarBlock) != null) {
                tomorrow.getChildAt(i).performClick();
                settle();
                assertNull(RentalScreens.garnofen(activity).getChildFragmentManager().findFragmentByTag("PayLaterTag"));
                assertTrue(RentalScreens.top(activity) instanceof VehicleFragment);
                RentalScreens.garnofen(activity).getChildFragmentManager().popBackStackImmediate();
            }
        }
        // This pops the list for tomorrow. The default search, ten days ahead, is far enough away
        // for pay later.
        RentalScreens.garnofen(activity).getChildFragmentManager().popBackStackImmediate();
        // openCar returns the first sheet that appears.
        DialogFragment sheet = openCar(activity, list(results(activity)), true);
        assertTrue(texts(sheet.getDialog().getWindow().getDecorView()).contains("Pay today"));
        sheet.getDialog().findViewById(R.id.rdbPayLater).performClick();
        settle();
        assertTrue(((RadioButton) sheet.getDialog().findViewById(R.id.rdbPayLater)).isChecked());
        sheet.getDialog().findViewById(R.id.btnPayLaterSheetViewDetails).performClick();
        settle();
        assertTrue(RentalScreens.top(activity) instanceof VehicleFragment);
        RentalCore search = RentalScreens.graph(activity).sessionData().rentalCore();
        // The choice made on the sheet is kept in the session's search.
        assertEquals(PaymentOptions.PAY_LATER, search.getPayLaterOptionSelected());

        List<String> payLater = basket(RentalScreens.open(activity, PaymentFragment.Companion.newInstance()));
        // rate is the total without its prefix, so "Total: $123.45" gives "$123.45".
        String rate = payLater.get(payLater.size() - 1).substring("Total: ".length());
        // With pay later, nothing is due now and the whole rate moves to the pay-later line.
        assertEquals(List.of("Pay now: $0.00", "Pay later: " + rate, "Pay at pick-up: $0.00", "Total: " + rate), payLater);
        RentalScreens.garnofen(activity).getChildFragmentManager().popBackStackImmediate();
        // Changing the option in the session and opening a new payment page shows three lines,
        // without the pay-later line.
        search.updatePayLaterOptionSelected(PaymentOptions.PAY_TODAY);
        assertEquals(List.of("Pay now: " + rate, "Pay at pick-up: $0.00", "Total: " + rate),
                basket(RentalScreens.open(activity, PaymentFragment.Companion.newInstance())));
    }

    /** The price lines of a payment page. */
    private static List<String> basket(Fragment payment) {
        return texts(payment.requireView().findViewById(R.id.paymentBasket));
    }

    /** The texts of the first car of the list whose texts name the model. */
    private static List<String> car(ViewGroup list, String model) {
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> shown = texts(list.getChildAt(i));
            if (shown.stream().anyMatch(text -> text.contains(model))) {
                return shown;
            }
        }
        throw new AssertionError(model + " not in " + texts(list));
    }

    @Test
    public void supplierChosenOnTheMapNarrowsTheList() throws Exception {
        GarnofenActivity activity = RentalScreens.launch();
        // A driver from Ireland reads the desks' distances in kilometres.
        RentalScreens.graph(activity).sessionData().passenger().setCountryISO("IE");
        // The list is filled for Dublin Docklands, and its item count is taken before any supplier
        // is chosen.
        Fragment results = results(activity, SearchFormJobsTest.dublinDocklands());
        int before = list(results).getAdapter().getItemCount();
        results.requireView().findViewById(R.id.btnResultsMap).performClick();
        settle();
        WebViewMapsFragment map = (WebViewMapsFragment) RentalScreens.top(activity);
        // The map gets its suppliers as a parcelable under "MAP_UI_DATA"; this search has three.
        MapUIData data = map.requireArguments().getParcelable("MAP_UI_DATA");
        assertEquals(3, data.getSuppliersList().size());

        // The marker tap is sent as the JSON the map's page would pass, carrying the supplier's
        // id.
        map.onCustomMarkerClick("{\"id\":" + data.getSuppliersList().get(0).getId() + "}");
        settle();
        // The marker sheet lives in the map's child fragment manager under "MapMarkerSheet".
        DialogFragment sheet = (DialogFragment) map.getChildFragmentManager().findFragmentByTag("MapMarkerSheet");
        List<String> shown = texts(sheet.getDialog().getWindow().getDecorView());
        assertTrue(shown.contains(data.getSuppliersList().get(0).getLocationName()));
        // Distance is shown in kilometres with one decimal, for example "2.4 km from your
        // pick-up".
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.matches("[0-9]+\\.[0-9] km from your pick-up")));
        // The 9.0 supplier's 4.5 stars lie on five stars: the bar is as wide as they are, not as the sheet.
        assertTrue(shown.contains("9.0"));
        RatingBar stars = sheet.getDialog().findViewById(R.id.ratingBar);
        assertEquals(5, stars.getNumStars());
        assertEquals(4.5f, stars.getRating(), 0f);
        // getWidth is the laid-out width. Measuring with UNSPECIFIED gives the bar's own wanted
        // width, so equal values mean the layout did not stretch it.
        int width = stars.getWidth();
        stars.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        assertEquals(stars.getMeasuredWidth(), width);
        // "View cars" returns to the same results fragment with its list filtered to that
        // supplier.
        sheet.getDialog().findViewById(R.id.btnViewCars).performClick();
        settle();

        assertTrue(RentalScreens.top(activity) instanceof AvailabilityFragment);
        // The count is read from the same fragment's adapter, so a smaller number shows the filter
        // applied.
        int after = list(results).getAdapter().getItemCount();
        assertTrue(before + " -> " + after, after < before);
        // The filtered texts are kept. After opening the map and pressing Back, the list must show
        // the same texts, so the filter survives the round trip.
        List<String> narrowed = texts(list(results));
        results.requireView().findViewById(R.id.btnResultsMap).performClick();
        settle();
        BookingJobsTest.back(activity);
        assertEquals(narrowed, texts(list(RentalScreens.top(activity))));
    }

    @Test
    public void salesAreFetchedOnceAndTheBannerFollowsThePickUpDate() throws Exception {
        // The client id "client-sale" is one for which StandInServer answers with a sale, shown as
        // the landing banner.
        GarnofenActivity activity = RentalScreens.launch(new CTSdkData.Builder("client-sale").build());
        List<String> landing = texts(activity.getWindow().getDecorView());
        assertTrue(landing.toString(), landing.contains("Sale now on") && landing.stream().anyMatch(text -> text.startsWith("Save up to 15% ")));
        AppComponent graph = RentalScreens.graph(activity);
        // Clearing the stored answer makes the next call fetch again. Two calls then cause exactly
        // one request, so the second call uses the first call's answer.
        graph.sessionData().sales().setSalesResponse(null);
        StandInServer.clearRequests();
        await(c -> graph.getSalesUseCase().sales(c));
        await(c -> graph.getSalesUseCase().sales(c));
        // Only requests to the /sale path for this client are counted.
        assertEquals(1, StandInServer.requests().stream().filter(r -> r.path().endsWith("/sale")
                && "client-sale".equals(r.query().get("clientID"))).count());

        // The sale is for pick-ups in the next ninety days.
        RentalCore search = graph.sessionData().rentalCore();
        GregorianCalendar pickUp = new GregorianCalendar();
        pickUp.add(GregorianCalendar.DAY_OF_MONTH, 10);
        // Ten days ahead lies inside the ninety days, so the banner is on. Adding 100 days moves
        // the pick-up to day 110, so it turns off.
        search.setPickupDateTime(pickUp);
        Sales sales = graph.sessionData().sales();
        assertTrue(sales.isBannerEnabled());
        // The date is cloned so the later date does not change the one already set.
        GregorianCalendar later = (GregorianCalendar) pickUp.clone();
        later.add(GregorianCalendar.DAY_OF_MONTH, 100);
        search.setPickupDateTime(later);
        assertFalse(sales.isBannerEnabled());
    }

    @Test
    public void recommendedOrderSummaryOpensItsExplanation() throws Exception {
        GarnofenActivity activity = RentalScreens.launch();
        RentalScreens.graph(activity).sessionData().passenger().setCountryISO("IE");
        Fragment results = results(activity);
        View summary = results.requireView().findViewById(R.id.resultSummary);
        // With the passenger from Ireland, the summary shows its icon, and a tap on it opens the
        // explanation.
        assertEquals(View.VISIBLE, summary.findViewById(R.id.imgSummaryIcon).getVisibility());
        summary.performClick();
        settle();
        assertTrue(RentalScreens.top(activity) instanceof RecommendExplainedFragment);
        // Back returns to the results list, which must still show its cars.
        BookingJobsTest.back(activity);
        List<String> shown = texts(RentalScreens.top(activity).requireView());
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.contains("Toyota Yaris")));
    }

    /** A three-day search at Dublin Airport (or the given place) in the session, and the results screen opened on it. */
    static Fragment results(GarnofenActivity activity) throws InterruptedException {
        // Return is at the pick-up place, and the search starts ten days from now.
        return results(activity, SearchFormJobsTest.dublinAirport());
    }

    static Fragment results(GarnofenActivity activity, garnofen.core.data.scope.Location place) throws InterruptedException {
        // Ten days ahead is the default, far enough away for pay later.
        return results(activity, place, place, 10);
    }

    /** A three-day search from the pick-up to the return, starting the given days from now. */
    static Fragment results(GarnofenActivity activity, garnofen.core.data.scope.Location place,
                            garnofen.core.data.scope.Location returnPlace, int days) throws InterruptedException {
        // The whole search is written into the session before the results screen is opened.
        RentalCore search = RentalScreens.graph(activity).sessionData().rentalCore();
        search.setPickUplocation(place);
        search.setDropOffLocation(returnPlace);
        GregorianCalendar pickUp = new GregorianCalendar();
        // With days = 10, pick-up is ten days from now and drop-off thirteen, at the same time of
        // day. Cloning keeps the two calendars apart.
        pickUp.add(GregorianCalendar.DAY_OF_MONTH, days);
        GregorianCalendar dropOff = (GregorianCalendar) pickUp.clone();
        dropOff.add(GregorianCalendar.DAY_OF_MONTH, 3);
        search.setPickupDateTime(pickUp);
        search.setDropOffDateTime(dropOff);
        search.setAge(30);
        Fragment results = RentalScreens.open(activity, AvailabilityFragment.Companion.newInstance(null));
        // A second settle after open, which settles once already, gives the rates answer more time
        // to fill the list.
        settle();
        return results;
    }

    static androidx.recyclerview.widget.RecyclerView list(Fragment results) {
        return results.requireView().findViewById(R.id.carBlockRecyclerView);
    }

    /**
     * Taps the cars of the list in turn until one opens the pay-later sheet (returned) or, when not
     * wanted, one opens the car's details.
     */
    static DialogFragment openCar(GarnofenActivity activity, ViewGroup list, boolean payLater) throws InterruptedException {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Rows without a car block are not cars and are skipped.
            if (row.findViewById(R.id.viewCarBlock) == null) {
                continue;
            }
            row.performClick();
            settle();
            // The pay-later sheet, when shown, sits in the host fragment's manager under
            // "PayLaterTag".
            Fragment shown = RentalScreens.garnofen(activity).getChildFragmentManager().findFragmentByTag("PayLaterTag");
            if (payLater && shown != null) {
                return (DialogFragment) shown;
            }
            if (!payLater && RentalScreens.top(activity) instanceof VehicleFragment) {
                return null;
            }
            // When the outcome is not the wanted one, the sheet is dismissed or the details page
            // popped, so the next tap starts from the list.
            if (shown != null) {
                ((DialogFragment) shown).dismissNow();
            } else {
                RentalScreens.garnofen(activity).getChildFragmentManager().popBackStackImmediate();
            }
            settle();
        }
        // The error lists the list's texts, which show which cars were tried.
        throw new AssertionError("no car opened " + (payLater ? "the pay-later sheet" : "its details") + " in " + texts(list));
    }
}
