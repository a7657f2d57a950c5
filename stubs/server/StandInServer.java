/*
 * Stand-in server: stands in for the app's GraphQL and REST servers and the embedded rental SDK's
 * servers, for tests and runs on this machine. It is one small HTTP server on 127.0.0.1; no TLS, no auth.
 *
 * This file is only the core: routing, request recording, start and stop. The operations live in
 * other files of this folder (e.g. AccommodationOperations.java), each a class implementing
 * {@link Operations} that registers its handlers, and each named once in {@link #OPERATIONS}.
 * Handlers answer from the request they get (variables, query, body); the core answers nothing itself.
 *
 *   GraphQL: POST /graphql, or any path ending in /graphql, with a JSON body {operationName, query,
 *            variables}. Dispatched on operationName (else the name in the query document, as a page's
 *            fetch sends it) to graphql(name, handler); the handler returns the
 *            "data" object (anything Gson writes: JsonElement, Map, a plain object), which the server wraps
 *            as {"data": ...}; to send errors, it returns result(data, messages...) instead.
 *   REST:    rest(method, pathPrefix, handler), method "*" for any; the longest matching prefix wins.
 *            The handler gets the Request and returns a Response (status, content type, body).
 *   Unknown operation or path: 404 with a JSON error that names it.
 *
 * Start: tests call StandInServer.start() (one shared instance, idempotent), which also points the
 * code's base-URL settings at it (the system properties caltarix.server.url for the app and
 * garnofen.api.baseUrl for the rental SDK); the start command runs main(). The port is the system property standin.port
 * (or main's first argument), else an ephemeral one. Every request is recorded: requests(), clearRequests().
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public final class StandInServer {

    /** Every set of operations, one line each: {@code new AccommodationOperations(),} */
    private static final Operations[] OPERATIONS = {
            new DataOperations(),
            new TripOperations(),
            new AccommodationOperations(),
            new CheckoutPrimeOperations(),
            new RentalOperations(),
            new RentalScreensOperations(),
            new FlightCheckoutOperations(),
            new MiscOperations(),
            new BookingOperations(),
    };

    /** A set of operations; its register() adds its handlers with graphql(...) and rest(...). */
    public interface Operations {
        void register(StandInServer server);
    }

    /** Answers one GraphQL operation: returns its "data" object, or a {@link Result} with errors. */
    public interface GraphQLHandler {
        Object handle(JsonObject variables, Request request);
    }

    /** Answers REST requests under a path prefix. */
    public interface RestHandler {
        Response handle(Request request);
    }

    /** A received request. operationName is null for REST; headers are keyed case-insensitively. */
    public record Request(String method, String path, Map<String, String> query,
                          Map<String, List<String>> headers, String body, String operationName) {
        public String header(String name) {
            List<String> values = headers.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public JsonObject json() {
            return body == null || body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }
    }

    public record Response(int status, String contentType, String body, Map<String, String> headers) {
        public Response(int status, String contentType, String body) {
            this(status, contentType, body, Map.of());
        }

        /** This response with the header {@code name: value} too (e.g. Set-Cookie). */
        public Response withHeader(String name, String value) {
            Map<String, String> all = new LinkedHashMap<>(headers);
            all.put(name, value);
            return new Response(status, contentType, body, all);
        }

        public static Response json(int status, Object body) {
            return new Response(status, "application/json; charset=utf-8", GSON.toJson(body));
        }

        public static Response json(Object body) {
            return json(200, body);
        }

        public static Response text(int status, String body) {
            return new Response(status, "text/plain; charset=utf-8", body);
        }
    }

    /** A GraphQL answer with errors; data may be null. */
    public record Result(Object data, List<String> errors) {
    }

    private record Route(String method, String prefix, RestHandler handler) {
    }

    public static Result result(Object data, String... errors) {
        return new Result(data, Arrays.asList(errors));
    }

    /** A GraphQL answer with one error that carries extensions (e.g. an "errorCode"); data may be null. */
    public record ErrorResult(Object data, String message, Map<String, Object> extensions) {
    }

    public static ErrorResult error(Object data, String message, Map<String, Object> extensions) {
        return new ErrorResult(data, message, extensions);
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static StandInServer shared;

    private final HttpServer http;
    private final Map<String, GraphQLHandler> graphql = new ConcurrentHashMap<>();
    private final List<Route> rest = new CopyOnWriteArrayList<>();
    private final List<Request> received = Collections.synchronizedList(new ArrayList<>());

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        }));
        for (Operations operations : OPERATIONS) {
            operations.register(this);
        }
        http.start();
    }

    /** Starts the shared instance once; later calls return it. */
    public static synchronized StandInServer start() {
        if (shared == null) {
            try {
                shared = new StandInServer(Integer.getInteger("standin.port", 0));
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server did not start", e);
            }
        }
        String url = "http://127.0.0.1:" + shared.http.getAddress().getPort() + "/";
        System.setProperty("caltarix.server.url", url);
        System.setProperty("garnofen.api.baseUrl", url);
        return shared;
    }

    public static synchronized void stop() {
        if (shared != null) {
            shared.http.stop(0);
            shared = null;
        }
    }

    public static int port() {
        return start().http.getAddress().getPort();
    }

    /** http://127.0.0.1:port/ of the shared instance, starting it if needed. */
    public static String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public static String url() {
        return baseUrl();
    }

    /** The requests received so far, oldest first. */
    public static List<Request> requests() {
        List<Request> list = start().received;
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }

    public static void clearRequests() {
        start().received.clear();
    }

    public void graphql(String operationName, GraphQLHandler handler) {
        graphql.put(operationName, handler);
    }

    public void rest(String method, String pathPrefix, RestHandler handler) {
        rest.add(new Route(method, pathPrefix, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Response response;
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            headers.putAll(exchange.getRequestHeaders());
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            if (path.endsWith("/graphql")) {
                JsonObject json = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
                String name = json.has("operationName") && !json.get("operationName").isJsonNull()
                        ? json.get("operationName").getAsString()
                        : exchange.getRequestHeaders().getFirst("X-APOLLO-OPERATION-NAME");
                if (name == null && json.has("query")) {
                    name = documentOperationName(json.get("query").getAsString());
                }
                Request request = new Request(method, path, query, headers, body, name);
                received.add(request);
                response = answerGraphQL(request, json.get("variables"));
            } else {
                Request request = new Request(method, path, query, headers, body, null);
                received.add(request);
                response = answerRest(request);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            response = Response.json(500, Map.of("error", "stand-in server failed: " + e));
        }
        byte[] bytes = response.body() == null ? new byte[0] : response.body().getBytes(StandardCharsets.UTF_8);
        if (response.contentType() != null) {
            exchange.getResponseHeaders().set("Content-Type", response.contentType());
        }
        response.headers().forEach((name, value) -> exchange.getResponseHeaders().add(name, value));
        exchange.sendResponseHeaders(response.status(), bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Response answerGraphQL(Request request, JsonElement variables) {
        GraphQLHandler handler = request.operationName() == null ? null : graphql.get(request.operationName());
        if (handler == null) {
            return Response.json(404, Map.of("errors", List.of(Map.of("message",
                    "stand-in server: unknown GraphQL operation " + request.operationName()))));
        }
        JsonObject vars = variables != null && variables.isJsonObject() ? variables.getAsJsonObject() : new JsonObject();
        Object answer = handler.handle(vars, request);
        Map<String, Object> payload = new LinkedHashMap<>();
        if (answer instanceof Result result) {
            payload.put("data", result.data());
            List<Map<String, String>> errors = new ArrayList<>();
            for (String message : result.errors()) {
                errors.add(Map.of("message", message));
            }
            payload.put("errors", errors);
        } else if (answer instanceof ErrorResult error) {
            payload.put("data", error.data());
            payload.put("errors", List.of(Map.of("message", error.message(), "extensions", error.extensions())));
        } else {
            payload.put("data", answer);
        }
        return Response.json(payload);
    }

    private Response answerRest(Request request) {
        Route best = null;
        for (Route route : rest) {
            if ((route.method().equals("*") || route.method().equalsIgnoreCase(request.method()))
                    && request.path().startsWith(route.prefix())
                    && (best == null || route.prefix().length() > best.prefix().length())) {
                best = route;
            }
        }
        if (best == null) {
            return Response.json(404, Map.of("error",
                    "stand-in server: no route for " + request.method() + " " + request.path()));
        }
        return best.handler().handle(request);
    }

    /** The name that a document of one operation gives it ("query Name(...)"), or null. */
    private static String documentOperationName(String document) {
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("^\\s*(?:query|mutation)\\s+(\\w+)").matcher(document);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                query.putIfAbsent(key, value);
            }
        }
        return query;
    }

    /** Runs the server alone until the process is ended. */
    public static void main(String[] args) {
        if (args.length > 0) {
            System.setProperty("standin.port", args[0]);
        }
        System.out.println("stand-in server listening on " + baseUrl());
    }
}
