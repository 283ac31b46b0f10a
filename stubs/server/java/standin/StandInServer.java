// Stand-in for the app's server, used for local runs and tests: an in-memory HTTP server on
// 127.0.0.1 that answers the app's user/auth and file endpoints, blob uploads/downloads and the
// connectivity probe (GET /). The app points every host it names at baseUrl().
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {

    private final HttpServer server;
    private final ExecutorService executor;
    private final State state = new State();

    private StandInServer(int port) throws IOException {
        // The stub listens only on the loopback address, so only clients on the same machine reach
        // it. Its handler threads are daemons, so they don't keep the JVM alive.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port). */
    public static StandInServer start(int port) {
        try {
            StandInServer s = new StandInServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the stand-in server on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Lifetime, in seconds from login, of the tokens issued from now on (tokenExpiredTimestamp). */
    public void setTokenLifetimeSeconds(long seconds) {
        synchronized (state) {
            state.tokenLifetimeSeconds = seconds;
        }
    }

    /**
     * Makes a capsule of the user's (the token's) files and folders, as the create screen does; for
     * tests. opens: the open date, epoch seconds. Returns the capsule's id.
     */
    public int addCapsule(String token, String title, String description, boolean isPrivate, long opens,
                          List<Integer> files, List<Integer> catalogs) {
        synchronized (state) {
            return state.addCapsule(state.session(token).user, title, description, "", isPrivate, opens,
                    null, null, files, catalogs).id;
        }
    }

    /** The messages of the complaints about a capsule, as stored; for tests. */
    public List<String> complaints(int capsuleId) {
        synchronized (state) {
            List<String> out = new ArrayList<>();
            for (State.Complaint k : state.capsule(null, capsuleId).complaints) out.add(k.message);
            return out;
        }
    }

    /** As addCapsule, an empty capsule at a place (latitude, longitude); for tests of the map. */
    public int addCapsuleAt(String token, String title, boolean isPrivate, long opens, double lat, double lon) {
        synchronized (state) {
            return state.addCapsule(state.session(token).user, title, "About " + title, "", isPrivate, opens,
                    lat, lon, new ArrayList<>(), new ArrayList<>()).id;
        }
    }

    // ---- settings and log out

    /** The push tokens the server keeps for the user with that login. */
    public java.util.Set<String> pushTokens(String login) {
        synchronized (state) {
            return new java.util.HashSet<>(state.pushTokens(login));
        }
    }

    /** The receipt that paid the capsule with the title: "" for a free one, null while unpaid; for tests. */
    public String receiptOf(String title) {
        synchronized (state) {
            return state.receiptOf(state.capsuleTitled(title));
        }
    }

    // ---------------------------------------------------------------- uploads

    private volatile boolean reachable = true;

    /** Bytes a user may store; past them no upload slot is minted ("No space available"). */
    public void setSpaceLimitBytes(long bytes) {
        synchronized (state) {
            state.spaceLimitBytes = bytes;
        }
    }

    /** While false, every connection is closed unanswered, as when the server can't be reached. */
    public void setReachable(boolean reachable) {
        this.reachable = reachable;
    }

    /** The support team answers the user with that login (as the support desk would). */
    public void supportAnswer(String login, String text) {
        synchronized (state) {
            state.supportAnswer(login, text);
        }
    }

    public static void main(String[] args) {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private static final class Req {
        String method, path, contentType;
        byte[] body;
        int status = 200;
        final Map<String, String> params = new HashMap<>();
        List<Multipart.Part> parts = new ArrayList<>();

        String get(String key) {
            return params.get(key);
        }

        Integer intParam(String key) {
            String v = params.get(key);
            if (v == null || v.isEmpty()) return null;
            try {
                return Integer.valueOf(v.trim());
            } catch (NumberFormatException e) {
                throw new State.ApiError(400, "Invalid " + key);
            }
        }
    }

    private static void parse(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.putIfAbsent(k, v);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        if (!reachable) {
            ex.close();
            return;
        }
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getPath();
            r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            r.body = ex.getRequestBody().readAllBytes();
            parse(ex.getRequestURI().getRawQuery(), r.params);
            if (r.contentType != null && r.contentType.contains("application/x-www-form-urlencoded"))
                parse(new String(r.body, StandardCharsets.UTF_8), r.params);
            if (r.contentType != null && r.contentType.contains("application/json") && r.body.length > 0)
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8))
                        .getAsJsonObject().entrySet())
                    if (e.getValue().isJsonPrimitive()) r.params.putIfAbsent(e.getKey(), e.getValue().getAsString());
            if (r.contentType != null && r.contentType.startsWith("multipart/form-data"))
                r.parts = Multipart.parse(r.contentType, r.body);
            if (r.path.startsWith("/blob/")) {
                blob(ex, r);
            } else if (r.path.startsWith("/api/connect/") && !r.path.equals("/api/connect/callback")) {
                connectPage(ex, r);
            } else if (r.path.equals("/") && r.method.equals("GET")) {
                send(ex, 200, "text/plain; charset=utf-8", "ok".getBytes(StandardCharsets.UTF_8));
            } else {
                JsonElement out;
                synchronized (state) {
                    out = route(r);
                }
                sendJson(ex, r.status, out);
            }
        } catch (State.ApiError e) {
            sendJson(ex, e.status, Json.error(e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, Json.error("Internal error: " + e));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean noBody = body.length == 0 || ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, noBody ? -1 : body.length);
        if (!noBody) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static void sendJson(HttpExchange ex, int status, JsonElement json) throws IOException {
        send(ex, status, "application/json; charset=utf-8", Json.write(json).getBytes(StandardCharsets.UTF_8));
    }

    /** PUT stores the bytes of a minted upload slot; GET/HEAD serve them with their mime type. */
    private void blob(HttpExchange ex, Req r) throws IOException {
        String key = r.path.substring("/blob/".length());
        if (r.method.equals("PUT")) {
            state.putBlob(key, r.body, r.contentType);
            sendJson(ex, 200, new JsonObject());
        } else if (r.method.equals("GET") || r.method.equals("HEAD")) {
            State.Blob b = state.blob(key);
            send(ex, 200, b.mime, b.bytes);
        } else {
            throw new State.ApiError(405, "Method not allowed");
        }
    }

    // ---------------------------------------------------------------- endpoints

    private JsonElement route(Req r) {
        String base = baseUrl();
        // ---- capsules: a complaint about a capsule goes to the chat's path, naming the capsule
        if ((r.method + " " + r.path).equals("POST /api/messages/send") && r.params.containsKey("id")) {
            state.complain(user(r), r.intParam("id"), r.get("message"));
            return new JsonArray();
        }
        switch (r.method + " " + r.path) {
            case "POST /api/auth": {
                State.Session s = state.auth(r.get("username"), r.get("password"));
                return userResponse(s);
            }
            case "POST /api/registration": {
                State.Session s = state.register(r.get("email"), r.get("phone"),
                        r.get("password_first"), r.get("password_second"));
                return userResponse(s);
            }
            case "POST /api/reset_password":
                state.resetPassword(r.get("username"));
                return new JsonObject();
            case "GET /api/user/logout":
                state.logout(r.get("token"));
                return new JsonObject();
            case "GET /api/user/action/log": {
                State.User u = user(r);
                Integer limit = r.intParam("limit");
                return Json.log(state.log(u, limit == null || limit < 0 ? Integer.MAX_VALUE : limit));
            }
            case "POST /api/user/push/token/add":
                state.addPushToken(user(r), r.get("push_token"));
                return new JsonObject();
            case "DELETE /api/user/push/token/delete":
                state.deletePushToken(user(r), r.get("push_token"), "true".equalsIgnoreCase(r.get("all")));
                return new JsonObject();
            case "GET /api/user/space": {
                JsonObject o = new JsonObject();
                // This stub caps fileSize at Integer.MAX_VALUE, so any stored total above that is
                // reported as exactly that maximum.
                o.addProperty("fileSize", (int) Math.min(Integer.MAX_VALUE, state.usedBytes(user(r))));
                return o;
            }
            case "GET /api/user/files": {
                return listing(user(r), null, r.get("order"), "desc".equals(r.get("orderDirection")), base);
            }
            case "GET /api/file/catalog/get": {
                State.User u = user(r);
                Integer id = r.intParam("id");
                if (id == null) throw new State.ApiError(400, "id is required");
                if (state.capsuleOf(id) != null) return capsuleListing(u, id, r.get("order"), base);
                return listing(u, id, r.get("order"), false, base);
            }
            case "POST /api/file/catalog/add": {
                State.User u = user(r);
                State.Node f = state.addFolder(u, r.get("title"), r.get("description"), r.intParam("parent"), base);
                return listing(u, f.parent == null ? null : f.parent.id, "", false, base);
            }
            case "DELETE /api/file/catalog/delete":
                state.deleteFolder(user(r), r.intParam("id"), base);
                return new JsonObject();
            case "GET /api/file/file/get":
                if (state.capsuleOf(r.intParam("id")) != null)
                    return Json.wrap("item", Json.node(state.capsuleNode(user(r), r.intParam("id"), false), base));
                return Json.wrap("item", Json.node(state.file(user(r), r.intParam("id")), base));
            case "DELETE /api/file/file/delete":
                state.deleteFile(user(r), r.intParam("id"), base);
                return new JsonObject();
            case "GET /api/file/upload": {
                State.Blob b = state.mintSlot(user(r));
                JsonObject o = new JsonObject();
                o.addProperty("url", Json.blobUrl(base, b.key));
                o.addProperty("key", b.key);
                return o;
            }
            case "POST /api/file/upload": {
                State.Node n = state.addFile(user(r), r.get("title"), r.get("description"), r.get("mime-type"),
                        r.get("file-key"), r.get("thumb-key"), r.intParam("catalog"), base);
                return Json.wrap("item", Json.node(n, base));
            }
            case "GET /api/search": {
                State.User u = user(r);
                if (r.get("type") != null && r.get("type").startsWith("caps")) return capsuleSearch(u, r, base);
                if (!"filesUser".equals(r.get("type"))) throw new State.ApiError(400, "Unsupported search type");
                JsonArray a = new JsonArray();
                for (State.Node n : state.search(u, r.get("query"))) a.add(Json.nodeMod(n, base));
                return Json.wrap("results", a);
            }
            // ---- capsules
            case "GET /api/file/caps/public": {
                State.User u = user(r);
                return Json.capsules(page(state.publicCapsules(null), r), u, base);
            }
            case "GET /api/user/caps": {
                State.User u = user(r);
                return Json.capsules(state.userCapsules(u, null, r.get("order")), u, base);
            }
            case "POST /api/v2/file/like":
                return new JsonPrimitive(state.like(user(r), r.intParam("capsule_id")));
            // ---- the map: public capsules around a point
            case "GET /api/file/caps/destination": {
                State.User u = user(r);
                return Json.capsules(state.mapCapsules(null, coordinate(r, "latitude"), coordinate(r, "longitude"),
                        r.intParam("radius")), u, base);
            }
            // ---- settings: profile, avatar, notifications, password
            case "POST /api/v2/user/edit": {
                State.Session s = state.session(r.get("token"));
                state.editUser(s.user, r.params, base);
                return userResponse(s);
            }
            case "POST /api/change_password": {
                State.Session s = state.session(r.get("token"));
                state.changePassword(s.user, r.get("current_password"), r.get("new[first]"), r.get("new[second]"));
                return userResponse(s);
            }
            // ---- social sign-in
            case "POST /api/login-social":
                // Social login on this path always treats the access token as a facebook one; the
                // stub takes no network from the request and does not check the token with any
                // network.
                return userResponse(state.socialLogin("facebook", r.get("access_token")));
            case "GET /api/connect/callback": {
                State.Session s = state.connectCallback(r.get("network"), r.get("code"));
                return Json.wrap("user", Json.user(s.user, s, state.usedBytes(s.user)));
            }
            case "GET /api/disconnect/vkontakte":
            case "GET /api/disconnect/odnoklassniki":
            case "GET /api/disconnect/facebook":
            case "GET /api/disconnect/instagram":
                state.disconnect(user(r), r.path.substring("/api/disconnect/".length()));
                return new JsonObject();
            // ---- capsule creation: create as the app sends it, its tariff, the receipt that pays it
            case "POST /api/file/caps/create": {
                State.Capsule c = state.createCapsule(user(r), r.get("title"), r.get("description"), r.get("keywords"),
                        r.get("isPrivate"), r.get("expired"), r.get("latitude"), r.get("longitude"), r.get("files"),
                        r.get("catalogs"));
                JsonObject caps = new JsonObject();
                caps.addProperty("id", c.id);
                return Json.wrap("caps", caps);
            }
            case "GET /api/v2/file/tariff": {
                State.Tariff t = state.tariff(state.ownCapsule(user(r), r.intParam("capsule_id")));
                if (t == State.FREE) r.status = 201;
                return Json.tariff(t);
            }
            case "POST /api/file/caps/send/receipt/android":
                state.receipt(user(r), r.intParam("id"), r.get("code"));
                return new JsonObject();
            // ---- support chat
            case "GET /api/messages":
                return Json.messages(state.messages(user(r)), base);
            case "POST /api/messages/send": {
                // A message with its attachments[] files (a complaint, naming a capsule, is taken above).
                List<Multipart.Part> files = new ArrayList<>();
                for (Multipart.Part p : r.parts) if (p.name.equals("attachments[]")) files.add(p);
                State.Message m = state.addMessage(user(r), false, r.get("message"), files);
                return Json.messages(List.of(m), base);
            }
            case "GET /api/messages/attachment":
                return Json.attachment(state.attachment(user(r), r.intParam("id")), base);
            default:
                throw new State.ApiError(404, "Not found: " + r.method + " " + r.path);
        }
    }

    /**
     * The social network's sign-in page (GET /api/connect/{network}), signed in at once: its link leads to
     * the callback, which answers the user of the new account.
     */
    private void connectPage(HttpExchange ex, Req r) throws IOException {
        // The network's sign-in page is imitated by a single link. No credentials are asked for,
        // and the callback carries a code this stub minted itself.
        String network = r.path.substring("/api/connect/".length());
        String code;
        synchronized (state) {
            code = state.connectCode();
        }
        String callback = baseUrl() + "/api/connect/callback?network=" + network + "&code=" + code;
        send(ex, 200, "text/html; charset=utf-8", ("<html><body><a href=\"" + callback + "\">Continue with "
                + network + "</a></body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private State.User user(Req r) {
        return state.session(r.get("token")).user;
    }

    private JsonObject userResponse(State.Session s) {
        return Json.wrap("item", Json.user(s.user, s, state.usedBytes(s.user)));
    }

    private JsonObject listing(State.User u, Integer folderId, String order, boolean desc, String base) {
        State.Node folder = state.folder(u, folderId);
        return Json.listing(folder, state.children(u, folder, true, order, desc),
                state.children(u, folder, false, order, desc), base);
    }

    // ---- capsules

    /** The page asked for (1 = first) of limit items; the whole list without a limit. */
    private static <T> List<T> page(List<T> all, Req r) {
        Integer limit = r.intParam("limit"), page = r.intParam("page");
        if (limit == null || limit <= 0) return all;
        int from = (page == null || page < 1 ? 0 : page - 1) * limit;
        return all.subList(Math.min(from, all.size()), Math.min(from + limit, all.size()));
    }

    /** Search in the feed (capsFeed, paged) or in the user's capsules (capsUser); FeedCapsResponse. */
    private JsonObject capsuleSearch(State.User u, Req r, String base) {
        List<State.Capsule> found;
        if ("capsFeed".equals(r.get("type"))) found = state.publicCapsules(r.get("query"));
        else if ("capsUser".equals(r.get("type"))) found = state.userCapsules(u, r.get("query"), null);
        else if ("capsOnMap".equals(r.get("type"))) found = state.mapCapsules(r.get("query"), null, null, null);
        else throw new State.ApiError(400, "Unsupported search type");
        List<State.Capsule> results = page(found, r);
        Integer limit = r.intParam("limit");
        JsonObject o = new JsonObject();
        o.addProperty("total", found.size());
        o.addProperty("count", results.size());
        o.addProperty("pageCount", limit == null || limit <= 0 ? 1 : (found.size() + limit - 1) / limit);
        o.addProperty("limit", r.get("limit"));
        o.addProperty("page", r.get("page"));
        o.add("results", Json.capsules(results, u, base));
        return o;
    }

    /** A capsule's catalog as its detail, or a folder of its content, once the capsule is open. */
    private JsonObject capsuleListing(State.User u, int id, String order, String base) {
        State.Node folder = state.capsuleNode(u, id, true);
        // the content has no owner (State.Capsule)
        List<State.Node> catalogs = state.children(null, folder, true, order, false);
        List<State.Node> files = state.children(null, folder, false, order, false);
        State.Capsule c = state.capsuleOf(id);
        return c.id == id ? Json.capsuleDetail(c, u, catalogs, files, base) : Json.listing(folder, catalogs, files, base);
    }

    // ---- the map

    private static double coordinate(Req r, String key) {
        try {
            return Double.parseDouble(r.get(key));
        } catch (NullPointerException | NumberFormatException e) {
            throw new State.ApiError(400, "Invalid " + key);
        }
    }
}
