// School server replacement (a stand-in for the school's REST server): start, stop, routing, log.
package schoolserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A small working replacement for the school's REST server, on 127.0.0.1 only.
 *
 * How to start it:
 * <ul>
 *   <li>In a test: {@code SchoolServer s = SchoolServer.start(0);} (0 = a free port), point the app
 *       at {@code s.baseUrl()} (system property {@code schoolapp.server}), and {@code s.stop()} at
 *       the end. Each start loads a fresh copy of seed.json, so tests do not leak into each other.</li>
 *   <li>From the command line (compiled classes + Gson on the class path, run in the repository
 *       root so that stubs/server/seed.json is found, or pass -Dschoolserver.seed=FILE):
 *       {@code java -cp CLASSES:GSON_JAR schoolserver.SchoolServer 18555} — prints the base URL and
 *       runs until killed.</li>
 * </ul>
 * Every request to ".../api/v1/NAME" is answered by the handler registered under NAME (see
 * {@link #on} and the area classes such as {@link SharedEndpoints}); replies use {@link Reply}.
 * Endpoints need a valid api token in the Authorization header unless registered with
 * {@link #onOpen}.
 */
public final class SchoolServer {
    private final HttpServer http;
    private final Db db;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Map<String, String> sessions = new HashMap<>(); // api token -> userid
    private final List<Req> log = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new com.google.gson.GsonBuilder().disableHtmlEscaping().create();

    private SchoolServer(int port) throws Exception {
        db = Db.loadSeed();
        // One line per screen area; each area registers its own endpoints.
        SharedEndpoints.register(this);
        ParentEndpoints.register(this);
        TeacherEndpoints.register(this);
        TeacherWorkEndpoints.register(this);
        ManagementEndpoints.register(this);
        ManagementMarksEndpoints.register(this);
        StartEndpoints.register(this);

        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public static SchoolServer start(int port) {
        try {
            return new SchoolServer(port);
        } catch (Exception e) {
            throw new IllegalStateException("school server could not start: " + e, e);
        }
    }

    public static void main(String[] args) {
        SchoolServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    // ---- registry ----

    /** Registers an endpoint that needs a signed-in user (a known api token). */
    public void on(String name, Handler handler) {
        handlers.put(name, handler);
    }

    /** The handler registered under the name, or null (an area may widen another area's endpoint). */
    public Handler handler(String name) {
        return handlers.get(name);
    }

    /** Registers an endpoint that also works signed out (login, organizationlist, ...). */
    public void onOpen(String name, Handler handler) {
        on(name, handler);
        open.add(name);
    }

    // ---- data, sessions and the request log (tests read these) ----

    public synchronized Db db() {
        return db;
    }

    /** Starts a session for the user and returns its new api token. */
    public synchronized String newSession(String userid) {
        String token = new java.math.BigInteger(130, random).toString(32);
        sessions.put(token, userid);
        return token;
    }

    public synchronized void endSession(String token) {
        sessions.remove(token);
    }

    /** The userid whose session the token is, or null. */
    public synchronized String sessionUser(String token) {
        return token == null || token.isEmpty() ? null : sessions.get(token);
    }

    /** Every request received so far, oldest first. */
    public synchronized List<Req> requests() {
        return new ArrayList<>(log);
    }

    /** The requests received so far for one endpoint name. */
    public synchronized List<Req> requests(String endpoint) {
        List<Req> out = new ArrayList<>();
        for (Req r : log) if (r.endpoint.equals(endpoint)) out.add(r);
        return out;
    }

    public synchronized void clearRequests() {
        log.clear();
    }

    // ---- serving ----

    private void serve(HttpExchange ex) {
        Reply reply;
        try {
            Req req = Req.read(ex);
            req.server = this;
            reply = dispatch(req);
        } catch (Exception e) {
            reply = Reply.failure("The request could not be read: " + e.getMessage());
        }
        try {
            byte[] out = gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(reply.code, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (Exception ignored) {
            // the client went away
        } finally {
            ex.close();
        }
    }

    private synchronized Reply dispatch(Req req) {
        log.add(req);
        Handler h = handlers.get(req.endpoint);
        if (h == null) return Reply.notFound("Unknown endpoint: " + req.endpoint);
        if (!open.contains(req.endpoint) && req.user() == null) return Reply.expired();
        try {
            return h.handle(req);
        } catch (Exception e) {
            e.printStackTrace();
            return Reply.failure("Server error in " + req.endpoint + ": " + e);
        }
    }
}
