// Stand-in for the app's server, used for local runs and tests: the in-memory state (users, sessions,
// files and folders, blobs, action logs) and the operations the endpoints perform on it.
package standin;

import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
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
        if (usedBytes(u) + file.bytes.length > spaceLimitBytes) throw new ApiError(400, "No space available");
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

    // ---------------------------------------------------------------- support chat (issue 10)

    /** A message of a user's support conversation: the user's own, or the support team's answer. */
    static final class Message {
        int id;
        User user;
        boolean fromSupport;
        String text;
        long created;
        final List<Attachment> attachments = new ArrayList<>();
    }

    /** A file sent with a message, kept as a blob; type 1 is a photo, 2 a video. */
    static final class Attachment {
        int id, type;
        User owner;
        Blob blob;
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
            Blob b = new Blob();
            b.key = randomHex(16);
            b.owner = u;
            b.bytes = p.bytes;
            b.mime = mimeOf(p);
            b.attached = true;
            blobs.put(b.key, b);
            Attachment a = new Attachment();
            a.id = nextAttachmentId++;
            a.owner = u;
            a.blob = b;
            a.type = b.mime.startsWith("image/") ? 1 : 2;
            attachments.put(a.id, a);
            m.attachments.add(a);
        }
        messages.add(m);
        return m;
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
