/*
 * Stand-in for the rental SDK's servers as its booking screens call them (see RentalOperations for the OTA
 * JSON route this adds its messages to): the availability search, location search and detail, the map id
 * decoding, rental conditions, the abandonment record, the PayPal session, the booking on the payment
 * service, the terms pages, the CDN's configuration file and map page, and the card payment form. Every
 * answer is worked out from its request: cars priced from the request's dates, driver age and promotion
 * code (none at a place the gazetteer does not know; pay later until the supplier's payment days before
 * the pick-up; the points of the loyalty programme sent), each supplier's desk at the pick-up and at a
 * one-way rental's return, places found by the request's text, airport code or coordinates from a small
 * gazetteer, a booking confirmed for the request's car, supplier, driver and return (and then found by the
 * reservation lookup).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class RentalScreensOperations implements StandInServer.Operations {

    /** A place of the gazetteer: airports ("1") have an airport code, addresses ("8") an external id. */
    private record Place(String code, String name, String type, String country, String airport, String externalId,
                         double lat, double lng, boolean coordinatesInSearch) {
    }

    private static final List<Place> PLACES = List.of(
            new Place("11", "Dublin Airport", "1", "IE", "DUB", null, 53.4264, -6.2499, true),
            new Place("12", "Cork Airport", "1", "IE", "ORK", null, 51.8413, -8.4911, true),
            new Place("13", "Manchester Airport", "1", "GB", "MAN", null, 53.3588, -2.2727, true),
            new Place("21", "Dublin City Centre, O'Connell Street", "8", "IE", null, "ext-dublin-centre", 53.3498, -6.2603, false),
            new Place("22", "Dublin Docklands", "8", "IE", null, "ext-dublin-docks", 53.3472, -6.2393, true),
            new Place("23", "Manchester Piccadilly", "8", "GB", null, "ext-manchester-piccadilly", 53.4774, -2.2309, false));

    /** The suppliers of every search: name, code, daily rate, whether preferred, whether it lets pay later. */
    private record Supplier(String name, String code, double dailyRate, boolean preferred, boolean payLater) {
    }

    private static final List<Supplier> SUPPLIERS = List.of(
            new Supplier("Alpha Cars", "AL", 31.5, false, false),
            new Supplier("BetaRent", "BE", 27.0, true, true),
            new Supplier("Gamma Drive", "GA", 44.0, false, false));

    private static final String[][] CARS = {
            {"Toyota Yaris", "3", "5", "2", "4", "Manual", "Petrol"},
            {"Volkswagen Golf", "4", "5", "3", "5", "Automatic", "Diesel"},
            {"Tesla Model 3", "6", "5", "2", "4", "Automatic", "Electric"},
    };

    /** The days before the pick-up by which a pay-later booking is paid. */
    private static final int PAY_LATER_DAYS = 2;

    private static final AtomicLong BOOKINGS = new AtomicLong(1000);

    @Override
    public void register(StandInServer server) {
        RentalOperations.otaType("OTA_VehAvailRateRQ", RentalScreensOperations::availability);
        RentalOperations.otaType("CT_VehLocSearchRQ", RentalScreensOperations::locationSearch);
        RentalOperations.otaType("OTA_VehLocDetailRQ", RentalScreensOperations::locationDetail);
        RentalOperations.otaType("CT_UtilRQ", RentalScreensOperations::decodeExternalId);
        RentalOperations.otaType("CT_RentalConditionsRQ", RentalScreensOperations::rentalConditions);
        RentalOperations.otaType("CT_AbandonmentRQ", rq -> Map.of("Success", List.of("")));
        RentalOperations.otaType("CT_AlternativePaymentRQ", rq -> alternativePayment(rq, server));
        server.rest("POST", RentalOperations.path(garnofen.api.booking.service.BookingPaymentService.class, retrofit2.http.POST.class, "/json"), request -> "OTA_VehResRQ".equals(request.query().get("type"))
                ? StandInServer.Response.json(booking(request.json()))
                : StandInServer.Response.json(errors("stand-in server: unknown payment message " + request.query().get("type"))));
        server.rest("GET", "/core/privacy-policies", request -> terms("Privacy policy", request));
        server.rest("GET", "/core/b2b-privacy-policies", request -> terms("Business privacy policy", request));
        server.rest("GET", "/en/core/terms-and-conditions", request -> terms("Rental terms", request));
        server.rest("GET", "/test_native_config/config.json", request -> StandInServer.Response.json(config()));
        server.rest("GET", "/native_config/config.json", request -> StandInServer.Response.json(config()));
        server.rest("GET", "/test_native_config/maps/", RentalScreensOperations::mapPage);
        server.rest("GET", "/native_config/maps/", RentalScreensOperations::mapPage);
        server.rest("GET", "/examplepay/paymentform", request -> html("<html><body><form id=\"card\">"
                + "<input name=\"card\"/></form><script>var payload;function setPaymentData(p){payload=p;}"
                + "function submitPayment(){Android.paymentState('LOADING');}</script></body></html>"));
        // The payment gateway's return and cancel addresses: back to the app's link with the outcome.
        server.rest("GET", RentalOperations.path(garnofen.api.ota.common.service.CommonService.class, retrofit2.http.POST.class, "/json").replace("/json", "/apg"), request -> {
            String action = request.query().getOrDefault("action", "CANCEL");
            String outcome = "action=" + action + "&paymentType=" + request.query().getOrDefault("paymentType", "")
                    + ("AUTHORISED".equals(action) ? "&transactionId=" + request.query().getOrDefault("transactionId", "") : "");
            String link = request.query().getOrDefault("url", "").replace("ALTPAYPLACEHOLDER", outcome);
            return new StandInServer.Response(302, "text/plain", "", Map.of()).withHeader("Location", link);
        });
        server.rest("GET", "/rental-help/", request -> html("<html><body><h1>Help</h1><p>" + request.path() + "</p></body></html>"));
        server.rest("GET", "/rental-privacy/", request -> html("<html><body><h1>Privacy</h1><p>" + request.path() + "</p></body></html>"));
        server.rest("GET", "/paypal/checkout", request -> html("<html><body><a href=\"" + request.query().get("return")
                + "&transactionId=T" + BOOKINGS.incrementAndGet() + "\">Pay " + request.query().get("amount")
                + "</a> <a href=\"" + request.query().get("cancel") + "\">Cancel</a></body></html>"));
    }

    // ---- availability ----

    private static Object availability(JsonObject rq) {
        JsonObject rental = object(rq, "VehAvailRQCore", "VehRentalCore");
        LocalDateTime pickUp = dateTime(string(rental, "@PickUpDateTime"));
        LocalDateTime dropOff = dateTime(string(rental, "@ReturnDateTime"));
        JsonObject pickUpLocation = object(rental, "PickUpLocation");
        String locationCode = string(pickUpLocation, "@LocationCode");
        String latLong = string(pickUpLocation, "@LatLong");
        if (blank(locationCode) && blank(latLong)) {
            return errors("The pick-up location is missing");
        }
        if (pickUp == null || dropOff == null || !dropOff.isAfter(pickUp)) {
            return errors("The return must be after the pick-up");
        }
        long days = Math.max(1, (Duration.between(pickUp, dropOff).toHours() + 23) / 24);
        int age = parseInt(string(rq, "VehAvailRQCore", "DriverType", "@Age"), 30);
        String promo = string(rq, "VehAvailRQCore", "RateQualifier", "@PromotionCode");
        double factor = (age < 25 ? 1.25 : age < 30 ? 1.1 : 1.0) * (promo != null && promo.equalsIgnoreCase("SAVE10") ? 0.9 : 1.0);
        String currency = currency(rq);
        String returnCode = string(rental, "ReturnLocation", "@LocationCode");
        Place place = place(locationCode);
        Place returnPlace = blank(returnCode) ? place : place(returnCode);
        if (place == null || returnPlace == null) {
            // A place that the gazetteer does not know (an airport code that found no place goes as "0"): no cars.
            return Map.of("VehAvailRSCore", Map.of("VehVendorAvails", List.of()));
        }
        JsonElement loyalty = object(rq, "VehAvailRQInfo", "Customer", "Primary") == null ? null
                : object(rq, "VehAvailRQInfo", "Customer", "Primary").get("CustLoyalty");
        String programme = loyalty != null && loyalty.isJsonArray() ? string(loyalty.getAsJsonArray().get(0).getAsJsonObject(), "@ProgramID") : null;
        int pointsPerUnit = RentalOperations.pointsPerUnit(programme);
        JsonArray vendors = new JsonArray();
        int reference = 0;
        for (int s = 0; s < SUPPLIERS.size(); s++) {
            Supplier supplier = SUPPLIERS.get(s);
            JsonArray avails = new JsonArray();
            for (int c = 0; c < CARS.length; c++) {
                String[] car = CARS[c];
                double total = round(supplier.dailyRate() * (1 + c * 0.4) * days * factor);
                JsonObject vehicle = new JsonObject();
                vehicle.addProperty("PassengerQuantity", car[2]);
                vehicle.addProperty("BaggageQuantity", car[3]);
                vehicle.addProperty("TransmissionType", car[5]);
                vehicle.addProperty("FuelType", car[6]);
                vehicle.addProperty("AirConditionInd", "true");
                vehicle.addProperty("PictureURL", StandInServer.baseUrl() + "cars/" + car[0].replace(' ', '-').toLowerCase(Locale.ROOT) + ".png");
                vehicle.add("VehMakeModel", json(Map.of("Name", car[0], "Code", car[0].substring(0, 4).toUpperCase(Locale.ROOT), "orSimiliar", "true")));
                vehicle.add("VehClass", json(Map.of("Size", car[1])));
                vehicle.add("VehType", json(Map.of("DoorCount", car[4], "VehicleCategory", "1")));
                JsonObject extensions = new JsonObject();
                extensions.add("Config", json(Map.of("Relevance", String.valueOf(10 - c - s), "Preferred", supplier.preferred() ? "1" : "0",
                        "PayLaterPaymentDays", String.valueOf(PAY_LATER_DAYS))));
                // Pay later closes the supplier's payment days before the pick-up.
                extensions.add("PayLater", json(Map.of("Available", supplier.payLater()
                        && pickUp.minusDays(PAY_LATER_DAYS).isAfter(LocalDateTime.now()))));
                if (pointsPerUnit > 0) {
                    extensions.add("Loyalty", json(Map.of("ProgramID", programme, "PointsEarned", String.valueOf(Math.round(total * pointsPerUnit)))));
                }
                extensions.add("UpSell", json(Map.of("Insurance", "1")));
                extensions.add("Duration", json(Map.of("Days", String.valueOf(days))));
                if (promo != null && promo.equalsIgnoreCase("SAVE10")) {
                    extensions.add("SpecialOffers", json(List.of(Map.of("Type", "Discount", "Description", "10% off with SAVE10",
                            "DiscountPercentage", "10", "MarketingType", "Discount", "Currency", currency))));
                }
                JsonObject core = new JsonObject();
                core.addProperty("Status", "Available");
                core.add("Vehicle", vehicle);
                core.add("TotalCharge", json(Map.of("RateTotalAmount", String.valueOf(total), "EstimatedTotalAmount", String.valueOf(total),
                        "CurrencyCode", currency)));
                core.add("Fees", json(List.of(Map.of("Purpose", "609.VCP.X", "Description", "Unlimited mileage", "Amount", "0.00",
                        "CurrencyCode", currency, "IncludedInRate", "true"))));
                core.add("Reference", json(Map.of("Type", "16", "ID", "REF-" + supplier.code() + "-" + (++reference),
                        "ID_Context", "GARNOFEN", "URL", StandInServer.baseUrl() + "reference/" + reference)));
                core.add("TPA_Extensions", extensions);
                avails.add(json(Map.of("VehAvailCore", core)));
            }
            JsonObject info = new JsonObject();
            info.add("TPA_Extensions", json(Map.of(
                    "BookEngine", Map.of("QueryID", "Q-" + pickUp.toLocalDate() + "-" + days),
                    "CustomerReviews", Map.of("overall", String.valueOf(round(4.5 - s * 0.6)), "overall_review", String.valueOf(Math.round((4.5 - s * 0.6) * 20)),
                            "car_review", String.valueOf(round(4.6 - s * 0.5)), "desk_review", String.valueOf(round(4.2 - s * 0.4)),
                            "pickup_review", String.valueOf(round(4.4 - s * 0.3))),
                    "VendorPictureURL", Map.of("#text", StandInServer.baseUrl() + "logos/" + supplier.code() + ".png"),
                    "CancellationPolicy", Map.of("Applicability", "BeforePickup", "UnitType", "Hour", "Quantity", "48"),
                    "PaymentTypes", List.of(Map.of("Type", "CARD", "Code", "VI"), Map.of("Type", "CARD", "Code", "MC"),
                            Map.of("Type", "ALTERNATIVE", "Code", "PAYPAL", "MerchantId", "M-" + supplier.code(), "Currency", currency)))));
            // The supplier's desk at the pick-up and, for a one-way rental, at the return.
            info.add("LocationDetails", json(returnPlace == place ? List.of(desk(supplier, s, place))
                    : List.of(desk(supplier, s, place), desk(supplier, s, returnPlace))));
            JsonObject vendor = new JsonObject();
            vendor.add("Vendor", json(Map.of("CompanyShortName", supplier.name(), "Code", supplier.code())));
            vendor.add("VehAvails", avails);
            vendor.add("Info", info);
            vendors.add(vendor);
        }
        JsonObject vendorAvails = new JsonObject();
        vendorAvails.add("VehVendorAvails", vendors);
        return Map.of("VehAvailRSCore", vendorAvails);
    }

    private static Map<String, Object> desk(Supplier supplier, int s, Place place) {
        double offset = 0.01 * (s + 1);
        return Map.of(
                "Code", place.code(), "Name", supplier.name() + " " + place.name(), "AtAirport", "1".equals(place.type()),
                "ExtendedLocationCode", String.valueOf(100 + s),
                "Address", Map.of("AddressLine", (s + 1) + " Rental Road, " + place.name(),
                        "Remark", (place.lat() + offset) + "," + (place.lng() + offset), "CountryName", Map.of("Code", place.country())),
                "Telephone", Map.of("PhoneNumber", "+353 1 555 0" + s),
                "AdditionalInfo", Map.of("TPA_Extensions", Map.of("Distance", Map.of("Measure",
                        String.valueOf(round(distance(place, place.lat() + offset, place.lng() + offset)))))));
    }

    private static Place place(String code) {
        return PLACES.stream().filter(p -> p.code().equals(code)).findFirst().orElse(null);
    }

    private static String placeName(String code) {
        return place(code) == null ? "Location " + code : place(code).name();
    }

    // ---- locations ----

    private static Object locationSearch(JsonObject rq) {
        JsonObject criterion = object(rq, "VehLocSearchCriterion");
        String iata = string(criterion, "RefPoint");
        String text = string(criterion, "PartialText", "#text");
        Double lat = parseDouble(string(criterion, "PartialText", "@Latitude"));
        Double lng = parseDouble(string(criterion, "PartialText", "@Longitude"));
        List<Place> found = new ArrayList<>();
        for (Place place : PLACES) {
            if (iata != null ? iata.equalsIgnoreCase(place.airport())
                    : text != null && (matches(place, text) || lat != null && lng != null && distance(place, lat, lng) < 5)) {
                found.add(place);
            }
        }
        if (lat != null && lng != null) {
            found.sort(Comparator.comparingDouble(p -> distance(p, lat, lng)));
        }
        JsonArray matched = new JsonArray();
        for (Place place : found) {
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("@Name", place.name());
            detail.put("@Code", place.code());
            detail.put("@CountryCode", place.country());
            detail.put("@AirportCode", place.airport() == null ? "" : place.airport());
            detail.put("@Type", place.type());
            if (place.externalId() != null) detail.put("@ExternalLocId", place.externalId());
            if (place.coordinatesInSearch()) {
                detail.put("@Lat", String.valueOf(place.lat()));
                detail.put("@Lng", String.valueOf(place.lng()));
            }
            detail.put("Address", Map.of("CountryName", Map.of("@Code", place.country())));
            matched.add(json(Map.of("LocationDetail", detail)));
        }
        JsonObject locations = new JsonObject();
        locations.add("VehMatchedLoc", iata != null && matched.size() == 1 ? matched.get(0) : matched);
        return Map.of("VehMatchedLocs", locations);
    }

    private static boolean matches(Place place, String text) {
        String query = text.trim().toLowerCase(Locale.ROOT);
        return place.name().toLowerCase(Locale.ROOT).contains(query) || query.equalsIgnoreCase(place.airport());
    }

    /** Kilometres, near enough for a gazetteer of a few places. */
    private static double distance(Place place, double lat, double lng) {
        double dLat = Math.toRadians(place.lat() - lat);
        double dLng = Math.toRadians(place.lng() - lng) * Math.cos(Math.toRadians(lat));
        return 6371 * Math.sqrt(dLat * dLat + dLng * dLng);
    }

    private static Object locationDetail(JsonObject rq) {
        String code = string(rq, "Location", "@LocationCode");
        Place place = place(code);
        if (place == null) {
            return errors("Location " + code + " not found");
        }
        List<Map<String, Object>> times = List.of(
                Map.of("@Start", "07:00", "@End", "22:00", "@Mon", "true", "@Tue", "true", "@Weds", "true", "@Thur", "true", "@Fri", "true"),
                Map.of("@Start", "09:00", "@End", "17:00", "@Sat", "true"));
        return Map.of("LocationDetail", Map.of(
                "Code", place.code(), "Name", place.name(), "Phone", "+353 1 555 0100",
                "POI", Map.of("Type", place.type()),
                "Address", Map.of("AddressLine", place.name(), "Lat", String.valueOf(place.lat()), "Lng", String.valueOf(place.lng()),
                        "CountryName", Map.of("CountryCode", place.country())),
                "AdditionalInfo", Map.of("OperationSchedules", Map.of("OperationSchedule", Map.of("OperationTimes", times)))));
    }

    private static Object decodeExternalId(JsonObject rq) {
        String externalId = string(rq, "Action", "@Value");
        return PLACES.stream().filter(p -> p.externalId() != null && p.externalId().equals(externalId)).findFirst()
                .<Object>map(p -> Map.of("Result", Map.of("Lat", String.valueOf(p.lat()), "Lng", String.valueOf(p.lng()), "Type", p.type())))
                .orElseGet(() -> errors("Unknown place id " + externalId));
    }

    // ---- conditions, terms, configuration ----

    private static Object rentalConditions(JsonObject rq) {
        String reference = string(rq, "VehResRQInfo", "Reference", "@ID");
        String pickUp = string(rq, "VehResRQCore", "VehRentalCore", "@PickUpDateTime");
        if (blank(reference)) {
            return errors("The car reference is missing");
        }
        return Map.of("RentalConditions", List.of(
                Map.of("Title", "Driver requirements", "Paragraph", List.of("A full driving licence held for at least one year.",
                        "A credit card in the main driver's name.")),
                Map.of("Title", "Fuel policy", "Paragraph", List.of("Full to full for " + reference + ".")),
                Map.of("Title", "Pick-up", "Paragraph", List.of("Pick-up from " + pickUp + "."))));
    }

    private static StandInServer.Response terms(String title, StandInServer.Request request) {
        String language = request.query().getOrDefault("lang", "en");
        return StandInServer.Response.json(List.of(
                Map.of("id", 1, "title", title + " (" + language + ")", "paragraphs", List.of(
                        Map.of("paragraphs", "Who we are.\n\nWhat this covers."),
                        Map.of("title", "Your data", "paragraphs", "What we keep.\n\nHow long we keep it.")))));
    }

    private static Map<String, Object> config() {
        Map<String, Object> partner = new LinkedHashMap<>();
        partner.put("tag", "default");
        partner.put("implementationIDs", List.of("default", "rental-test"));
        partner.put("enableAnalyticsTracking", true);
        partner.put("enableMap", true);
        partner.put("enableQuickFilters", true);
        partner.put("settingsMenu", Map.of("icon", "cog", "urls", List.of(
                Map.of("order", 1, "productionURL", "https://help.example/${lang}", "developmentURL", StandInServer.baseUrl() + "rental-help/${lang}"),
                Map.of("order", 2, "productionURL", "https://privacy.example/${lang}", "developmentURL", StandInServer.baseUrl() + "rental-privacy/${lang}"))));
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("suppliers", List.of(Map.of("name", "BetaRent", "preferredTextColor", "#FFFFFF", "preferredBorderColor", "#0B5FA5",
                "darkPreferredTextColor", "#000000", "darkPreferredBorderColor", "#90CAF9", "preferredLogo", "BE", "darkPreferredLogo", "BE"),
                Map.of("name", "Supplier", "preferredBorderColor", "#1565C0", "preferredTextColor", "#1565C0",
                        "preferredLogo", "supplier", "darkPreferredBorderColor", "#90CAF9", "darkPreferredTextColor", "#90CAF9",
                        "darkPreferredLogo", "supplier")));
        config.put("currenciesNoDecimal", List.of("JPY", "KRW", "HUF", "ISK"));
        config.put("enableMap", true);
        config.put("enableQuickFilters", true);
        config.put("enableZeroExcess", false);
        config.put("enableZeroExcessUpSell", false);
        config.put("omnibusCountries", List.of("DE", "IE"));
        // The implementations whose results read a loyalty member's profile (the screen asks with its implementation id).
        config.put("loyaltyReadProfilePrograms", List.of("default"));
        config.put("partners", List.of(partner));
        return config;
    }

    private static StandInServer.Response mapPage(StandInServer.Request request) {
        return html("<html><body><div id=\"map\"></div><script>var mapData;function initMap(d){mapData=d;"
                + "document.getElementById('map').textContent=(d.customMarkers||[]).length+' markers';}</script></body></html>");
    }

    // ---- payments and bookings ----

    private static Object alternativePayment(JsonObject rq, StandInServer server) {
        JsonObject method = object(rq, "Action", "PaymentMethod");
        String type = string(method, "@Type");
        if (!"PAYPAL".equals(type)) {
            return errors("Unsupported payment " + type);
        }
        double amount = 0;
        JsonElement amounts = method == null ? null : object(method, "PaymentAmounts") == null ? null
                : object(method, "PaymentAmounts").get("PaymentAmount");
        if (amounts != null && amounts.isJsonArray()) {
            for (JsonElement element : amounts.getAsJsonArray()) {
                amount += parseDouble(string(element.getAsJsonObject(), "@Amount")) == null ? 0 : parseDouble(string(element.getAsJsonObject(), "@Amount"));
            }
        }
        String url = StandInServer.baseUrl() + "paypal/checkout?amount=" + round(amount)
                + "&return=" + encode(string(method, "UrlToReturn")) + "&cancel=" + encode(string(method, "UrlToCancel"));
        return Map.of("Action", Map.of("@Type", "HOSTED_PAYMENT_FORM", "@Status", "SUCCESS"),
                "AlternativePayment", Map.of("Type", type, "Name", "PayPal", "PaymentForm", Map.of("@URL", url)));
    }

    private static Object booking(JsonObject rq) {
        JsonObject rental = object(rq, "VehResRQCore", "VehRentalCore");
        JsonObject primary = object(rq, "VehResRQCore", "Customer", "Primary");
        String email = text(primary == null ? null : primary.get("Email"));
        String surname = string(primary, "PersonName", "Surname");
        String reference = string(rq, "VehResRQInfo", "Reference", "@ID");
        if (blank(email) || blank(surname) || blank(reference)) {
            return errors("The driver's surname, email and the car reference are needed");
        }
        // The availability's references read REF-<supplier code>-<number>, the cars numbered in turn.
        String[] ref = reference.split("-");
        Supplier supplier = SUPPLIERS.stream().filter(v -> ref.length == 3 && v.code().equals(ref[1])).findFirst().orElse(null);
        int number = ref.length == 3 ? parseInt(ref[2], 0) : 0;
        if (supplier == null || number < 1) {
            return errors("Unknown car " + reference);
        }
        String id = "B" + BOOKINGS.incrementAndGet();
        String amount = string(rq, "VehResRQInfo", "Reference", "@Amount");
        String currency = string(rq, "VehResRQInfo", "Reference", "@CurrencyCode");
        String pickUp = string(rental, "@PickUpDateTime");
        String dropOff = string(rental, "@ReturnDateTime");
        String location = string(rental, "PickUpLocation", "@LocationCode");
        String returnLocation = java.util.Objects.requireNonNullElse(string(rental, "ReturnLocation", "@LocationCode"), location);
        JsonObject stored = RentalOperations.putReservation(id, email, "Confirmed", pickUp, placeName(location), dropOff,
                CARS[(number - 1) % CARS.length][0], parseDouble(amount) == null ? 0 : parseDouble(amount), currency == null ? "EUR" : currency);
        JsonObject segment = stored.getAsJsonObject("VehSegmentCore");
        segment.getAsJsonObject("VehRentalCore").add("PickUpLocation", json(Map.of("Name", placeName(location), "LocationCode", location)));
        segment.getAsJsonObject("VehRentalCore").add("ReturnLocation", json(Map.of("Name", placeName(returnLocation), "LocationCode", returnLocation)));
        segment.add("Vendor", json(Map.of("CompanyShortName", supplier.name(), "Code", supplier.code())));
        segment.add("TPA_Extensions", json(Map.of("VendorPictureURL", StandInServer.baseUrl() + "logos/" + supplier.code() + ".png")));
        stored.add("Customer", json(Map.of("Primary", Map.of("PersonName", object(primary, "PersonName"), "Email", Map.of("#text", email)))));
        JsonObject core = new JsonObject();
        core.add("ConfID", json(List.of(Map.of("Type", "14", "ID", id, "ID_Context", "GARNOFEN"))));
        core.add("PricedEquips", new JsonArray());
        JsonObject reservation = new JsonObject();
        reservation.addProperty("Status", "Confirmed");
        reservation.add("VehSegmentCore", core);
        reservation.add("VehSegmentInfo", new JsonObject());
        JsonObject rs = new JsonObject();
        rs.add("VehReservation", reservation);
        return Map.of("VehResRSCore", rs);
    }

    // ---- helpers ----

    private static String currency(JsonObject rq) {
        JsonElement sources = object(rq, "POS") == null ? null : object(rq, "POS").get("Source");
        if (sources != null && sources.isJsonArray() && sources.getAsJsonArray().size() > 0) {
            String currency = string(sources.getAsJsonArray().get(0).getAsJsonObject(), "@ISOCurrency");
            if (!blank(currency)) return currency;
        }
        return "EUR";
    }

    private static Map<String, Object> errors(String text) {
        return Map.of("Errors", Map.of("Error", Map.of("Type", "1", "Code", "400", "#text", text)));
    }

    private static StandInServer.Response html(String body) {
        return new StandInServer.Response(200, "text/html; charset=utf-8", body);
    }

    private static JsonElement json(Object value) {
        return StandInServer.GSON.toJsonTree(value);
    }

    private static JsonObject object(JsonObject json, String... keys) {
        JsonElement element = json;
        for (String key : keys) {
            if (element == null || !element.isJsonObject()) return null;
            element = element.getAsJsonObject().get(key);
        }
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
    }

    private static String string(JsonObject json, String... keys) {
        JsonElement element = json;
        for (String key : keys) {
            if (element == null || !element.isJsonObject()) return null;
            element = element.getAsJsonObject().get(key);
        }
        return element == null || element.isJsonNull() || !element.isJsonPrimitive() ? null : element.getAsString();
    }

    /** A value written as text, or as an object holding it under "#text". */
    private static String text(JsonElement element) {
        if (element == null || element.isJsonNull()) return null;
        if (element.isJsonPrimitive()) return element.getAsString();
        return element.isJsonObject() ? string(element.getAsJsonObject(), "#text") : null;
    }

    private static LocalDateTime dateTime(String text) {
        try {
            return text == null ? null : LocalDateTime.parse(text.length() > 19 ? text.substring(0, 19) : text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static int parseInt(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Double parseDouble(String text) {
        try {
            return text == null ? null : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static boolean blank(String text) {
        return text == null || text.isBlank();
    }

    private static String encode(String text) {
        return java.net.URLEncoder.encode(text == null ? "" : text, java.nio.charset.StandardCharsets.UTF_8);
    }
}
