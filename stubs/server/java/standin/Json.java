// Stand-in for the app's server, used for local runs and tests: renders the state as the JSON the
// app reads (User = UserEntity field names, FileModel, FileModelMod with TimeModel dates, log items).
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

final class Json {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Json() {
    }

    static String write(JsonElement e) {
        return GSON.toJson(e);
    }

    static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return o;
    }

    static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value == null ? JsonNull.INSTANCE : value);
        return o;
    }

    private static String utc(long epochSeconds, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(epochSeconds * 1000));
    }

    static String blobUrl(String base, String key) {
        return key == null ? null : base + "/blob/" + key;
    }

    /** The full user, keys = UserEntity field names; token and lifetime of the given session. */
    static JsonObject user(State.User u, State.Session s, long usedBytes) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("token", s.token);
        o.addProperty("username", u.username);
        o.addProperty("firstname", u.firstname);
        o.addProperty("lastname", u.lastname);
        o.addProperty("email", u.email);
        // This stub always sends dateOfBirth, city and country as null, so a test can't read those
        // fields back from it.
        o.add("dateOfBirth", JsonNull.INSTANCE);
        o.addProperty("phone", u.phone);
        o.add("city", JsonNull.INSTANCE);
        o.add("country", JsonNull.INSTANCE);
        o.addProperty("avatar", u.avatar);
        o.addProperty("thumb", u.thumb);
        o.addProperty("validEmail", u.validEmail);
        o.addProperty("validPhone", u.validPhone);
        for (int i = 0; i < 5; i++) o.addProperty("notification" + (i + 1), u.notifications[i]);
        for (String k : new String[]{"vkontakteId", "googleId", "instagramId", "facebookId", "odnoklassnikiId"})
            o.addProperty(k, u.social.get(k.substring(0, k.length() - 2)));
        o.addProperty("fileSize", usedBytes);
        o.addProperty("tokenExpiredTimestamp", s.lifetime);
        o.addProperty("tokenExpiredDate", utc(s.issued + s.lifetime, "yyyy-MM-dd HH:mm:ss"));
        return o;
    }

    /** FileModel: epoch-second dates; a folder carries its parent chain, a file its folder. */
    static JsonObject node(State.Node n, String base) {
        if (n == null) return null;
        JsonObject o = new JsonObject();
        o.addProperty("id", n.id);
        o.addProperty("created", n.created);
        o.addProperty("update", n.updated);
        common(o, n, base);
        // Every node goes out with datePrivateExpired null, and common() fixes isPrivate and
        // public at false, so private files can't be exercised through this stub.
        o.add("datePrivateExpired", JsonNull.INSTANCE);
        return o;
    }

    /** FileModelMod (search results): same keys, dates as TimeModel objects. */
    static JsonObject nodeMod(State.Node n, String base) {
        JsonObject o = new JsonObject();
        o.addProperty("id", n.id);
        o.add("created", time(n.created));
        o.add("update", time(n.updated));
        common(o, n, base);
        o.add("datePrivateExpired", JsonNull.INSTANCE);
        return o;
    }

    private static void common(JsonObject o, State.Node n, String base) {
        o.addProperty("title", n.title);
        o.addProperty("description", n.description);
        o.addProperty("isPrivate", false);
        o.add("parent", n.folder ? orNull(node(n.parent, base)) : JsonNull.INSTANCE);
        o.add("catalog", n.folder ? JsonNull.INSTANCE : orNull(node(n.parent, base)));
        o.addProperty("size", n.size);
        o.addProperty("mimeType", n.mime);
        o.addProperty("objectURL", blobUrl(base, n.fileKey));
        o.addProperty("thumbURL", blobUrl(base, n.thumbKey));
        o.addProperty("content-type", n.folder ? "catalog" : "file");
        o.addProperty("public", false);
    }

    private static JsonElement orNull(JsonElement e) {
        return e == null ? JsonNull.INSTANCE : e;
    }

    static JsonObject time(long epochSeconds) {
        JsonObject t = new JsonObject();
        t.addProperty("date", utc(epochSeconds, "yyyy-MM-dd HH:mm:ss.SSS"));
        // TimeModel dates from this stub are always rendered in UTC with timezone_type 3, whatever
        // zone the client or user is in.
        t.addProperty("timezone_type", 3);
        t.addProperty("timezone", "UTC");
        return t;
    }

    /** FilesResponse: item = the listed folder (null at root), then its folders and files. */
    static JsonObject listing(State.Node folder, List<State.Node> catalogs, List<State.Node> files, String base) {
        JsonObject o = new JsonObject();
        o.add("item", orNull(node(folder, base)));
        o.add("files", array(files, base));
        o.add("catalogs", array(catalogs, base));
        return o;
    }

    static JsonArray array(List<State.Node> nodes, String base) {
        JsonArray a = new JsonArray();
        for (State.Node n : nodes) a.add(node(n, base));
        return a;
    }

    static JsonObject log(List<State.LogEntry> entries) {
        JsonArray a = new JsonArray();
        for (State.LogEntry e : entries) {
            JsonObject o = new JsonObject();
            o.addProperty("id", e.id);
            o.addProperty("type", e.type);
            o.add("catalog", orNull(e.catalog));
            o.add("file", orNull(e.file));
            o.addProperty("created", e.created);
            a.add(o);
        }
        return wrap("items", a);
    }

    // ---------------------------------------------------------------- capsules

    /** CapsMapResponse (lists): dates as TimeModel objects, likes as the viewer sees them. */
    static JsonObject capsule(State.Capsule c, State.User viewer, String base) {
        JsonObject o = capsuleBase(c, viewer, base);
        o.add("datePrivateExpired", time(c.opens));
        o.add("created", time(c.created));
        o.add("updated", time(c.updated));
        o.addProperty("root", c.catalog.id);
        o.addProperty("user_name", c.owner.username);
        return o;
    }

    static JsonArray capsules(List<State.Capsule> list, State.User viewer, String base) {
        JsonArray a = new JsonArray();
        for (State.Capsule c : list) a.add(capsule(c, viewer, base));
        return a;
    }

    /**
     * CapsDetailResponse, which the app also reads as a FilesResponse (a capsule is a catalog): the
     * item is a CapsModel with epoch-second dates, then the capsule's folders and files.
     */
    static JsonObject capsuleDetail(State.Capsule c, State.User viewer, List<State.Node> catalogs,
                                    List<State.Node> files, String base) {
        JsonObject item = capsuleBase(c, viewer, base);
        JsonObject user = new JsonObject();
        user.addProperty("id", c.owner.id);
        user.addProperty("username", c.owner.username);
        user.addProperty("firstname", c.owner.firstname);
        user.addProperty("lastname", c.owner.lastname);
        user.addProperty("avatar", c.owner.avatar);
        user.addProperty("thumb", c.owner.thumb);
        item.add("user", user);
        item.addProperty("created", c.created);
        item.addProperty("update", c.updated);
        item.add("parent", JsonNull.INSTANCE);
        item.addProperty("datePrivateExpired", c.opens);
        JsonArray tags = new JsonArray();
        for (String word : c.keywords.split("[\\s,#]+")) {
            if (word.isEmpty()) continue;
            JsonObject tag = new JsonObject();
            tag.addProperty("id", tags.size() + 1);
            tag.addProperty("title", word);
            tags.add(tag);
        }
        item.add("tags", tags);
        item.addProperty("thumbnail", blobUrl(base, c.thumbKey));
        item.addProperty("sku", c.sku);
        item.addProperty("content-type", "catalog");
        JsonObject o = listing(null, catalogs, files, base);
        o.add("item", item);
        return o;
    }

    private static JsonObject capsuleBase(State.Capsule c, State.User viewer, String base) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("title", c.title);
        o.addProperty("description", c.description);
        o.addProperty("isPrivate", c.isPrivate);
        o.addProperty("likes", c.likes.size());
        o.addProperty("hasLike", c.likes.contains(viewer));
        o.addProperty("lat", c.lat);
        o.addProperty("lon", c.lon);
        o.addProperty("thumbURL", blobUrl(base, c.thumbKey));
        return o;
    }

    // ---------------------------------------------------------------- capsule creation

    static JsonObject tariff(State.Tariff t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("minTime", t.minTime);
        o.addProperty("maxTime", t.maxTime);
        // This stub always reports the platform as android, whatever the tariff or the client that
        // asks.
        o.addProperty("platform", "android");
        o.addProperty("sku", t.sku);
        o.addProperty("tariff", t.tariff);
        return o;
    }

    // ---------------------------------------------------------------- support chat

    /** ChatMessageModel: the support team's messages carry user_id 0, which no user has. */
    static JsonArray messages(List<State.Message> messages, String base) {
        JsonArray a = new JsonArray();
        for (State.Message m : messages) {
            JsonObject o = new JsonObject();
            o.addProperty("id", m.id);
            o.add("date", time(m.created));
            o.addProperty("message", m.text);
            o.addProperty("user_id", m.fromSupport ? 0 : m.user.id);
            JsonArray files = new JsonArray();
            for (State.Attachment at : m.attachments) files.add(attachment(at, base));
            o.add("attachments", files);
            a.add(o);
        }
        return a;
    }

    /** AttachmentModel: a photo is its own preview; a video's is the plain picture the server stored. */
    static JsonObject attachment(State.Attachment a, String base) {
        String url = blobUrl(base, a.blob.key);
        String preview = a.type == 1 ? url : blobUrl(base, a.preview.key);
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("type", a.type);
        o.addProperty("url", url);
        o.addProperty("thumbURL", preview);
        o.addProperty("previewURL", preview);
        return o;
    }
}
