/*
 * Stand-in for the front-end GraphQL operations of the trip area (fast track, baggage assistance and the
 * funnel's ancillaries): the fast-track offers of the airports that sell one and the fast tracks bought per
 * itinerary, the baggage-assistance offer of a booking and its selection in the booking's shopping cart,
 * and the non-essential products still offered to a booking's cart (the fare rules, support packs,
 * insurances and flexible guarantees that the cart does not hold yet). The cart's insurance offers
 * (INS-{bookingId}-{policy}) and support pack, added or removed through the cart service
 * (FlightCheckoutOperations), are kept here per booking. Prices are this server's price lists (per
 * traveller, or a share of the cart's total for the fare rules); everything else is read from the
 * requests and the carts put into the server.
 * Also the MSL services of the bags after booking: a booking's baggage options (the bags that its
 * travellers bought, kept in this server's bags table, and the checked bags that each can still add
 * to a leg that has not left yet) and a carrier's hand luggage, from a small table of carriers.
 * And the check-in of a booking of the bookings table: its boarding passes and the pages they link to.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

public final class TripOperations implements StandInServer.Operations {

    /** Fast-track price per passenger at the airports that sell one, in euros. */
    private static final Map<String, Double> FAST_TRACK_PRICES = Map.of(
            "BCN", 9.99, "MAD", 8.50, "LHR", 14.00, "LGW", 12.00, "CDG", 11.00, "FCO", 10.00);

    /** A flight's check-in opens this long before it leaves. */
    private static final Duration CHECK_IN_OPENS = Duration.ofHours(48);

    static final double BAGGAGE_ASSISTANCE_PRICE = 4.99;
    private static final String CURRENCY = "EUR";

    /** The fast tracks bought per itinerary id: airport code and entry time. */
    private static final Map<String, List<String[]>> PURCHASED_FAST_TRACKS = new ConcurrentHashMap<>();

    /** The baggage-assistance offers added to each shopping cart (shopping id). */
    private static final Map<String, List<String>> BAGGAGE_ASSISTANCE_SELECTIONS = new ConcurrentHashMap<>();

    /** A carrier's hand luggage: personal item and cabin bag sizes in cm, cabin bag weight in kg. */
    private record HandLuggage(int[] personalItem, int[] cabinBag, int cabinBagWeight) {
    }

    private static final Map<String, HandLuggage> HAND_LUGGAGE = Map.of(
            "IB", new HandLuggage(new int[] {40, 30, 25}, new int[] {56, 40, 25}, 10),
            "CX", new HandLuggage(new int[] {40, 30, 15}, new int[] {55, 40, 20}, 8),
            "VY", new HandLuggage(new int[] {40, 30, 20}, new int[] {55, 40, 20}, 10));

    /** Checked bags that a traveller may have on one leg; each weighs up to 23 kg. */
    private static final int MAX_CHECKED_BAGS = 2;
    private static final int CHECKED_BAG_KILOS = 23;

    /** The bags bought per booking and traveller: "cabin:" and the flight's section id, or "checked:" and the leg, once a piece. */
    private static final Map<String, Map<String, List<String>>> BAGS = new ConcurrentHashMap<>();

    /** Records checked bags bought for a traveller on a leg (1 for the first) of a booking. */
    public static void buyCheckedBags(String bookingId, String travellerId, int leg, int pieces) {
        for (int i = 0; i < pieces; i++) {
            bagsOf(bookingId, travellerId).add("checked:" + leg);
        }
    }

    /** Records a cabin bag bought for a traveller on a flight (section id) of a booking. */
    public static void buyCabinBag(String bookingId, String travellerId, String sectionId) {
        bagsOf(bookingId, travellerId).add("cabin:" + sectionId);
    }

    /** The checked bags that the bags table records for a traveller of a booking: per leg that has some, its route, pieces and kilos. */
    static List<Map<String, Object>> checkedBags(String bookingId, JsonObject booking, String travellerId) {
        JsonArray legs = booking.getAsJsonObject("itinerary").getAsJsonArray("segments");
        List<String> bought = BAGS.getOrDefault(bookingId, Map.of()).getOrDefault(travellerId, List.of());
        List<Map<String, Object>> bags = new ArrayList<>();
        for (int leg = 1; leg <= legs.size(); leg++) {
            int pieces = Collections.frequency(bought, "checked:" + leg);
            JsonArray sections = legs.get(leg - 1).getAsJsonObject().getAsJsonArray("sections");
            if (pieces > 0) {
                bags.add(Map.of("from", sections.get(0).getAsJsonObject().get("from"), "to",
                        sections.get(sections.size() - 1).getAsJsonObject().get("to"), "pieces", pieces, "kilos", pieces * CHECKED_BAG_KILOS));
            }
        }
        return bags;
    }

    private static List<String> bagsOf(String bookingId, String travellerId) {
        return BAGS.computeIfAbsent(bookingId, id -> new ConcurrentHashMap<>())
                .computeIfAbsent(travellerId, id -> new CopyOnWriteArrayList<>());
    }

    /** Insurance price per traveller by policy: the insurances, then the flexible guarantees. */
    private static final Map<String, Double> INSURANCE_PRICES = new TreeMap<>(Map.of(
            "CANCELLATION", 12.00, "CANCELLATION_AND_ASSISTANCE", 18.50));
    private static final Map<String, Double> GUARANTEE_PRICES = new TreeMap<>(Map.of(
            "FLEXIBLE_DATES", 9.00, "CANCELLATION_FOR_ANY_REASON", 15.00));

    /** Support pack price per traveller, by pack. */
    private static final Map<String, Double> SUPPORT_PACK_PRICES = Map.of("BASIC", 4.99, "STANDARD", 9.99, "PREMIUM", 14.99);

    /** Fare rule prices (flexible, premium), as shares of the cart's total. */
    private static final List<Double> FARE_RULE_SHARES = List.of(0.10, 0.20);

    /** The insurance offers (policies) added to each booking's cart, and the support pack chosen for it. */
    private static final Map<Long, List<String>> INSURANCES = new ConcurrentHashMap<>();
    private static final Map<Long, String> SUPPORT_PACKS = new ConcurrentHashMap<>();

    /** Records a fast track bought for an itinerary, as the purchase flow does. */
    public static void purchaseFastTrack(String itineraryId, String airportCode, String entryDateTime) {
        PURCHASED_FAST_TRACKS.computeIfAbsent(itineraryId, id -> new ArrayList<>())
                .add(new String[] {airportCode, entryDateTime});
    }

    /** The baggage-assistance offers the shopping cart holds. */
    public static List<String> baggageAssistanceIn(String shoppingId) {
        return BAGGAGE_ASSISTANCE_SELECTIONS.getOrDefault(shoppingId, List.of());
    }

    @Override
    public void register(StandInServer server) {
        server.graphql("SearchFastTrackOffers", (variables, request) -> searchFastTrackOffers(variables));
        server.graphql("SearchFastTracksByItinerary", (variables, request) -> searchFastTracksByItinerary(variables));
        server.graphql("GetBaggageAssistanceProduct", (variables, request) -> baggageAssistanceProduct(variables));
        server.graphql("SelectBaggageAssistanceProduct", (variables, request) -> selectBaggageAssistance(variables));
        server.rest("GET", "/mobile-api/msl/booking/", request -> mslV4(request, () -> baggageOptions(request.path())));
        server.rest("GET", "/mobile-api/msl/handLuggage/", request -> mslV4(request, () -> handLuggage(request.path())));
        server.graphql("GetBoardingPasses", (variables, request) -> boardingPasses(variables.get("bookingId").getAsString()));
        server.rest("GET", "/boardingpass/", TripOperations::boardingPassPage);
        server.graphql("AvailableNonEssentialProducts", (variables, request) -> availableNonEssentialProducts(variables));
    }

    private static StandInServer.Response mslV4(StandInServer.Request request, Supplier<StandInServer.Response> answer) {
        String accept = request.header("Accept");
        return accept != null && accept.contains("vnd.msl.v4+json") ? answer.get()
                : StandInServer.Response.json(406, Map.of("error", "this service speaks MSL v4, asked: " + accept));
    }

    /**
     * Per traveller of the booking: the cabin bags and checked bags bought, and the checked bags that
     * can still be added to each leg that leaves later than now, up to the most a leg takes.
     */
    private static StandInServer.Response baggageOptions(String path) {
        String[] parts = path.substring("/mobile-api/msl/booking/".length()).split("/");
        JsonObject booking = BookingOperations.booking(parts[0]);
        if (parts.length != 2 || !parts[1].equals("baggageOptions") || booking == null) {
            return StandInServer.Response.json(404, Map.of("error", "no baggage options at " + path));
        }
        JsonArray legs = booking.getAsJsonObject("itinerary").getAsJsonArray("segments");
        List<Map<String, Object>> travellers = new ArrayList<>();
        for (JsonElement element : booking.getAsJsonArray("travellers")) {
            String travellerId = element.getAsJsonObject().get("id").getAsString();
            List<String> bought = BAGS.getOrDefault(parts[0], Map.of()).getOrDefault(travellerId, List.of());
            List<Integer> cabinBagSections = new ArrayList<>();
            List<Map<String, Object>> baggages = new ArrayList<>();
            List<Map<String, Object>> options = new ArrayList<>();
            bought.stream().filter(bag -> bag.startsWith("cabin:"))
                    .forEach(bag -> cabinBagSections.add(Integer.parseInt(bag.substring("cabin:".length()))));
            for (int leg = 1; leg <= legs.size(); leg++) {
                int pieces = Collections.frequency(bought, "checked:" + leg);
                if (pieces > 0) {
                    baggages.add(Map.of("segment", leg, "pieces", pieces, "kilos", pieces * CHECKED_BAG_KILOS));
                }
                String departure = legs.get(leg - 1).getAsJsonObject().getAsJsonArray("sections").get(0).getAsJsonObject()
                        .get("departureDate").getAsString();
                boolean ahead = Instant.parse(departure).isAfter(Instant.now());
                for (int more = 1; ahead && more <= MAX_CHECKED_BAGS - pieces; more++) {
                    options.add(Map.of("segment", leg, "pieces", more, "kilos", more * CHECKED_BAG_KILOS));
                }
            }
            travellers.add(Map.of("travellerId", Integer.parseInt(travellerId), "cabinBagSections", cabinBagSections,
                    "baggages", baggages, "baggageOptions", options));
        }
        return StandInServer.Response.json(Map.of("travellers", travellers));
    }

    /** The hand luggage that the carrier of the path takes on board; a carrier of no rules is not found. */
    private static StandInServer.Response handLuggage(String path) {
        String carrier = path.substring("/mobile-api/msl/handLuggage/".length());
        HandLuggage rules = HAND_LUGGAGE.get(carrier);
        if (rules == null) {
            return StandInServer.Response.json(404, Map.of("error", "no hand-luggage rules of carrier " + carrier));
        }
        return StandInServer.Response.json(Map.of("carrierCode", carrier, "personalItem", size(rules.personalItem()),
                "cabinBag", size(rules.cabinBag()), "cabinBagWeight", rules.cabinBagWeight()));
    }

    private static Map<String, Integer> size(int[] size) {
        return Map.of("length", size[0], "width", size[1], "height", size[2]);
    }

    private static Object boardingPasses(String bookingId) {
        JsonObject booking = BookingOperations.booking(bookingId);
        if (booking == null) {
            return StandInServer.result(null, "booking " + bookingId + " not found");
        }
        return Map.of("boardingPasses", Map.of(
                "checkInUrl", StandInServer.baseUrl() + "checkin/" + bookingId,
                "boardingPasses", boardingPassesOf(bookingId, booking)));
    }

    /**
     * Once the check-in of one of the booking's flights is open, each traveller has a pass for every
     * flight that has not left: issued (seat and link) where the flight's check-in is open, requested
     * from the airline where it is not yet, and not issued (ERROR) for a cancelled flight. Before, none.
     */
    private static List<Map<String, Object>> boardingPassesOf(String bookingId, JsonObject booking) {
        Instant now = Instant.now();
        List<JsonObject> sections = new ArrayList<>();
        for (JsonElement segment : booking.getAsJsonObject("itinerary").getAsJsonArray("segments")) {
            for (JsonElement section : segment.getAsJsonObject().getAsJsonArray("sections")) {
                if (departure(section.getAsJsonObject()).isAfter(now)) {
                    sections.add(section.getAsJsonObject());
                }
            }
        }
        List<Map<String, Object>> passes = new ArrayList<>();
        if (sections.stream().noneMatch(section -> departure(section).isBefore(now.plus(CHECK_IN_OPENS)))) {
            return passes;
        }
        JsonArray travellers = booking.getAsJsonArray("travellers");
        for (int t = 0; t < travellers.size(); t++) {
            JsonObject traveller = travellers.get(t).getAsJsonObject();
            for (int s = 0; s < sections.size(); s++) {
                JsonObject section = sections.get(s);
                String status = new JsonPrimitive("CANCELLED").equals(section.get("status")) ? "ERROR"
                        : departure(section).isBefore(now.plus(CHECK_IN_OPENS)) ? "AVAILABLE" : "REQUESTED";
                boolean issued = status.equals("AVAILABLE");
                Map<String, Object> pass = new HashMap<>();
                pass.put("travellerName", traveller.get("name").getAsString() + " " + traveller.get("lastNames").getAsString());
                pass.put("departure", section.getAsJsonObject("from").get("iataCode").getAsString());
                pass.put("arrival", section.getAsJsonObject("to").get("iataCode").getAsString());
                pass.put("status", status);
                pass.put("seat", issued ? (10 + s) + "ABCDEF".substring(t % 6, t % 6 + 1) : null);
                pass.put("url", issued ? StandInServer.baseUrl() + "boardingpass/" + bookingId + "/"
                        + section.get("id").getAsString() + "/" + traveller.get("id").getAsString() : null);
                passes.add(pass);
            }
        }
        return passes;
    }

    /** The page of an issued boarding pass: /boardingpass/{booking}/{flight}/{traveller}. */
    private static StandInServer.Response boardingPassPage(StandInServer.Request request) {
        String bookingId = request.path().substring("/boardingpass/".length()).split("/")[0];
        JsonObject booking = BookingOperations.booking(bookingId);
        for (Map<String, Object> pass : booking == null ? List.<Map<String, Object>>of() : boardingPassesOf(bookingId, booking)) {
            if (pass.get("url") != null && ((String) pass.get("url")).endsWith(request.path())) {
                return StandInServer.Response.text(200, "Boarding pass\n" + pass.get("travellerName") + "\n"
                        + pass.get("departure") + " - " + pass.get("arrival") + "\nSeat " + pass.get("seat") + "\n");
            }
        }
        return StandInServer.Response.text(404, "no boarding pass at " + request.path());
    }

    private static Instant departure(JsonObject section) {
        return OffsetDateTime.parse(section.get("departureDate").getAsString()).toInstant();
    }

    /** A new cart of the booking: nothing of an earlier one is held. */
    static void forgetProducts(long bookingId) {
        INSURANCES.remove(bookingId);
        SUPPORT_PACKS.remove(bookingId);
    }

    /**
     * Adds or removes the insurance offers of a cart change, and takes its support pack; why a change is
     * refused (an offer or pack this server does not offer to the cart), or null.
     */
    static String changeProducts(long bookingId, JsonObject change, boolean add) {
        List<String> held = new ArrayList<>(INSURANCES.getOrDefault(bookingId, List.of()));
        JsonArray offers = change.has("insuranceOffers") && change.get("insuranceOffers").isJsonArray()
                ? change.getAsJsonArray("insuranceOffers") : new JsonArray();
        for (JsonElement offer : offers) {
            String prefix = "INS-" + bookingId + "-";
            String policy = offer.getAsString().startsWith(prefix) ? offer.getAsString().substring(prefix.length()) : "";
            if (!INSURANCE_PRICES.containsKey(policy) && !GUARANTEE_PRICES.containsKey(policy)) {
                return "insurance offer " + offer.getAsString() + " is not offered to cart " + bookingId;
            }
            held.remove(policy);
            if (add) {
                held.add(policy);
            }
        }
        String pack = change.has("supportPack") && !change.get("supportPack").isJsonNull()
                ? change.get("supportPack").getAsString() : null;
        if (pack != null && (!add || !SUPPORT_PACK_PRICES.containsKey(pack))) {
            return "support pack " + pack + " is not offered to cart " + bookingId;
        }
        INSURANCES.put(bookingId, held);
        if (pack != null) {
            SUPPORT_PACKS.put(bookingId, pack);
        }
        return null;
    }

    /** Puts the insurances and the support pack held for the booking into its cart; the cart's new total. */
    static BigDecimal addProducts(long bookingId, JsonObject cart, BigDecimal total) {
        int travellers = cart.has("travellers") ? cart.getAsJsonArray("travellers").size() : 1;
        JsonArray items = cart.has("insuranceShoppingItems") ? cart.getAsJsonArray("insuranceShoppingItems") : new JsonArray();
        for (String policy : INSURANCES.getOrDefault(bookingId, List.of())) {
            double price = INSURANCE_PRICES.getOrDefault(policy, GUARANTEE_PRICES.get(policy)) * travellers;
            JsonObject insurance = new JsonObject();
            insurance.addProperty("id", "INS-" + bookingId + "-" + policy);
            insurance.addProperty("policy", policy);
            insurance.addProperty("provider", "Stand-in insurer");
            insurance.add("conditionsUrls", new JsonArray());
            JsonObject item = new JsonObject();
            item.addProperty("id", "INS-" + bookingId + "-" + policy);
            item.addProperty("totalPrice", price);
            item.add("insurance", insurance);
            items.add(item);
            total = total.add(BigDecimal.valueOf(price));
        }
        cart.add("insuranceShoppingItems", items);
        String pack = SUPPORT_PACKS.get(bookingId);
        if (pack != null) {
            BigDecimal price = BigDecimal.valueOf(SUPPORT_PACK_PRICES.get(pack)).multiply(BigDecimal.valueOf(travellers));
            boolean held = false;
            for (JsonElement step : cart.getAsJsonObject("pricingBreakdown").getAsJsonArray("pricingBreakdownSteps")) {
                JsonArray lines = step.getAsJsonObject().getAsJsonArray("pricingBreakdownItems");
                for (int i = lines.size() - 1; i >= 0; i--) {
                    JsonObject line = lines.get(i).getAsJsonObject();
                    if ("SUPPORT_PACK_PRICE".equals(line.get("priceItemType").getAsString())) {
                        if (!held && line.has("priceItemAmount")) {
                            total = total.subtract(line.get("priceItemAmount").getAsBigDecimal());
                        }
                        held = true;
                        lines.remove(i);
                    }
                }
                JsonObject line = new JsonObject();
                line.addProperty("priceItemType", "SUPPORT_PACK_PRICE");
                line.addProperty("priceItemAmount", price);
                line.addProperty("numberOfItems", travellers);
                line.addProperty("extraType", pack);
                lines.add(line);
            }
            total = total.add(price);
        }
        return total;
    }

    /** The products of the kinds that the booking's cart does not hold yet, priced for it. */
    private static Object availableNonEssentialProducts(JsonObject variables) {
        long bookingId = variables.getAsJsonObject("request").get("bookingId").getAsLong();
        JsonObject cart = FlightCheckoutOperations.shoppingCart(bookingId);
        if (cart == null) {
            return StandInServer.result(null, "shopping cart " + bookingId + " not found");
        }
        JsonObject current = cart.deepCopy();
        BigDecimal total = addProducts(bookingId, current, current.get("totalPrice").getAsBigDecimal());
        int travellers = current.getAsJsonArray("travellers").size();
        JsonObject other = current.has("otherProductsShoppingItemContainer")
                ? current.getAsJsonObject("otherProductsShoppingItemContainer") : new JsonObject();
        List<Object> fareRules = new ArrayList<>();
        if (!other.has("farePlusItems") || other.getAsJsonArray("farePlusItems").isEmpty()) {
            FARE_RULE_SHARES.forEach(share -> fareRules.add(Map.of("nonEssentialProduct",
                    offer(total.multiply(BigDecimal.valueOf(share)).doubleValue()))));
        }
        List<Object> serviceOptions = new ArrayList<>();
        boolean packHeld = false;
        for (JsonElement step : current.getAsJsonObject("pricingBreakdown").getAsJsonArray("pricingBreakdownSteps")) {
            for (JsonElement line : step.getAsJsonObject().getAsJsonArray("pricingBreakdownItems")) {
                packHeld |= "SUPPORT_PACK_PRICE".equals(line.getAsJsonObject().get("priceItemType").getAsString());
            }
        }
        if (!packHeld) {
            SUPPORT_PACK_PRICES.values().stream().sorted()
                    .forEach(price -> serviceOptions.add(Map.of("nonEssentialProduct", offer(price * travellers))));
        }
        List<String> policies = new ArrayList<>();
        for (JsonElement item : current.getAsJsonArray("insuranceShoppingItems")) {
            policies.add(item.getAsJsonObject().getAsJsonObject("insurance").get("policy").getAsString());
        }
        Map<String, Object> products = new LinkedHashMap<>();
        products.put("fareRules", fareRules);
        products.put("serviceOptions", serviceOptions);
        products.put("insurances", offers(INSURANCE_PRICES, policies, travellers));
        products.put("guarantees", offers(GUARANTEE_PRICES, policies, travellers));
        return Map.of("availableNonEssentialProducts", products);
    }

    /** The offers of the policies that the cart does not hold. */
    private static List<Object> offers(Map<String, Double> prices, List<String> held, int travellers) {
        List<Object> offers = new ArrayList<>();
        prices.forEach((policy, price) -> {
            if (!held.contains(policy)) {
                offers.add(offer(price * travellers));
            }
        });
        return offers;
    }

    private static Map<String, Object> offer(double price) {
        return Map.of("product", Map.of("price", BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP).doubleValue()));
    }

    /** One offer per requested section whose departure airport sells fast track, once per airport. */
    private static Object searchFastTrackOffers(JsonObject variables) {
        List<Map<String, Object>> offers = new ArrayList<>();
        List<String> airports = new ArrayList<>();
        for (JsonElement element : variables.getAsJsonObject("request").getAsJsonArray("sections")) {
            JsonObject section = element.getAsJsonObject();
            String airport = section.get("airportCode").getAsString();
            Double price = FAST_TRACK_PRICES.get(airport);
            if (price == null || airports.contains(airport)) {
                continue;
            }
            airports.add(airport);
            String flight = section.has("flightNumber") && !section.get("flightNumber").isJsonNull()
                    ? section.get("flightNumber").getAsString() : "";
            offers.add(Map.of(
                    "offerId", "FT-" + airport + "-" + flight,
                    "price", Map.of("amount", price, "currency", CURRENCY),
                    "airportIataCode", airport));
        }
        return Map.of("searchFastTrackOffers", Map.of("offers", offers));
    }

    private static Object searchFastTracksByItinerary(JsonObject variables) {
        JsonObject itinerary = variables.getAsJsonObject("request").getAsJsonObject("itineraryId");
        if (itinerary.get("email").getAsString().isBlank()) {
            return StandInServer.result(null, "itineraryId.email is required");
        }
        List<Map<String, Object>> products = new ArrayList<>();
        for (String[] purchase : PURCHASED_FAST_TRACKS.getOrDefault(itinerary.get("id").getAsString(), List.of())) {
            products.add(Map.of("airportCode", purchase[0], "entryDateTime", purchase[1]));
        }
        return Map.of("searchFastTracksByItinerary", Map.of("products", products));
    }

    private static Object baggageAssistanceProduct(JsonObject variables) {
        long bookingId = variables.get("bookingId").getAsLong();
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("id", baggageAssistanceOfferId(bookingId));
        product.put("totalPrice", Map.of("value", Map.of("amount", BAGGAGE_ASSISTANCE_PRICE, "currency", CURRENCY)));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("baggageAssistanceProduct", product);
        return data;
    }

    /**
     * Adds the offers to the cart and removes the others named; an offer that is not this cart's, or a
     * buyer phone without a number, is refused.
     */
    private static Object selectBaggageAssistance(JsonObject variables) {
        String shoppingId = variables.get("shoppingId").getAsString();
        JsonObject phone = variables.getAsJsonObject("buyerPhone");
        if (!phone.has("number") || phone.get("number").isJsonNull() || phone.get("number").getAsString().isBlank()) {
            return StandInServer.result(null, "buyerPhone.number is required");
        }
        String offerOfCart = baggageAssistanceOfferId(Long.parseLong(shoppingId));
        List<String> selection = new ArrayList<>(baggageAssistanceIn(shoppingId));
        for (JsonElement removed : variables.getAsJsonArray("productsToRemove")) {
            selection.remove(removed.getAsString());
        }
        List<Map<String, Object>> additions = new ArrayList<>();
        JsonArray toAdd = variables.getAsJsonArray("productsToAdd");
        for (JsonElement element : toAdd) {
            String offerId = element.getAsJsonObject().get("offerId").getAsString();
            if (!offerId.equals(offerOfCart)) {
                return StandInServer.result(null, "offer " + offerId + " is not offered to cart " + shoppingId);
            }
            selection.add(offerId);
            additions.add(Map.of(
                    "totalPrice", Map.of(
                            "value", Map.of("amount", BAGGAGE_ASSISTANCE_PRICE, "currency", CURRENCY),
                            "perception", Map.of("type", "TOTAL")),
                    "id", shoppingId + "-" + offerId,
                    "offerId", offerId));
        }
        BAGGAGE_ASSISTANCE_SELECTIONS.put(shoppingId, selection);
        return Map.of("selectNonEssentialPostsellProducts", Map.of("additions", additions));
    }

    private static String baggageAssistanceOfferId(long bookingId) {
        return "BA-" + bookingId;
    }
}
