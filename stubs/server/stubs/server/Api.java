// Stand-in for the app's backend servers: REST under api/mobile/v2|v3, site pages and session cookie, tus uploads.
package stubs.server;

import com.google.gson.*;
import stubs.server.StubServer.*;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.*;
import java.util.function.Consumer;

import static stubs.server.Store.*;

/**
 * The routes the app's callers use. The legacy client (CoreRepository, Gson) reads camelCase keys, the
 * Retrofit services (Moshi) snake_case ones; where both read one path the answer carries both.
 */
final class Api {
    private static final int COMMENTS_PER_PAGE = 20, FEED_PER_PAGE = 10;
    private static final String V2 = "/api/mobile/v2", V3 = "/api/mobile/v3", S2 = V2 + "/sites/{s}", S3 = V3 + "/sites/{s}",
            P2 = S2 + "/products/{p}", CM = P2 + "/community";
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    private final StubServer srv;

    private Api(StubServer srv) { this.srv = srv; }

    static void register(StubServer srv) {
        Api a = new Api(srv);
        a.startAndSignIn();
        a.content();
        a.coaching();
        a.library();
        a.app();
        a.community();
        a.uploads();
        a.pages();
    }

    private Store st() { return srv.store; }

    // ---------------------------------------------------------------- access checks
    private static String bearer(Req r) {
        String h = r.header("Authorization");
        return h == null ? "" : h.replaceFirst("^(?i)(Bearer|Token)\\s+", "").trim();
    }

    private JsonObject userOpt(Req r) {
        Long id = st().tokens.get(bearer(r));
        return id == null ? null : st().byId("users", id);
    }

    private JsonObject user(Req r) {
        JsonObject u = userOpt(r);
        if (u == null) throw new HttpError(401, "Unauthorized");
        return u;
    }

    private static long uid(JsonObject u) { return l(u, "id"); }

    private JsonObject site(Req r, JsonObject u) { return site(r.id("s"), u); }

    private JsonObject site(Object id, JsonObject u) {
        JsonObject s = st().byId("sites", id);
        if (s == null) throw new HttpError(404, "Site not found");
        if (u != null && !has(s, "members", uid(u))) throw new HttpError(403, "Not a member of this site");
        return s;
    }

    private JsonObject product(Req r, JsonObject u) {
        JsonObject s = site(r, u), p = st().byId("products", r.id("p"));
        if (p == null || l(p, "site_id") != l(s, "id")) throw new HttpError(404, "Product not found");
        return p;
    }

    private JsonObject enrolled(Req r, JsonObject u) {
        JsonObject p = product(r, u);
        if (!has(p, "members", uid(u))) throw new HttpError(403, "You do not have access to this product");
        return p;
    }

    private JsonObject lesson(Req r, JsonObject u) {
        JsonObject p = enrolled(r, u), post = st().byId("posts", r.id("id"));
        if (post == null || productOf(post) != l(p, "id")) throw new HttpError(404, "Post not found");
        return post;
    }

    private static JsonObject ok() { return o("success", true, "message", "OK"); }

    private static String text(JsonObject body, String... keys) {
        for (String k : keys) {
            JsonObject o = body;
            String[] path = k.split("\\.");
            for (int i = 0; i < path.length - 1 && o != null; i++)
                o = o.has(path[i]) && o.get(path[i]).isJsonObject() ? o.getAsJsonObject(path[i]) : null;
            String v = sn(o, path[path.length - 1]);
            if (v != null) return v;
        }
        return null;
    }

    private static <T> List<T> page(List<T> list, int page, int per) {
        int from = Math.max(0, (page - 1) * per);
        return from >= list.size() ? List.of() : list.subList(from, Math.min(list.size(), from + per));
    }

