/*
 * Stand-in for the app's front-end GraphQL API and MSL REST API, the operations of the data layer
 * (caltarix-data): the smart funnel's evaluation and navigation tree of a shopping cart, and the MSL
 * REST services of flight search, flexible dates, weekend deals, location autocomplete, city by IATA
 * code and visit registration.
 *
 * The server knows the shopping carts that were put into it (putShoppingCart), each with the
 * ancillaries that its funnel offers, in order, and those that the cart already holds; and a small
 * table of airports (AIRPORTS). Prices are worked out from the great-circle distance between the
 * airports and the number of passengers; each MSL service checks the API version that its Accept
 * header asks for.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class DataOperations implements StandInServer.Operations {

    /** The deepest level of the navigation tree that the app asks for (the root is level 0). */
    private static final int TREE_DEPTH = 4;

    private record Cart(List<String> offeredAncillaries, List<String> includedAncillaries) {
    }

    private static final Map<String, Cart> CARTS = new ConcurrentHashMap<>();

    private record Airport(String iataCode, int geoNodeId, String cityName, double latitude, double longitude) {
    }

    private static final List<Airport> AIRPORTS = List.of(
            new Airport("MAD", 1147, "Madrid", 40.47, -3.56),
            new Airport("BCN", 1148, "Barcelona", 41.30, 2.08),
            new Airport("LHR", 9627, "London", 51.47, -0.45),
            new Airport("CDG", 1350, "Paris", 49.01, 2.55),
            new Airport("FCO", 2130, "Rome", 41.80, 12.25),
            new Airport("LIS", 1406, "Lisbon", 38.77, -9.13),
            new Airport("BER", 1019, "Berlin", 52.36, 13.50),
            new Airport("AMS", 1026, "Amsterdam", 52.31, 4.76));

    private static final String CURRENCY = "EUR";
    private static final String[] CARRIERS = {"CX", "OB"};
    private static final AtomicLong SEARCH_IDS = new AtomicLong(1000);

    /** A shopping cart that the server knows from now on. */
    public static void putShoppingCart(String id, List<String> offeredAncillaries, List<String> includedAncillaries) {
        CARTS.put(id, new Cart(List.copyOf(offeredAncillaries), List.copyOf(includedAncillaries)));
    }

    @Override
    public void register(StandInServer server) {
        registerRest(server);
        server.graphql("AncillariesRetailingEvaluation", (variables, request) -> {
            String id = shoppingCartId(variables);
            Cart cart = CARTS.get(id);
            if (cart == null) {
                return StandInServer.result(null, "shopping cart " + id + " not found");
            }
            // The funnel may skip the ancillaries that the cart already holds.
            Map<String, Object> evaluation = new LinkedHashMap<>();
            evaluation.put("ancillariesToSkip", cart.includedAncillaries());
            return Map.of("ancillariesRetailingEvaluation", evaluation);
        });
        server.graphql("GetAncillariesNavigationTree", (variables, request) -> {
            String id = shoppingCartId(variables);
            Cart cart = CARTS.get(id);
            List<String> offered = new ArrayList<>(cart == null ? List.of() : cart.offeredAncillaries());
            offered.removeAll(cart == null ? List.of() : cart.includedAncillaries());
            if (offered.isEmpty()) {
                return StandInServer.result(null, "no ancillaries to offer for shopping cart " + id);
            }
            Map<String, Object> evaluation = new LinkedHashMap<>();
            evaluation.put("id", "evaluation-" + id);
            evaluation.put("navigationTree", Map.of("product", product(offered, 0)));
            return Map.of("ancillariesRetailingEvaluationNavigationTree", Map.of("evaluation", evaluation));
        });
    }

    private static void registerRest(StandInServer server) {
        server.rest("POST", "/mobile-api/msl/search", request -> msl(request, "v3", () -> search(request.json())));
        server.rest("POST", "/mobile-api/msl/flexibleDates", request -> msl(request, "v5", () -> flexibleDates(request.json())));
        server.rest("POST", "/mobile-api/msl/flightSuggestions", request -> msl(request, "v4", () -> flightSuggestions(request.json())));
        server.rest("GET", "/mobile-api/msl/geo/autocomplete", request -> msl(request, "v4", () -> autocomplete(request.query())));
        server.rest("GET", "/mobile-api/msl/geo/iata/", request -> msl(request, "v4",
                () -> cityOf(request.path().substring("/mobile-api/msl/geo/iata/".length()))));
        server.rest("GET", "/mobile-api/msl/offers", request -> msl(request, "v4", DataOperations::offers));
        server.rest("GET", "/mobile-api/msl/geo/nearestCities", request -> msl(request, "v4", () -> nearestCities(request.query())));
        server.rest("POST", "/mobile-api/msl/visits", request -> msl(request, "v6", () -> visit(request.json())));
        server.rest("POST", "/mobile-api/msl/visits/user/logout", request -> msl(request, "v6", () -> logoutVisitUser(request)));
    }

    /** A refused request: the HTTP status and why. */
    private static final class Refused extends RuntimeException {
        final int status;

        Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private interface Answer {
        StandInServer.Response answer();
    }

    private static StandInServer.Response msl(StandInServer.Request request, String version, Answer answer) {
        String accept = request.header("Accept");
        if (accept == null || !accept.contains("vnd.msl." + version + "+json")) {
            return StandInServer.Response.json(406, Map.of("error", "this service speaks MSL " + version + ", asked: " + accept));
        }
        try {
            return answer.answer();
        } catch (Refused refused) {
            return StandInServer.Response.json(refused.status, Map.of("error", refused.getMessage()));
        }
    }

    private static Airport airport(String iataCode) {
        return AIRPORTS.stream().filter(airport -> airport.iataCode().equalsIgnoreCase(iataCode)).findFirst()
                .orElseThrow(() -> new Refused(404, "unknown airport " + iataCode));
    }

    private static double kilometres(Airport from, Airport to) {
        double lat1 = Math.toRadians(from.latitude()), lat2 = Math.toRadians(to.latitude());
        double dLat = lat2 - lat1, dLon = Math.toRadians(to.longitude() - from.longitude());
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    /** One adult's fare of a flight: a base plus a rate per kilometre. */
    private static BigDecimal fare(Airport from, Airport to) {
        if (from.equals(to)) {
            throw new Refused(400, "departure and arrival are both " + from.iataCode());
        }
        return BigDecimal.valueOf(30 + kilometres(from, to) * 0.08).setScale(2, RoundingMode.HALF_UP);
    }

    private static LocalDate day(String date) {
        try {
            return LocalDate.parse(date);
        } catch (RuntimeException e) {
            throw new Refused(400, "not a day (yyyy-MM-dd): " + date);
        }
    }

    private static StandInServer.Response search(JsonObject body) {
        int adults = body.get("numAdults").getAsInt(), children = body.get("numChildren").getAsInt();
        int infants = body.get("numInfants").getAsInt();
        if (adults < 1) {
            throw new Refused(400, "a search needs an adult");
        }
        List<Map<String, Object>> itineraries = new ArrayList<>();
        for (int c = 0; c < CARRIERS.length; c++) {
            BigDecimal price = BigDecimal.ZERO;
            List<Map<String, Object>> segments = new ArrayList<>();
            for (JsonElement element : body.getAsJsonArray("segments")) {
                JsonObject segment = element.getAsJsonObject();
                Airport from = airport(segment.get("departure").getAsString());
                Airport to = airport(segment.get("arrival").getAsString());
                BigDecimal fare = fare(from, to).multiply(BigDecimal.valueOf(1 + 0.15 * c));
                price = price.add(fare.multiply(BigDecimal.valueOf(adults + children))).add(BigDecimal.TEN.multiply(BigDecimal.valueOf(infants)));
                long departure = day(segment.get("date").getAsString()).atTime(8 + 6 * c, 0).toInstant(ZoneOffset.UTC).toEpochMilli();
                long minutes = Math.round(kilometres(from, to) / 800 * 60) + 30;
                Map<String, Object> flight = new LinkedHashMap<>();
                flight.put("departure", from.iataCode());
                flight.put("arrival", to.iataCode());
                flight.put("carrier", CARRIERS[c]);
                flight.put("departureDate", departure);
                flight.put("arrivalDate", departure + minutes * 60_000);
                segments.add(flight);
            }
            Map<String, Object> itinerary = new LinkedHashMap<>();
            itinerary.put("id", CARRIERS[c] + "-" + segments.size() + "-" + price.setScale(2, RoundingMode.HALF_UP));
            itinerary.put("price", price.setScale(2, RoundingMode.HALF_UP));
            itinerary.put("currency", CURRENCY);
            itinerary.put("segments", segments);
            itineraries.add(itinerary);
        }
        itineraries.sort(Comparator.comparing(itinerary -> (BigDecimal) itinerary.get("price")));
        return StandInServer.Response.json(Map.of("searchId", SEARCH_IDS.incrementAndGet(), "itineraries", itineraries));
    }

    /** Weekend and Monday departures cost a fifth more. */
    private static BigDecimal dayFare(BigDecimal fare, LocalDate day) {
        DayOfWeek weekday = day.getDayOfWeek();
        boolean busy = weekday == DayOfWeek.FRIDAY || weekday == DayOfWeek.SUNDAY || weekday == DayOfWeek.MONDAY;
        return busy ? fare.multiply(BigDecimal.valueOf(1.2)).setScale(2, RoundingMode.HALF_UP) : fare;
    }

    private static StandInServer.Response flexibleDates(JsonObject body) {
        Airport from = airport(body.get("departure").getAsString());
        Airport to = airport(body.get("arrival").getAsString());
        BigDecimal fare = fare(from, to);
        int adults = body.get("numAdults").getAsInt();
        LocalDate departure = day(body.get("departureDate").getAsString());
        LocalDate back = body.has("returnDate") && !body.get("returnDate").isJsonNull() ? day(body.get("returnDate").getAsString()) : null;
        List<Map<String, Object>> prices = new ArrayList<>();
        for (int shift = -3; shift <= 3; shift++) {
            LocalDate out = departure.plusDays(shift);
            BigDecimal price = dayFare(fare, out);
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("departureDate", out.toString());
            if (back != null) {
                LocalDate in = back.plusDays(shift);
                price = price.add(dayFare(fare, in));
                entry.put("returnDate", in.toString());
            }
            entry.put("price", price.multiply(BigDecimal.valueOf(adults)));
            entry.put("currency", CURRENCY);
            prices.add(entry);
        }
        return StandInServer.Response.json(Map.of("prices", prices));
    }

    /** Round trips from the departure leaving next Friday and back on the Sunday, cheapest first. */
    private static StandInServer.Response flightSuggestions(JsonObject body) {
        Airport from = airport(body.get("departureIata").getAsString());
        int wanted = body.get("numberOfSuggestions").getAsInt();
        LocalDate friday = LocalDate.now(ZoneOffset.UTC).with(TemporalAdjusters.next(DayOfWeek.FRIDAY));
        List<Map<String, Object>> deals = new ArrayList<>();
        AIRPORTS.stream().filter(to -> !to.equals(from))
                .sorted(Comparator.comparingDouble(to -> kilometres(from, to)))
                .limit(Math.max(wanted, 0))
                .forEach(to -> {
                    Map<String, Object> deal = new LinkedHashMap<>();
                    deal.put("departureIata", from.iataCode());
                    deal.put("arrivalIata", to.iataCode());
                    deal.put("arrivalCityName", to.cityName());
                    deal.put("departureDate", friday.toString());
                    deal.put("returnDate", friday.plusDays(2).toString());
                    deal.put("price", dayFare(fare(from, to), friday).add(dayFare(fare(to, from), friday.plusDays(2))));
                    deal.put("currency", CURRENCY);
                    deals.add(deal);
                });
        return StandInServer.Response.json(deals);
    }

    private static Map<String, Object> city(Airport airport) {
        Map<String, Object> city = new LinkedHashMap<>();
        city.put("geoNodeId", airport.geoNodeId());
        city.put("iataCode", airport.iataCode());
        city.put("cityName", airport.cityName());
        return city;
    }

    private static StandInServer.Response autocomplete(Map<String, String> query) {
        String word = query.getOrDefault("searchWord", "").toLowerCase();
        String unit = query.get("distanceUnit");
        if (!"km".equals(unit) && !"mi".equals(unit)) {
            throw new Refused(400, "unknown distance unit " + unit);
        }
        List<Map<String, Object>> cities = new ArrayList<>();
        for (Airport airport : AIRPORTS) {
            if (!word.isEmpty() && (airport.cityName().toLowerCase().startsWith(word) || airport.iataCode().toLowerCase().startsWith(word))) {
                cities.add(city(airport));
            }
        }
        return StandInServer.Response.json(Map.of("cities", cities));
    }

    /** The market's offers: one a destination of the airport table. */
    private static StandInServer.Response offers() {
        List<Map<String, Object>> offers = new ArrayList<>();
        for (Airport airport : AIRPORTS) {
            offers.add(Map.of("id", "offer-" + airport.iataCode(), "title", "Flights to " + airport.cityName(),
                    "url", StandInServer.baseUrl() + "offers/" + airport.iataCode()));
        }
        return StandInServer.Response.json(offers);
    }

    /** The cities of the known airports, nearest to the given position first. */
    private static StandInServer.Response nearestCities(Map<String, String> query) {
        double latitude;
        double longitude;
        try {
            latitude = Double.parseDouble(query.get("latitude"));
            longitude = Double.parseDouble(query.get("longitude"));
        } catch (NullPointerException | NumberFormatException e) {
            throw new Refused(400, "latitude and longitude are numbers");
        }
        List<Map<String, Object>> cities = new ArrayList<>();
        AIRPORTS.stream()
                .sorted(java.util.Comparator.comparingDouble(airport -> Math.hypot(airport.latitude() - latitude,
                        (airport.longitude() - longitude) * Math.cos(Math.toRadians(latitude)))))
                .forEach(airport -> cities.add(city(airport)));
        return StandInServer.Response.json(cities);
    }

    private static StandInServer.Response cityOf(String iataCode) {
        return StandInServer.Response.json(city(airport(iataCode)));
    }

    private static final AtomicLong VISITS = new AtomicLong();

    /** The visits registered so far, by id: whether a user is logged in to it. */
    private static final Map<String, Boolean> VISIT_USERS = new ConcurrentHashMap<>();

    /** The visit's user is logged out; the visit is named by its cookie. */
    private static StandInServer.Response logoutVisitUser(StandInServer.Request request) {
        String cookies = request.header("Cookie");
        String visitId = null;
        for (String cookie : cookies == null ? new String[0] : cookies.split(";\\s*")) {
            if (cookie.startsWith("visitId=")) {
                visitId = cookie.substring("visitId=".length());
            }
        }
        if (visitId == null || !VISIT_USERS.containsKey(visitId)) {
            throw new Refused(401, "no registered visit");
        }
        VISIT_USERS.put(visitId, false);
        return new StandInServer.Response(204, null, "");
    }

    /** A new visit of the device; it falls into the A/B partition that the app asked for. */
    private static StandInServer.Response visit(JsonObject body) {
        String deviceId = body.get("deviceId").getAsString();
        if (deviceId.isBlank()) {
            throw new Refused(400, "a visit needs the device id");
        }
        int partition = body.get("dimensionPartition").getAsInt();
        String visitId = deviceId + "-" + VISITS.incrementAndGet();
        VISIT_USERS.put(visitId, true);
        Map<String, Object> visit = new LinkedHashMap<>();
        visit.put("visitId", visitId);
        visit.put("testAssignments", Map.of("SMART_FUNNEL", partition % 2 + 1, "HUB_ANCILLARY_PAGE", partition % 3 + 1));
        return StandInServer.Response.json(visit).withHeader("Set-Cookie", "visitId=" + visitId + "; Path=/");
    }

    private static String shoppingCartId(JsonObject variables) {
        return variables.getAsJsonObject("request").get("shoppingCartId").getAsString();
    }

    /** The funnel offers the ancillaries in order, whether or not the one before was attached. */
    private static Map<String, Object> product(List<String> offered, int level) {
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("ancillaryType", offered.get(level));
        if (level < TREE_DEPTH) {
            Map<String, Object> next = level + 1 < offered.size() ? product(offered, level + 1) : null;
            product.put("nextProductWhenAttached", next);
            product.put("nextProductWhenNotAttached", next);
        }
        return product;
    }
}
