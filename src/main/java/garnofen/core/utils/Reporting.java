/*
 * Sends diagnostic events to a remote reporting endpoint through ReportsService. The constructor
 * fixes the identity sent with every report (implementation id, client id, payment target) and
 * whether the data source is production. sendReport returns at once outside production; otherwise
 * it builds a flat string map from those fields plus level, action, sub-action, description and
 * the engine load id when present, and enqueues an asynchronous Retrofit call whose outcome is
 * only logged locally. The nested Type and Engine annotations restrict string arguments during
 * lint checks only.
 */
package garnofen.core.utils;

import androidx.annotation.NonNull;
import androidx.annotation.StringDef;

import garnofen.api.reporting.service.ReportsService;

import com.fullstory.FS;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Reporting {

    public static final String ENGINE_RENTAL = "Rental";
    public static final String ENGINE_EXTERNAL = "External";
    public static final String ENGINE_RENTAL_SHORT = "RentalShort";

    public static final String TYPE_ENGINE_START = "engine_start";
    public static final String TYPE_ENGINE_FAIL = "engine_fail";
    public static final String TYPE_DATA_BATCH = "data_batch";
    public static final String TYPE_DATA_BUILD = "data_build";
    public static final String TYPE_DATA_READ = "data_read";
    public static final String TYPE_DATA_WRITE = "data_write";
    public static final String TYPE_DATA_TAG = "data_tag";
    public static final String TYPE_DATA_FETCH = "data_fetch";
    public static final String LEVEL_INFO = "info";
    public static final String LEVEL_ERROR = "error";

    /**
     * Wire names of the request map entries; the server side reads these exact keys.
     */
    private static final String APP_KEY = "app";
    private static final String CLIENT_ID_KEY = "clientID";
    private static final String VERSION_KEY = "ver";
    private static final String ACTION_KEY = "action";
    private static final String SUB_ACTION_KEY = "subAction";
    private static final String ENGINE_LOAD_ID_KEY = "elID";
    private static final String LEVEL_KEY = "lvl";
    private static final String TARGET_KEY = "target";
    private static final String ENGINE_NAME_KEY = "dv";

    private static final String DESC_KEY = "desc";
    /**
     * Sent as the app value when the configured implementation id is blank.
     */
    private static final String EMPTY_IMPLEMENTATION_ID = "EMPTY_IMPLEMENTATION_ID";

    private static final String TAG = "Coralogix";

    private final String clientId;
    private final String paymentTarget;
    private final String implementationID;
    /**
     * True only for an exact, case-sensitive "PRODUCTION"; a null dataSource gives false because
     * equals is called on the literal.
     */
    private final boolean isProduction;
    private final ReportsService reportsService;
    /**
     * Fully qualified because the nested Engine annotation below would otherwise shadow this type
     * name.
     */
    private final garnofen.core.data.scope.Engine engine;

    public Reporting(String clientId, String paymentTarget, String implementationID, String dataSource, ReportsService reportsService, garnofen.core.data.scope.Engine engine) {
        // implementationID must be non-null, since getImplementationID calls trim on it.
        this.implementationID = getImplementationID(implementationID);
        this.clientId = clientId;
        this.paymentTarget = paymentTarget;
        this.isProduction = "PRODUCTION".equals(dataSource);
        this.reportsService = reportsService;
        this.engine = engine;
    }

    /**
     * @param implementationID The implementation ID.
     * @return The implementation ID if defined, otherwise a default.
     */
    @SuppressWarnings("WeakerAccess")
    public String getImplementationID(String implementationID) {
        // A whitespace-only id such as "  " becomes the sentinel; a non-blank id is returned
        // untrimmed, so " abc " stays " abc ".
        return implementationID.trim().isEmpty() ? EMPTY_IMPLEMENTATION_ID : implementationID;
    }

    /**
     * Send report to coralogix.
     *
     * @param level  see {@link #LEVEL_ERROR} or {@link #LEVEL_INFO} for options
     * @param action see {@link Type} for options
     * @param desc   a log description
     */
    public void sendReport(String level, @Type String action, String desc, String subAction) {
        // Callers can invoke this unconditionally; in non-production setups no map is built and no
        // call is made.
        if (!isProduction) return; // do not log non production

        try {
            final Map<String, String> requestParams = new HashMap<>();
            requestParams.put(APP_KEY, implementationID);
            // The version entry is the four-character text "null", not a missing value.
            requestParams.put(VERSION_KEY, "null");
            requestParams.put(LEVEL_KEY, level);
            requestParams.put(ENGINE_NAME_KEY, "Android Engine");
            requestParams.put(ACTION_KEY, action);
            requestParams.put(SUB_ACTION_KEY, subAction);
            // The load id entry is omitted entirely when the engine has none, rather than sent as
            // null.
            if (engine.getEngineLoadID() != null) {
                requestParams.put(ENGINE_LOAD_ID_KEY, engine.getEngineLoadID());
            }
            requestParams.put(CLIENT_ID_KEY, clientId);
            requestParams.put(TARGET_KEY, paymentTarget);
            requestParams.put(DESC_KEY, desc);
            // enqueue returns immediately and the call runs asynchronously; onResponse is reached
            // for any HTTP response, including error statuses, while only transport or conversion
            // failures reach onFailure.
            reportsService.sendReport(requestParams).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                    FS.log_v(TAG, "Reporting success");
                }

                @Override
                public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                    FS.log_e(TAG, t.getMessage(), t);
                }
            });
        } catch (Exception e) {
            // Any exception while building or enqueuing, such as a null engine, is logged and
            // swallowed, so reporting never propagates an error to the caller.
            FS.log_e(TAG, e.getMessage(), e);
        }
    }

    /**
     * Source retention means these constraints exist only for static checks; nothing validates the
     * action string at run time.
     */
    @StringDef({
            TYPE_ENGINE_START,
            TYPE_ENGINE_FAIL,
            TYPE_DATA_BATCH,
            TYPE_DATA_BUILD,
            TYPE_DATA_READ,
            TYPE_DATA_WRITE,
            TYPE_DATA_TAG,
            TYPE_DATA_FETCH
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    /**
     * Lists the engine name constants; like Type, it is checked only at build time.
     */
    @StringDef({
            ENGINE_RENTAL,
            ENGINE_EXTERNAL,
            ENGINE_RENTAL_SHORT
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Engine {
    }
}
