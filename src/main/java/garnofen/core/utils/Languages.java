/*
 * Resolves user-facing text by combining bundled Android string resources with a runtime
 * translation map. The constructor builds a reverse table from each R.string id to its field name
 * by reflection, then loads the translation map for the current partner tag from CTSettings.
 * Lookups by id go id, then resource name, then translation, and fall back to the bundled string
 * when no usable translation exists; the resource name therefore doubles as the translation key.
 * Placeholders ${x}, ${y} and ${z} are filled by literal string replacement after lookup, and
 * updateTranslations swaps the map for all later lookups.
 */
package garnofen.core.utils;

import android.content.Context;
import android.text.Spanned;
import android.util.SparseArray;

import androidx.core.text.HtmlCompat;

import garnofen.core.R;
import garnofen.core.data.pojo.Partner;
import garnofen.core.utils.extensions.ContextExtensionsKt;
import garnofen.core.utils.extensions.StringExtensionsKt;

import com.fullstory.FS;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class Languages {
    private static final String TAG = "Languages";

    /**
     * Filled once by loadResources and only read afterwards; an id with no entry here always falls
     * back to the bundled resource.
     */
    private SparseArray<String> resourceLookup;

    /**
     * Keys in this list are still looked up normally; they are only skipped when logging a missing
     * translation.
     */
    private final ArrayList<String> logExclude;

    private final Context appContext;

    /**
     * May be null, which every lookup treats as "no translation available".
     */
    private Map<String, String> translations;

    public Languages(Context context, CTSettings ctSettings) {
        this.appContext = context;
        logExclude = new ArrayList<>(50);
        setupExcludes();
        loadResources();
        // The partner tag is null when CTSettings finds no partner; the map is loaded last, after
        // the exclude list and reverse table are ready.
        translations = ctSettings.loadLanguageMap(getPartnerTag(ctSettings));
    }

    private String getPartnerTag(CTSettings ctSettings) {
        Partner partner = ctSettings.findPartner();
        return partner != null ? partner.getTag() : null;
    }

    /**
     * Retrieves the text of the string resource with the given name,
     * without applying any translation.
     *
     * @param context A working Android Context instance.
     * @param id      The string resource name.
     * @return The default text of the resource, or an empty string if no such resource exists.
     */
    public static String getNoTrans(Context context, String id) {
        // getIdentifier returns 0 for an unknown name, which is mapped to an empty string plus a
        // warning rather than an exception.
        int resId = context.getResources().getIdentifier(id, "string", context.getPackageName());
        if (resId == 0) {
            FS.log_w(TAG, "No resource found for " + id);
            return "";
        }
        return context.getString(resId);
    }

    @NotNull
    public String getDynamicOrLocalString(Context context, String id) {
        int resId = ContextExtensionsKt.getResourceId(context, id);
        if (resId == 0) {
            FS.log_w(TAG, "No resource found for " + id);
            return "";
        }
        String localizedString = context.getString(resId);
        String dynamicString = getDynamicStringOrNull(context, id);
        return dynamicString != null ? dynamicString : localizedString;
    }

    /**
     * Returns null in two cases: the name resolves to no resource, or the resource has no non-null
     * entry in the translation map.
     */
    public String getDynamicStringOrNull(Context context, String id) {
        int resId = ContextExtensionsKt.getResourceId(context, id);
        if (resId == 0) {
            FS.log_w(TAG, "No resource found for " + id);
            return null;
        }
        String translationKey = resourceLookup.get(resId);
        return translationKey != null ? retrieveOrNull(translationKey) : null;
    }

    public static String get(Context context, int id) {
        return context.getString(id);
    }

    /**
     * Looks up the drawable resource with the given name.
     *
     * @param context The Android context, used for retrieval.
     * @param id      The drawable resource name.
     * @return The resource ID, or 0 if it cannot be resolved.
     */
    public static int getDrawableId(Context context, String id) {
        // Null name, null context and missing resources all yield 0, the same value getIdentifier
        // returns for an unknown name.
        if (id == null) {
            return 0;
        }
        if (context == null || context.getResources() == null) {
            return 0;
        }
        return context.getResources().getIdentifier(id, "drawable", context.getPackageName());
    }

    public static int getColorId(Context context, String id) {
        if (id == null) {
            return 0;
        }
        if (context == null || context.getResources() == null) {
            return 0;
        }
        return context.getResources().getIdentifier(id, "color", context.getPackageName());
    }

    /**
     * Returns the translation flattened to plain text by HTML parsing, or the key itself to signal
     * "not found"; callers detect a miss by comparing the result with the key.
     */
    private String get(String key) {
        if (translations != null && translations.containsKey(key)) {
            String value = translations.get(key);
            if(value != null){
                return HtmlCompat.fromHtml(value, HtmlCompat.FROM_HTML_MODE_LEGACY).toString();
            }
        } else {
            // A key that is present but maps to null reaches neither branch's log and simply
            // returns the key.
            if (!logExclude.contains(key)) {
                FS.log_e(TAG, "Missing translation " + key);
            }
        }
        return key;
    }

    /**
     * Unlike get(String), a miss yields null and is never logged; the value goes through
     * escapeHtmlTags before HTML parsing, and surrounding whitespace is trimmed.
     */
    private String retrieveOrNull(String key) {
        if (translations != null && translations.containsKey(key)) {
            String value = translations.get(key);
            if (value != null) {
                String escapedValue = StringExtensionsKt.escapeHtmlTags(value);
                Spanned htmlParsedString = HtmlCompat.fromHtml(escapedValue, HtmlCompat.FROM_HTML_MODE_LEGACY);
                return htmlParsedString.toString().trim();
            }
        }
        return null;
    }

    /**
     * For example, with translations {"Carblock_Total": "Total ${x}"} the id of Carblock_Total
     * returns "Total ${x}"; with no entry it returns the bundled string.
     */
    public String get(int id) {
        String key = resourceLookup.get(id);
        if (key != null) {
            String translation = get(key);
            // A translation whose text is identical to its own key cannot be told apart from a
            // missing one, so it also falls back to the bundled resource.
            if (translation.equals(key)) {
                return appContext.getString(id);
            }
            return translation;
        }
        return appContext.getString(id);
    }

    public String get(int id, String xParam) {
        String rawResponse = get(id);
        // String.replace substitutes every occurrence of ${x}, and throws if xParam is null.
        return rawResponse.replace("${x}", xParam);
    }

    /**
     * Keeps HTML styling as a Spanned, whereas get(int) flattens markup to plain text.
     */
    public Spanned getStyled(int id, String xParam) {
        String key = resourceLookup.get(id);
        if (key != null) {
            String response = get(key);
            if (response.equals(key)) {
                return getByActivity(id, xParam);
            } else {
                // Reads the raw map value rather than the flattened response so styling tags
                // survive; it is non-null here because get(key) differed from the key only when a
                // non-null value existed.
                String translation = translations.get(key).replace("${x}", xParam);
                return HtmlCompat.fromHtml(translation, HtmlCompat.FROM_HTML_MODE_LEGACY);
            }
        }
        return getByActivity(id, xParam);
    }

    private Spanned getByActivity(int id, String xParam) {
        // The placeholder is replaced before HTML parsing, so markup inside xParam is parsed as
        // HTML too.
        String string = appContext.getString(id).replace("${x}", xParam);
        return HtmlCompat.fromHtml(string, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    public String get(int id, String xParam, String yParam) {
        String rawResponse = get(id);
        // ${x} is replaced first, so an xParam that itself contains ${y} is then filled with
        // yParam as well.
        return rawResponse.replace("${x}", xParam).replace("${y}", yParam);
    }

    private void loadResources() {
        // 700 is only the initial capacity; the table grows if R.string declares more fields.
        Field[] stringFields = R.string.class.getDeclaredFields();
        resourceLookup = new SparseArray<>(700);
        for (Field field : stringFields) {
            try {
                // getInt(null) reads a static field; any field that is not an accessible int
                // throws and is skipped, leaving it out of the table.
                int key = field.getInt(null);
                resourceLookup.put(key, field.getName());
            } catch (IllegalArgumentException | IllegalAccessException iaex) {
                //Just accept this one!
                new StringBuilder().append("Silently accept:").append(iaex);
            }
        }
    }

    /**
     * Holds tags that are excluded from error
     * reporting.
     */
    private void setupExcludes() {
        // Checked with a linear contains on each missing-translation log in get(String).
        logExclude.add("api_url_production");
        logExclude.add("api_target_production");
        logExclude.add("pos_type");
        logExclude.add("pos_type");
        logExclude.add("pos_idcontext");
        logExclude.add("engine_name");
        logExclude.add("engine_label");
        logExclude.add("engine_lang");
        logExclude.add("engine_svn");
        logExclude.add("api_url_test");
        logExclude.add("api_target_test");
        logExclude.add("engine_svn");
        logExclude.add("api_version");
        logExclude.add("datetime_RYR");
        logExclude.add("datetime_OTA");
        logExclude.add("payment_url_production_rental");
        logExclude.add("payment_target_production");
        logExclude.add("google_api_url");
        logExclude.add("pos_isocountry");
        logExclude.add("api_lang");
        logExclude.add("cache_settings_country");
        logExclude.add("cache_settings_currency");
        logExclude.add("cache_settings_language");
        logExclude.add("payment_url_test_rental");
        logExclude.add("payment_target_test");
        logExclude.add("pos_isocurrency");
        logExclude.add("lang_url_test");
        logExclude.add("lang_url_production");
        logExclude.add("pos_ersp_userid");
        logExclude.add("terms_and_conditions_url");
    }

    public CharSequence getDistanceLocationValueString(String distance, String supplierAddress, String pickupLocation) {
        // All three placeholders are replaced after lookup, in the order x, y, z.
        return get(R.string.Distance_Tooltip).replace("${x}", distance).replace("${y}", supplierAddress).replace("${z}", pickupLocation);
    }

    public String getShowCarsString(String totalAvailableCars) {
        return get(R.string.filter_showxcars).replace("${x}", totalAvailableCars);
    }

    public String getCarBlockTotalPriceString(String totalCarPrice) {
        return get(R.string.Carblock_Total).replace("${x}", totalCarPrice);
    }

    public void updateTranslations(Map<String, String> translations) {
        // Replaces the reference only; passing null makes every later lookup fall back to bundled
        // resources.
        this.translations = translations;
    }
}
