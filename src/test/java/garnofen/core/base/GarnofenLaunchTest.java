/*
 * Starts the rental SDK's activity from GarnofenSDK.createIntent, the way a host does, against
 * StandInServer, and checks what it shows and returns. Each test builds an Intent from CTSdkData
 * and a standalone navigation, then either inspects the extras that createIntent merged in or
 * launches GarnofenActivity with Robolectric. After launching, settle lets background loads finish
 * and their results reach the main thread. The SDK's screens are then found as child fragments of
 * the fragment tagged "GarnofenFragment". setUp starts the server before every test, and several
 * tests read the requests it has recorded.
 */
package garnofen.core.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import garnofen.core.R;
import garnofen.core.data.external.ReservationDetails;
import garnofen.core.ui.RentalScreens;
import garnofen.core.ui.modules.landing.LandingFragment;
import garnofen.core.ui.modules.vehicle.list.AvailabilityFragment;
import garnofen.core.utils.extensions.FragmentExtensionsKt;
import garnofen.external.GarnofenSDK;
import garnofen.external.model.CTSdkData;
import garnofen.external.type.CTSdkEnvironment;
import garnofen.external.type.CTSdkFlow;
import garnofen.external.type.CTStandaloneNavigation;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.StandInServer;

/**
 * The rental SDK started the way a host starts it, through GarnofenSDK's Intent, with the
 * stand-in server as its servers. The launch test is also the README's start command for the SDK's screen
 * (it writes a screenshot to the file that the system property "screenshot" names). A deep link opens the
 * results with the car that it pins framed and first. A currency change from
 * the host rebuilds the SDK's graph with the new currency and starts the flow again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GarnofenLaunchTest {

    /**
     * The application context, set in setUp and passed to every createIntent call.
     */
    private Context context;

    @Before
    public void setUp() {
        // The server is started before each test so that every launch has answers and recorded
        // requests to check.
        StandInServer.start();
        context = ApplicationProvider.getApplicationContext();
    }

    @Test
    public void launchesTheLandingScreenAndReturnsTheReservation() throws Exception {
        // The host's client id, the "default" argument, the STAGING environment and a standalone
        // landing navigation make up the plainest launch.
        Intent intent = GarnofenSDK.INSTANCE.createIntent(context, new CTSdkData.Builder("client-1").build(), "default",
                CTSdkEnvironment.STAGING, new CTSdkFlow.Standalone(CTStandaloneNavigation.CTNavigateToLanding.INSTANCE));
        // setup() takes the activity through its creation and resume, and settle then waits for
        // the screens' loads.
        GarnofenActivity activity = Robolectric.buildActivity(GarnofenActivity.class, intent).setup().get();
        settle();

        // The SDK's screens are child fragments of this tagged fragment, so the landing screen is
        // its first child.
        Fragment garnofen = activity.getSupportFragmentManager().findFragmentByTag("GarnofenFragment");
        assertNotNull(garnofen);
        Fragment landing = garnofen.getChildFragmentManager().getFragments().get(0);
        assertTrue(landing instanceof LandingFragment);
        // The texts are printed so that a command-line run shows what the screen displays.
        List<String> texts = RentalScreens.texts(activity.getWindow().getDecorView());
        System.out.println("Rental SDK landing shows: " + texts);
        assertTrue(texts.contains("Find your rental car"));
        // The screenshot is written only when the "screenshot" property names a file.
        screenshot(activity.getWindow().getDecorView());

        // Closing the landing screen with a payload ends the activity with RESULT_OK and puts the
        // ReservationDetails under "RESERVATION_DETAILS".
        FragmentExtensionsKt.closeWithPayloadStandaloneFlow(landing, new ReservationDetails("R-1", "Confirmed", null, null));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ReservationDetails result = shadowOf(activity).getResultIntent().getParcelableExtra("RESERVATION_DETAILS");
        assertEquals("R-1", result.getReservationId());
    }

    @Test
    public void aDeepLinkWithoutAClientIdKeepsTheHostsClientIdCountryAndAccount() {
        Intent intent = GarnofenSDK.INSTANCE.createIntent(context, new CTSdkData.Builder("client-1").country("IE").accountId("acc-9").build(),
                "default", CTSdkEnvironment.STAGING, new CTSdkFlow.Standalone(new CTStandaloneNavigation.CTNavigateWithDeepLink(
                        "app://cars?type=landing&pkIATA=DUB")));
        // createIntent merges the deep link into the CTSdkData extra itself, so no activity is
        // needed to check the result.
        CTSdkData data = intent.getParcelableExtra(SdkInitKeys.CT_SDK_DATA);
        assertEquals("client-1", data.getClientId());
        // The pickup airport comes from the link's pkIATA parameter, while country and account
        // stay as the host set them.
        assertEquals("DUB", data.getPickupLocationIATA());
        assertEquals("IE", data.getCountry());
        assertEquals("acc-9", data.getAccountId());
    }

    @Test
    public void aDeepLinksLocationIdTakesThePlaceOfTheHostsAirport() {
        Intent intent = GarnofenSDK.INSTANCE.createIntent(context, new CTSdkData.Builder("client-1").pickupLocationIATA("DUB").build(),
                "default", CTSdkEnvironment.STAGING, new CTSdkFlow.Standalone(new CTStandaloneNavigation.CTNavigateWithDeepLink(
                        "app://cars?type=landing&pl=12")));
        CTSdkData data = intent.getParcelableExtra(SdkInitKeys.CT_SDK_DATA);
        // The link's "pl=12" sets location id 12 and clears the host's "DUB", so the two never
        // travel together.
        assertEquals(Integer.valueOf(12), data.getPickupLocationId());
        assertNull(data.getPickupLocationIATA());
    }

    @Test
    public void deepLinkOpensTheResultsOverTheLanding() throws Exception {
        Intent intent = GarnofenSDK.INSTANCE.createIntent(context, new CTSdkData.Builder("client-1").orderId("O-7").build(), "default",
                CTSdkEnvironment.STAGING, new CTSdkFlow.Standalone(new CTStandaloneNavigation.CTNavigateWithDeepLink(
                        "app://cars?type=search-result&client_id=deep-client&pt=2030-01-01T10:00:00&dt=2030-01-03T10:00:00&pkIATA=DUB&pinVeh=REF-BE-6")));
        // A "search-result" link type becomes the DEEP_LINK_SEARCH_RESULT flow type.
        assertEquals("DEEP_LINK_SEARCH_RESULT", intent.getStringExtra(SdkInitKeys.FLOW_TYPE));
        CTSdkData data = intent.getParcelableExtra(SdkInitKeys.CT_SDK_DATA);
        assertEquals("DUB", data.getPickupLocationIATA());
        // Here the link's client_id replaces the host's "client-1", which the previous test keeps
        // when the link has none.
        assertEquals("deep-client", data.getClientId());

        // Clearing the recorded requests leaves only this launch's requests for the lookup checks.
        StandInServer.clearRequests();
        GarnofenActivity activity = Robolectric.buildActivity(GarnofenActivity.class, intent).setup().get();
        settle();
        Fragment garnofen = activity.getSupportFragmentManager().findFragmentByTag("GarnofenFragment");
        List<Fragment> screens = garnofen.getChildFragmentManager().getFragments();
        // The results are stacked over the landing screen: landing stays the first child and the
        // results are the last.
        assertTrue(screens.get(0) instanceof LandingFragment);
        Fragment results = screens.get(screens.size() - 1);
        assertTrue(results instanceof AvailabilityFragment);
        // The airport's location lookups carry the host's order id, not the implementation id.
        List<StandInServer.Request> lookups = StandInServer.requests().stream()
                .filter(r -> "CT_VehLocSearchRQ".equals(r.query().get("type"))).collect(Collectors.toList());
        // Without this check, allMatch on an empty stream would pass with no lookup sent at all.
        assertFalse(lookups.isEmpty());
        assertTrue(lookups.stream().allMatch(r -> r.body().contains("\"DUB\"") && r.body().contains("\"O-7\"")));
        // The pinned car (the preferred supplier's dearest) is the first car of the results and the only framed one,
        // labelled, with the preferred supplier's band and tagline.
        ViewGroup list = results.requireView().findViewById(R.id.carBlockRecyclerView);
        List<View> cars = new ArrayList<>();
        // Only rows that hold a viewCarBlock are counted, so cars.get(0) is the first car rather
        // than the first row of any kind.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.viewCarBlock) != null) {
                cars.add(list.getChildAt(i));
            }
        }
        List<String> pinned = RentalScreens.texts(cars.get(0));
        assertTrue(pinned.toString(), pinned.containsAll(List.of("Your selected car", "Preferred supplier", "Tesla Model 3 or similar",
                "Quick pick-up and a friendly desk")));
        // A non-null background is what marks a car as framed.
        assertNotNull(cars.get(0).getBackground());
        // Every car after the first has no background, so the pinned car is the only framed one.
        assertTrue(cars.stream().skip(1).allMatch(car -> car.getBackground() == null));
    }

    @Test
    public void aPinnedCarOfAnotherSupplierIsLabelledWithoutTheBand() throws Exception {
        Intent intent = GarnofenSDK.INSTANCE.createIntent(context, new CTSdkData.Builder("client-1").build(), "default",
                CTSdkEnvironment.STAGING, new CTSdkFlow.Standalone(new CTStandaloneNavigation.CTNavigateWithDeepLink(
                        "app://cars?type=search-result&client_id=deep-client&pt=2030-01-01T10:00:00&dt=2030-01-03T10:00:00&pkIATA=DUB&pinVeh=REF-GA-8")));
        GarnofenActivity activity = Robolectric.buildActivity(GarnofenActivity.class, intent).setup().get();
        settle();
        // The first car row: the pinned car of a supplier that is not preferred, labelled but with no band or tagline.
        ViewGroup list = activity.findViewById(R.id.carBlockRecyclerView);
        // The row used is the one RentalScreens.find returns among the list's direct children that
        // hold a car block.
        List<String> pinned = RentalScreens.texts(RentalScreens.find(list, ViewGroup.class,
                row -> row.getParent() == list && row.findViewById(R.id.viewCarBlock) != null));
        assertTrue(pinned.toString(), pinned.containsAll(List.of("Your selected car", "Volkswagen Golf or similar")));
        // The pinned label still appears, but neither the preferred-supplier band nor its tagline
        // does.
        assertFalse(pinned.toString(), pinned.contains("Preferred supplier") || pinned.contains("Quick pick-up and a friendly desk"));
    }

    @Test
    public void aCurrencyChangeRestartsTheFlowWithTheNewCurrency() throws Exception {
        Intent intent = GarnofenSDK.INSTANCE.createIntent(context, new CTSdkData.Builder("client-1").build(), "default",
                CTSdkEnvironment.STAGING, new CTSdkFlow.Standalone(CTStandaloneNavigation.CTNavigateToLanding.INSTANCE));
        GarnofenActivity activity = Robolectric.buildActivity(GarnofenActivity.class, intent).setup().get();
        settle();
        Fragment garnofen = activity.getSupportFragmentManager().findFragmentByTag("GarnofenFragment");
        // The cast requires the tagged fragment to implement AppComponentGraph, whose graph
        // reports the currency in use.
        String before = ((AppComponentGraph) garnofen).appComponentInstance().currency();

        // The new currency always differs from the old one: "USD" becomes "GBP", and anything else
        // becomes "USD".
        GarnofenSDK.INSTANCE.updateCurrency("USD".equals(before) ? "GBP" : "USD");
        // The detach and attach, each committed at once, take the fragment through its lifecycle
        // again. The check below shows that its graph then reports the new currency.
        activity.getSupportFragmentManager().beginTransaction().detach(garnofen).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(garnofen).commitNow();
        settle();

        String after = ((AppComponentGraph) garnofen).appComponentInstance().currency();
        assertEquals("USD".equals(before) ? "GBP" : "USD", after);
        // After the restart, the flow is back at the landing screen.
        assertTrue(garnofen.getChildFragmentManager().getFragments().get(0) instanceof LandingFragment);
    }

    /** Lets the screens' background loads finish and their results reach the main thread. */
    static void settle() throws InterruptedException {
        // Twenty rounds of idling plus a 50 ms sleep give background threads about a second to
        // post their results to the main looper.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // A last idle runs whatever was posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void screenshot(View root) throws Exception {
        // When no file is named, nothing is drawn or written.
        String file = System.getProperty("screenshot");
        if (file == null) {
            return;
        }
        // The bitmap takes the root's measured size; Bitmap.createBitmap throws if either side is
        // zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(file))) {
            // PNG is lossless, so the quality argument has no effect; try-with-resources closes
            // the file even if compress throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
