/*
 * Checks the SDK's headless entry points and the parts of its graph that screens rely on, with
 * StandInServer answering every request. The vehicle and best-daily-rate requests go through
 * GarnofenSDK with listeners. Each callback appends to a CopyOnWriteArrayList, and waitFor idles
 * the main looper until enough answers have arrived. Graph-level checks launch GarnofenActivity
 * for a landing flow through graph, or use RentalScreens.launch, and then call repositories and
 * use cases through RentalScreens.await. Some tests also change process-wide settings, such as the
 * default locale and the device's location state. The locale test puts the old value back in
 * finally.
 */
package garnofen.core.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import garnofen.core.R;
import garnofen.core.apitest.APIListener;
import garnofen.core.apitest.LocalAPICalls;
import garnofen.core.base.GarnofenActivity;
import garnofen.core.data.pojo.ConfigFile;
import garnofen.core.data.scope.Location;
import garnofen.core.data.scope.RentalCore;
import garnofen.core.data.scope.VehicleDetails;
import garnofen.core.db.GarnoFenDatabase;
import garnofen.core.db.RecentSearchesRepository;
import garnofen.core.loyalty.models.LoyaltyAccountData;
import garnofen.core.di.AppComponent;
import garnofen.core.ui.RentalScreens;
import garnofen.core.ui.modules.landing.model.LandingLoyaltyUiData;
import garnofen.core.ui.modules.locations.di.SearchLocationsModule;
import garnofen.core.utils.location.GeocoderWrapper;
import garnofen.core.utils.location.LocationWrapper;
import garnofen.external.GarnofenSDK;
import garnofen.external.listener.CTBestDailyRatesListener;
import garnofen.external.listener.CTRecentSearchListener;
import garnofen.external.listener.CTVehiclesListener;
import garnofen.external.model.CTAvailabilityRequestData;
import garnofen.external.model.CTRecentSearchData;
import garnofen.external.model.CTSdkData;
import garnofen.external.repository.CTRecentSearchRepository;
import garnofen.external.type.CTPromotionCodeType;
import garnofen.external.type.CTSdkEnvironment;
import garnofen.external.type.CTSdkFlow;
import garnofen.external.type.CTStandaloneNavigation;
import garnofen.external.type.CTVehicleAPISort;

import com.garnofen.analytics_tracker.tracker.ScreenEvent;
import com.google.gson.Gson;
import com.snowplowanalytics.snowplow.event.ScreenView;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * The SDK's headless calls as a host makes them through
 * GarnofenSDK (airport codes resolved first), its recent-search repository, and what its graph and modules
 * hand the screens: the CDN configuration that turns the tracker on (in production only) and its translations,
 * the log service, the partner's loyalty banner and the member's profile, and the device location; the
 * stand-in server answers.
 */
@RunWith(RobolectricTestRunner.class)
public class RentalCoreJobsTest {

    /**
     * The application context, set in setUp and used for SDK calls, the database and system
     * services.
     */
    private Context context;

    @Before
    public void setUp() {
        // Every test needs the server running, because every SDK call below sends requests to it.
        StandInServer.start();
        context = ApplicationProvider.getApplicationContext();
    }

    /**
     * Every request uses the same client, country, currency and STAGING environment, with pickup
     * and return three days apart at the same hour. Only the pickup airport code varies.
     */
    private static CTAvailabilityRequestData request(String pickupIATA) {
        return new CTAvailabilityRequestData("client-1", "IE", "EUR", pickupIATA, LocalDateTime.of(2040, 5, 1, 10, 0),
                LocalDateTime.of(2040, 5, 4, 10, 0), CTSdkEnvironment.STAGING, "", false, null);
    }

