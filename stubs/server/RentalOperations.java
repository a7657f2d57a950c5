/*
 * Stand-in for the rental SDK's servers: its OTA JSON service (one POST path, the message named by the
 * "type" query), its sale and loyalty-offer GETs, its CDN (versions, configuration, translations) and its
 * log service. The paths are read from the SDK's own Retrofit interfaces.
 *
 * Loyalty offers come from a small table of the partners (client ids) that run a programme; other clients
 * have none (404). Sales likewise come from a small table of the partners that run one; other clients have
 * no sale.
 * OTA messages answered here: CT_IpToCountryRQ (the country asked for and fresh session ids),
 * OTA_VehRetResRQ (the reservations put into the server with putReservation, looked up by id and email),
 * OTA_InsuranceQuoteRQ (a premium cover priced at a tenth of the trip's cost, explained, with the
 * provinces to choose from for a trip to Canada), OTA_ReadRQ (the loyalty account of a programme's member, found
 * by the user token sent). Other areas add their messages with otaType(...).
 *
 * Translations: the SDK's product has one file per language besides the packaged English, published when the
 * server starts; versions.json lists them and each file is product/language.json under the same folder.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import garnofen.api.ota.common.service.CommonService;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

public final class RentalOperations implements StandInServer.Operations {

    /** Answers one OTA message from its request body. */
    public interface OtaHandler extends Function<JsonObject, Object> {
    }

    /** The configuration file of the CDN: the default partner, with analytics on. */
    private static final Map<String, Object> CONFIG = Map.of(
            "suppliers", List.of(Map.of("name", "Supplier", "preferredBorderColor", "#1565C0", "preferredTextColor", "#1565C0",
                    "preferredLogo", "supplier", "darkPreferredBorderColor", "#90CAF9", "darkPreferredTextColor", "#90CAF9",
                    "darkPreferredLogo", "supplier")),
            "partners", List.of(Map.of("tag", "default", "implementationIDs", List.of("default"), "enableAnalyticsTracking", true)));

    /** The loyalty programmes of the partners that have one, by client id: id, name and earning units. */
    private static final Map<String, Map<String, Object>> LOYALTY = Map.of(
            "client-loyal", Map.of("programId", "SKY", "programName", "Sky Club", "unit", "point", "units", "points", "value", 10));

    /** The sales of the partners that run one, by client id: the percentage off. */
    private static final Map<String, Integer> SALES = Map.of("client-sale", 15);

    /** The members of the loyalty programmes, by programme id and user token: their account entries. */
    private static final Map<String, Map<String, String>> ACCOUNTS = Map.of(
            "SKY|member-7", Map.of("fname", "ana", "sname", "ruiz", "email", "ana.ruiz@example.com",
                    "MembershipID", "SKY0000007", "earntier", "Gold", "balance", "12500"));

    /** The product whose strings the SDK downloads, its translations by language (keys written with dots). */
    private static final String TRANSLATED_PRODUCT = "Mobile.Smartblock.Rentals.V2";
    private static final Map<String, Map<String, String>> TRANSLATIONS = Map.of(
            "de", Map.of("landing.page.title", "Finden Sie Ihren Mietwagen", "landing.page.search", "Autos suchen",
                    "CTA.cancel", "Abbrechen", "Size.Mini", "Kleinstwagen"),
            "es", Map.of("landing.page.title", "Encuentra tu coche de alquiler", "landing.page.search", "Buscar coches",
                    "CTA.cancel", "Cancelar", "Size.Mini", "Mini"));
    private static final long PUBLISHED = System.currentTimeMillis();

    private static final Map<String, OtaHandler> OTA = new ConcurrentHashMap<>();

    private static final Map<String, JsonObject> RESERVATIONS = new ConcurrentHashMap<>();

    private static final AtomicLong IDS = new AtomicLong(1);

    /** Adds the answer to one OTA message type. */
    public static void otaType(String type, OtaHandler handler) {
        OTA.put(type, handler);
    }

    /** A reservation that the lookup answers for its id and email; the stored reservation is returned. */
    public static JsonObject putReservation(String id, String email, String status, String pickUp, String pickUpName,
                                      String returnDateTime, String car, double total, String currency) {
        JsonObject core = new JsonObject();
        JsonObject confId = new JsonObject();
        confId.addProperty("Type", "14");
        confId.addProperty("ID", id);
        confId.addProperty("ID_Context", "GARNOFEN");
        core.add("ConfID", confId);
        JsonObject rental = new JsonObject();
        rental.addProperty("PickUpDateTime", pickUp);
        rental.addProperty("ReturnDateTime", returnDateTime);
        JsonObject location = new JsonObject();
        location.addProperty("Name", pickUpName);
        location.addProperty("LocationCode", "1");
        rental.add("PickUpLocation", location);
        rental.add("ReturnLocation", location);
        core.add("VehRentalCore", rental);
        JsonObject vehicle = new JsonObject();
        JsonObject makeModel = new JsonObject();
        makeModel.addProperty("Name", car);
        vehicle.add("VehMakeModel", makeModel);
        vehicle.addProperty("PassengerQuantity", "5");
        core.add("Vehicle", vehicle);
        JsonObject totalCharge = new JsonObject();
        totalCharge.addProperty("RateTotalAmount", String.valueOf(total));
        totalCharge.addProperty("EstimatedTotalAmount", String.valueOf(total));
        totalCharge.addProperty("CurrencyCode", currency);
        core.add("TotalCharge", totalCharge);
        JsonObject reservation = new JsonObject();
        reservation.addProperty("Status", status);
        reservation.add("VehSegmentCore", core);
        RESERVATIONS.put(key(id, email), reservation);
        return reservation;
    }

    private static String key(String id, String email) {
        return id + "|" + (email == null ? "" : email.toLowerCase(Locale.ROOT));
    }

    static {
        otaType("CT_IpToCountryRQ", RentalOperations::ipToCountry);
        otaType("OTA_VehRetResRQ", RentalOperations::reservation);
        otaType("OTA_InsuranceQuoteRQ", RentalOperations::insuranceQuote);
        otaType("OTA_ReadRQ", RentalOperations::loyaltyAccount);
    }

    @Override
    public void register(StandInServer server) {
        server.rest("POST", path(CommonService.class, retrofit2.http.POST.class, "/json"), RentalOperations::ota);
        server.rest("GET", path(CommonService.class, retrofit2.http.GET.class, "/sale"), request ->
                StandInServer.Response.json(sale(request.query().get("clientID"))));
        server.rest("GET", path(CommonService.class, retrofit2.http.GET.class, "/loyaltymerch"), request -> {
            Map<String, Object> programme = LOYALTY.get(String.valueOf(request.query().get("clientID")));
            return programme == null
                    ? StandInServer.Response.json(404, Map.of("error", "no loyalty offer for client " + request.query().get("clientID")))
                    : StandInServer.Response.json(loyaltyOffer(programme, request.query().getOrDefault("language", "en")));
        });
        server.rest("GET", "/v5log", request -> StandInServer.Response.json(Map.of("logged", request.query().size())));
        server.rest("GET", "/native_config/", request -> StandInServer.Response.json(CONFIG));
        server.rest("GET", "/test_native_config/", request -> StandInServer.Response.json(CONFIG));
        server.rest("GET", "/translations/", RentalOperations::translations);
        server.rest("GET", "/test_translations/", RentalOperations::translations);
    }

    /** The path of the interface's first method whose annotation value ends so, without its query. */
    static String path(Class<?> service, Class<? extends java.lang.annotation.Annotation> verb, String ending) {
        for (Method method : service.getMethods()) {
            java.lang.annotation.Annotation annotation = method.getAnnotation(verb);
            if (annotation == null) {
                continue;
            }
            String value = annotation instanceof retrofit2.http.POST post ? post.value() : ((retrofit2.http.GET) annotation).value();
            String path = value.split("\\?")[0];
            if (path.endsWith(ending)) {
                return path;
            }
        }
        throw new IllegalStateException("no " + ending + " path in " + service.getSimpleName());
    }

    private static StandInServer.Response ota(StandInServer.Request request) {
        String type = request.query().get("type");
        OtaHandler handler = type == null ? null : OTA.get(type);
        if (handler == null) {
            return StandInServer.Response.json(errors("stand-in server: unknown OTA message " + type));
        }
        return StandInServer.Response.json(handler.apply(request.json()));
    }

    private static Map<String, Object> errors(String text) {
        return Map.of("Errors", Map.of("Error", Map.of("Type", "1", "Code", "400", "#text", text)));
    }

    private static Object ipToCountry(JsonObject rq) {
        String country = string(rq, "DefaultCountry", "@Code");
        long id = IDS.getAndIncrement();
        return Map.of("Country", country == null ? "IE" : country,
                "Config", Map.of("UniqueID", "U" + id, "EngineLoadID", "E" + id, "SessionID", "S" + id),
                // rentalui2: the supplier discount and membership codes the search form offers
                "TPA_Extensions", Map.of("CustomerBenefit", List.of(
                        Map.of("@name", "Alpha Cars", "@sequence", "1", "@xmlType", "AL", "@UIToken", "AL", "SupplierBenefit", List.of(
                                Map.of("@type", "CDP", "@regex", "^[A-Z]{2}[0-9]{4}$", "@sequence", "1", "@mandatoryValid", false, "#text", "Discount code"),
                                Map.of("@type", "MEMBERSHIP", "@regex", "^[0-9]{8}$", "@sequence", "2", "@mandatoryValid", true, "#text", "Membership number"))),
                        Map.of("@name", "BetaRent", "@sequence", "2", "@xmlType", "BE", "@UIToken", "BE", "SupplierBenefit", List.of(
                                Map.of("@type", "CDP", "@regex", "^BETA[0-9]{3}$", "@sequence", "1", "@mandatoryValid", false, "#text", "Corporate code"))))));
    }

    private static Object reservation(JsonObject rq) {
        String id = string(rq, "VehRetResRQCore", "UniqueID", "@ID");
        String email = string(rq, "VehRetResRQCore", "TPA_Extensions", "Email");
        JsonObject reservation = RESERVATIONS.get(key(id, email));
        if (reservation == null) {
            return errors("Reservation " + id + " not found for " + email);
        }
        JsonObject core = new JsonObject();
        core.add("VehReservation", reservation);
        return Map.of("VehRetResRSCore", core);
    }

    private static Object loyaltyAccount(JsonObject rq) {
        String programId = string(rq, "ReadRequests", "LoyaltyAccountReadRequest", "CustLoyalty", "@ProgramID");
        JsonElement entries = rq.getAsJsonObject("ReadRequests").getAsJsonObject("LoyaltyAccountReadRequest")
                .getAsJsonObject("UniqueID").getAsJsonObject("TPA_Extensions").getAsJsonObject("Data").get("Entry");
        String token = null;
        for (JsonElement entry : entries.getAsJsonArray()) {
            if ("userid".equals(string(entry.getAsJsonObject(), "@Name"))) {
                token = string(entry.getAsJsonObject(), "#text");
            }
        }
        Map<String, String> account = ACCOUNTS.get(programId + "|" + token);
        if (account == null) {
            return errors("No " + programId + " account for this user");
        }
        List<Map<String, String>> data = account.entrySet().stream().map(e -> Map.of("@Name", e.getKey(), "#text", e.getValue())).toList();
        return Map.of("AccountInfo", Map.of(
                "MemberInfo", Map.of("TPA_Extensions", Map.of("Data", Map.of("Entry", data, "Token", token))),
                "CustLoyalty", Map.of("@ProgramID", programId, "@MembershipID", account.get("MembershipID"))));
    }

    /** versions.json: each language's file with its time of publication; else the file product/language.json. */
    private static StandInServer.Response translations(StandInServer.Request request) {
        String path = request.path();
        String file = path.substring(path.lastIndexOf('/') + 1);
        if (file.equals("versions.json")) {
            List<Map<String, Object>> versions = TRANSLATIONS.keySet().stream().sorted()
                    .map(language -> Map.<String, Object>of("name", language, "Timestamp", PUBLISHED)).toList();
            return StandInServer.Response.json(Map.of("lastChanged", String.valueOf(PUBLISHED),
                    "products", List.of(Map.of("product", TRANSLATED_PRODUCT, "versions", versions))));
        }
        Map<String, String> texts = path.endsWith("/" + TRANSLATED_PRODUCT + "/" + file) && file.endsWith(".json")
                ? TRANSLATIONS.get(file.substring(0, file.length() - ".json".length())) : null;
        if (texts == null) {
            return StandInServer.Response.json(404, Map.of("error", "no translation file " + path));
        }
        return StandInServer.Response.json(Map.of("languageItems", texts.entrySet().stream()
                .map(e -> Map.of("i", e.getKey(), "v", e.getValue())).toList()));
    }

    private static Object insuranceQuote(JsonObject rq) {
        JsonObject detail = rq.getAsJsonObject("PlanForQuoteRQ").getAsJsonObject("InsCoverageDetail");
        double tripCost = Double.parseDouble(detail.get("@Amount").getAsString());
        String currency = detail.get("@CurrencyCode").getAsString();
        JsonArray trips = detail.getAsJsonObject("CoveredTrips").getAsJsonArray("CoveredTrip");
        String country = trips.size() == 0 ? "" : trips.get(0).getAsJsonObject().getAsJsonObject("Destinations")
                .getAsJsonArray("Destination").get(0).getAsJsonObject().get("CountryName").getAsString();
        Map<String, Object> plan = Map.of("PlanID", "P1", "Name", "Full protection", "Type", "Protection",
                "PlanCost", Map.of("CurrencyCode", currency, "Amount", String.format(Locale.ROOT, "%.2f", tripCost / 10)));
        Map<String, Object> explained = Map.of(
                "Title", List.of(Map.of("OrderID", 1, "#text", "What is covered")),
                "Paragraph", List.of(Map.of("OrderID", 2, "Type", "INFO", "#text", "The excess is refunded."),
                        Map.of("OrderID", 3, "Type", "WARNING", "#text", "Keep the rental agreement.")),
                "Links", List.of(Map.of("OrderID", 1, "Link", List.of(Map.of("OrderID", 1, "Url", "https://policy.example/terms", "Text", "Policy")))));
        Map<String, Object> data = country.equals("CA")
                ? Map.of("SelectControl", Map.of("OrderID", 1, "Type", "Province", "Item",
                        List.of(Map.of("Key", "ON", "#text", "Ontario"), Map.of("Key", "QC", "#text", "Quebec"))))
                : Map.of();
        return Map.of("PlanForQuoteRS", plan, "TPA_Extensions", Map.of("Data", data, "Explained", explained));
    }

    /** The programme's merchandising texts for the banner, in the request's language (English only here). */
    private static Object loyaltyOffer(Map<String, Object> programme, String language) {
        String name = (String) programme.get("programName");
        Object value = programme.get("value");
        Map<String, Object> offer = new java.util.LinkedHashMap<>();
        offer.put("programId", programme.get("programId"));
        offer.put("programName", name);
        offer.put("mechanicType", "MONETARY");
        offer.put("mechanicValue", value);
        offer.put("earningUnitName", programme.get("unit"));
        offer.put("earningUnitsName", programme.get("units"));
        offer.put("primaryHeading", "Earn " + programme.get("units") + " with " + name);
        offer.put("secondaryHeading", "Collect " + value + " " + programme.get("units") + " per euro on every rental");
        offer.put("primaryIcon", StandInServer.baseUrl() + "loyalty/" + programme.get("programId") + "-dark.png");
        offer.put("secondaryIcon", StandInServer.baseUrl() + "loyalty/" + programme.get("programId") + "-light.png");
        offer.put("helptext", "The " + programme.get("units") + " are added to your " + name + " account after the rental.");
        offer.put("helptextSpecific", "This car earns ${x}, added to your " + name + " account after the rental.");
        offer.put("termsConditionsLinkText", name + " terms");
        offer.put("defaultTermsConditionsUrl", StandInServer.baseUrl() + "loyalty/" + programme.get("programId") + "/terms?lang=" + language);
        return offer;
    }

    /** The client's sale, if it runs one: on sale from yesterday for thirty days, for pick-ups in the next ninety. */
    private static Object sale(String clientId) {
        Integer percentage = SALES.get(clientId);
        Map<String, Object> sale = new java.util.LinkedHashMap<>(Map.of("saleOn", percentage != null, "isClosedUserGroup", false,
                "isPricePerDay", false, "timezone", "UTC", "mechanicType", "PERCENTAGE", "mechanicValue", percentage == null ? 0 : percentage,
                "countries", List.of()));
        if (percentage != null) {
            java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneOffset.UTC);
            sale.putAll(Map.of("startDate", today.minusDays(1) + "T00:00:00", "endDate", today.plusDays(30) + "T00:00:00",
                    "pickupStartDate", today + "T00:00:00", "pickupEndDate", today.plusDays(90) + "T00:00:00"));
        }
        return sale;
    }

    /** The points that a programme gives a car per unit of its price; none for a programme that is not in the table. */
    static int pointsPerUnit(String programId) {
        return LOYALTY.values().stream().filter(programme -> programme.get("programId").equals(programId))
                .mapToInt(programme -> (Integer) programme.get("value")).findFirst().orElse(0);
    }

    private static String string(JsonObject json, String... keys) {
        JsonElement element = json;
        for (String key : keys) {
            if (element == null || !element.isJsonObject()) {
                return null;
            }
            element = element.getAsJsonObject().get(key);
        }
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
