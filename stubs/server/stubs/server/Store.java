// Stand-in for the app's backend servers: the in-memory state (seeded from seed.json), tokens, sign-in mail.
package stubs.server;

import com.google.gson.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.*;
import java.util.function.Predicate;

public class Store {
    public record Mail(String to, String code, String token, String text) {}

    private static final List<Mail> MAILS = Collections.synchronizedList(new ArrayList<>());
    private static final SecureRandom RANDOM = new SecureRandom();

    final String root;
    final Map<String, JsonArray> tables = new HashMap<>();
    JsonObject config;
    final Map<String, Long> tokens = new HashMap<>();              // member bearer token -> user id
    final Map<String, JsonObject> pending = new HashMap<>();       // email -> {code, token, expires}
    final Map<String, JsonObject> communityTokens = new HashMap<>(); // id/refresh token -> {user, expires, refresh}
    final Map<String, Long> sessions = new HashMap<>();            // _kjb_session -> user id
    final Map<String, ByteArrayOutputStream> blobs = new HashMap<>(); // tus upload id -> bytes
    private long nextId = 90000;

    Store(String root, String seedText) {
        this.root = root;
        JsonObject seed = JsonParser.parseString(seedText.replace("{root}", root)).getAsJsonObject();
        config = seed.remove("config").getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) tables.put(e.getKey(), e.getValue().getAsJsonArray());
        String min = System.getProperty("stub.minAndroidVersion");
        if (min != null) config.addProperty("min_android_version", min);
    }

    static String loadSeed() throws IOException {
        String path = System.getProperty("stub.seed");
        if (path != null) return Files.readString(Path.of(path));
        Path local = Path.of("stubs/server/seed.json");
        if (Files.exists(local)) return Files.readString(local);
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new FileNotFoundException("seed.json");
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    // ---- tables ----
    JsonArray table(String name) { return tables.computeIfAbsent(name, k -> new JsonArray()); }

    List<JsonObject> all(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject find(String table, Predicate<JsonObject> p) {
        for (JsonElement e : table(table)) if (p.test(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    JsonObject byId(String table, Object id) {
        String s = String.valueOf(id);
        return find(table, o -> o.has("id") && o.get("id").getAsString().equals(s));
    }

    JsonObject insert(String table, JsonObject o) {
        if (!o.has("id")) o.addProperty("id", ++nextId);
        table(table).add(o);
        return o;
    }

    boolean remove(String table, JsonObject o) { return table(table).remove(o); }

    long newId() { return ++nextId; }

    // ---- tokens and codes ----
    static String random(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    static String uuid() { return UUID.randomUUID().toString(); }

    String issueToken(long userId) {
        String t = random(24);
        tokens.put(t, userId);
        return t;
    }

    JsonObject userByEmail(String email) {
        if (email == null) return null;
        String e = email.trim().toLowerCase(Locale.ROOT);
        return find("users", u -> s(u, "email").equalsIgnoreCase(e));
    }

    /** Records a new sign-in code and magic-link token for the email and "sends" the mail. */
    JsonObject sendSignInMail(JsonObject user, Long siteId) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        String token = random(18);
        long ttl = config.has("code_ttl_seconds") ? config.get("code_ttl_seconds").getAsLong() : 900;
        String expires = Instant.now().plusSeconds(ttl).toString();
        pending.put(s(user, "email").toLowerCase(Locale.ROOT), o("code", code, "token", token, "expires_at", expires));
        String link = siteId != null ? "kjbma" + siteId + "://authenticate?token=" + token
                : "kajabimobileapp://authenticate?magic_link=" + token;
        String text = "To: " + s(user, "email") + "\nSubject: Your sign-in code\nCode: " + code + "\nLink: " + link + "\n";
        Mail mail = new Mail(s(user, "email"), code, token, text);
        MAILS.add(mail);
        // The sign-in mail is never delivered by this stub, unlike the real sign-in service, which
        // emails the code and link; it is only kept in the in-memory mail list and appended to the
        // log file named by the stub.mail property (stubs-mail.log by default), and a failed write
        // is ignored.
        String log = System.getProperty("stub.mail", "stubs-mail.log");
        try {
            Files.writeString(Path.of(log), text + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException ignored) {
            // the mail stays readable in memory
        }
        return o("expires_at", expires, "email", s(user, "email"));
    }

    /** Checks a code (with email) or a magic-link token; consumes it and returns the user, else null. */
    JsonObject redeem(String email, String code, String token) {
        for (Iterator<Map.Entry<String, JsonObject>> it = pending.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, JsonObject> e = it.next();
            JsonObject p = e.getValue();
            boolean match = token != null && !token.isEmpty() ? s(p, "token").equals(token)
                    : email != null && e.getKey().equalsIgnoreCase(email.trim()) && s(p, "code").equals(code == null ? "" : code.trim());
            if (!match) continue;
            it.remove();
            if (Instant.parse(s(p, "expires_at")).isBefore(Instant.now())) return null;
            return userByEmail(e.getKey());
        }
        return null;
    }

    static List<Mail> mails() { return new ArrayList<>(MAILS); }

    // ---- JSON helpers ----
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], j(kv[i + 1]));
        return o;
    }

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            for (Object x : c) a.add(j(x));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String sn(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static long l(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsLong();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static boolean b(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "true".equals(e.getAsString()));
    }

    static boolean has(JsonObject o, String arrayKey, Object v) {
        JsonElement a = o.get(arrayKey);
        if (a == null || !a.isJsonArray()) return false;
        for (JsonElement e : a.getAsJsonArray()) if (e.getAsString().equals(String.valueOf(v))) return true;
        return false;
    }

    static String now() { return Instant.now().toString(); }
}