    @Test
    public void vehiclesForAnAirportComeInPriceOrderAndAnUnknownAirportIsAnError() throws Exception {
        // A CopyOnWriteArrayList lets waitFor read the size while callbacks append to it.
        List<Object> answers = new CopyOnWriteArrayList<>();
        // Each callback appends a different kind of value: the list, the string "none" or the
        // error. The type of each answer therefore shows which callback ran.
        CTVehiclesListener listener = new CTVehiclesListener() {
            @Override public void onReceiveVehiclesDetails(List<VehicleDetails> vehicles) { answers.add(vehicles); }
            @Override public void onNoResults() { answers.add("none"); }
            @Override public void onError(GarnofenSDK.ConnectionError error) { answers.add(error); }
        };
        // This asks for three vehicles sorted by best price; the check below confirms that the
        // sort is ascending.
        GarnofenSDK.INSTANCE.requestVehicles(context, request("DUB"), 3, CTVehicleAPISort.BEST_PRICE, listener);
        waitFor(answers, 1);
        @SuppressWarnings("unchecked")
        List<VehicleDetails> vehicles = (List<VehicleDetails>) answers.get(0);
        assertEquals(3, vehicles.size());
        List<Double> prices = new ArrayList<>();
        vehicles.forEach(v -> prices.add(v.getPrice()));
        List<Double> sorted = new ArrayList<>(prices);
        Collections.sort(sorted);
        // The prices must equal an ascending sorted copy of themselves, so they must already be in
        // ascending order.
        assertEquals(sorted, prices);
        // The airport code was looked up and its location code sent with the availability request.
        assertTrue(StandInServer.requests().stream().anyMatch(r -> "CT_VehLocSearchRQ".equals(r.query().get("type"))
                && r.body().contains("DUB")));
        // The quoted "11" is looked for in the body of the availability request.
        assertTrue(StandInServer.requests().stream().anyMatch(r -> "OTA_VehAvailRateRQ".equals(r.query().get("type"))
                && r.body().contains("\"11\"")));

        GarnofenSDK.INSTANCE.requestVehicles(context, request("XXX"), 3, CTVehicleAPISort.BEST_PRICE, listener);
        waitFor(answers, 2);
        // An unknown airport code ends in onError rather than onNoResults; the message shows the
        // answer if it did not.
        assertTrue(answers.get(1).toString(), answers.get(1) instanceof GarnofenSDK.ConnectionError);
    }

    @Test
    public void bestDailyRateIsTheCheapestTotalPerDay() throws Exception {
        List<Object> answers = new CopyOnWriteArrayList<>();
        GarnofenSDK.INSTANCE.requestBestDailyRate(context, request("ORK"), new CTBestDailyRatesListener() {
            // Each answer is the rate and currency code joined by a space. For example, 30.0 and
            // "EUR" give "30.0 EUR".
            @Override public void onReceiveBestDailyRate(double rate, String currencyCode) { answers.add(rate + " " + currencyCode); }
            @Override public void onNoResults() { answers.add("none"); }
            @Override public void onError(GarnofenSDK.ConnectionError error) { answers.add(error); }
        });
        waitFor(answers, 1);
        List<Object> vehicles = new CopyOnWriteArrayList<>();
        // With count 1 and BEST_PRICE sorting, the single vehicle returned is taken as the
        // cheapest total.
        GarnofenSDK.INSTANCE.requestVehicles(context, request("ORK"), 1, CTVehicleAPISort.BEST_PRICE, new CTVehiclesListener() {
            @Override public void onReceiveVehiclesDetails(List<VehicleDetails> list) { vehicles.add(list.get(0).getPrice()); }
            @Override public void onNoResults() { vehicles.add("none"); }
            @Override public void onError(GarnofenSDK.ConnectionError error) { vehicles.add(error); }
        });
        waitFor(vehicles, 1);
        // The rate must equal the cheapest total divided by the three rental days. A total of 90.0
        // would give "30.0 EUR". Both strings come from the same double concatenation, so they
        // match exactly.
        assertEquals(((Double) vehicles.get(0)) / 3 + " EUR", answers.get(0));
    }

    @Test
    public void smokeTestReturnsOneOfTheServedVehicles() throws Exception {
        List<String> answers = new CopyOnWriteArrayList<>();
        // This session runs for client-1 at "MAN" with promotion codes turned off, and reports
        // through the listener.
        new LocalAPICalls().session(context, "client-1", CTSdkEnvironment.STAGING, new APIListener() {
            @Override public void onReceiveVehicle(String refId) { answers.add(refId); }
            @Override public void onNoResults() { answers.add("none"); }
            @Override public void onError(GarnofenSDK.ConnectionError error) { answers.add("error " + error.getMessage()); }
            @Override public void onCompleted() { answers.add("completed"); }
        }, null, "IE", "EUR", new GregorianCalendar(2040, 5, 1, 10, 0), new GregorianCalendar(2040, 5, 3, 10, 0), false,
                "MAN", null, null, CTPromotionCodeType.FeatureOffType.INSTANCE);
        // Two answers are expected: a vehicle reference, then completion.
        waitFor(answers, 2);
        assertTrue(answers.toString(), answers.get(0).startsWith("REF-"));
        assertEquals("completed", answers.get(1));
    }

