/*
 * Gives the job tests one way to start the SDK, reach its screens and read what they show. launch
 * starts StandInServer and builds GarnofenActivity from the SDK's own Intent, then drains the main
 * looper. garnofen, graph and top find the host fragment tagged "GarnofenFragment", its component
 * graph and the newest child screen, so they work only after launch. open pushes a screen with the
 * SDK's navigate extension. settle, await, texts, find and events let a test wait for work and
 * read the results back.
 */
package garnofen.core.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.snowplowanalytics.snowplow.Snowplow;
import com.snowplowanalytics.snowplow.event.AbstractEvent;

import garnofen.core.base.AppComponentGraph;
import garnofen.core.base.GarnofenActivity;
import garnofen.core.di.AppComponent;
import garnofen.core.utils.extensions.FragmentExtensionsKt;
import garnofen.external.GarnofenSDK;
import garnofen.external.model.CTSdkData;
import garnofen.external.type.CTSdkEnvironment;
import garnofen.external.type.CTSdkFlow;
import garnofen.external.type.CTStandaloneNavigation;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.robolectric.Robolectric;

import server.StandInServer;

/**
 * Starts the rental SDK as a host does (GarnofenSDK's Intent into GarnofenActivity, landing first) and
 * opens a screen the way the SDK's own navigation does, over the landing screen.
 */
public final class RentalScreens {

    private RentalScreens() {
    }

    public static GarnofenActivity launch() throws InterruptedException {
        // The default host data carries only the client id "client-1", which the other tests
        // reuse.
        return launch(new CTSdkData.Builder("client-1").build());
    }

    /** Starts the SDK for the host's data (its client id, its user). */
    public static GarnofenActivity launch(CTSdkData data) throws InterruptedException {
        // The server is started before the activity, so the landing screen's first requests reach
        // it.
        StandInServer.start();
        Context context = ApplicationProvider.getApplicationContext();
        // setup() takes the activity through create, start and resume. The Intent asks for the
        // standalone flow that opens on the landing screen.
        GarnofenActivity activity = Robolectric.buildActivity(GarnofenActivity.class,
                GarnofenSDK.INSTANCE.createIntent(context, data, "default",
                        CTSdkEnvironment.PRODUCTION, new CTSdkFlow.Standalone(CTStandaloneNavigation.CTNavigateToLanding.INSTANCE)))
                .setup().get();
        settle();
        return activity;
    }

    public static Fragment garnofen(GarnofenActivity activity) {
        // Returns null when the host fragment has not been added yet.
        return activity.getSupportFragmentManager().findFragmentByTag("GarnofenFragment");
    }

    public static AppComponent graph(GarnofenActivity activity) {
        // The cast requires the host fragment to implement AppComponentGraph.
        return ((AppComponentGraph) garnofen(activity)).appComponentInstance();
    }

    public static Fragment top(GarnofenActivity activity) {
        // The last fragment in the child manager's list counts as the top screen. An empty list
        // throws IndexOutOfBoundsException.
        List<Fragment> screens = garnofen(activity).getChildFragmentManager().getFragments();
        return screens.get(screens.size() - 1);
    }

    /** Opens the screen over the current one, as the SDK's navigate() does. */
    public static <T extends Fragment> T open(GarnofenActivity activity, T screen) throws InterruptedException {
        // The screen's simple class name is passed as its tag.
        FragmentExtensionsKt.navigate(top(activity), screen, 0, 0, true, false, screen.getClass().getSimpleName());
        settle();
        return screen;
    }

    /** Lets background loads finish and their results reach the main thread. */
    public static void settle() throws InterruptedException {
        // Fifteen rounds each advance the main looper's clock by 40 ms and also sleep 40 ms of
        // real time. This gives about 600 ms of both, so work on other threads can post its
        // results.
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(40));
            Thread.sleep(40);
        }
        // A final idle runs whatever the last round left due.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs a suspend call to its end. */
    public static <T> T await(SuspendCall<T> call) throws InterruptedException {
        // runBlocking runs on the calling thread and passes its continuation to the call. A Kotlin
        // suspend function can then be called from Java as c -> f(args, c).
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    }

    /**
     * Matches the compiled shape of a Kotlin suspend function: the continuation comes last, and
     * the Object return is either the result or the suspension marker.
     */
    public interface SuspendCall<T> {
        Object invoke(kotlin.coroutines.Continuation<? super T> continuation);
    }

    /**
     * Collects texts depth-first in child order, so their order follows the layout tree.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is INVISIBLE or GONE skips its whole subtree, including visible children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields count because they are TextViews; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The analytics events the SDK's tracker recorded. */
    public static List<AbstractEvent> events() {
        // Reads from the tracker the SDK registered under the namespace "AndrTracker".
        return Snowplow.getTracker("AndrTracker").getTrackedEvents();
    }

    /** Finds the first view of the type under root that satisfies the test. */
    public static <V extends View> V find(View root, Class<V> type, java.util.function.Predicate<V> test) {
        // Checks the root before its children, so an outer match wins over an inner one. When
        // nothing matches, the result is null and the caller fails on use.
        if (type.isInstance(root) && test.test(type.cast(root))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