    private static int intParam(Req r, String name, int dflt) {
        try {
            return Math.max(1, Integer.parseInt(r.q.getOrDefault(name, String.valueOf(dflt))));
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private boolean isAuthor(long userId, long siteId) { return has(st().byId("sites", siteId), "authors", userId); }

    /** A member as the legacy models (ForStaticClasses.Member, CommunityMember) read it. */
    private JsonObject member(long userId, long siteId) {
        JsonObject a = st().byId("users", userId);
        return o("id", userId, "name", a == null ? "Former member" : s(a, "name"), "avatarUrl", a == null ? null : sn(a, "avatar_url"),
                "isAuthor", isAuthor(userId, siteId));
    }

    // ---------------------------------------------------------------- start-up and sign-in
    private void startAndSignIn() {
        srv.on("GET", V2 + "/version", r -> {
            JsonElement a = st().config.get("min_android_version"), i = st().config.get("min_ios_version");
            return o("data", a == null && i == null ? null : o("android", a, "ios", i), "android", a, "ios", i);
        });
        srv.on("GET", S3 + "/feature_flags", r -> {
            site(r, null);
            JsonObject f = new JsonObject();
            for (String k : List.of("mobile_branded_app_enable_app_builder_v2_app_offer_actions", "community_web_next_enabled", "native_communities_enabled")) {
                JsonElement v = st().config.get(k); // a flag set through /__stub/set arrives as "true"/"false"
                f.add(k, v != null && v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() ? new JsonPrimitive(Boolean.parseBoolean(v.getAsString())) : v);
            }
            return o("data", f);
        });

        srv.on("POST", V2 + "/login_links", r -> {
            loginLink(r, null);
            return o("success", true, "message", "Check your email for a sign-in link");
        });
        srv.on("POST", S3 + "/login_links", r -> o("data", loginLink(r, r.id("s"))));
        srv.on("POST", V2 + "/authentication", this::authenticate);
        srv.on("POST", S3 + "/authentication", this::authenticate);
        srv.on("POST", S3 + "/sign_up", this::signUp);
        srv.on("GET", S3 + "/welcome_screen", r -> {
            JsonObject w = site(r, null).getAsJsonObject("welcome");
            return o("data", o("page", o("title", w.get("title"), "settings", w)));
        });
        srv.on("GET", S3 + "/welcome_carousels", r -> site(r, null).get("carousels"));

        srv.on("GET", V2 + "/sites", r -> {
            JsonObject u = user(r);
            return j(st().all("sites", s -> has(s, "members", uid(u))).stream().map(s -> siteJson(u, s, bearer(r))).toList());
        });
        srv.on("GET", S2, r -> {
            JsonObject u = user(r);
            return siteJson(u, site(r, u), bearer(r));
        });
        srv.on("GET", S2 + "/questionnaire", r -> site(r, user(r)).get("questionnaire"));

        srv.on("POST", V2 + "/devices", r -> {
            JsonObject u = user(r), b = r.body();
            String token = text(b, "device_token");
            if (token == null || token.isBlank()) throw new HttpError(422, "device_token is required");
            st().all("devices", d -> s(d, "device_token").equals(token)).forEach(d -> st().remove("devices", d));
            st().insert("devices", o("user_id", uid(u), "site_id", l(b, "site_id"), "device_token", token,
                    "device_platform", text(b, "device_platform"), "created_at", now()));
            return ok();
        });
        srv.on("DELETE", V2 + "/devices/{token}", r -> {
            JsonObject u = user(r);
            st().all("devices", d -> s(d, "device_token").equals(r.p.get("token")) && l(d, "user_id") == uid(u)).forEach(d -> st().remove("devices", d));
            return ok();
        });

        H cookie = r -> { // the site's /mobile/session, or the API root itself when no site URL is known
            JsonObject u = user(r);
            String siteId = r.p.getOrDefault("s", r.header("KJB-SITE-ID"));
            JsonObject s = siteId == null ? null : st().byId("sites", siteId);
            if (s != null && !has(s, "members", uid(u))) throw new HttpError(403, "Not a member of this site");
            String session = random(24);
            st().sessions.put(session, uid(u));
            return Res.json(200, ok()).header("Set-Cookie", "_kjb_session=" + session + "; path=/; HttpOnly");
        };
        srv.on("GET", "/", cookie);
        srv.on("GET", "/mobile/session", cookie);
        srv.on("GET", "/s/{s}/mobile/session", cookie);
    }

    private JsonObject loginLink(Req r, Long siteId) {
        String email = text(r.body(), "email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new HttpError(422, "Please enter a valid email address");
        JsonObject u = st().userByEmail(email);
        if (u == null || (siteId != null && !has(site(siteId, null), "members", uid(u))))
            throw new HttpError(404, "We couldn't find an account with that email");
        return st().sendSignInMail(u, siteId);
    }

    private Res authenticate(Req r) {
        JsonObject b = r.body();
        String email = text(b, "email"), password = text(b, "password"), token = text(b, "token"), code = text(b, "confirmation_code");
        JsonObject u;
        if (password != null && !password.isEmpty()) {
            u = st().userByEmail(email);
            if (u == null) throw new HttpError(404, "We couldn't find an account with that email");
            if (b(u, "link_only")) throw new HttpError(401, "Account requires login with email");
            if (!s(u, "password").equals(password)) throw new HttpError(401, "Invalid email or password");
        } else if ((token != null && !token.isEmpty()) || (code != null && !code.isEmpty())) {
            u = st().redeem(email, code, token);
            if (u == null) throw new HttpError(401, "Invalid or expired code");
        } else {
            throw new HttpError(422, "email with password, confirmation_code or token is required");
        }
        if (r.p.containsKey("s") && !has(site(r, null), "members", uid(u))) throw new HttpError(403, "Not a member of this site");
        return signedIn(u, 200, false);
    }

    private Res signedIn(JsonObject u, int status, boolean created) {
        String t = st().issueToken(uid(u));
        return Res.json(status, o("email", s(u, "email"), "was_created_in_bma", created, "is_curated_app", false, "bearerToken", t))
                .header("Authorization", t);
    }

    private Res signUp(Req r) {
        JsonObject s = site(r, null), b = r.body();
        String name = text(b, "name"), email = text(b, "email"), password = text(b, "password");
        if (name == null || name.isBlank()) throw new HttpError(422, "Name can't be blank");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new HttpError(422, "Email is invalid");
        if (password == null || password.length() < 8) throw new HttpError(422, "Password is too short (minimum is 8 characters)");
        if (st().userByEmail(email) != null) throw new HttpError(422, "Email has already been taken");
        JsonObject u = st().insert("users", o("email", email.trim().toLowerCase(Locale.ROOT), "password", password, "name", name.trim(),
                "avatar_url", null, "community_user_id", uuid()));
        s.getAsJsonArray("members").add(uid(u));
        return signedIn(u, 201, true);
    }

    /** A site as SiteResponse (Moshi) and Site (legacy Gson) read it. */
    private JsonObject siteJson(JsonObject u, JsonObject s, String token) {
        long id = uid(u);
        return o("id", l(s, "id"), "title", s(s, "title"), "site_url", s(s, "site_url"), "siteUrl", s(s, "site_url"),
                "image_url", sn(s, "image_url"), "imageUrl", sn(s, "image_url"), "member_email", s(u, "email"), "memberEmail", s(u, "email"),
                "bearerToken", token, "settings", s.get("settings"), "iap_supported", s.get("iap_supported"), "iapSupported", s.get("iap_supported"),
                "community_hidden", b(s, "community_hidden"),
                "member", o("id", id, "name", s(u, "name"), "isAuthor", has(s, "authors", id), "avatarUrl", sn(u, "avatar_url"), "recentPosts", List.of()));
    }

    // ---------------------------------------------------------------- course content
    private List<JsonObject> categories(long productId) {
        List<JsonObject> c = st().all("categories", x -> l(x, "product_id") == productId);
        c.sort(Comparator.comparingLong(x -> l(x, "position")));
        return c;
    }

    private List<JsonObject> postsOf(long categoryId) {
        List<JsonObject> p = st().all("posts", x -> l(x, "category_id") == categoryId);
        p.sort(Comparator.comparingLong(x -> l(x, "position")));
        return p;
    }

    private List<JsonObject> coursePosts(long productId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : categories(productId)) out.addAll(postsOf(l(c, "id")));
        return out;
    }

    private long productOf(JsonObject post) { return l(st().byId("categories", l(post, "category_id")), "product_id"); }

    private JsonObject progress(JsonObject u, JsonObject post, boolean create) {
        JsonObject p = st().find("progress", x -> l(x, "user_id") == uid(u) && l(x, "post_id") == l(post, "id"));
        if (p == null && create) p = st().insert("progress", o("user_id", uid(u), "post_id", l(post, "id"), "completed", false,
                "progress_percent", 0, "progress_seconds", 0, "favorite", false, "updated_at", now()));
        return p;
    }

    private boolean completed(JsonObject u, JsonObject post) { return b(progress(u, post, false), "completed"); }

    private String published(JsonObject u, JsonObject post) {
        String unlock = sn(post, "unlock_date");
        if (unlock != null && Instant.parse(unlock).isAfter(Instant.now())) return "dripped";
        JsonObject locker = st().byId("posts", l(post, "locked_by"));
        return locker != null && !completed(u, locker) ? "locked" : "published";
    }

    /** The short form of a lesson (PostLight; the legacy Post keys alongside). */
    private JsonObject postBrief(JsonObject u, JsonObject p) {
        JsonObject c = st().byId("categories", l(p, "category_id")), pr = progress(u, p, false);
        String state = published(u, p), poster = sn(p, "poster_image_url"), type = s(p, "post_type"), title = s(c, "title");
        long pct = l(pr, "progress_percent");
        boolean done = b(pr, "completed");
        return o("id", l(p, "id"), "title", s(p, "title"), "duration", p.get("duration"),
                "poster_image_url", poster, "post_type", type, "published_state", state, "category_published_state", "published",
                "category_title", title, "progress_percent", pct, "is_completed", done,
                "posterImageUrl", poster, "postType", type, "publishedState", state, "categoryTitle", title, "progressPercent", pct,
                "isCompleted", done, "restricted_access", b(p, "restricted"), "postCategoryId", l(c, "id"), "productId", l(c, "product_id"),
                "siteId", l(st().byId("products", l(c, "product_id")), "site_id"));
    }

    /** One second of a 440 Hz tone as PCM WAV, which a player can decode: the bytes of every audio file. */
    private static final byte[] TONE = tone();

    private static byte[] tone() {
        int rate = 8000;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + rate * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + rate * 2).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(rate * 2);
        for (int i = 0; i < rate; i++) b.putShort((short) (Math.sin(2 * Math.PI * 440 * i / rate) * 8000));
        return b.array();
    }

    /** Audio files are the tone, videos the plain clip; other media is placeholder bytes. */
    private static byte[] mediaBytes(String name) {
        return name.endsWith(".mp3") ? TONE : name.endsWith(".mp4") ? Clip.MP4 : ("stand-in media " + name).getBytes(StandardCharsets.UTF_8);
    }

    /** Media (Moshi: id, type, state, variants) and WistiaDataModel (legacy: type, url, assets) in one. */
    private static JsonObject media(JsonObject p) {
        String url = sn(p, "video_url"), quiz = sn(p, "quiz_url");
        if (url == null) return quiz == null ? null : o("id", l(p, "id"), "type", "quiz", "state", "ready", "variants", List.of(o("url", quiz, "file_size", 0, "content_type", "text/html", "type", "original_file")));
        boolean audio = s(p, "post_type").equals("audio");
        Integer w = audio ? null : 1280, h = audio ? null : 720;
        long size = mediaBytes(url.substring(url.lastIndexOf('/') + 1)).length;
        String type = audio ? "audio/mpeg" : "video/mp4";
        return o("id", l(p, "video_id"), "type", s(p, "post_type"), "thumbnail_url", sn(p, "poster_image_url"), "state", "ready",
                "variants", List.of(o("url", url, "width", w, "height", h, "file_size", size, "content_type", type,
                        "type", audio ? "original_file" : "mp4_video_file")),
                "url", url, "assets", List.of(o("type", audio ? "Mp3AudioFile" : "Mp4VideoFile", "url", url, "width", w, "height", h,
                        "quality", audio ? null : "720p")));
    }

    /** A lesson as lessondetails.data.Post (Moshi) and dbmodels.Post (legacy) read it. */
    private JsonObject postJson(JsonObject u, JsonObject p) {
        JsonObject c = st().byId("categories", l(p, "category_id")), pr = progress(u, p, false), out = postBrief(u, p);
        List<JsonObject> course = coursePosts(l(c, "product_id"));
        int i = course.indexOf(p);
        JsonObject next = i >= 0 && i + 1 < course.size() ? course.get(i + 1) : null, prev = i > 0 ? course.get(i - 1) : null;
        boolean open = s(out, "published_state").equals("published");
        JsonObject locker = st().byId("posts", l(p, "locked_by")), lockerJson = locker == null ? null : postBrief(u, locker);
        JsonArray downloads = new JsonArray();
        if (open && p.has("downloads")) for (JsonElement e : p.getAsJsonArray("downloads")) {
            JsonObject d = e.getAsJsonObject();
            downloads.add(o("id", l(d, "id"), "name", s(d, "file_name"), "title", s(d, "title"), "url", s(d, "url"), "assetUrl", s(d, "url")));
        }
        boolean quiz = s(p, "post_type").equals("quiz");
        int comments = st().all("comments", x -> l(x, "post_id") == l(p, "id")).size();
        String videoUrl = open ? sn(p, "video_url") : null;
        JsonObject more = o("description", sn(p, "description"), "media", open ? media(p) : null, "downloads", downloads,
                "next", next == null ? null : postBrief(u, next),
                "video_id", p.get("video_id"), "video_url", videoUrl, "category_id", l(c, "id"), "is_favorite", b(pr, "favorite"),
                "unlock_date", sn(p, "unlock_date"), "locking_post", lockerJson, "comment_status", s(p, "comment_status"),
                "comments_count", comments, "category_position", l(p, "position"), "category_posts_total", postsOf(l(c, "id")).size(),
                "body", open ? sn(p, "body") : null, "videoUrl", videoUrl, "videoId", p.get("video_id"), "commentStatus", s(p, "comment_status"),
                "assessmentUrl", open ? sn(p, "quiz_url") : null, "isAssessment", quiz, "locked_by", lockerJson,
                "unlockPostId", locker == null ? 0 : l(locker, "id"), "categoryPublishedStatus", "published", "isFavorite", b(pr, "favorite"),
                "progressSeconds", l(pr, "progress_seconds"), "totalNumPostsInProduct", course.size(), "postPositionInProductList", i + 1,
                "nextPostId", next == null ? 0 : l(next, "id"), "previousPostId", prev == null ? 0 : l(prev, "id"),
                "nextPostState", next == null ? null : published(u, next), "previousPostState", prev == null ? null : published(u, prev),
                "previous", prev == null ? null : postBrief(u, prev));
        more.entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
        return out;
    }

    /** A module as the legacy PostCategory reads it; its lessons are its uncategorizedPosts. */
    private JsonObject categoryJson(JsonObject u, JsonObject c, boolean favoritesOnly) {
        List<JsonObject> ps = postsOf(l(c, "id"));
        if (favoritesOnly) ps.removeIf(p -> !b(progress(u, p, false), "favorite"));
        long done = ps.stream().filter(p -> completed(u, p)).count();
        JsonObject locker = st().byId("posts", l(c, "locked_by"));
        return o("id", l(c, "id"), "productId", l(c, "product_id"), "siteId", l(st().byId("products", l(c, "product_id")), "site_id"),
                "positionFromServer", l(c, "position"), "categoryTitle", s(c, "title"), "posterImageUrl", sn(c, "image_url"),
                "publishedState", "published", "uncategorizedPosts", ps.stream().map(p -> postJson(u, p)).toList(), "subcategories", List.of(),
                "numPosts", ps.size(), "postCount", ps.size(), "numCompletedPosts", done, "completedPostsCount", done,
                "unlock_date", sn(c, "unlock_date"), "locking_post", locker == null || completed(u, locker) ? null : postBrief(u, locker));
    }

    private List<JsonObject> memberProducts(JsonObject u, JsonObject s) {
        return st().all("products", p -> l(p, "site_id") == l(s, "id") && has(p, "members", uid(u)));
    }

    private static JsonObject productJson(JsonObject p) {
        return o("id", l(p, "id"), "siteId", l(p, "site_id"), "title", s(p, "title"), "description", sn(p, "description"), "imageUrl", sn(p, "image_url"),
                "productType", s(p, "product_type"), "redirectUrl", null);
    }

    /** The products list names a course PRODUCT (the legacy grid keeps PRODUCT, COMMUNITY and PODCAST). */
    private static String legacyType(JsonObject p) {
        return s(p, "product_type").equals("COURSE") ? "PRODUCT" : s(p, "product_type");
    }

    private void content() {
        srv.on("GET", S2 + "/products", r -> {
            JsonObject u = user(r);
            return j(memberProducts(u, site(r, u)).stream().map(Api::productJson).toList());
        });
        srv.on("GET", S3 + "/products", r -> {
            JsonObject u = user(r);
            return j(memberProducts(u, site(r, u)).stream().map(p -> o("id", l(p, "id"), "title", s(p, "title"),
                    "image_url", sn(p, "image_url"), "product_type", legacyType(p), "redirect_url", null)).toList());
        });
        srv.on("GET", P2, r -> productJson(enrolled(r, user(r))));
        srv.on("GET", P2 + "/categories_posts", r -> {
            JsonObject u = user(r), p = enrolled(r, u);
            boolean fav = "true".equals(r.q.get("favoritePostsOnly"));
            return j(categories(l(p, "id")).stream().map(c -> categoryJson(u, c, fav))
                    .filter(c -> !fav || c.getAsJsonArray("uncategorizedPosts").size() > 0).toList());
        });
        srv.on("GET", P2 + "/posts", r -> {
            JsonObject u = user(r), p = enrolled(r, u);
            String q = r.q.getOrDefault("search", "").toLowerCase(Locale.ROOT);
            return j(coursePosts(l(p, "id")).stream().filter(x -> q.isEmpty()
                    || (s(x, "title") + " " + s(x, "description")).toLowerCase(Locale.ROOT).contains(q)).map(x -> postJson(u, x)).toList());
        });
        srv.on("GET", P2 + "/posts/{id}", r -> {
            JsonObject u = user(r);
            return postJson(u, lesson(r, u));
        });
        srv.on("POST", P2 + "/posts/{id}/completions", r -> setProgress(r, x -> {
            x.addProperty("completed", true);
            x.addProperty("progress_percent", 100);
        }));
        srv.on("DELETE", P2 + "/posts/{id}/completions", r -> setProgress(r, x -> x.addProperty("completed", false)));
        H progress = r -> setProgress(r, x -> {
            JsonObject b = r.body();
            long pct = b.has("progress_percent") ? l(b, "progress_percent") : l(x, "progress_percent");
            if (pct < 0 || pct > 100) throw new HttpError(422, "progress_percent must be between 0 and 100");
            x.addProperty("progress_percent", pct);
        });
        srv.on("POST", P2 + "/posts/{id}/progress", progress);
        srv.on("PUT", P2 + "/posts/{id}/progress", progress);
        srv.on("POST", P2 + "/posts/{id}/favorites", r -> favorite(r, true));
        srv.on("DELETE", P2 + "/posts/{id}/favorites", r -> favorite(r, false));
        H favorites = r -> {
            JsonObject u = user(r), p = enrolled(r, u);
            return o("data", coursePosts(l(p, "id")).stream().filter(x -> b(progress(u, x, false), "favorite")).map(x -> postBrief(u, x)).toList());
        };
        srv.on("GET", P2 + "/favorites", favorites);
        srv.on("GET", V3 + "/sites/{s}/products/{p}/favorites", favorites);
        lessonComments();
        srv.on("GET", P2 + "/announcements", r -> {
            JsonObject p = enrolled(r, user(r));
            List<JsonObject> list = st().all("announcements", a -> l(a, "product_id") == l(p, "id"));
            list.sort(Comparator.comparing((JsonObject a) -> s(a, "date")).reversed());
            return j(list.stream().map(a -> announcementJson(p, a)).toList());
        });
        srv.on("GET", P2 + "/announcements/{id}", r -> {
            JsonObject p = enrolled(r, user(r)), a = st().byId("announcements", r.id("id"));
            if (a == null || l(a, "product_id") != l(p, "id")) throw new HttpError(404, "Announcement not found");
            return announcementJson(p, a);
        });
        srv.on("GET", S2 + "/videos/{m}/captions", r -> {
            site(r, user(r));
            return j(st().all("captions", c -> l(c, "media_id") == r.id("m")).stream().map(c -> o("id", l(c, "id"),
                    "language", s(c, "language"), "label", s(c, "label"), "url", st().root + "/media/captions/" + l(c, "id") + ".srt")).toList());
        });
        srv.on("GET", P2 + "/podcast", r -> {
            JsonObject pod = podcast(r);
            return o("id", l(pod, "id"), "productId", l(pod, "product_id"), "siteId", r.id("s"), "title", s(pod, "title"),
                    "description", s(pod, "description"), "author", s(pod, "author"), "thumbnailUrl", sn(pod, "image_url"),
                    "feedUrl", s(pod, "feed_url"), "episodesCount", episodes(pod).size(), "explicit", false, "showType", "episodic",
                    "categories", List.of(), "disableEpisodeDownloads", false);
        });
        srv.on("GET", P2 + "/podcast/episodes", r -> {
            JsonObject pod = podcast(r);
            return j(episodes(pod).stream().map(e -> o("id", l(e, "id"), "productId", l(pod, "product_id"), "siteId", r.id("s"),
                    "title", s(e, "title"), "description", s(e, "description"), "mediaPathUrl", s(e, "audio_url"),
                    "thumbnailUrl", sn(e, "image_url"), "duration", s(e, "duration"), "publishedAt", s(e, "published_at"),
                    "episodeNumber", l(e, "position"), "seasonNumber", e.has("season") ? l(e, "season") : null,
                    "episodeType", "full", "explicit", false, "chapters", List.of())).toList());
        });
    }

    /** The lesson as the legacy client reads it, and under "data" as the favorites service does. */
    private JsonObject favorite(Req r, boolean on) {
        JsonObject j = setProgress(r, x -> x.addProperty("favorite", on)), u = user(r);
        j.add("data", postBrief(u, lesson(r, u)));
        return j;
    }

    private JsonObject setProgress(Req r, Consumer<JsonObject> change) {
        JsonObject u = user(r), post = lesson(r, u);
        if (!published(u, post).equals("published")) throw new HttpError(403, "This lesson is not available yet");
        JsonObject x = progress(u, post, true);
        change.accept(x);
        x.addProperty("updated_at", now());
        return postJson(u, post);
    }

    private static JsonObject announcementJson(JsonObject p, JsonObject a) {
        String plain = s(a, "body").replaceAll("<[^>]+>", "").replace("&amp;", "&");
        return o("id", l(a, "id"), "productId", l(p, "id"), "siteId", l(p, "site_id"), "title", s(a, "title"), "body", s(a, "body"),
                "bodyLong", s(a, "body"), "shortBody", plain.length() > 140 ? plain.substring(0, 140) : plain,
                "shouldShowMore", plain.length() > 140, "date", s(a, "date"));
    }

    private JsonObject podcast(Req r) {
        JsonObject p = enrolled(r, user(r)), pod = st().find("podcasts", x -> l(x, "product_id") == l(p, "id"));
        if (pod == null) throw new HttpError(404, "Podcast not found");
        return pod;
    }

    /** A podcast of the site that the signed-in member may open (by its own id). */
    private JsonObject memberPodcast(Req r) {
        JsonObject u = user(r), pod = st().byId("podcasts", r.id("pod"));
        if (pod == null || memberProducts(u, site(r, u)).stream().noneMatch(p -> l(p, "id") == l(pod, "product_id")))
            throw new HttpError(404, "Podcast not found");
        return pod;
    }

    /** An episode as the member app reads it, alone and in its podcast's list (with its season, where it has one). */
    private JsonObject episodeJson(JsonObject pod, JsonObject e) {
        return o("id", l(e, "id"), "title", s(e, "title"), "description", sn(e, "description"), "duration", s(e, "duration"),
                "episode_number", l(e, "position"), "episode_type", "full", "explicit", false, "audio_url", s(e, "audio_url"),
                "mime_type", "audio/mpeg", "product_id", l(pod, "product_id"), "published_at", s(e, "published_at"),
                "season_number", e.has("season") ? l(e, "season") : null,
                "transcript_url", e.has("transcript") ? st().root + "/media/transcripts/" + l(e, "id") + ".txt" : null,
                "media_url", s(e, "audio_url"), "chapters", List.of());
    }

    private List<JsonObject> episodes(JsonObject pod) {
        List<JsonObject> e = st().all("episodes", x -> l(x, "podcast_id") == l(pod, "id"));
        e.sort(Comparator.comparing((JsonObject x) -> s(x, "published_at")).reversed());
        return e;
    }

    // ---------------------------------------------------------------- lesson comments (legacy Comment)
    private JsonObject commentJson(JsonObject u, JsonObject post, JsonObject c, boolean withReplies) {
        long id = l(c, "id");
        List<JsonObject> replies = st().all("comments", x -> l(x, "parent_id") == id);
        replies.sort(Comparator.comparing(x -> s(x, "created_at")));
        JsonObject prod = st().byId("products", productOf(post));
        return o("id", id, "postId", l(post, "id"), "productId", l(prod, "id"), "siteId", l(prod, "site_id"), "body", s(c, "body"),
                "parent_id", l(c, "parent_id"), "reply_to_id", l(c, "reply_to_id"), "createdAt", s(c, "created_at"),
                "likesCount", c.has("likes") ? c.getAsJsonArray("likes").size() : 0, "repliesCount", replies.size(),
                "member", member(l(c, "user_id"), l(prod, "site_id")),
                "replies", withReplies ? replies.stream().map(x -> commentJson(u, post, x, false)).toList() : List.of());
    }

    private JsonObject comment(Req r, JsonObject post) {
        JsonObject c = st().byId("comments", r.id("c"));
        if (c == null || l(c, "post_id") != l(post, "id")) throw new HttpError(404, "Comment not found");
        return c;
    }

    private void lessonComments() {
        String base = P2 + "/posts/{id}/comments";
        srv.on("GET", base, r -> {
            JsonObject u = user(r), post = lesson(r, u);
            if (s(post, "comment_status").equals("hidden")) return new JsonArray();
            List<JsonObject> top = st().all("comments", c -> l(c, "post_id") == l(post, "id") && l(c, "parent_id") == 0);
            top.sort(Comparator.comparing(c -> s(c, "created_at")));
            return j(page(top, intParam(r, "page", 1), COMMENTS_PER_PAGE).stream().map(c -> commentJson(u, post, c, true)).toList());
        });
        srv.on("POST", base, r -> {
            JsonObject u = user(r), post = lesson(r, u), b = r.body();
            if (!s(post, "comment_status").equals("visible")) throw new HttpError(403, "Comments are closed for this lesson");
            String body = text(b, "body");
            if (body == null || body.isBlank()) throw new HttpError(422, "Comment can't be blank");
            long to = l(b, "reply_to_id") > 0 ? l(b, "reply_to_id") : l(b, "parent_id");
            JsonObject p = to > 0 ? st().byId("comments", to) : null;
            if (to > 0 && (p == null || l(p, "post_id") != l(post, "id"))) throw new HttpError(404, "Parent comment not found");
            long root = p == null ? 0 : l(p, "parent_id") > 0 ? l(p, "parent_id") : l(p, "id");
            JsonObject c = st().insert("comments", o("post_id", l(post, "id"), "user_id", uid(u), "body", body.trim(),
                    "parent_id", root == 0 ? null : root, "reply_to_id", p == null ? null : l(p, "id"), "created_at", now(), "likes", List.of()));
            return Res.json(201, commentJson(u, post, c, true));
        });
        srv.on("GET", base + "/{c}", r -> {
            JsonObject u = user(r), post = lesson(r, u);
            return commentJson(u, post, comment(r, post), true);
        });
        srv.on("PUT", base + "/{c}", r -> {
            JsonObject u = user(r), post = lesson(r, u), c = comment(r, post);
            if (l(c, "user_id") != uid(u)) throw new HttpError(403, "You can only edit your own comments");
            String body = text(r.body(), "body");
            if (body == null || body.isBlank()) throw new HttpError(422, "Comment can't be blank");
            c.addProperty("body", body.trim());
            return commentJson(u, post, c, true);
        });
    }

    // ---------------------------------------------------------------- coaching
    private void coaching() {
        srv.on("GET", S3 + "/coaching_programs", r -> {
            JsonObject u = user(r), s = site(r, u);
            List<JsonObject> all = st().all("coaching_programs", x -> l(x, "site_id") == l(s, "id") && has(x, "members", uid(u)));
            int pageNo = intParam(r, "page", 1), per = intParam(r, "per_page", 20), pages = Math.max(1, (all.size() + per - 1) / per);
            return o("data", page(all, pageNo, per).stream().map(this::programJson).toList(),
                    "next_page", pageNo < pages ? pageNo + 1 : null, "prev_page", pageNo > 1 ? pageNo - 1 : null, "total_count", all.size());
        });
        srv.on("GET", S3 + "/coaching_programs/{p}/sessions/{sid}", r -> {
            JsonObject u = user(r), p = program(r, u);
            return o("data", o("coaching_program", o("id", l(p, "id"), "title", s(p, "title"), "type", s(p, "type")),
                    "coaching_program_session_details", sessionJson(session(r, p))));
        });
        String se = S3 + "/coaching_programs/{p}/sessions";
        srv.on("GET", se, r -> o("data", sessions(program(r, user(r))).stream().map(this::sessionJson).toList()));
        srv.on("GET", se + "/{sid}/agenda_items", r -> o("data", st().all("agenda_items", x -> l(x, "session_id") == l(session(r, program(r, user(r))), "id"))
                .stream().map(Api::agendaJson).toList()));
        srv.on("POST", se + "/{sid}/agenda_items", r -> {
            JsonObject u = user(r), x = session(r, program(r, u));
            String title = text(r.body(), "title");
            if (title == null || title.isBlank()) throw new HttpError(422, "Title can't be blank");
            return Res.json(201, o("data", agendaJson(st().insert("agenda_items", o("session_id", l(x, "id"), "user_id", uid(u), "title", title.trim(), "completed", false)))));
        });
        srv.on("PUT", se + "/{sid}/agenda_items/{a}", r -> {
            JsonObject a = owned(r, "agenda_items", "a"), b = r.body();
            String title = text(b, "title");
            if (title != null && !title.isBlank()) a.addProperty("title", title.trim());
            if (b.has("completed") && !b.get("completed").isJsonNull()) a.addProperty("completed", b(b, "completed"));
            return o("data", agendaJson(a));
        });
        srv.on("DELETE", se + "/{sid}/agenda_items/{a}", r -> {
            st().remove("agenda_items", owned(r, "agenda_items", "a"));
            return null;
        });
        srv.on("GET", se + "/{sid}/resources", r -> o("data", st().all("resources", x -> l(x, "session_id") == l(session(r, program(r, user(r))), "id"))
                .stream().map(Api::resourceJson).toList()));
        srv.on("POST", se + "/{sid}/resources", r -> {
            JsonObject u = user(r), x = session(r, program(r, u)), link = o("session_id", l(x, "id"), "user_id", uid(u), "type", "link");
            String key = text(r.body(), "key"), title = text(r.body(), "title");
            if (key != null) { // an uploaded file, by the storage key of a finished tus upload (served under /media/)
                String[] k = key.split("/");
                JsonObject up = k.length > 2 && k[0].equals("uploads") ? st().byId("uploads", k[1]) : null;
                if (up == null || l(up, "offset") < l(up, "length") || title == null || title.isBlank()) throw new HttpError(422, "A title and a finished upload are required");
                return Res.json(201, o("data", resourceJson(st().insert("resources", o("session_id", l(x, "id"), "user_id", uid(u), "type", "asset",
                        "title", title.trim(), "url", st().root + "/media/" + key)))));
            }
            return Res.json(201, o("data", resourceJson(st().insert("resources", setLink(r, link)))));
        });
        srv.on("PUT", se + "/{sid}/resources/{rid}", r -> o("data", resourceJson(setLink(r, owned(r, "resources", "rid")))));
        srv.on("DELETE", se + "/{sid}/resources/{rid}", r -> {
            st().remove("resources", owned(r, "resources", "rid"));
            return null;
        });
        // The site's booking pages (web view, session cookie): schedule books the program's next open session at the
        // time posted, reschedule moves a session, cancel frees it again.
        H book = r -> {
            JsonObject s = st().byId("sites", r.id("s")), p = st().byId("coaching_programs", r.id("p"));
            if (s == null || p == null || l(p, "site_id") != l(s, "id")) throw new HttpError(404, "Not found");
            Long id = webUser(r);
            if (id == null || !has(p, "members", id)) throw new HttpError(403, "Please sign in to book a session");
            boolean cancel = r.path.endsWith("/cancel");
            JsonObject x = r.p.containsKey("sid") ? session(r, p)
                    : sessions(p).stream().filter(y -> s(y, "status").equals("not_scheduled")).findFirst().orElse(null);
            if (x == null) return page(s, s(p, "title"), "<p>Every session is booked.</p>");
            if (r.method.equals("GET")) return page(s, s(x, "title"), cancel ? "<form method=post><button>Cancel session</button></form>"
                    : "<form method=post><input type=datetime-local name=time required><button>Save</button></form>");
            String time = null;
            for (String kv : r.text().split("&")) if (kv.startsWith("time=")) time = java.net.URLDecoder.decode(kv.substring(5), StandardCharsets.UTF_8);
            if (cancel) x.add("scheduled_at", JsonNull.INSTANCE);
            else try {
                x.addProperty("scheduled_at", java.time.LocalDateTime.parse(time).atOffset(java.time.ZoneOffset.UTC)
                        .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")));
            } catch (RuntimeException e) {
                throw new HttpError(422, "Pick a date and time");
            }
            x.addProperty("status", cancel ? "not_scheduled" : "scheduled");
            return page(s, s(x, "title"), cancel ? "<p>Session cancelled.</p>" : "<p>Booked for " + s(x, "scheduled_at") + ".</p>");
        };
        for (String path : List.of("/s/{s}/coaching_programs/{p}/schedule", "/s/{s}/coaching_programs/{p}/sessions/{sid}/reschedule",
                "/s/{s}/coaching_programs/{p}/sessions/{sid}/cancel")) {
            srv.on("GET", path, book);
            srv.on("POST", path, book);
        }
    }

    /** A session's agenda item or resource named by the path param; only its author may change it. */
    private JsonObject owned(Req r, String table, String param) {
        JsonObject u = user(r), x = session(r, program(r, u)), item = st().byId(table, r.id(param));
        if (item == null || l(item, "session_id") != l(x, "id")) throw new HttpError(404, "Not found");
        if (l(item, "user_id") != uid(u)) throw new HttpError(403, "You can only change your own items");
        return item;
    }

    private static JsonObject setLink(Req r, JsonObject link) {
        String title = text(r.body(), "title"), url = text(r.body(), "url");
        if (title == null || title.isBlank() || url == null || !url.matches("(?i)https?://\\S+")) throw new HttpError(422, "A title and a valid URL are required");
        link.addProperty("title", title.trim());
        link.addProperty("url", url.trim());
        return link;
    }

    private static JsonObject agendaJson(JsonObject a) { return o("id", l(a, "id"), "title", s(a, "title"), "completed", b(a, "completed")); }

    private static JsonObject resourceJson(JsonObject x) {
        return o("id", l(x, "id"), "title", s(x, "title"), "url", sn(x, "url"), "type", s(x, "type"), "user_id", l(x, "user_id"));
    }

    // ---------------------------------------------------------------- library tabs, launch announcement, app-builder widgets
    private void library() {
        srv.on("GET", S3 + "/courses", r -> {
            JsonObject u = user(r);
            List<JsonObject> all = memberProducts(u, site(r, u));
            all.removeIf(p -> !s(p, "product_type").equals("COURSE"));
            return o("data", page(all, intParam(r, "page", 1), intParam(r, "per_page", 20)).stream().map(p -> {
                List<JsonObject> ps = coursePosts(l(p, "id"));
                long done = ps.stream().filter(x -> completed(u, x)).count();
                return o("id", l(p, "id"), "title", s(p, "title"), "description", sn(p, "description"), "image_url", sn(p, "image_url"),
                        "progress_percent", ps.isEmpty() ? 0 : done * 100 / ps.size(), "lessons_count", ps.size(), "completed_lessons_count", done);
            }).toList(), "total_count", all.size());
        });
        srv.on("GET", S3 + "/podcasts", r -> {
            JsonObject u = user(r);
            List<JsonObject> mine = memberProducts(u, site(r, u));
            return o("data", st().all("podcasts", x -> mine.stream().anyMatch(p -> l(p, "id") == l(x, "product_id")))
                    .stream().map(x -> o("id", l(x, "id"), "title", s(x, "title"), "author", sn(x, "author"), "image_url", sn(x, "image_url"),
                            "categories", x.get("categories"))).toList());
        });
        srv.on("GET", S3 + "/podcasts/{pod}", r -> {
            JsonObject pod = memberPodcast(r);
            return o("data", o("id", l(pod, "id"), "title", s(pod, "title"), "author", sn(pod, "author"), "description", sn(pod, "description"),
                    "image_url", sn(pod, "image_url"), "categories", pod.get("categories"),
                    "show_type", "episodic", "episodes", episodes(pod).stream().map(e -> episodeJson(pod, e)).toList()));
        });
        srv.on("GET", S3 + "/podcasts/{pod}/episodes/{e}", r -> {
            JsonObject pod = memberPodcast(r), e = st().byId("episodes", r.id("e"));
            if (e == null || l(e, "podcast_id") != l(pod, "id")) throw new HttpError(404, "Episode not found");
            return o("data", episodeJson(pod, e));
        });
        srv.on("GET", S3 + "/launch_announcement", r -> {
            JsonElement a = site(r, userOpt(r)).get("launch_announcement");
            return a == null || a.isJsonNull() ? null : o("data", a);
        });
        srv.on("GET", S3 + "/screens/{sc}/widgets", r -> {
            JsonObject s = site(r, userOpt(r)), sc = st().byId("screens", r.id("sc"));
            if (sc == null || l(sc, "site_id") != l(s, "id")) throw new HttpError(404, "Screen not found");
            List<JsonObject> ws = st().all("widgets", w -> l(w, "screen_id") == l(sc, "id"));
            ws.sort(Comparator.comparingLong(w -> l(w, "position")));
            return o("data", ws.stream().map(w -> {
                List<JsonObject> ps = new ArrayList<>();
                if (w.has("product_ids")) for (JsonElement id : w.getAsJsonArray("product_ids")) {
                    JsonObject p = st().byId("products", id.getAsLong());
                    if (p != null && l(p, "site_id") == l(s, "id")) ps.add(o("id", l(p, "id"), "title", s(p, "title"),
                            "image_url", sn(p, "image_url"), "product_type", s(p, "product_type").toLowerCase(Locale.ROOT)));
                }
                return o("id", l(w, "id"), "type", s(w, "type"), "settings", w.get("settings"), "action", w.get("action"),
                        "images", w.get("images"), "products", w.has("product_ids") ? ps : null);
            }).toList());
        });
    }

    private JsonObject program(Req r, JsonObject u) {
        JsonObject s = site(r, u), p = st().byId("coaching_programs", r.id("p"));
        if (p == null || l(p, "site_id") != l(s, "id")) throw new HttpError(404, "Coaching program not found");
        if (!has(p, "members", uid(u))) throw new HttpError(403, "You are not part of this coaching program");
        return p;
    }

    private List<JsonObject> sessions(JsonObject p) {
        List<JsonObject> out = st().all("sessions", x -> l(x, "program_id") == l(p, "id"));
        out.sort(Comparator.comparingLong(x -> l(x, "position")));
        return out;
    }

    private JsonObject session(Req r, JsonObject p) {
        JsonObject se = st().byId("sessions", r.id("sid"));
        if (se == null || l(se, "program_id") != l(p, "id")) throw new HttpError(404, "Session not found");
        return se;
    }

    private JsonObject programJson(JsonObject p) {
        JsonObject next = sessions(p).stream().filter(x -> s(x, "status").equals("scheduled")).findFirst().orElse(null);
        return o("id", l(p, "id"), "title", s(p, "title"), "type", s(p, "type"), "image_url", sn(p, "image_url"),
                "coach_name", s(p, "coach_name"), "next_session", next == null ? null : sessionJson(next));
    }

    private JsonObject sessionJson(JsonObject se) {
        JsonObject p = st().byId("coaching_programs", l(se, "program_id"));
        return o("id", l(se, "id"), "title", s(se, "title"), "description", s(se, "description"), "position_in_package", l(se, "position"),
                "total_in_package", sessions(p).size(), "completed_at", sn(se, "completed_at"), "scheduled_at", sn(se, "scheduled_at"),
                "coach_name", s(p, "coach_name"), "agenda_count", st().all("agenda_items", x -> l(x, "session_id") == l(se, "id")).size(),
                "resources_count", st().all("resources", x -> l(x, "session_id") == l(se, "id")).size(),
                "watch_recording_url", sn(se, "watch_recording_url"), "status", s(se, "status"),
                "schedule_preferences", se.get("schedule_preferences"), "join_preferences", se.get("join_preferences"));
    }

    // ---------------------------------------------------------------- app shell, account, purchases
    private void app() {
        srv.on("GET", S3 + "/action_links", r -> site(r, user(r)).get("action_links"));
        srv.on("GET", V3 + "/screens", r -> { // the site comes from the KJB-SITE-ID header
            String id = r.header("KJB-SITE-ID");
            JsonObject s = site(id == null ? "" : id, userOpt(r));
            List<JsonObject> screens = st().all("screens", x -> l(x, "site_id") == l(s, "id"));
            screens.sort(Comparator.comparingLong(x -> l(x, "row_order")));
            return o("data", o("navScreens", screens.stream().map(x -> o("id", l(x, "id"), "title", s(x, "title"), "icon", s(x, "icon"),
                    "screen_type", s(x, "screen_type"), "subtype", sn(x, "subtype"))).toList()));
        });
        srv.on("DELETE", S3 + "/account", r -> {
            JsonObject u = user(r), s = site(r, u);
            s.getAsJsonArray("members").remove(new JsonPrimitive(uid(u)));
            for (JsonObject p : st().all("products", p -> l(p, "site_id") == l(s, "id"))) p.getAsJsonArray("members").remove(new JsonPrimitive(uid(u)));
            st().all("devices", d -> l(d, "user_id") == uid(u) && l(d, "site_id") == l(s, "id")).forEach(d -> st().remove("devices", d));
            if (st().all("sites", x -> has(x, "members", uid(u))).isEmpty()) {
                st().remove("users", u);
                st().tokens.values().removeIf(id -> id == uid(u));
            }
            return null;
        });
        srv.on("POST", S3 + "/push_notifications/{n}/mark_as_opened", r -> {
            JsonObject u = user(r);
            site(r, u);
            st().insert("opened_notifications", o("push_notification_id", r.p.get("n"), "user_id", uid(u), "opened_at", now()));
            return ok();
        });
        srv.on("GET", V3 + "/upgrade_redirect", r -> {
            JsonObject p = st().byId("products", r.q.getOrDefault("product_id", ""));
            if (p == null) throw new HttpError(404, "Product not found");
            String url = s(st().byId("sites", l(p, "site_id")), "site_url") + "/offers?product_id=" + l(p, "id");
            for (String k : List.of("locked_post_id", "locked_category_id")) if (r.q.containsKey(k)) url += "&" + k + "=" + r.q.get(k);
            return o("redirect_url", url);
        });
        srv.on("GET", S3 + "/iaps", r -> {
            JsonObject u = user(r), s = site(r, u);
            return j(st().all("purchases", x -> l(x, "user_id") == uid(u) && l(x, "site_id") == l(s, "id")).stream().map(x -> o(
                    "offer_id", l(x, "offer_id"), "platform", "android", "external_id", s(x, "external_product_id"),
                    "activation_url", s(s, "site_url") + "/offers/" + l(x, "offer_id") + "/activate", "iap_purchased_at", s(x, "purchased_at"))).toList());
        });
        srv.on("GET", S3 + "/offer_catalog", r -> {
            JsonObject s = site(r, user(r));
            return o("offers", st().all("offers", x -> l(x, "site_id") == l(s, "id")).stream().map(x -> o("id", l(x, "id"),
                    "title", s(x, "title"), "external_product_id", s(x, "external_product_id"), "offer_type", s(x, "offer_type"))).toList());
        });
        srv.on("POST", V3 + "/iaps/upsert", r -> purchase(r, false));
        srv.on("POST", V3 + "/iaps/restore", r -> purchase(r, true));
    }

    /**
     * Records the enrolment a store transaction bought: one transaction belongs to one account; restore
     * re-grants only a transaction already recorded for this account.
     */
    private Res purchase(Req r, boolean restore) {
        JsonObject u = user(r);
        String external = r.q.get("external_product_id"), tx = r.q.get("transaction_id");
        if (external == null || tx == null || tx.isBlank()) throw new HttpError(422, "transaction_id and external_product_id are required");
        JsonObject offer = st().find("offers", x -> s(x, "external_product_id").equals(external));
        if (offer == null) throw new HttpError(404, "Offer not found");
        JsonObject used = st().find("purchases", p -> s(p, "transaction_id").equals(tx));
        if (used != null && l(used, "user_id") != uid(u)) throw new HttpError(409, "This purchase belongs to a different account");
        if (used == null && restore) throw new HttpError(404, "No purchase to restore");
        if (used == null) st().insert("purchases", o("user_id", uid(u), "site_id", l(offer, "site_id"), "offer_id", l(offer, "id"),
                "transaction_id", tx, "external_product_id", external, "purchased_at", now()));
        for (JsonElement pid : offer.getAsJsonArray("product_ids")) {
            JsonArray members = st().byId("products", pid.getAsLong()).getAsJsonArray("members");
            if (!members.contains(new JsonPrimitive(uid(u)))) members.add(uid(u));
        }
        Res res = new Res();
        res.status = 204;
        return res;
    }

    // ---------------------------------------------------------------- community (legacy REST over the same posts as GraphQL)
    private JsonObject group(Req r, JsonObject u) {
        JsonObject p = enrolled(r, u), g = st().byId("c_groups", s(p, "community_group_id"));
        if (g == null) throw new HttpError(404, "This product has no community");
        Community.join(st(), u, g);
        return g;
    }

    private List<JsonObject> channels(JsonObject g) {
        return st().all("c_channels", c -> s(c, "groupId").equals(s(g, "id")) && s(c, "type").equals("forum") && sn(c, "deletedAt") == null);
    }

    private JsonObject cPost(Req r, JsonObject g) {
        JsonObject p = st().find("c_posts", x -> l(x, "num") == r.id("id") && sn(x, "deletedAt") == null);
        if (p == null || sn(p, "parentPostId") != null || channels(g).stream().noneMatch(c -> s(c, "id").equals(s(p, "channelId"))))
            throw new HttpError(404, "Post not found");
        return p;
    }

    private JsonObject cComment(Req r, JsonObject post) {
        JsonObject c = st().find("c_posts", x -> l(x, "num") == r.id("c") && sn(x, "deletedAt") == null);
        if (c == null || sn(c, "parentPostId") == null || Community.root(st(), c) != post) throw new HttpError(404, "Comment not found");
        return c;
    }

    private JsonObject embed(JsonObject p) {
        JsonObject f = st().find("c_files", x -> s(x, "postId").equals(s(p, "id")));
        return f == null ? null : o("url", Community.fileUrl(st(), f), "type", s(f, "mimeType").split("/")[0]);
    }

    /** The author of a community post or comment; isAuthor tells the legacy app whether the member asking wrote it. */
    private JsonObject authorOf(JsonObject u, JsonObject p, JsonObject prod) {
        long author = Community.appUserId(st(), s(p, "userId"));
        JsonObject m = member(author, l(prod, "site_id"));
        m.addProperty("isAuthor", author == uid(u));
        return m;
    }

    private JsonObject topicJson(JsonObject ch, JsonObject prod) {
        return o("id", l(ch, "num"), "siteId", l(prod, "site_id"), "productId", l(prod, "id"), "communityId", l(prod, "id"), "title", s(ch, "name"));
    }

    /** A top-level post as the legacy CommunityPost reads it. */
    private JsonObject cPostJson(JsonObject u, JsonObject prod, JsonObject p) {
        JsonObject ch = st().byId("c_channels", s(p, "channelId"));
        List<JsonObject> kids = Community.children(st(), s(p, "id"));
        return o("id", l(p, "num"), "siteId", l(prod, "site_id"), "productId", l(prod, "id"), "communityId", l(prod, "id"),
                "topic_id", l(ch, "num"), "topic", topicJson(ch, prod), "body", s(p, "message"), "createdAt", s(p, "createdAt"),
                "likesCount", Community.reactions(st(), s(p, "id")).size(), "commentsCount", Community.descendants(st(), s(p, "id")),
                "isLiked", Community.reacted(st(), u, s(p, "id")),
                "isFollowed", st().find("c_follows", f -> s(f, "postId").equals(s(p, "id")) && l(f, "user_id") == uid(u)) != null,
                "isPinned", sn(p, "globalFeedPinnedAt") != null, "member", authorOf(u, p, prod), "media_embed", embed(p),
                "recentComments", kids.subList(Math.max(0, kids.size() - 2), kids.size()).stream().map(c -> cCommentJson(u, prod, c)).toList());
    }

    /** A comment or reply as the legacy CommunityComment reads it. */
    private JsonObject cCommentJson(JsonObject u, JsonObject prod, JsonObject c) {
        JsonObject parent = st().byId("c_posts", s(c, "parentPostId")), root = Community.root(st(), c);
        boolean reply = parent != null && sn(parent, "parentPostId") != null;
        return o("id", l(c, "num"), "siteId", l(prod, "site_id"), "productId", l(prod, "id"), "communityId", l(prod, "id"),
                "parentCommunityPostId", l(root, "num"), "parent_id", reply ? l(parent, "num") : 0, "body", s(c, "message"),
                "createdAt", s(c, "createdAt"), "likesCount", Community.reactions(st(), s(c, "id")).size(),
                "repliesCount", Community.children(st(), s(c, "id")).size(), "isLiked", Community.reacted(st(), u, s(c, "id")),
                "member", authorOf(u, c, prod), "media_embed", embed(c));
    }

    private void requireOwnerOrAdmin(JsonObject u, JsonObject p, JsonObject g, boolean ownerOnly) {
        boolean owner = Community.appUserId(st(), s(p, "userId")) == uid(u);
        if (!owner && (ownerOnly || !Community.isAdmin(st(), u, g))) throw new HttpError(403, "You can't change this post");
    }

    private static String bodyOf(JsonObject b, String kind) {
        String body = text(b, kind + ".body", "body");
        if (body == null || body.isBlank()) throw new HttpError(422, "Text can't be blank");
        return body.trim();
    }

    private void community() {
        srv.on("GET", CM + "/feed", r -> {
            JsonObject u = user(r), g = group(r, u), prod = st().byId("products", r.id("p"));
            String topic = r.q.get("topic_id");
            List<JsonObject> posts = new ArrayList<>();
            for (JsonObject c : channels(g))
                if (topic == null || topic.isEmpty() || s(c, "num").equals(topic)) posts.addAll(Community.topLevel(st(), s(c, "id")));
            posts.sort(Comparator.comparing((JsonObject x) -> s(x, "createdAt")).reversed());
            return o("pinned_posts", posts.stream().filter(x -> sn(x, "globalFeedPinnedAt") != null).map(x -> cPostJson(u, prod, x)).toList(),
                    "posts", page(posts.stream().filter(x -> sn(x, "globalFeedPinnedAt") == null).toList(), intParam(r, "page", 1), FEED_PER_PAGE)
                            .stream().map(x -> cPostJson(u, prod, x)).toList());
        });
        srv.on("GET", CM + "/topics", r -> {
            JsonObject g = group(r, user(r)), prod = st().byId("products", r.id("p"));
            return j(channels(g).stream().map(c -> topicJson(c, prod)).toList());
        });
        srv.on("GET", CM + "/members/{m}", r -> {
            JsonObject g = group(r, user(r)), prod = st().byId("products", r.id("p"));
            JsonObject cu = st().find("c_users", x -> l(x, "zentalioUserId") == r.id("m"));
            if (cu == null || st().find("c_user_groups", x -> s(x, "userId").equals(s(cu, "id")) && s(x, "groupId").equals(s(g, "id"))) == null)
                throw new HttpError(404, "Member not found");
            JsonObject m = member(r.id("m"), l(prod, "site_id"));
            m.addProperty("siteId", l(prod, "site_id"));
            m.addProperty("productId", l(prod, "id"));
            return m;
        });
        srv.on("GET", CM + "/mentionables", r -> {
            JsonObject g = group(r, user(r));
            return j(st().all("c_user_groups", x -> s(x, "groupId").equals(s(g, "id"))).stream().map(x -> {
                JsonObject cu = st().byId("c_users", s(x, "userId"));
                return o("key", (s(cu, "firstName") + " " + s(cu, "lastName")).trim(), "value", s(cu, "id"));
            }).toList());
        });
        srv.on("GET", CM + "/search", r -> {
            JsonObject u = user(r), g = group(r, u), prod = st().byId("products", r.id("p"));
            String q = r.q.getOrDefault("search", "").toLowerCase(Locale.ROOT);
            List<JsonObject> all = st().all("c_posts", x -> sn(x, "deletedAt") == null && !q.isBlank() && Community.root(st(), x) != null
                    && s(x, "message").toLowerCase(Locale.ROOT).contains(q) && channels(g).stream().anyMatch(c -> s(c, "id").equals(s(x, "channelId"))));
            return o("posts", all.stream().filter(x -> sn(x, "parentPostId") == null).map(x -> cPostJson(u, prod, x)).toList(),
                    "comments", all.stream().filter(x -> sn(x, "parentPostId") != null).map(x -> cCommentJson(u, prod, x)).toList());
        });
        srv.on("POST", CM + "/posts", r -> {
            JsonObject u = user(r), g = group(r, u), b = r.body(), prod = st().byId("products", r.id("p"));
            String body = bodyOf(b, "post");
            long topic = b.has("post") && b.get("post").isJsonObject() ? l(b.getAsJsonObject("post"), "topic_id") : l(b, "topic_id");
            JsonObject ch = channels(g).stream().filter(c -> topic <= 0 || l(c, "num") == topic).findFirst()
                    .orElseThrow(() -> new HttpError(404, "Topic not found"));
            JsonObject p = Community.createPost(st(), u, s(ch, "id"), null, body);
            attach(b, p);
            return Res.json(201, cPostJson(u, prod, p));
        });
        String cp = CM + "/posts/{id}";
        srv.on("GET", cp, r -> {
            JsonObject u = user(r);
            return cPostJson(u, st().byId("products", r.id("p")), cPost(r, group(r, u)));
        });
        srv.on("PUT", cp, r -> {
            JsonObject u = user(r), g = group(r, u), p = cPost(r, g);
            requireOwnerOrAdmin(u, p, g, true);
            p.addProperty("message", bodyOf(r.body(), "post"));
            p.addProperty("updatedAt", now());
            return cPostJson(u, st().byId("products", r.id("p")), p);
        });
        srv.on("DELETE", cp, r -> {
            JsonObject u = user(r), g = group(r, u), p = cPost(r, g);
            requireOwnerOrAdmin(u, p, g, false);
            p.addProperty("deletedAt", now());
            return ok();
        });
        for (String action : List.of("like", "unlike", "follow", "unfollow"))
            srv.on("PUT", cp + "/" + action, r -> {
                JsonObject u = user(r), p = cPost(r, group(r, u));
                toggle(u, p, action);
                return cPostJson(u, st().byId("products", r.id("p")), p);
            });
        srv.on("POST", cp + "/post_reports", r -> report(r, cPost(r, group(r, user(r)))));
        srv.on("GET", cp + "/comments", r -> {
            JsonObject u = user(r), p = cPost(r, group(r, u)), prod = st().byId("products", r.id("p"));
            return j(page(Community.children(st(), s(p, "id")), intParam(r, "page", 1), COMMENTS_PER_PAGE).stream().map(c -> cCommentJson(u, prod, c)).toList());
        });
        srv.on("POST", cp + "/comments", r -> {
            JsonObject u = user(r), p = cPost(r, group(r, u)), b = r.body();
            String body = bodyOf(b, "comment");
            long parentNum = b.has("comment") && b.get("comment").isJsonObject() ? l(b.getAsJsonObject("comment"), "parent_id") : l(b, "parent_id");
            JsonObject parent = parentNum > 0 ? st().find("c_posts", x -> l(x, "num") == parentNum && sn(x, "deletedAt") == null) : p;
            if (parent == null || Community.root(st(), parent) != p) throw new HttpError(404, "Parent comment not found");
            JsonObject c = Community.createPost(st(), u, s(p, "channelId"), s(parent, "id"), body);
            attach(b, c);
            return Res.json(201, cCommentJson(u, st().byId("products", r.id("p")), c));
        });
        String cc = cp + "/comments/{c}";
        srv.on("GET", cc, r -> {
            JsonObject u = user(r);
            return cCommentJson(u, st().byId("products", r.id("p")), cComment(r, cPost(r, group(r, u))));
        });
        srv.on("PUT", cc, r -> {
            JsonObject u = user(r), g = group(r, u), c = cComment(r, cPost(r, g));
            requireOwnerOrAdmin(u, c, g, true);
            c.addProperty("message", bodyOf(r.body(), "comment"));
            c.addProperty("updatedAt", now());
            return cCommentJson(u, st().byId("products", r.id("p")), c);
        });
        srv.on("DELETE", cc, r -> {
            JsonObject u = user(r), g = group(r, u), c = cComment(r, cPost(r, g));
            requireOwnerOrAdmin(u, c, g, false);
            c.addProperty("deletedAt", now());
            return ok();
        });
        srv.on("GET", cc + "/replies", r -> {
            JsonObject u = user(r), c = cComment(r, cPost(r, group(r, u))), prod = st().byId("products", r.id("p"));
            return j(page(Community.children(st(), s(c, "id")), intParam(r, "page", 1), COMMENTS_PER_PAGE).stream().map(x -> cCommentJson(u, prod, x)).toList());
        });
        for (String action : List.of("like", "unlike"))
            srv.on("PUT", cc + "/" + action, r -> {
                JsonObject u = user(r), c = cComment(r, cPost(r, group(r, u)));
                toggle(u, c, action);
                return cCommentJson(u, st().byId("products", r.id("p")), c);
            });
        srv.on("POST", cc + "/comment_reports", r -> report(r, cComment(r, cPost(r, group(r, user(r))))));

        srv.on("GET", S3 + "/vibely/access_token", r -> {
            JsonObject u = user(r), s = site(r, u), g = st().find("c_groups", x -> s(x, "zentalioSiteId").equals(s(s, "id")));
            if (g == null) throw new HttpError(404, "This site has no community");
            JsonObject t = Community.issue(st(), u, g);
            return o("access_url", st().root + "/community/" + s(g, "id") + "?token=" + s(t, "id_token"), "zentalio_access_token", s(t, "id_token"));
        });
        srv.on("GET", S3 + "/community/access_cookies", r -> {
            JsonObject u = user(r), s = site(r, u), g = st().find("c_groups", x -> s(x, "zentalioSiteId").equals(s(s, "id")));
            if (g == null || b(s, "community_hidden")) throw new HttpError(404, "This site has no community");
            JsonObject t = Community.issue(st(), u, g);
            return o("data", o("cookie_details_list", List.of(o("key", "community_id_token", "value", s(t, "id_token")),
                    o("key", "community_refresh_token", "value", s(t, "refresh_token")), o("key", "community_group_id", "value", s(g, "id"))),
                    "base_url", st().root + "/community/" + s(g, "id")));
        });
    }

    private void toggle(JsonObject u, JsonObject p, String action) {
        String id = s(p, "id");
        switch (action) {
            case "like" -> {
                if (!Community.reacted(st(), u, id)) Community.react(st(), u, id, "like");
            }
            case "unlike" -> st().all("c_reactions", x -> s(x, "reactableId").equals(id) && s(x, "userId").equals(s(Community.cUser(st(), u), "id")))
                    .forEach(x -> st().remove("c_reactions", x));
            case "follow" -> {
                if (st().find("c_follows", f -> s(f, "postId").equals(id) && l(f, "user_id") == uid(u)) == null)
                    st().insert("c_follows", o("postId", id, "user_id", uid(u)));
            }
            default -> st().all("c_follows", f -> s(f, "postId").equals(id) && l(f, "user_id") == uid(u)).forEach(f -> st().remove("c_follows", f));
        }
    }

    private JsonObject report(Req r, JsonObject p) {
        String reason = text(r.body(), "reason"); // the legacy app reports without one
        st().insert("reports", o("post_id", s(p, "id"), "user_id", uid(user(r)), "reason", reason, "created_at", now()));
        return ok();
    }

    /** Attaches an uploaded file named by media_embed {url, type} to a community post. */
    private void attach(JsonObject body, JsonObject post) {
        String url = text(body, "media_embed.url");
        if (url == null || url.isBlank()) return;
        String type = Objects.requireNonNullElse(text(body, "media_embed.type"), "image");
        String name = url.substring(url.lastIndexOf('/') + 1);
        st().insert("c_files", o("__typename", "File", "id", uuid(), "postId", s(post, "id"), "name", name, "size", null,
                "extension", name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : null, "bucket", null, "path", url,
                "width", null, "height", null, "mimeType", type.contains("/") ? type : type + "/*", "duration", null, "wistiaId", null,
                "thumbnailPath", null, "createdAt", now()));
    }

    // ---------------------------------------------------------------- uploads (tus)
    private JsonObject uploadPolicy(String mediaType) {
        String type = mediaType == null ? "image" : mediaType.toLowerCase(Locale.ROOT);
        String policy = Base64.getEncoder().encodeToString(o("expiry", Instant.now().plusSeconds(3600).getEpochSecond(), "type", type)
                .toString().getBytes(StandardCharsets.UTF_8));
        String signature = random(16);
        st().insert("upload_policies", o("signature", signature, "policy", policy));
        return o("policy", policy, "signature", signature, "bucket", type.contains("video") ? "zentalio-communities-videos" : "zentalio-communities-images",
                "path", "uploads/", "mimetype", type.contains("/") ? type : type + "/*");
    }

    private void uploads() {
        srv.on("POST", CM + "/kj_uploader_media_information", r -> {
            enrolled(r, user(r));
            JsonObject c = uploadPolicy(text(r.body(), "community.media_type"));
            c.addProperty("tusd_url", st().root + "/files");
            c.addProperty("bucket_url", st().root + "/media");
            c.addProperty("store_access", "public");
            c.addProperty("multiple", false);
            c.addProperty("maxsize", 100L << 20);
            c.addProperty("max_size", 100L << 20);
            c.add("sources", j(List.of("local_file_system")));
            c.add("services", new JsonArray());
            return c;
        });
        srv.on("GET", S3 + "/uploader_media_config", r -> { // policy_type community_resource_image|video|audio|document
            site(r, user(r));
            String kind = r.q.getOrDefault("policy_type", "image").replaceFirst(".*_", "");
            JsonObject c = uploadPolicy(kind.equals("document") ? "application" : kind);
            return o("data", o("tusd_url", st().root + "/files", "path", s(c, "path"), "bucket", s(c, "bucket"), "store_access", "public",
                    "signature", s(c, "signature"), "mime_type", s(c, "mimetype"), "extensions", List.of()));
        });
        srv.on("POST", CM + "/media_upload_information", r -> {
            enrolled(r, user(r));
            return uploadPolicy(text(r.body(), "community.media_type"));
        });
        // The request's Tus-Resumable version is not checked here. The tus 1.0.0 protocol has a
        // server answer a request with an unsupported version with 412 Precondition Failed.
        srv.on("POST", "/files", r -> {
            long length;
            try {
                length = Long.parseLong(Objects.requireNonNullElse(r.header("Upload-Length"), "-1"));
            } catch (NumberFormatException e) {
                length = -1;
            }
            if (length < 0) throw new HttpError(400, "Upload-Length required");
            String sig = Objects.requireNonNullElse(r.header("Signature"), Objects.requireNonNullElse(r.header("Authorization"), "")).trim();
            if (st().find("upload_policies", x -> s(x, "signature").equals(sig)) == null) throw new HttpError(403, "Invalid signature");
            JsonObject meta = new JsonObject();
            for (String kv : Objects.requireNonNullElse(r.header("Upload-Metadata"), "").split(",")) {
                String[] p = kv.trim().split(" ", 2);
                if (!p[0].isEmpty()) meta.addProperty(p[0], p.length < 2 ? "" : new String(Base64.getDecoder().decode(p[1]), StandardCharsets.UTF_8));
            }
            String id = random(12);
            st().insert("uploads", o("id", id, "length", length, "offset", 0, "metadata", meta, "created_at", now()));
            st().blobs.put(id, new ByteArrayOutputStream());
            return tus(201).header("Location", st().root + "/files/" + id);
        });
        srv.on("HEAD", "/files/{f}", r -> {
            JsonObject up = upload(r);
            return tus(200).header("Upload-Offset", s(up, "offset")).header("Upload-Length", s(up, "length")).header("Cache-Control", "no-store");
        });
        H patch = r -> {
            JsonObject up = upload(r);
            // The body's Content-Type is not checked here. The tus protocol has a server answer a
            // PATCH whose Content-Type is not application/offset+octet-stream with 415 Unsupported
            // Media Type.
            if (!String.valueOf(l(up, "offset")).equals(r.header("Upload-Offset"))) throw new HttpError(409, "Upload-Offset mismatch");
            if (l(up, "offset") + r.raw.length > l(up, "length")) throw new HttpError(413, "Upload exceeds Upload-Length");
            st().blobs.get(s(up, "id")).writeBytes(r.raw);
            up.addProperty("offset", l(up, "offset") + r.raw.length);
            return tus(204).header("Upload-Offset", s(up, "offset"));
        };
        srv.on("PATCH", "/files/{f}", patch);
        // Clients whose HTTP stack has no PATCH send it as a POST with X-HTTP-Method-Override.
        srv.on("POST", "/files/{f}", r -> {
            if (!"PATCH".equalsIgnoreCase(r.header("X-HTTP-Method-Override"))) throw new HttpError(405, "Method not allowed");
            return patch.handle(r);
        });
        H info = r -> { // upload info (upload URL + "/metadata"), read as a flat map of strings; the signature comes as Authorization
            JsonObject up = upload(r), meta = up.getAsJsonObject("metadata");
            String sig = r.header("Authorization");
            if (sig != null && st().find("upload_policies", x -> s(x, "signature").equals(sig.trim())) == null) throw new HttpError(403, "Invalid signature");
            if (l(up, "offset") < l(up, "length")) throw new HttpError(409, "Upload not finished");
            String name = Objects.requireNonNullElse(sn(meta, "filename"), s(up, "id"));
            return o("id", s(up, "id"), "bucket", sn(meta, "requestedStoreBucket"),
                    "key", Objects.requireNonNullElse(sn(meta, "requestedStorePath"), "uploads/") + s(up, "id") + "/" + name, "size", s(up, "length"));
        };
        srv.on("GET", "/files/{f}", info);
        srv.on("GET", "/files/{f}/metadata", info);
    }

    private static Res tus(int status) {
        Res r = new Res();
        r.status = status;
        return r.header("Tus-Resumable", "1.0.0");
    }

    private JsonObject upload(Req r) {
        JsonObject up = st().byId("uploads", r.p.get("f"));
        if (up == null) throw new HttpError(404, "Upload not found");
        return up;
    }

    // ---------------------------------------------------------------- web pages and media
    private void pages() {
        srv.on("GET", "/s/{s}/coaching_programs/{p}/sessions/{sid}/rich_text_for_notes", r -> {
            JsonObject s = st().byId("sites", r.id("s")), se = st().byId("sessions", r.id("sid"));
            if (s == null || se == null || l(se, "program_id") != r.id("p")) throw new HttpError(404, "Not found");
            Long id = webUser(r);
            if (id == null) return page(s, "Sign in required", "<p>Please sign in to see your notes.</p>");
            String type = r.q.getOrDefault("type", "member_note");
            JsonObject n = st().find("notes", x -> l(x, "session_id") == l(se, "id") && s(x, "type").equals(type)
                    && (type.equals("shared_note") || l(x, "user_id") == id));
            return page(s, s(se, "title") + " - " + (type.equals("shared_note") ? "Shared note" : "My note"), n == null ? "<p>No notes yet.</p>" : s(n, "content"));
        });
        srv.on("GET", "/s/{s}/**", r -> {
            JsonObject s = st().byId("sites", r.id("s"));
            if (s == null) throw new HttpError(404, "Site not found");
            Long id = sessionUser(r);
            JsonObject u = id == null ? null : st().byId("users", id);
            String rest = r.path.substring(("/s/" + r.p.get("s")).length());
            return page(s, s(s, "title") + (rest.isEmpty() ? "" : " " + rest), u == null ? "<p>You are browsing as a guest.</p>" : "<p>Signed in as " + s(u, "name") + ".</p>");
        });
        srv.on("GET", "/oauth/acme", r -> Res.html("<!doctype html><html><body><script>var m=location.hash.match(/zentalio_token=([^&]*)/);"
                + "location.replace('/community?token='+(m?m[1]:''));</script></body></html>"));
        srv.on("GET", "/community/**", r -> { // the token (query or cookie) names the group; else the path does
            JsonObject t = st().communityTokens.get(r.q.getOrDefault("token", Objects.requireNonNullElse(cookie(r, "community_id_token"), "")));
            if (t != null && l(t, "expires") < Instant.now().getEpochSecond()) t = null;
            String[] parts = r.path.split("/");
            JsonObject g = st().byId("c_groups", t != null ? s(t, "group") : parts.length > 2 ? parts[2] : "");
            if (g == null) throw new HttpError(404, "Community not found");
            JsonObject viewer = t == null ? null : st().byId("c_users", s(t, "user"));
            StringBuilder html = new StringBuilder(viewer == null ? "<p>Sign in to join the conversation.</p>"
                    : "<p>Signed in as " + s(viewer, "firstName") + " " + s(viewer, "lastName") + ".</p>");
            st().all("c_channels", c -> s(c, "groupId").equals(s(g, "id")) && s(c, "type").equals("forum"))
                    .forEach(c -> Community.topLevel(st(), s(c, "id")).forEach(x ->
                            html.append("<article><p>").append(s(x, "message").replace("<", "&lt;")).append("</p></article>")));
            return page(st().byId("sites", s(g, "zentalioSiteId")), s(g, "name"), html.toString());
        });
        srv.on("GET", "/media/**", r -> { // bucket_url + "/" + key of a finished upload serves its bytes
            Res res = new Res();
            String name = r.path.substring(r.path.lastIndexOf('/') + 1);
            String[] parts = r.path.split("/");
            JsonObject up = parts.length > 3 && parts[2].equals("uploads") ? st().byId("uploads", parts[3]) : null;
            if (up != null) {
                res.type = Objects.requireNonNullElse(sn(up.getAsJsonObject("metadata"), "filetype"), "application/octet-stream");
                res.body = st().blobs.get(parts[3]).toByteArray();
            } else if (r.path.startsWith("/media/captions/")) {
                JsonObject c = st().byId("captions", name.replace(".srt", ""));
                if (c == null) throw new HttpError(404, "Not found");
                res.type = "application/x-subrip";
                res.body = s(c, "content").getBytes(StandardCharsets.UTF_8);
            } else if (r.path.startsWith("/media/transcripts/")) {
                JsonObject e = st().byId("episodes", name.replace(".txt", ""));
                if (e == null || !e.has("transcript")) throw new HttpError(404, "Not found");
                res.type = "text/plain; charset=utf-8";
                res.body = s(e, "transcript").getBytes(StandardCharsets.UTF_8);
            } else if (name.endsWith(".png") || name.endsWith(".jpg")) {
                res.type = "image/png";
                res.body = PNG;
            } else {
                res.type = name.endsWith(".mp3") ? "audio/wav" : name.endsWith(".pdf") ? "application/pdf" : "video/mp4";
                res.body = mediaBytes(name);
            }
            return res;
        });
    }

    /** The user of a site page: the app's web views carry the community token, a browser the session cookie. */
    private Long webUser(Req r) {
        JsonObject t = st().communityTokens.get(Objects.requireNonNullElse(cookie(r, "community_id_token"), ""));
        return t != null && l(t, "expires") >= Instant.now().getEpochSecond() ? (Long) l(st().byId("c_users", s(t, "user")), "zentalioUserId") : sessionUser(r);
    }

    private Long sessionUser(Req r) {
        String session = cookie(r, "_kjb_session");
        return session == null ? null : st().sessions.get(session);
    }

    private static String cookie(Req r, String name) {
        for (String c : Objects.requireNonNullElse(r.header("Cookie"), "").split(";")) {
            String[] kv = c.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals(name)) return kv[1];
        }
        return null;
    }

    private static Res page(JsonObject site, String title, String body) {
        String color = site == null ? "#333333" : s(site.getAsJsonObject("settings"), "primaryColor");
        return Res.html("<!doctype html><html><head><meta name=viewport content='width=device-width'><title>" + title
                + "</title></head><body style='font-family:sans-serif'><h1 style='color:" + color + "'>" + title + "</h1>" + body + "</body></html>");
    }
}