    @Test
    public void hostListsAndRemovesTheRecentSearchesThatTheSdkStored() throws Exception {
        // This repository writes to the same database that CTRecentSearchRepository reads below.
        RecentSearchesRepository searches = new RecentSearchesRepository(GarnoFenDatabase.INSTANCE.build(context));
        // The same location serves as both pickup and return for both stored searches.
        Location dublin = new Location(11, "Dublin Airport", "1", "IE", "DUB", "53.4", "-6.2", "IATA", null, null, null);
        // RentalScreens.await holds the test until the add reports through its callback, so the
        // searches exist before they are listed.
        RentalScreens.await(c -> searches.addSearch(new RentalCore(new GregorianCalendar(2040, 5, 1, 10, 0),
                new GregorianCalendar(2040, 5, 4, 10, 0), dublin, dublin, 30, CTPromotionCodeType.FeatureOffType.INSTANCE), c));
        // This second search lies in the past; the listing below must drop it.
        RentalScreens.await(c -> searches.addSearch(new RentalCore(new GregorianCalendar(2001, 5, 1, 10, 0),
                new GregorianCalendar(2001, 5, 4, 10, 0), dublin, dublin, 30, CTPromotionCodeType.FeatureOffType.INSTANCE), c));

        // The host-facing repository is given its own single-thread executor.
        CTRecentSearchRepository repository = new CTRecentSearchRepository(context, Executors.newSingleThreadExecutor());
        List<List<CTRecentSearchData>> answers = new CopyOnWriteArrayList<>();
        CTRecentSearchListener listener = new CTRecentSearchListener() {
            @Override public void onSuccess(List<CTRecentSearchData> data) { answers.add(data); }
            // An error still appends, as null, so waitFor returns; a null first answer then fails
            // at size().
            @Override public void onError(String error) { answers.add(null); }
        };
        repository.recentSearches(listener);
        waitFor(answers, 1);
        // Of the two stored searches, only the upcoming one is returned.
        assertEquals("the past search is dropped", 1, answers.get(0).size());
        CTRecentSearchData search = answers.get(0).get(0);
        assertEquals("Dublin Airport", search.getPickupName());
        assertEquals("DUB", search.getPickupAirportCode());

        // The search is removed by its creation time, and listing again must then return an empty
        // list.
        repository.removeRecentSearch(search.getCreatedAt());
        repository.recentSearches(listener);
        waitFor(answers, 2);
        assertTrue(answers.get(1).isEmpty());
    }

    @Test
    public void cdnConfigTurnsTrackingOnOnlyInProductionAndErrorsReachTheLogServiceThere() throws Exception {
        // The graph from RentalScreens.launch is the one whose tracker the assertions expect to be
        // on.
        AppComponent production = RentalScreens.graph(RentalScreens.launch());
        // The configuration file is fetched through the graph's repository before the tracking
        // flag is read from it.
        ConfigFile config = RentalScreens.await(c -> production.appConfigsRepository().getConfigFile(c));
        assertEquals("default", config.getTag("default"));
        assertTrue(config.isPartnerEnableAnalyticsTracking("default"));
        production.analyticsTracker().screenViewEvent(new ScreenEvent("Results", "results_page", "E-1", "C-1", "S-1", "Q-1", null));
        // The screen view must reach the recorded events as a ScreenView whose payload contains
        // the screen name.
        assertTrue(RentalScreens.events().stream().anyMatch(e -> e instanceof ScreenView
                && ((ScreenView) e).getDataPayload().toString().contains("Results")));
        production.reporting().sendReport("error", "engine_fail", "no cars", "availability");
        // Up to fifty settle rounds are allowed for the "no cars" report to arrive as a v5log
        // request.
        for (int i = 0; i < 50 && !logged("no cars"); i++) {
            RentalScreens.settle();
        }
        // The log request carries its fields as query parameters: desc, action and clientID.
        StandInServer.Request log = StandInServer.requests().stream().filter(r -> r.path().endsWith("v5log")
                && "no cars".equals(r.query().get("desc"))).findFirst().orElse(null);
        assertNotNull(log);
        assertEquals("engine_fail", log.query().get("action"));
        assertEquals("client-1", log.query().get("clientID"));

        // The same client, now on STAGING, so only the environment differs from the graph above.
        AppComponent staging = graph("client-1", CTSdkEnvironment.STAGING);
        RentalScreens.await(c -> staging.appConfigsRepository().getConfigFile(c));
        // The event count is read before staging tracks anything; it must not change afterwards.
        int before = RentalScreens.events().size();
        staging.analyticsTracker().screenViewEvent(new ScreenEvent("Staged", "staged_page", null, null, null, null, null));
        staging.reporting().sendReport("error", "engine_fail", "staged", "availability");
        RentalScreens.settle();
        assertEquals("the same partner tracks nothing outside production", before, RentalScreens.events().size());
        // After one settle round, no v5log request carries the staged description.
        assertFalse("only production reports errors", logged("staged"));
    }

