// Stand-in for the app's server, used for local runs and tests: the in-memory state (users, sessions,
// files and folders, blobs, action logs) and the operations the endpoints perform on it.
package standin;

import com.google.gson.JsonObject;

import javax.imageio.ImageIO;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class State {

    /** A failed request: HTTP status plus the message sent as {"error": message}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class User {
        int id;
        String username, email, phone, password, firstname, lastname, avatar, thumb;
        String validEmail, validPhone;
        /** Linked sign-in service accounts: service name (facebook, ...) → the service's account id. */
        final Map<String, String> social = new HashMap<>();
        final boolean[] notifications = {true, true, true, true, true};
        final Set<String> pushTokens = new LinkedHashSet<>();
        final List<LogEntry> log = new ArrayList<>();
    }

    static final class Session {
        User user;
        String token;
        long issued, lifetime;
    }

    /** A folder ("catalog") or a file of one user. */
    static final class Node {
        int id;
        User owner;
        Node parent;
        boolean folder;
        String title, description, mime, fileKey, thumbKey;
        long size, created, updated;
    }

    static final class Blob {
        String key, mime;
        User owner;
        byte[] bytes;
        boolean attached;
    }

    static final class LogEntry {
        int id, type;
        JsonObject catalog, file;
        long created;
    }

    private final SecureRandom random = new SecureRandom();
    private final List<User> users = new ArrayList<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<Integer, Node> nodes = new HashMap<>();
    private final Map<String, Blob> blobs = new HashMap<>();
    private int nextUserId = 1, nextNodeId = 1, nextLogId = 1;
    long tokenLifetimeSeconds = 30L * 24 * 3600;
    long spaceLimitBytes = 1L << 30;

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String normalizePhone(String phone) {
        return phone.replaceAll("[\\s()\\-]", "");
    }

    private User findByLogin(String login) {
        String l = login.trim();
        for (User u : users) {
            if (u.email != null && u.email.equalsIgnoreCase(l)) return u;
            if (u.phone != null && u.phone.equals(normalizePhone(l))) return u;
            if (u.username.equals(l)) return u;
        }
        return null;
    }

    // ---------------------------------------------------------------- users and sessions

    synchronized Session register(String email, String phone, String first, String second) {
        boolean byEmail = email != null && !email.trim().isEmpty();
        String login = byEmail ? email.trim() : phone == null ? "" : phone.trim();
        if (login.isEmpty()) throw new ApiError(400, "Email or phone is required");
        if (byEmail && !login.matches("[^@\\s]+@[^@\\s]+")) throw new ApiError(400, "Invalid email");
        if (!byEmail && !normalizePhone(login).matches("\\+?[0-9]{5,15}")) throw new ApiError(400, "Invalid phone number");
        if (first == null || first.isEmpty()) throw new ApiError(400, "Password is required");
        if (!first.equals(second)) throw new ApiError(400, "Passwords do not match");
        if (findByLogin(login) != null)
            throw new ApiError(400, (byEmail ? "This email" : "This phone") + " is already registered");
        User u = new User();
        u.id = nextUserId++;
        u.username = login;
        if (byEmail) u.email = login.toLowerCase(Locale.ROOT);
        else u.phone = normalizePhone(login);
        u.password = first;
        users.add(u);
        return newSession(u);
    }

    synchronized Session auth(String login, String password) {
        if (login == null || login.trim().isEmpty() || password == null || password.isEmpty())
            throw new ApiError(400, "Login and password are required");
        User u = findByLogin(login);
        if (u == null || !u.password.equals(password)) throw new ApiError(400, "Invalid login or password");
        return newSession(u);
    }

    private Session newSession(User u) {
        Session s = new Session();
        s.user = u;
        s.token = randomHex(20);
        s.issued = now();
        s.lifetime = tokenLifetimeSeconds;
        sessions.put(s.token, s);
        return s;
    }

    /** The session of a token; 403 when it is unknown or outlived. */
    synchronized Session session(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null) throw new ApiError(403, "Invalid token");
        if (now() - s.issued > s.lifetime) {
            sessions.remove(token);
            throw new ApiError(403, "Token expired");
        }
        return s;
    }

    synchronized void logout(String token) {
        sessions.remove(session(token).token);
    }

    synchronized void resetPassword(String login) {
        if (login == null || findByLogin(login) == null) throw new ApiError(400, "User not found");
    }

    synchronized void addPushToken(User u, String pushToken) {
        if (pushToken == null || pushToken.isEmpty()) throw new ApiError(400, "push_token is required");
        u.pushTokens.add(pushToken);
    }

    synchronized void deletePushToken(User u, String pushToken, boolean all) {
        if (all) u.pushTokens.clear();
        else if (pushToken != null) u.pushTokens.remove(pushToken);
    }

    synchronized List<LogEntry> log(User u, int limit) {
        List<LogEntry> out = new ArrayList<>();
        for (int i = u.log.size() - 1; i >= 0 && out.size() < limit; i--) out.add(u.log.get(i));
        return out;
    }

    private void addLog(User u, int type, JsonObject catalog, JsonObject file) {
        LogEntry e = new LogEntry();
        e.id = nextLogId++;
        e.type = type;
        e.catalog = catalog;
        e.file = file;
        e.created = now();
        u.log.add(e);
    }

    /** Bytes used by the user's files. */
    synchronized long usedBytes(User u) {
        long sum = 0;
        for (Node n : nodes.values()) if (n.owner == u && !n.folder) sum += n.size;
        return sum;
    }

    // ---------------------------------------------------------------- social sign-in

    /** What the sign-in services vouch for: an access token or a connect code → the service's account id. */
    private final Map<String, String> socialAccounts = new HashMap<>();

    /**
     * A session of the user linked to the service account that the token stands for (the same token, the
     * same account); an account that no user links gets a new user.
     */
    synchronized Session socialLogin(String service, String accessToken) {
        if (accessToken == null || accessToken.isEmpty()) throw new ApiError(400, "access_token is required");
        String account = socialAccounts.computeIfAbsent(accessToken, t -> randomHex(8));
        for (User u : users) if (account.equals(u.social.get(service))) return newSession(u);
        User u = new User();
        u.id = nextUserId++;
        u.username = service + "_" + account;
        u.password = randomHex(20); // none that anyone knows: the account signs in through the service
        u.social.put(service, account);
        users.add(u);
        return newSession(u);
    }

    /** Connect codes given out and not yet used. */
    private final Set<String> connectCodes = new HashSet<>();

    /** The connect page's code: a service account signed in on that page. */
    synchronized String connectCode() {
        String code = randomHex(16);
        socialAccounts.put(code, randomHex(8));
        connectCodes.add(code);
        return code;
    }

    /** A code's one callback; a code not given out, or already used, is refused. */
    synchronized Session connectCallback(String service, String code) {
        if (service == null || code == null || !connectCodes.remove(code)) throw new ApiError(400, "Invalid code");
        return socialLogin(service, code);
    }

    synchronized void disconnect(User u, String service) {
        u.social.remove(service);
    }

    // ---------------------------------------------------------------- files and folders

    /** The user's folder with that id (null id = root); 404 otherwise. */
    synchronized Node folder(User u, Integer id) {
        if (id == null) return null;
        Node n = nodes.get(id);
        if (n == null || n.owner != u || !n.folder) throw new ApiError(404, "Folder not found");
        return n;
    }

    synchronized Node file(User u, Integer id) {
        Node n = id == null ? null : nodes.get(id);
        if (n == null || n.owner != u || n.folder) throw new ApiError(404, "File not found");
        return n;
    }

    /** Children of a folder (null = root), folders or files, sorted as asked. */
    synchronized List<Node> children(User u, Node parent, boolean folders, String order, boolean desc) {
        List<Node> out = new ArrayList<>();
        for (Node n : nodes.values()) if (n.owner == u && n.parent == parent && n.folder == folders) out.add(n);
        Comparator<Node> byId = Comparator.comparingInt(n -> n.id);
        Comparator<Node> c = byId;
        if ("date".equals(order)) c = Comparator.<Node>comparingLong(n -> n.created).thenComparing(byId);
        if ("name".equals(order))
            c = Comparator.<Node, String>comparing(n -> n.title.toLowerCase(Locale.ROOT)).thenComparing(byId);
        out.sort(desc ? c.reversed() : c);
        return out;
    }

    synchronized Node addFolder(User u, String title, String description, Integer parentId, String base) {
        if (title == null || title.trim().isEmpty()) throw new ApiError(400, "Folder name is required");
        Node n = new Node();
        n.parent = folder(u, parentId);
        n.id = nextNodeId++;
        n.owner = u;
        n.folder = true;
        n.title = title.trim();
        n.description = description == null ? "" : description;
        n.created = n.updated = now();
        nodes.put(n.id, n);
        addLog(u, 1, Json.node(n, base), null);
        return n;
    }

    synchronized void deleteFolder(User u, Integer id, String base) {
        Node f = folder(u, id);
        if (f == null) throw new ApiError(404, "Folder not found");
        JsonObject snapshot = Json.node(f, base);
        removeTree(f);
        addLog(u, 4, snapshot, null);
    }

    private void removeTree(Node f) {
        for (Node n : new ArrayList<>(nodes.values())) {
            if (n.parent != f) continue;
            if (n.folder) removeTree(n);
            else removeNode(n);
        }
        removeNode(f);
    }

    private void removeNode(Node n) {
        nodes.remove(n.id);
        if (n.fileKey != null) blobs.remove(n.fileKey);
        if (n.thumbKey != null) blobs.remove(n.thumbKey);
    }

    synchronized void deleteFile(User u, Integer id, String base) {
        Node n = file(u, id);
        JsonObject snapshot = Json.node(n, base);
        removeNode(n);
        addLog(u, 4, null, snapshot);
    }

    synchronized List<Node> search(User u, String query) {
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        List<Node> out = new ArrayList<>();
        for (Node n : nodes.values())
            if (n.owner == u && n.title.toLowerCase(Locale.ROOT).contains(q)) out.add(n);
        out.sort(Comparator.comparingInt((Node n) -> n.id).reversed());
        return out;
    }

    // ---------------------------------------------------------------- blobs and uploads

    /** Mints an upload slot (an empty blob) for the user; refused when the user is out of space. */
    synchronized Blob mintSlot(User u) {
        if (usedBytes(u) >= spaceLimitBytes) throw new ApiError(400, "No space available");
        Blob b = new Blob();
        b.key = randomHex(16);
        b.owner = u;
        blobs.put(b.key, b);
        return b;
    }

    synchronized void putBlob(String key, byte[] bytes, String mime) {
        Blob b = blobs.get(key);
        if (b == null) throw new ApiError(404, "Unknown upload key");
        if (b.attached) throw new ApiError(409, "Upload key already used");
        b.bytes = bytes;
        b.mime = mime == null || mime.isEmpty() ? "application/octet-stream" : mime;
    }

    synchronized Blob blob(String key) {
        Blob b = blobs.get(key);
        if (b == null || b.bytes == null) throw new ApiError(404, "Not found");
        return b;
    }

    private Blob uploadedBlob(User u, String key, String field) {
        Blob b = key == null ? null : blobs.get(key);
        if (b == null || b.owner != u || b.bytes == null || b.attached)
            throw new ApiError(400, "Invalid " + field);
        return b;
    }

    synchronized Node addFile(User u, String title, String description, String mime, String fileKey,
                              String thumbKey, Integer catalog, String base) {
        Node parent = folder(u, catalog);
        Blob file = uploadedBlob(u, fileKey, "file-key");
        Blob thumb = thumbKey == null || thumbKey.isEmpty() ? null : uploadedBlob(u, thumbKey, "thumb-key");
        file.attached = true;
        if (thumb != null) thumb.attached = true;
        Node n = new Node();
        n.id = nextNodeId++;
        n.owner = u;
        n.parent = parent;
        n.title = title == null || title.trim().isEmpty() ? "Untitled" : title.trim();
        n.description = description == null ? "" : description;
        n.mime = mime == null || mime.isEmpty() ? file.mime : mime;
        n.size = file.bytes.length;
        n.fileKey = file.key;
        n.thumbKey = thumb == null ? null : thumb.key;
        n.created = n.updated = now();
        nodes.put(n.id, n);
        addLog(u, n.mime.contains("image") ? 2 : 3, null, Json.node(n, base));
        return n;
    }

    // ---------------------------------------------------------------- capsules

    /**
     * A time capsule of a user. It is a catalog of its own (its node has the capsule's id) that holds
     * copies of the files and folders put in, so it keeps them as they were. That content is in the
     * node store with no owner: no user's file tree, search or space counts it.
     */
    static final class Capsule {
        int id;
        User owner;
        Node catalog;
        String title, description, keywords, sku, thumbKey;
        boolean isPrivate;
        Double lat, lon;
        long opens, created, updated;
        final Set<User> likes = new LinkedHashSet<>();
        final List<Complaint> complaints = new ArrayList<>();
    }

    static final class Complaint {
        User user;
        String message;
        long created;
    }

    private final Map<Integer, Capsule> capsules = new HashMap<>();

    /** Makes a capsule of the user's files and folders (ids), opening at opens (epoch seconds). */
    synchronized Capsule addCapsule(User u, String title, String description, String keywords, boolean isPrivate,
                                    long opens, Double lat, Double lon, List<Integer> files, List<Integer> catalogs) {
        List<Node> content = new ArrayList<>();
        for (Integer id : catalogs) content.add(folder(u, id));
        for (Integer id : files) content.add(file(u, id));
        Capsule c = new Capsule();
        c.owner = u;
        c.title = title == null ? "" : title.trim();
        c.description = description == null ? "" : description;
        c.keywords = keywords == null ? "" : keywords;
        c.isPrivate = isPrivate;
        c.opens = opens;
        c.lat = lat;
        c.lon = lon;
        c.created = c.updated = now();
        c.catalog = new Node();
        c.catalog.id = c.id = nextNodeId++;
        c.catalog.folder = true;
        c.catalog.title = c.title;
        c.catalog.description = c.description;
        c.catalog.created = c.catalog.updated = c.created;
        nodes.put(c.id, c.catalog);
        for (Node n : content) copyInto(c, n, c.catalog);
        capsules.put(c.id, c);
        return c;
    }

    private void copyInto(Capsule c, Node from, Node parent) {
        Node n = new Node();
        n.id = nextNodeId++;
        n.parent = parent;
        n.folder = from.folder;
        n.title = from.title;
        n.description = from.description;
        n.mime = from.mime;
        n.size = from.size;
        n.created = from.created;
        n.updated = from.updated;
        n.fileKey = copyBlob(from.fileKey);
        n.thumbKey = copyBlob(from.thumbKey);
        if (c.thumbKey == null) c.thumbKey = n.thumbKey;
        nodes.put(n.id, n);
        for (boolean folders : new boolean[]{true, false})
            if (from.folder) for (Node child : children(from.owner, from, folders, "", false)) copyInto(c, child, n);
    }

    private String copyBlob(String key) {
        Blob b = key == null ? null : blobs.get(key);
        if (b == null || b.bytes == null) return null;
        Blob copy = new Blob();
        copy.key = randomHex(16);
        copy.owner = b.owner;
        copy.mime = b.mime;
        copy.bytes = b.bytes;
        copy.attached = true;
        blobs.put(copy.key, copy);
        return copy.key;
    }

    /** The capsule whose catalog or content the node is, or null for any other id. */
    synchronized Capsule capsuleOf(Integer nodeId) {
        Node n = nodeId == null ? null : nodes.get(nodeId);
        if (n == null || n.owner != null) return null;
        while (n.parent != null) n = n.parent;
        return capsules.get(n.id);
    }

    /** A capsule the user may see: their own or a public one; 404 otherwise. */
    synchronized Capsule capsule(User u, Integer id) {
        Capsule c = id == null ? null : capsules.get(id);
        if (c == null || (c.isPrivate && c.owner != u)) throw new ApiError(404, "Capsule not found");
        return c;
    }

    /** A folder (the capsule's catalog included) or a file of a capsule's content; 400 until it opens. */
    synchronized Node capsuleNode(User u, Integer id, boolean folder) {
        Capsule c = capsuleOf(id);
        if (c == null) throw new ApiError(404, "Not found");
        capsule(u, c.id);
        if (now() <= c.opens) throw new ApiError(400, "The capsule is not open yet");
        Node n = nodes.get(id);
        if (n.folder != folder) throw new ApiError(404, folder ? "Folder not found" : "File not found");
        return n;
    }

    /**
     * The feed: public capsules of all users that have opened (the app opens a feed item without a
     * date check) and match the query (title, description, keywords), newest first.
     */
    synchronized List<Capsule> publicCapsules(String query) {
        List<Capsule> out = new ArrayList<>();
        for (Capsule c : capsules.values()) if (!c.isPrivate && now() > c.opens && matches(c, query)) out.add(c);
        out.sort(Comparator.comparingInt((Capsule c) -> c.id).reversed());
        return out;
    }

    /** The user's capsules matching the query, in the order asked ("date", "name", else made). */
    synchronized List<Capsule> userCapsules(User u, String query, String order) {
        List<Capsule> out = new ArrayList<>();
        for (Capsule c : capsules.values()) if (c.owner == u && matches(c, query) && paid(c)) out.add(c);
        Comparator<Capsule> byId = Comparator.comparingInt(c -> c.id);
        if ("date".equals(order)) out.sort(Comparator.<Capsule>comparingLong(c -> c.created).thenComparing(byId));
        else if ("name".equals(order))
            out.sort(Comparator.<Capsule, String>comparing(c -> c.title.toLowerCase(Locale.ROOT)).thenComparing(byId));
        else out.sort(byId);
        return out;
    }

    private static boolean matches(Capsule c, String query) {
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        return (c.title + "\n" + c.description + "\n" + c.keywords).toLowerCase(Locale.ROOT).contains(q);
    }

    /** Likes the capsule for the user, or takes the like back; the number of likes after. */
    synchronized int like(User u, Integer id) {
        Capsule c = capsule(u, id);
        if (!c.likes.remove(u)) c.likes.add(u);
        return c.likes.size();
    }

    synchronized void complain(User u, Integer id, String message) {
        Capsule c = capsule(u, id);
        if (message == null || message.trim().isEmpty()) throw new ApiError(400, "message is required");
        Complaint k = new Complaint();
        k.user = u;
        k.message = message;
        k.created = now();
        c.complaints.add(k);
    }

    // ---------------------------------------------------------------- the map

    /**
     * The public capsules with a place, open or not (the map shows both), that match the query and,
     * with a centre, lie within radius metres of it (any distance without a radius); oldest first.
     */
    synchronized List<Capsule> mapCapsules(String query, Double lat, Double lon, Integer radius) {
        List<Capsule> out = new ArrayList<>();
        for (Capsule c : capsules.values()) {
            if (c.isPrivate || c.lat == null || c.lon == null || !matches(c, query)) continue;
            if (lat == null || radius == null || metres(lat, lon, c.lat, c.lon) <= radius) out.add(c);
        }
        out.sort(Comparator.comparingInt(c -> c.id));
        return out;
    }

    /** The distance between two places over the earth's surface (a sphere of radius 6371 km), in metres. */
    static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    // ---------------------------------------------------------------- settings: profile, avatar, password

    /** Applies the profile fields a /api/v2/user/edit form carries; fields left out stay as they are. */
    synchronized void editUser(User u, Map<String, String> form, String base) {
        if (form.containsKey("firstname")) u.firstname = form.get("firstname").trim();
        if (form.containsKey("lastname")) u.lastname = form.get("lastname").trim();
        if (form.containsKey("email")) {
            String email = form.get("email").trim().toLowerCase(Locale.ROOT);
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "Invalid email");
            User other = findByLogin(email);
            if (other != null && other != u) throw new ApiError(400, "This email is already registered");
            if (u.username.equals(u.email)) u.username = email;
            u.email = email;
            u.validEmail = null;
        }
        if (form.containsKey("avatarKey")) {
            Blob b = uploadedBlob(u, form.get("avatarKey"), "avatarKey");
            b.attached = true;
            removeAvatar(u);
            u.avatar = u.thumb = Json.blobUrl(base, b.key);
        }
        if ("true".equals(form.get("avatarRemove"))) removeAvatar(u);
        for (int i = 1; i <= 5; i++) {
            String v = form.get("notification" + i);
            if (v != null) u.notifications[i - 1] = Boolean.parseBoolean(v);
        }
    }

    private void removeAvatar(User u) {
        if (u.avatar != null) blobs.remove(u.avatar.substring(u.avatar.lastIndexOf('/') + 1));
        u.avatar = u.thumb = null;
    }

    synchronized void changePassword(User u, String current, String first, String second) {
        if (current == null || !current.equals(u.password)) throw new ApiError(400, "Invalid current password");
        if (first == null || first.isEmpty()) throw new ApiError(400, "Password is required");
        if (!first.equals(second)) throw new ApiError(400, "Passwords do not match");
        u.password = first;
    }

    synchronized Set<String> pushTokens(String login) {
        User u = findByLogin(login);
        if (u == null) throw new ApiError(404, "User not found");
        return u.pushTokens;
    }

    // ---------------------------------------------------------------- capsule creation

    /**
     * A price of capsules (TariffResponse): public capsules are free; a private one is bought in the
     * store as the product sku, by the days until it opens (minTime..maxTime, null = no bound).
     */
    static final class Tariff {
        final int id;
        final Integer minTime, maxTime;
        final String sku, tariff;

        Tariff(int id, Integer minTime, Integer maxTime, String sku, String tariff) {
            this.id = id;
            this.minTime = minTime;
            this.maxTime = maxTime;
            this.sku = sku;
            this.tariff = tariff;
        }
    }

    static final Tariff FREE = new Tariff(1, null, null, null, "free");
    private static final Tariff[] PAID = {
            new Tariff(2, 0, 366, "capsule.private.year", "private"),
            new Tariff(3, 367, null, "capsule.private.years", "private")};

    /** The Play purchase tokens that paid capsules, by capsule id; each pays one capsule. */
    private final Map<Integer, String> receipts = new HashMap<>();

    /**
     * Makes a capsule as the app's create request asks: ids comma-joined, expired the open day
     * (dd.MM.yyyy, this machine's day), coordinates "" for none. A capsule of a paid tariff waits for its receipt.
     */
    synchronized Capsule createCapsule(User u, String title, String description, String keywords, String isPrivate,
                                       String expired, String latitude, String longitude, String files, String catalogs) {
        long opens;
        try {
            opens = LocalDate.parse(expired == null ? "" : expired, DateTimeFormatter.ofPattern("dd.MM.yyyy"))
                    .atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        } catch (DateTimeParseException e) {
            throw new ApiError(400, "Invalid expired");
        }
        Capsule c = addCapsule(u, title, description, keywords, "true".equals(isPrivate), opens, coordinate(latitude),
                coordinate(longitude), ids(files), ids(catalogs));
        c.sku = tariff(c).sku;
        return c;
    }

    private static Double coordinate(String value) {
        return value == null || value.isEmpty() ? null : Double.valueOf(value);
    }

    private static List<Integer> ids(String joined) {
        List<Integer> out = new ArrayList<>();
        for (String id : (joined == null ? "" : joined).split(","))
            if (!id.trim().isEmpty()) out.add(Integer.valueOf(id.trim()));
        return out;
    }

    synchronized Tariff tariff(Capsule c) {
        if (!c.isPrivate) return FREE;
        long days = Math.max(0, (c.opens - c.created + 86399) / 86400);
        for (Tariff t : PAID) if (t.maxTime == null || days <= t.maxTime) return t;
        throw new IllegalStateException("no tariff");
    }

    /** The user's own capsule, paid or not; 404 otherwise. */
    synchronized Capsule ownCapsule(User u, Integer id) {
        Capsule c = id == null ? null : capsules.get(id);
        if (c == null || c.owner != u) throw new ApiError(404, "Capsule not found");
        return c;
    }

    /** Free capsules need no receipt; the others are the user's once one has paid them. */
    synchronized boolean paid(Capsule c) {
        return c.sku == null || receipts.containsKey(c.id);
    }

    /** A receipt (purchase token) pays the user's unpaid capsule. */
    synchronized void receipt(User u, Integer id, String code) {
        Capsule c = ownCapsule(u, id);
        if (code == null || code.isEmpty()) throw new ApiError(400, "code is required");
        if (paid(c)) throw new ApiError(400, "The capsule needs no payment");
        if (receipts.containsValue(code)) throw new ApiError(400, "The receipt has been used");
        receipts.put(c.id, code);
    }

    /** The receipt that paid the capsule, "" for a free one, null while unpaid. */
    synchronized String receiptOf(Capsule c) {
        return c.sku == null ? "" : receipts.get(c.id);
    }

    synchronized Capsule capsuleTitled(String title) {
        for (Capsule c : capsules.values()) if (c.title.equals(title)) return c;
        throw new ApiError(404, "Capsule not found");
    }

    // ---------------------------------------------------------------- support chat

    /** A message of a user's support conversation: the user's own, or the support team's answer. */
    static final class Message {
        int id;
        User user;
        boolean fromSupport;
        String text;
        long created;
        final List<Attachment> attachments = new ArrayList<>();
    }

    /** A file sent with a message, kept as a blob; type 1 is a photo, 2 a video (with a preview blob). */
    static final class Attachment {
        int id, type;
        User owner;
        Blob blob, preview;
    }

    private final List<Message> messages = new ArrayList<>();
    private final Map<Integer, Attachment> attachments = new HashMap<>();
    private int nextMessageId = 1, nextAttachmentId = 1;

    /** The user's conversation, oldest first. */
    synchronized List<Message> messages(User u) {
        List<Message> out = new ArrayList<>();
        for (Message m : messages) if (m.user == u) out.add(m);
        return out;
    }

    /** Adds a message to the user's conversation; each file part becomes an attachment. */
    synchronized Message addMessage(User u, boolean fromSupport, String text, List<Multipart.Part> files) {
        if ((text == null || text.trim().isEmpty()) && files.isEmpty()) throw new ApiError(400, "Message is empty");
        Message m = new Message();
        m.id = nextMessageId++;
        m.user = u;
        m.fromSupport = fromSupport;
        m.text = text == null ? "" : text;
        m.created = now();
        for (Multipart.Part p : files) {
            Blob b = attachedBlob(u, p.bytes, mimeOf(p));
            Attachment a = new Attachment();
            a.id = nextAttachmentId++;
            a.owner = u;
            a.blob = b;
            a.type = b.mime.startsWith("image/") ? 1 : 2;
            // A photo is its own preview. No frame of a video can be decoded here: its preview is a plain picture.
            if (a.type == 2) a.preview = attachedBlob(u, VIDEO_PREVIEW, "image/png");
            attachments.put(a.id, a);
            m.attachments.add(a);
        }
        messages.add(m);
        return m;
    }

    private Blob attachedBlob(User u, byte[] bytes, String mime) {
        Blob b = new Blob();
        b.key = randomHex(16);
        b.owner = u;
        b.bytes = bytes;
        b.mime = mime;
        b.attached = true;
        blobs.put(b.key, b);
        return b;
    }

    /** A video's preview picture: one solid shape, a 160x90 PNG. */
    private static final byte[] VIDEO_PREVIEW = videoPreview();

    private static byte[] videoPreview() {
        BufferedImage picture = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = picture.createGraphics();
        g.setColor(new Color(0x455A64));
        g.fillRect(0, 0, 160, 90);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(picture, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The support team answers the user with that login. */
    synchronized Message supportAnswer(String login, String text) {
        User u = findByLogin(login);
        if (u == null) throw new ApiError(404, "User not found");
        return addMessage(u, true, text, new ArrayList<>());
    }

    synchronized Attachment attachment(User u, Integer id) {
        Attachment a = id == null ? null : attachments.get(id);
        if (a == null || a.owner != u) throw new ApiError(404, "Attachment not found");
        return a;
    }

    /** The file's type from its name, else from its first bytes (the app sends every part as any type). */
    private static String mimeOf(Multipart.Part p) {
        String mime = p.fileName == null ? null : URLConnection.guessContentTypeFromName(p.fileName.toLowerCase(Locale.ROOT));
        if (mime == null) {
            try {
                mime = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(p.bytes));
            } catch (IOException e) {
                mime = null;
            }
        }
        return mime == null ? "application/octet-stream" : mime;
    }
}
