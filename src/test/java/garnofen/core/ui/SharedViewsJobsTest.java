/*
 * Robolectric tests check shared views and helpers outside any full screen: the sale countdown
 * row, the car-class resolver, the partner best-price widget and the actions bottom sheet. Views
 * are built on a launched activity and attached with addContentView so they lay out and texts()
 * can read them. The countdown test moves the main looper's clock forward by hours so the timer
 * can finish. sale() builds a SalesResponse whose start and end are UTC times offset from now,
 * formatted with OTA.
 */
package garnofen.core.ui;

import static garnofen.core.ui.RentalScreens.settle;
import static garnofen.core.ui.RentalScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import garnofen.core.R;
import garnofen.core.base.GarnofenActivity;
import garnofen.core.data.pojo.ConfigFile;
import garnofen.core.data.pojo.LandingCountdownTimer;
import garnofen.core.data.session.SessionData;
import garnofen.core.di.AppComponent;
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver;
import garnofen.core.ui.modules.countdown.CountDownTimerHelper;
import garnofen.core.ui.modules.landing.view.adapter.LandingCountdownAdapter;
import garnofen.core.ui.modules.sales.data.SalesResponse;
import garnofen.core.ui.views.bottomsheet.ActionsBottomSheetDialogFactory;
import garnofen.core.ui.views.partner.CTBestPriceWidget;
import garnofen.core.data.helpers.GsonHelper;
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A running sale's countdown row counts down to its end and removes itself
 * then (an ended sale shows none); the car-class resolver, built as the results screen builds it, picks
 * the US or the default categories by the pick-up country; the partner's best-price widget shows its
 * price and hands on the click; the actions sheet (the results' upsell) closes before its choice runs.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedViewsJobsTest {

    /**
     * Local date-time with no zone or fraction, in the form yyyy-MM-ddTHH:mm:ss.
     */
    private static final DateTimeFormatter OTA = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private static SalesResponse sale(long startHours, long endHours) {
        // Both times derive from one UTC now, and a negative offset gives a time in the past.
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
        return new SalesResponse(now.plusHours(startHours).format(OTA), now.plusHours(endHours).format(OTA), null, null,
                10.0, "PERCENTAGE", false, false, true, null, "UTC", null);
    }

    @Test
    public void saleCountdownCountsDownAndEndsItself() throws Exception {
        GarnofenActivity activity = RentalScreens.launch();
        AppComponent graph = RentalScreens.graph(activity);
        LandingCountdownTimer timer = new LandingCountdownTimer(true, "#0B5FA5", "#FFFFFF", "#000000", "#90CAF9", "#000000", "#FFFFFF");
        CTCurrentTimeMillisProvider clock = new CTCurrentTimeMillisProvider();
        // A sale that started 5 h ago and ended 1 h ago must get no countdown.
        assertFalse(CountDownTimerHelper.INSTANCE.isCountDownEnabled(timer, sale(-5, -1), true, clock));
        // Started 1 h ago and ends in 2 h, so the countdown runs.
        SalesResponse running = sale(-1, 2);
        assertTrue(CountDownTimerHelper.INSTANCE.isCountDownEnabled(timer, running, true, clock));

        LandingCountdownAdapter adapter = new LandingCountdownAdapter(graph.languages());
        List<String> finished = new ArrayList<>();
        // The listener is a Kotlin function returning Unit, hence Unit.INSTANCE. Each finish is
        // recorded so the test can count them.
        adapter.setOnTickFinishListener(() -> {
            finished.add("done");
            return kotlin.Unit.INSTANCE;
        });
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Attaching the list to the activity lets the RecyclerView lay out its row.
        activity.addContentView(list, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        adapter.updateData(CountDownTimerHelper.INSTANCE.toCountdownUiData(timer, running));
        settle();
        List<String> shown = texts(list);
        // A little under two hours remain by the time the row renders, so the hour part reads
        // "01".
        assertTrue(shown.toString(), shown.contains("Sale ends in") && shown.contains("hours") && shown.contains("01"));

        // Moves the looper's clock 3 h, past the sale's 2 h end. The finish listener must run
        // exactly once and the adapter must empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(3));
        settle();
        assertEquals(List.of("done"), finished);
        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void carClassFollowsThePickUpCountry() throws Exception {
        GarnofenActivity activity = RentalScreens.launch();
        AppComponent graph = RentalScreens.graph(activity);
        // Id 4 is "Intermediate" (rank 3) in the US list and "Large" (rank 5) in the default list,
        // so its type shows which list was used.
        graph.ctSettings().save(GsonHelper.getGson().fromJson("{\"suppliers\":[],\"omnibusCountries\":[],"
                + "\"loyaltyReadProfilePrograms\":[],\"partners\":[],\"categories\":{"
                + "\"US\":[{\"type\":\"Intermediate\",\"ids\":[\"4\"],\"rank\":3}],"
                + "\"default\":[{\"type\":\"Small\",\"ids\":[\"1\",\"2\"],\"rank\":1},{\"type\":\"Large\",\"ids\":[\"4\"],\"rank\":5}]}}",
                ConfigFile.class));
        SessionData session = graph.sessionData();
        ClassTypeCategoryResolver resolver = new ClassTypeCategoryResolver(graph.ctSettings(), session);

        // No pick-up location is set yet, so the default list applies.
        assertEquals("Large", resolver.resolveCategoryType("4"));
        assertEquals(5, resolver.resolveCategoryRank("Large"));
        // An unknown id gives an empty type, and bags for an empty type resolve to 0.
        assertEquals("", resolver.resolveCategoryType("9"));
        assertEquals(0, resolver.resolveBags(3, ""));

        // A pick-up in country "US" switches the same resolver to the US list, with no rebuild.
        session.rentalCore().setPickUplocation(new garnofen.core.data.scope.Location(7, "Miami Airport", "1", "US", "MIA",
                null, null, "IATA", null, null, null));
        assertEquals("Intermediate", resolver.resolveCategoryType("4"));
        assertEquals(3, resolver.resolveCategoryRank("Intermediate"));
        // Four passengers asked for an Intermediate car resolve to 4.
        assertEquals(4, resolver.resolvePassengers(4, "Intermediate"));
    }

    @Test
    public void bestPriceWidgetShowsThePriceAndHandsOnTheClick() throws Exception {
        GarnofenActivity activity = RentalScreens.launch();
        CTBestPriceWidget widget = new CTBestPriceWidget(activity);
        List<String> clicks = new ArrayList<>();
        // The price is shown exactly as given, currency sign included.
        widget.setPrice("From €99.00");
        widget.setOnCTAClickListener(v -> clicks.add("cta"));
        activity.addContentView(widget, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        settle();

        assertTrue(texts(widget).contains("From €99.00"));
        // A click on the bestPriceCTA view must reach the listener set above, once.
        widget.findViewById(R.id.bestPriceCTA).performClick();
        assertEquals(List.of("cta"), clicks);
    }

    @Test
    public void actionsSheetClosesBeforeItsChoiceRuns() throws Exception {
        GarnofenActivity activity = RentalScreens.launch();
        List<String> choices = new ArrayList<>();
        // A one-element array lets the lambda read the sheet assigned after show returns,
        // including the second sheet later.
        BottomSheetDialog[] sheet = new BottomSheetDialog[1];
        sheet[0] = ActionsBottomSheetDialogFactory.INSTANCE.show(activity, "Zero excess", "Nothing to pay at the desk",
                R.drawable.ct_axa_insurance_shield, () -> {
                    choices.add("accept, open " + sheet[0].isShowing());
                    return kotlin.Unit.INSTANCE;
                }, null);
        settle();
        assertTrue(texts(sheet[0].getWindow().getDecorView()).containsAll(List.of("Zero excess", "Nothing to pay at the desk")));
        // The secondary button must close the sheet without running the choice.
        sheet[0].findViewById(R.id.secondaryCtaBtn).performClick();
        settle();
        assertFalse(sheet[0].isShowing());
        assertTrue(choices.isEmpty());

        // The first sheet is kept so the final check covers both sheets.
        BottomSheetDialog first = sheet[0];
        sheet[0] = ActionsBottomSheetDialogFactory.INSTANCE.show(activity, "Zero excess", "Nothing to pay at the desk",
                R.drawable.ct_axa_insurance_shield, () -> {
                    choices.add("accept, open " + sheet[0].isShowing());
                    return kotlin.Unit.INSTANCE;
                }, null);
        settle();
        // The choice records whether its sheet was still showing when it ran, so "open false"
        // proves the sheet closed first.
        sheet[0].findViewById(R.id.ctaBtn).performClick();
        settle();
        assertFalse(first.isShowing() || sheet[0].isShowing());
        assertEquals(List.of("accept, open false"), choices);
    }
}