    @Test
    public void loyaltyBannerShowsThePartnersProgrammeAndNothingWithoutOne() throws Exception {
        // The "client-loyal" partner has a programme, so a banner is built from it.
        AppComponent loyal = graph("client-loyal", CTSdkEnvironment.STAGING);
        LandingLoyaltyUiData banner = RentalScreens.await(c -> loyal.getLoyaltyUseCase().buildUiData(c));
        assertEquals("Sky Club", banner.getHeading());
        assertEquals("Collect 10 points per euro on every rental", banner.getDescription());
        // The icon and terms URLs both point under the programme's "SKY" paths.
        assertTrue(banner.getDarkIconUrl().endsWith("loyalty/SKY-dark.png"));
        assertTrue(banner.getTermAndConditionsUrl().contains("loyalty/SKY/terms"));

        AppComponent plain = graph("client-1", CTSdkEnvironment.STAGING);
        // A client without a programme gets null instead of an empty banner.
        assertNull(RentalScreens.await(c -> plain.getLoyaltyUseCase().buildUiData(c)));
    }

    @Test
    public void membersProfileIsReadWithTheHostsTokenAndFillsThePassenger() throws Exception {
        // This config allows profile reading for the "SKY" programme only; it is passed straight
        // to the use case.
        ConfigFile readsProfiles = new Gson().fromJson("{\"loyaltyReadProfilePrograms\":[\"SKY\"]}", ConfigFile.class);
        // The host's user identifier is what selects which member's profile comes back.
        AppComponent member = graph(new CTSdkData.Builder("client-loyal").clientUserIdentifier("member-7").build(), CTSdkEnvironment.STAGING);
        LoyaltyAccountData account = RentalScreens.await(c -> member.getLoyaltyUseCase().loyaltyProfileData("SKY", readsProfiles, c));
        // Balance, unit and tier are joined by spaces to give one displayed line.
        assertEquals("12,500 points Gold", account.getDisplayBalance() + " " + account.getLoyaltyUnit() + " " + account.getEarnTier());
        // Reading the profile also fills the session's passenger with the member's name and
        // membership id.
        assertEquals("Ana", member.sessionData().passenger().getName());
        assertEquals("SKY0000007", member.sessionData().passenger().getCustLoyaltyMembershipId());

        AppComponent stranger = graph(new CTSdkData.Builder("client-loyal").clientUserIdentifier("member-8").build(), CTSdkEnvironment.STAGING);
        // Another identifier under the same partner gets no profile at all.
        assertNull(RentalScreens.await(c -> stranger.getLoyaltyUseCase().loyaltyProfileData("SKY", readsProfiles, c)));
    }

    @Test
    public void translationsOfTheDevicesLanguageReplaceThePackagedTextsUntilNewerOnesArePublished() throws Exception {
        Locale before = Locale.getDefault();
        // The default locale is process-wide, so the old value is saved above and restored in
        // finally for the tests that follow.
        Locale.setDefault(Locale.GERMANY);
        try {
            AppComponent graph = RentalScreens.graph(RentalScreens.launch());
            // Texts are fetched for the "default" tag in the device's language.
            Map<String, String> texts = RentalScreens.await(c -> graph.appConfigsRepository().getLanguages("default", c));
            assertEquals("Finden Sie Ihren Mietwagen", texts.get("landing_page_title"));
            // Lookups go by resource id. One id here is served from the fetched German texts, and
            // the other keeps its English text.
            assertEquals("Abbrechen", graph.languages().get(R.string.CTA_cancel));
            assertEquals("Confirm", graph.languages().get(R.string.Confirm));
            RentalScreens.settle();
            // The download count is taken after settle, so any background download from the launch
            // is already included.
            long downloads = translationFiles();
            assertEquals(texts, RentalScreens.await(c -> graph.appConfigsRepository().getLanguages("default", c)));
            // An equal second fetch with no new download shows the saved texts were served again.
            assertEquals("nothing newer was published, so the saved texts serve", downloads, translationFiles());
        } finally {
            Locale.setDefault(before);
        }
    }

    private static long translationFiles() {
        // Counts the German translation files requested, by path suffix.
        return StandInServer.requests().stream().filter(r -> r.path().endsWith("/de.json")).count();
    }

