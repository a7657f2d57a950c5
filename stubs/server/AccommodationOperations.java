/*
 * Stand-in for the hotel operations of the app's GraphQL server (the accommodation area): hotel
 * deals of the home and of the trip-details drawer, the post-booking hotel funnel URL and the
 * user's hotel segment. Deals come from a small hotel list of a few cities, chosen and priced
 * from each request (cities, dates, travellers, how many).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AccommodationOperations implements StandInServer.Operations {

    private record City(int geoNodeId, String name) {
    }

    private record Hotel(int id, City city, String name, int stars, double rating, double price, int discount,
                         int roomsLeft, boolean freeCancellation) {
    }

    private static final City BARCELONA = new City(9646, "Barcelona");
    private static final City LONDON = new City(1071, "London");
    private static final City ROME = new City(2211, "Rome");

    private static final List<Hotel> HOTELS = List.of(
            new Hotel(101, BARCELONA, "Hotel Rambla", 4, 8.6, 120, 15, 3, true),
            new Hotel(102, BARCELONA, "Casa del Mar", 3, 7.9, 85, 10, 8, false),
            new Hotel(103, BARCELONA, "Gothic Suites", 5, 9.1, 210, 20, 2, false),
            new Hotel(104, BARCELONA, "Eixample Rooms", 2, 7.2, 60, 5, 12, true),
            new Hotel(105, BARCELONA, "Montjuic View", 4, 8.3, 110, 12, 6, false),
            new Hotel(106, BARCELONA, "Port Vell Inn", 3, 8.0, 95, 8, 4, true),
            new Hotel(201, LONDON, "Thames Lodge", 4, 8.4, 180, 10, 5, true),
            new Hotel(202, LONDON, "Camden House", 3, 7.8, 130, 12, 9, false),
            new Hotel(203, LONDON, "Soho Court", 5, 9.0, 320, 18, 1, false),
            new Hotel(301, ROME, "Trevi Palace", 5, 9.2, 260, 22, 2, true),
            new Hotel(302, ROME, "Trastevere B&B", 3, 8.1, 90, 10, 7, false),
            new Hotel(303, ROME, "Colosseo Hotel", 4, 8.5, 150, 14, 4, true));

    private static final String[] CATEGORIES = {"ONE_STAR", "TWO_STARS", "THREE_STARS", "FOUR_STARS", "FIVE_STARS"};

    @Override
    public void register(StandInServer server) {
        server.graphql("DestinationHotelDeals", (variables, request) ->
                Map.of("accommodationDeals", deals(variables.getAsJsonObject("input"), false, request)));
        server.graphql("AccommodationDealsV2", (variables, request) ->
                Map.of("accommodationDealsV2", deals(variables.getAsJsonObject("input"), true, request)));
        server.graphql("PostBookingConcreteHotelDeals", (variables, request) ->
                postBookingDeals(variables.getAsJsonObject("input")));
        server.graphql("PostBookingHotelFunnelUrl", (variables, request) ->
                postBookingUrl(variables.getAsJsonObject("input")));
        server.graphql("AccommodationUserSegment", (variables, request) ->
                Map.of("userSegment", Map.of("segment", request.header("Authorization") == null ? "1" : "2")));
    }

    /**
     * The deals of the given cities (of the first one only for the personalized ones), or of every
     * city when none is given, one per hotel, best rated first, for the stay asked for.
     */
    private static Map<String, Object> deals(JsonObject input, boolean personalized, StandInServer.Request request) {
        List<Integer> cities = new ArrayList<>();
        if (personalized) {
            if (has(input, "destination")) {
                cities.add(input.getAsJsonObject("destination").get("id").getAsInt());
            }
        } else if (has(input, "destinations")) {
            for (JsonElement city : input.getAsJsonArray("destinations")) {
                cities.add(city.getAsJsonObject().get("id").getAsInt());
            }
        }
        String checkIn = personalized ? string(input, "checkInDate") : range(input, "checkInDateRange");
        String checkOut = personalized ? string(input, "checkOutDate") : range(input, "checkOutDateRange");
        int maxResults = has(input, "maxResults") ? input.get("maxResults").getAsInt() : HOTELS.size();
        List<Map<String, Object>> deals = new ArrayList<>();
        HOTELS.stream()
                .filter(hotel -> cities.isEmpty() || cities.contains(hotel.city().geoNodeId()))
                .sorted((a, b) -> Double.compare(b.rating(), a.rating()))
                .limit(personalized ? HOTELS.size() : maxResults)
                .forEach(hotel -> {
                    Map<String, Object> deal = new LinkedHashMap<>();
                    if (personalized) {
                        deal.put("accommodationId", hotel.id());
                    }
                    deal.put("geoNodeId", hotel.city().geoNodeId());
                    deal.put("cityName", hotel.city().name());
                    deal.put("name", hotel.name());
                    deal.put("category", CATEGORIES[hotel.stars() - 1]);
                    deal.put("imageUrl", image(hotel));
                    deal.put("userRating", hotel.rating());
                    deal.put("price", memberPrice(hotel));
                    deal.put("priceWithoutDiscount", hotel.price());
                    deal.put("checkInDate", checkIn);
                    deal.put("checkOutDate", checkOut);
                    deals.add(deal);
                });
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("searchId", "search-" + Integer.toHexString(request.body().hashCode()));
        if (personalized) {
            response.put("disclaimer", "Prices per night for " + checkIn + " to " + checkOut);
        }
        response.put("deals", deals);
        return response;
    }

    /**
     * The hotels of the trip's destination for its stay: prices per night for the rooms asked for,
     * at most maxResults. A stay that does not end after it starts is refused.
     */
    private static Object postBookingDeals(JsonObject input) {
        LocalDate checkIn = LocalDate.parse(input.get("checkInDate").getAsString());
        LocalDate checkOut = LocalDate.parse(input.get("checkOutDate").getAsString());
        long nights = ChronoUnit.DAYS.between(checkIn, checkOut);
        if (nights <= 0) {
            return StandInServer.result(null, "checkOutDate must be after checkInDate");
        }
        int geoNodeId = input.getAsJsonObject("destination").get("geoNodeId").getAsInt();
        int rooms = input.getAsJsonArray("roomRequests").size();
        int maxResults = has(input, "maxResults") ? input.get("maxResults").getAsInt() : HOTELS.size();
        List<Map<String, Object>> accommodations = new ArrayList<>();
        HOTELS.stream()
                .filter(hotel -> hotel.city().geoNodeId() == geoNodeId)
                .limit(maxResults)
                .forEach(hotel -> {
                    Map<String, Object> accommodation = new LinkedHashMap<>();
                    accommodation.put("dedupId", hotel.id());
                    accommodation.put("roomsLeft", hotel.roomsLeft());
                    accommodation.put("userReview", Map.of("rating", hotel.rating()));
                    accommodation.put("priceBreakdown", Map.of(
                            "price", memberPrice(hotel) * rooms,
                            "priceWithoutDiscount", hotel.price() * rooms,
                            "discount", Map.of("percentage", hotel.discount())));
                    Map<String, Object> deal = new LinkedHashMap<>();
                    deal.put("name", hotel.name());
                    deal.put("category", CATEGORIES[hotel.stars() - 1]);
                    deal.put("cancellationFree", hotel.freeCancellation() ? "TRUE" : null);
                    deal.put("mainAccommodationImage", Map.of("url", image(hotel)));
                    accommodation.put("accommodationDeal", deal);
                    accommodations.add(accommodation);
                });
        return Map.of("postBookingSearchAccommodation", Map.of("accommodations", accommodations));
    }

    /**
     * The hotel site's page for the booking and the place it is opened from; without a buyer's
     * e-mail the booking cannot be checked, and the general hotel page comes back with the error.
     */
    private static Object postBookingUrl(JsonObject input) {
        String email = input.get("email").getAsString();
        if (!email.contains("@")) {
            return StandInServer.result(Map.of("accommodationPostBookingURL", Map.of("url", StandInServer.baseUrl() + "hotels/")),
                    "not a buyer's e-mail: " + email);
        }
        String url = StandInServer.baseUrl() + "hotels/postbooking/" + input.get("bookingId").getAsLong()
                + "?buyPath=" + input.get("buyPath").getAsString();
        return Map.of("accommodationPostBookingURL", Map.of("url", url));
    }

    private static double memberPrice(Hotel hotel) {
        return Math.round(hotel.price() * (100 - hotel.discount())) / 100.0;
    }

    private static String image(Hotel hotel) {
        return StandInServer.baseUrl() + "hotels/images/" + hotel.id() + ".png";
    }

    private static boolean has(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull();
    }

    private static String string(JsonObject object, String name) {
        return has(object, name) ? object.get(name).getAsString() : "";
    }

    private static String range(JsonObject object, String name) {
        return has(object, name) ? object.getAsJsonObject(name).get("startDate").getAsString() : "";
    }
}