    @Test
    public void currentLocationComesFromTheDeviceAndItsAddressFromTheGeocoder() throws Exception {
        LocationManager manager = context.getSystemService(LocationManager.class);
        // Location is turned on and the GPS provider enabled, so the wrapper has a provider to
        // listen to.
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        SearchLocationsModule module = new SearchLocationsModule(context);
        LocationWrapper wrapper = module.providesLocationWrapper(context);
        // getCurrentLocation blocks until it has an answer, so it runs on its own thread while
        // this thread drives the main looper.
        FutureTask<android.location.Location> current = new FutureTask<>(wrapper::getCurrentLocation);
        new Thread(current).start();
        android.location.Location fix = new android.location.Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(53.4264);
        fix.setLongitude(-6.2499);
        fix.setTime(System.currentTimeMillis());
        // For up to 100 rounds of about 20 ms, the looper is idled and the fix is sent again, so
        // the fix reaches a listener registered at any point in the loop.
        for (int i = 0; i < 100 && !current.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(manager).simulateLocation(fix);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The wait is capped at one second; the latitude must match within 1e-6.
        assertEquals(53.4264, current.get(1, TimeUnit.SECONDS).getLatitude(), 1e-6);

        Geocoder geocoder = new Geocoder(context);
        Address address = new Address(Locale.UK);
        address.setAddressLine(0, "Dublin Airport, Co. Dublin");
        // The shadow geocoder answers with one address, whose first line is the expected result.
        shadowOf(geocoder).setFromLocation(List.of(address));
        assertEquals("Dublin Airport, Co. Dublin", new GeocoderWrapper(geocoder).getAddressLineForLatLong(53.4264, -6.2499));
        shadowOf(geocoder).setFromLocation(List.of());
        // When the geocoder has no addresses, the wrapper returns an empty string, not null.
        assertEquals("", new GeocoderWrapper(geocoder).getAddressLineForLatLong(0, 0));
    }

    @Test
    public void currentLocationIsNullAtOnceWhenTheDevicesLocationIsOff() throws Exception {
        LocationManager manager = context.getSystemService(LocationManager.class);
        // Location is turned off and each of the three providers disabled, so no provider can give
        // a fix.
        shadowOf(manager).setLocationEnabled(false);
        for (String provider : List.of(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.FUSED_PROVIDER)) {
            shadowOf(manager).setProviderEnabled(provider, false);
        }
        LocationWrapper wrapper = new SearchLocationsModule(context).providesLocationWrapper(context);
        FutureTask<android.location.Location> current = new FutureTask<>(wrapper::getCurrentLocation);
        Thread search = new Thread(current);
        // A daemon thread does not keep the JVM alive if the call never returns.
        search.setDaemon(true);
        search.start();
        // Nothing idles the main looper here, so the null must arrive within two seconds without
        // any location callback.
        assertNull(current.get(2, TimeUnit.SECONDS));
    }

    /** The SDK's graph of a landing flow started for the client, as a host starts it. */
    private AppComponent graph(String clientId, CTSdkEnvironment environment) throws InterruptedException {
        return graph(new CTSdkData.Builder(clientId).build(), environment);
    }

    /**
     * This launches the activity for the given data as a landing flow, lets it settle, and hands
     * back the graph that RentalScreens.graph finds in it.
     */
    private AppComponent graph(CTSdkData data, CTSdkEnvironment environment) throws InterruptedException {
        GarnofenActivity activity = Robolectric.buildActivity(GarnofenActivity.class, GarnofenSDK.INSTANCE.createIntent(context,
                data, "default", environment,
                new CTSdkFlow.Standalone(CTStandaloneNavigation.CTNavigateToLanding.INSTANCE))).setup().get();
        RentalScreens.settle();
        return RentalScreens.graph(activity);
    }

    private static boolean logged(String description) {
        // A report counts as logged when a v5log request carries that description in its desc
        // parameter.
        return StandInServer.requests().stream().anyMatch(r -> r.path().endsWith("v5log") && description.equals(r.query().get("desc")));
    }

    /** Idles the main thread (where the engine calls answer) until the listener has had count answers. */
    private static void waitFor(List<?> answers, int count) throws InterruptedException {
        // Up to 200 rounds of 25 ms give the answers about five seconds to arrive.
        for (int i = 0; i < 200 && answers.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // The check is "at least" count, and the message shows every answer received if too few
        // arrived.
        assertTrue("answers: " + answers, answers.size() >= count);
    }
}
