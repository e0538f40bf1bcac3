// Stand-in for the app's backend servers: REST under api/mobile/v2|v3, site pages and session cookie, tus uploads.
package stubs.server;

import com.google.gson.*;
import stubs.server.StubServer.*;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.*;
import java.util.function.Function;

import static stubs.server.Store.*;

final class Api {
    private static final int COMMENTS_PER_PAGE = 20, FEED_PER_PAGE = 10;
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    private final StubServer srv;

    private Api(StubServer srv) { this.srv = srv; }

    static void register(StubServer srv) {
        Api a = new Api(srv);
        a.startAndSignIn();
        a.content();
        a.coaching();
        a.accountAndApp();
        a.legacyCommunity();
        a.uploads();
        a.pages();
    }

    private Store st() { return srv.store; }

    // ---------------------------------------------------------------- access checks
    private JsonObject userOpt(Req r) {
        String h = r.header("Authorization");
        if (h == null || h.isBlank()) return null;
        Long id = st().tokens.get(h.replaceFirst("^(?i)(Bearer|Token)\\s+", "").trim());
        return id == null ? null : st().byId("users", id);
    }

    private JsonObject user(Req r) {
        JsonObject u = userOpt(r);
        if (u == null) throw new HttpError(401, "Unauthorized");
        return u;
    }

    private static long uid(JsonObject u) { return l(u, "id"); }

    private JsonObject site(Req r, JsonObject u) {
        JsonObject s = st().byId("sites", r.id("s"));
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

    private static JsonObject ok() { return o("success", true, "status", 200); }

    private static Res created(JsonElement e) { return Res.json(201, e); }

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

    private static int pageOf(Req r) {
        try {
            return Math.max(1, Integer.parseInt(r.q.getOrDefault("page", "1")));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private JsonObject authorJson(long userId) {
        JsonObject a = st().byId("users", userId);
        boolean author = !st().all("sites", s -> has(s, "authors", userId)).isEmpty();
        return o("id", userId, "name", a == null ? "Former member" : s(a, "name"),
                "avatar_url", a == null ? null : sn(a, "avatar_url"), "is_author", author);
    }

    // ---------------------------------------------------------------- start-up and sign-in
    private void startAndSignIn() {
        srv.on("GET", "/api/mobile/v2/version", r -> o("ios", st().config.get("min_ios_version"),
                "android", st().config.get("min_android_version"), "dateCreated", 0, "dateUpdated", System.currentTimeMillis()));
        H version = r -> o("data", o("android", st().config.get("min_android_version"), "ios", st().config.get("min_ios_version")));
        srv.on("GET", "/api/mobile/v3/version", version);
        srv.on("GET", "/api/mobile/v3/sites/{s}/version", version);
        H flags = r -> {
            JsonObject f = new JsonObject();
            for (String k : List.of("mobile_branded_app_enable_app_builder_v2_app_offer_actions", "community_web_next_enabled", "native_communities_enabled"))
                f.add(k, st().config.get(k));
            return o("data", f);
        };
        srv.on("GET", "/api/mobile/v3/feature_flags", flags);
        srv.on("GET", "/api/mobile/v3/sites/{s}/feature_flags", flags);

        srv.on("POST", "/api/mobile/v2/login_links", r -> {
            loginLink(r, null);
            return ok();
        });
        srv.on("POST", "/api/mobile/v3/sites/{s}/login_links", r -> o("data", loginLink(r, r.id("s"))));
        H auth = this::authenticate;
        srv.api("POST", "/authentication", auth);
        srv.on("POST", "/api/mobile/v3/sites/{s}/authentication", auth);
        srv.on("POST", "/api/mobile/v3/sites/{s}/sign_up", this::signUp);

        srv.api("GET", "/sites", r -> {
            JsonObject u = user(r);
            String token = r.header("Authorization").replaceFirst("^(?i)(Bearer|Token)\\s+", "").trim();
            return j(st().all("sites", s -> has(s, "members", uid(u))).stream().map(s -> siteJson(u, s, token)).toList());
        });
        srv.api("GET", "/sites/{s}", r -> {
            JsonObject u = user(r);
            return siteJson(u, site(r, u), r.header("Authorization").replaceFirst("^(?i)(Bearer|Token)\\s+", "").trim());
        });
        srv.api("GET", "/sites/{s}/questionnaire", r -> site(r, user(r)).get("questionnaire"));

        H register = r -> {
            JsonObject u = user(r), b = r.body();
            String token = text(b, "device_token");
            if (token == null || token.isBlank()) throw new HttpError(422, "device_token is required");
            long siteId = l(b, "site_id");
            st().all("devices", d -> s(d, "device_token").equals(token)).forEach(d -> st().remove("devices", d));
            st().insert("devices", o("user_id", uid(u), "site_id", siteId, "device_token", token,
                    "device_platform", text(b, "device_platform"), "created_at", now()));
            return ok();
        };
        srv.api("POST", "/devices", register);
        srv.on("POST", "/api/mobile/v3/sites/{s}/devices", register);
        H unregister = r -> {
            JsonObject u = user(r);
            st().all("devices", d -> s(d, "device_token").equals(r.p.get("token")) && l(d, "user_id") == uid(u)).forEach(d -> st().remove("devices", d));
            return ok();
        };
        srv.api("DELETE", "/devices/{token}", unregister);
        srv.on("DELETE", "/api/mobile/v3/sites/{s}/devices/{token}", unregister);

        H cookie = r -> {
            JsonObject u = user(r);
            String siteId = r.p.getOrDefault("s", r.header("KJB-SITE-ID"));
            JsonObject s = siteId == null ? null : st().byId("sites", siteId);
            if (s != null && !has(s, "members", uid(u))) throw new HttpError(403, "Not a member of this site");
            String session = random(24);
            st().sessions.put(session, uid(u));
            return Res.json(200, ok()).header("Set-Cookie", "_kjb_session=" + session + "; path=/; HttpOnly");
        };
        srv.on("GET", "/mobile/session", cookie);
        srv.on("GET", "/s/{s}/mobile/session", cookie);
    }

    private JsonObject loginLink(Req r, Long siteId) {
        String email = text(r.body(), "email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new HttpError(422, "Please enter a valid email address");
        JsonObject u = st().userByEmail(email);
        if (u == null) throw new HttpError(404, "We couldn't find an account with that email");
        if (siteId != null) {
            JsonObject s = st().byId("sites", siteId);
            if (s == null || !has(s, "members", uid(u))) throw new HttpError(404, "We couldn't find an account with that email");
        }
        return st().sendSignInMail(u, siteId);
    }

    private Res authenticate(Req r) {
        JsonObject b = r.body();
        String email = text(b, "email"), password = text(b, "password"), token = text(b, "token", "magic_link"),
                code = text(b, "confirmation_code", "code");
        JsonObject u;
        if (password != null && !password.isEmpty()) {
            u = st().userByEmail(email);
            if (u == null) throw new HttpError(404, "We couldn't find an account with that email");
            if (!s(u, "password").equals(password)) throw new HttpError(401, "Invalid email or password");
        } else if ((token != null && !token.isEmpty()) || (code != null && !code.isEmpty())) {
            if ((token == null || token.isEmpty()) && st().userByEmail(email) == null)
                throw new HttpError(404, "We couldn't find an account with that email");
            u = st().redeem(email, code, token);
            if (u == null) throw new HttpError(401, "Invalid or expired code");
        } else {
            throw new HttpError(422, "email with password, confirmation_code or token is required");
        }
        if (r.p.containsKey("s") && !has(site(r, null), "members", uid(u))) throw new HttpError(403, "Not a member of this site");
        return authResponse(u, 200, false);
    }

    private Res authResponse(JsonObject u, int status, boolean created) {
        String t = st().issueToken(uid(u));
        return Res.json(status, o("email", s(u, "email"), "was_created_in_bma", created, "is_curated_app", false, "bearerToken", t))
                .header("Authorization", t);
    }

    private Res signUp(Req r) {
        JsonObject s = site(r, null), b = r.body();
        String name = text(b, "name", "user.name"), email = text(b, "email", "user.email"), password = text(b, "password", "user.password");
        if (name == null || name.isBlank()) throw new HttpError(422, "Name can't be blank");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new HttpError(422, "Email is invalid");
        if (password == null || password.length() < 8) throw new HttpError(422, "Password is too short (minimum is 8 characters)");
        if (st().userByEmail(email) != null) throw new HttpError(422, "Email has already been taken");
        JsonObject u = st().insert("users", o("email", email.trim().toLowerCase(Locale.ROOT), "password", password, "name", name.trim(),
                "avatar_url", null, "community_user_id", uuid(), "bio", ""));
        s.getAsJsonArray("members").add(uid(u));
        return authResponse(u, 201, true);
    }

    private JsonObject siteJson(JsonObject u, JsonObject s, String token) {
        long id = uid(u);
        return o("id", l(s, "id"), "title", s(s, "title"), "site_url", s(s, "site_url"), "image_url", sn(s, "image_url"),
                "member_email", s(u, "email"), "bearerToken", token, "settings", s.get("settings"),
                "member", o("id", id, "name", s(u, "name"), "is_author", has(s, "authors", id), "avatar_url", sn(u, "avatar_url"), "recent_posts", List.of()),
                "iap_supported", s.get("iap_supported"), "community_hidden", b(s, "community_hidden"));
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

    private JsonObject postLight(JsonObject u, JsonObject p) {
        JsonObject c = st().byId("categories", l(p, "category_id")), pr = progress(u, p, false);
        return o("id", l(p, "id"), "title", s(p, "title"), "image_url", sn(p, "poster_image_url"), "poster_image_url", sn(p, "poster_image_url"),
                "duration", p.get("duration"), "post_type", s(p, "post_type"), "published_state", published(u, p),
                "category_published_state", "published", "section_id", l(c, "id"), "category_id", l(c, "id"),
                "category_title", s(c, "title"), "product_id", l(c, "product_id"), "position", l(p, "position"), "free", false,
                "is_completed", b(pr, "completed"), "progress_percent", l(pr, "progress_percent"));
    }

    private JsonObject media(JsonObject p) {
        String url = sn(p, "video_url");
        if (url == null) return null;
        boolean audio = s(p, "post_type").equals("audio");
        String type = audio ? "audio/mpeg" : "video/mp4";
        JsonArray variants = new JsonArray();
        variants.add(o("url", url, "width", audio ? null : 1280, "height", audio ? null : 720, "file_size", 1048576,
                "content_type", type, "type", audio ? "Mp3AudioFile" : "Mp4VideoFile"));
        variants.add(o("url", url, "width", audio ? null : 1920, "height", audio ? null : 1080, "file_size", 2097152,
                "content_type", type, "type", "OriginalFile"));
        return o("id", l(p, "video_id"), "type", s(p, "post_type"), "state", "ready", "url", url, "duration", p.get("duration"),
                "variants", variants, "poster_image_url", sn(p, "poster_image_url"));
    }

    private JsonObject postJson(JsonObject u, JsonObject p) {
        JsonObject c = st().byId("categories", l(p, "category_id")), pr = progress(u, p, false), out = postLight(u, p);
        List<JsonObject> course = coursePosts(l(c, "product_id"));
        int i = course.indexOf(p);
        boolean open = s(out, "published_state").equals("published");
        JsonObject locker = st().byId("posts", l(p, "locked_by"));
        String target = "post:" + l(p, "id");
        JsonObject more = o("description", sn(p, "description"), "body", open ? sn(p, "body") : null, "video_id", p.get("video_id"),
                "video_url", open ? sn(p, "video_url") : null, "poster_image_url", sn(p, "poster_image_url"),
                "media", open ? media(p) : null, "downloads", open ? p.get("downloads") : new JsonArray(),
                "quiz_url", open ? sn(p, "quiz_url") : null, "is_favorite", b(pr, "favorite"), "unlock_date", sn(p, "unlock_date"),
                "locked_by", locker == null ? null : l(locker, "id"), "locking_post", locker == null ? null : postLight(u, locker),
                "progress_seconds", l(pr, "progress_seconds"), "comment_status", s(p, "comment_status"),
                "comments_count", st().all("comments", x -> s(x, "target").equals(target)).size(),
                "category_position", l(c, "position"), "category_posts_total", postsOf(l(c, "id")).size(), "site_id", l(st().byId("products", l(c, "product_id")), "site_id"),
                "next", i >= 0 && i + 1 < course.size() ? postLight(u, course.get(i + 1)) : null,
                "previous", i > 0 ? postLight(u, course.get(i - 1)) : null);
        more.entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
        return out;
    }

    private JsonObject categoryJson(JsonObject u, JsonObject c, boolean light, boolean favoritesOnly) {
        List<JsonObject> ps = postsOf(l(c, "id"));
        if (favoritesOnly) ps.removeIf(p -> !b(progress(u, p, false), "favorite"));
        long done = ps.stream().filter(p -> completed(u, p)).count();
        return o("id", l(c, "id"), "title", s(c, "title"), "category_title", s(c, "title"), "description", sn(c, "description"),
                "image_url", sn(c, "image_url"), "position", l(c, "position"), "product_id", l(c, "product_id"),
                "published_state", "published", "locked_by_post", null, "unlock_date", null, "posts_count", ps.size(),
                "completed_posts_count", done, "progress_percent", ps.isEmpty() ? 0 : done * 100 / ps.size(),
                "posts", ps.stream().map(p -> light ? postLight(u, p) : postJson(u, p)).toList(), "subcategories", List.of());
    }

    private JsonObject productJson(JsonObject u, JsonObject p) {
        boolean member = has(p, "members", uid(u));
        List<JsonObject> ps = coursePosts(l(p, "id"));
        long done = ps.stream().filter(x -> completed(u, x)).count();
        return o("id", l(p, "id"), "site_id", l(p, "site_id"), "title", s(p, "title"), "description", sn(p, "description"),
                "image_url", sn(p, "image_url"), "product_type", s(p, "product_type"), "locked", !member,
                "lessons_count", ps.size(), "completed_lessons_count", done, "progress_percent", ps.isEmpty() ? 0 : done * 100 / ps.size(),
                "community_group_id", sn(p, "community_group_id"));
    }

    private JsonObject lastPlayed(JsonObject u, long productId) {
        return st().all("progress", x -> l(x, "user_id") == uid(u)).stream()
                .map(x -> st().byId("posts", l(x, "post_id"))).filter(x -> x != null && productOf(x) == productId)
                .max(Comparator.comparing(x -> s(progress(u, x, false), "updated_at"))).map(x -> postLight(u, x)).orElse(null);
    }

    private void content() {
        srv.api("GET", "/sites/{s}/products", r -> {
            JsonObject u = user(r), s = site(r, u);
            return j(st().all("products", p -> l(p, "site_id") == l(s, "id")).stream().map(p -> productJson(u, p)).toList());
        });
        srv.on("GET", "/api/mobile/v3/sites/{s}/courses", r -> {
            JsonObject u = user(r), s = site(r, u);
            return o("data", st().all("products", p -> l(p, "site_id") == l(s, "id") && s(p, "product_type").equals("course"))
                    .stream().map(p -> productJson(u, p)).toList());
        });
        srv.api("GET", "/sites/{s}/products/{p}", r -> {
            JsonObject u = user(r);
            return productJson(u, product(r, u));
        });
        srv.api("GET", "/sites/{s}/products/{p}/categories_posts", r -> {
            JsonObject u = user(r), p = enrolled(r, u);
            boolean fav = "true".equals(r.q.get("favoritePostsOnly"));
            return j(categories(l(p, "id")).stream().map(c -> categoryJson(u, c, false, fav))
                    .filter(c -> !fav || c.getAsJsonArray("posts").size() > 0).toList());
        });
        srv.on("GET", "/api/mobile/v3/sites/{s}/products/{p}/course_details", r -> {
            JsonObject u = user(r), p = enrolled(r, u);
            return o("data", o("course", productJson(u, p), "last_played_lesson", lastPlayed(u, l(p, "id")),
                    "categories", categories(l(p, "id")).stream().map(c -> categoryJson(u, c, true, false)).toList()));
        });
        srv.api("GET", "/sites/{s}/products/{p}/categories/{c}", r -> {
            JsonObject u = user(r), p = enrolled(r, u), c = st().byId("categories", r.id("c"));
            if (c == null || l(c, "product_id") != l(p, "id")) throw new HttpError(404, "Module not found");
            JsonObject m = categoryJson(u, c, true, false);
            m.add("last_played_lesson", j(lastPlayed(u, l(p, "id"))));
            return o("data", m);
        });
        srv.api("GET", "/sites/{s}/products/{p}/posts", r -> {
            JsonObject u = user(r), p = enrolled(r, u);
            String q = r.q.getOrDefault("search", r.q.getOrDefault("query", "")).toLowerCase(Locale.ROOT);
            return j(coursePosts(l(p, "id")).stream().filter(x -> matches(x, q)).map(x -> postJson(u, x)).toList());
        });
        srv.on("GET", "/api/mobile/v3/sites/{s}/search", r -> {
            JsonObject u = user(r), s = site(r, u);
            String q = r.q.getOrDefault("query", r.q.getOrDefault("search", r.q.getOrDefault("q", ""))).toLowerCase(Locale.ROOT);
            if (q.isBlank()) return o("data", List.of());
            return o("data", enrolledCourses(u, s).stream().flatMap(p -> coursePosts(l(p, "id")).stream())
                    .filter(x -> matches(x, q)).map(x -> postLight(u, x)).toList());
        });
        srv.api("GET", "/sites/{s}/products/{p}/posts/{id}", r -> {
            JsonObject u = user(r);
            return postJson(u, lesson(r, u));
        });
        srv.api("POST", "/sites/{s}/products/{p}/posts/{id}/completions", r -> setProgress(r, x -> {
            x.addProperty("completed", true);
            x.addProperty("progress_percent", 100);
        }));
        srv.api("DELETE", "/sites/{s}/products/{p}/posts/{id}/completions", r -> setProgress(r, x -> x.addProperty("completed", false)));
        srv.api("POST", "/sites/{s}/products/{p}/posts/{id}/progress", r -> setProgress(r, x -> {
            JsonObject b = r.body();
            long pct = b.has("progress_percent") ? l(b, "progress_percent") : l(x, "progress_percent");
            if (pct < 0 || pct > 100) throw new HttpError(422, "progress_percent must be between 0 and 100");
            x.addProperty("progress_percent", pct);
            if (b.has("progress_seconds")) x.addProperty("progress_seconds", l(b, "progress_seconds"));
        }));
        srv.api("POST", "/sites/{s}/products/{p}/posts/{id}/favorites", r -> setProgress(r, x -> x.addProperty("favorite", true)));
        srv.api("DELETE", "/sites/{s}/products/{p}/posts/{id}/favorites", r -> setProgress(r, x -> x.addProperty("favorite", false)));
        srv.on("GET", "/api/mobile/v3/sites/{s}/favorites", r -> {
            JsonObject u = user(r), s = site(r, u);
            return o("data", enrolledCourses(u, s).stream().flatMap(p -> coursePosts(l(p, "id")).stream())
                    .filter(x -> b(progress(u, x, false), "favorite")).map(x -> postLight(u, x)).toList());
        });
        comments("/sites/{s}/products/{p}/posts/{id}", r -> {
            JsonObject post = lesson(r, user(r));
            return o("target", "post:" + l(post, "id"), "comment_status", s(post, "comment_status"));
        });
        comments("/sites/{s}/products/{p}/announcements/{id}", r -> {
            JsonObject a = announcement(r);
            return o("target", "announcement:" + l(a, "id"), "comment_status", s(a, "comment_status"));
        });
        srv.api("GET", "/sites/{s}/products/{p}/announcements", r -> {
            JsonObject u = user(r), p = enrolled(r, u);
            List<JsonObject> list = st().all("announcements", a -> l(a, "product_id") == l(p, "id"));
            list.sort(Comparator.comparing((JsonObject a) -> s(a, "date")).reversed());
            return j(list.stream().map(this::announcementJson).toList());
        });
        srv.api("GET", "/sites/{s}/products/{p}/announcements/{id}", r -> announcementJson(announcement(r)));
        srv.api("GET", "/sites/{s}/videos/{m}/captions", r -> {
            site(r, user(r));
            return j(st().all("captions", c -> l(c, "media_id") == r.id("m")).stream().map(c -> o("id", l(c, "id"),
                    "language", s(c, "language"), "label", s(c, "label"), "url", st().root + "/media/captions/" + l(c, "id") + ".vtt")).toList());
        });
        podcasts();
    }

    private static boolean matches(JsonObject post, String q) {
        return q.isEmpty() || (s(post, "title") + " " + s(post, "description")).toLowerCase(Locale.ROOT).contains(q);
    }

    private List<JsonObject> enrolledCourses(JsonObject u, JsonObject s) {
        return st().all("products", p -> l(p, "site_id") == l(s, "id") && s(p, "product_type").equals("course") && has(p, "members", uid(u)));
    }

    private JsonObject setProgress(Req r, java.util.function.Consumer<JsonObject> change) {
        JsonObject u = user(r), post = lesson(r, u);
        if (!published(u, post).equals("published")) throw new HttpError(403, "This lesson is not available yet");
        JsonObject x = progress(u, post, true);
        change.accept(x);
        x.addProperty("updated_at", now());
        return postJson(u, post);
    }

    private JsonObject announcement(Req r) {
        JsonObject p = enrolled(r, user(r)), a = st().byId("announcements", r.id("id"));
        if (a == null || l(a, "product_id") != l(p, "id")) throw new HttpError(404, "Announcement not found");
        return a;
    }

    private JsonObject announcementJson(JsonObject a) {
        String plain = s(a, "body").replaceAll("<[^>]+>", "").replace("&amp;", "&");
        String target = "announcement:" + l(a, "id");
        return o("id", l(a, "id"), "product_id", l(a, "product_id"), "title", s(a, "title"), "body", s(a, "body"),
                "body_long", s(a, "body"), "short_body", plain.length() > 140 ? plain.substring(0, 140) : plain,
                "should_show_more", plain.length() > 140, "date", s(a, "date"), "audio_url", sn(a, "audio_url"),
                "comment_status", s(a, "comment_status"), "author", authorJson(l(a, "user_id")),
                "comments_count", st().all("comments", x -> s(x, "target").equals(target)).size());
    }

    // ---------------------------------------------------------------- comments (lessons and announcements)
    private JsonObject commentJson(JsonObject u, JsonObject c, boolean withReplies) {
        long id = l(c, "id"), author = l(c, "user_id");
        List<JsonObject> replies = st().all("comments", x -> l(x, "parent_id") == id);
        replies.sort(Comparator.comparing(x -> s(x, "created_at")));
        JsonObject a = authorJson(author);
        boolean siteAuthor = b(authorJson(uid(u)), "is_author");
        return o("id", id, "body", s(c, "body"), "created_at", s(c, "created_at"), "updated_at", sn(c, "updated_at"),
                "parent_id", c.get("parent_id"), "reply_to_id", c.get("reply_to_id"),
                "post_id", Long.parseLong(s(c, "target").replaceAll("\\D", "")), "user_id", author, "author", a,
                "user_name", a.get("name"), "avatar_url", a.get("avatar_url"), "is_author", a.get("is_author"),
                "likes_count", c.has("likes") ? c.getAsJsonArray("likes").size() : 0, "is_liked", has(c, "likes", uid(u)),
                "replies_count", replies.size(), "can_edit", author == uid(u), "can_delete", author == uid(u) || siteAuthor,
                "replies", withReplies ? replies.stream().map(x -> commentJson(u, x, false)).toList() : List.of());
    }

    /** Comment routes under base; the target function checks access and returns {target, comment_status}. */
    private void comments(String base, Function<Req, JsonObject> target) {
        srv.api("GET", base + "/comments", r -> {
            JsonObject u = user(r), t = target.apply(r);
            if (s(t, "comment_status").equals("hidden")) return new JsonArray();
            List<JsonObject> top = st().all("comments", c -> s(c, "target").equals(s(t, "target")) && l(c, "parent_id") == 0);
            top.sort(Comparator.comparing(c -> s(c, "created_at")));
            return j(page(top, pageOf(r), COMMENTS_PER_PAGE).stream().map(c -> commentJson(u, c, true)).toList());
        });
        srv.api("POST", base + "/comments", r -> {
            JsonObject u = user(r), t = target.apply(r), b = r.body();
            if (!s(t, "comment_status").equals("visible")) throw new HttpError(403, "Comments are closed for this item");
            String body = text(b, "body", "comment.body");
            if (body == null || body.isBlank()) throw new HttpError(422, "Comment can't be blank");
            long parent = b.has("parent_id") ? l(b, "parent_id") : b.has("comment") ? l(b.getAsJsonObject("comment"), "parent_id") : 0;
            JsonObject p = parent > 0 ? st().byId("comments", parent) : null;
            if (parent > 0 && (p == null || !s(p, "target").equals(s(t, "target")))) throw new HttpError(404, "Parent comment not found");
            long root = p == null ? 0 : l(p, "parent_id") > 0 ? l(p, "parent_id") : l(p, "id");
            JsonObject c = st().insert("comments", o("target", s(t, "target"), "user_id", uid(u), "body", body.trim(),
                    "parent_id", root == 0 ? null : root, "reply_to_id", p == null ? null : l(p, "id"), "created_at", now(), "likes", List.of()));
            return created(commentJson(u, c, true));
        });
        srv.api("GET", base + "/comments/{c}", r -> {
            JsonObject u = user(r);
            return commentJson(u, comment(r, target.apply(r)), true);
        });
        srv.api("PUT", base + "/comments/{c}", r -> {
            JsonObject u = user(r), c = comment(r, target.apply(r));
            if (l(c, "user_id") != uid(u)) throw new HttpError(403, "You can only edit your own comments");
            String body = text(r.body(), "body", "comment.body");
            if (body == null || body.isBlank()) throw new HttpError(422, "Comment can't be blank");
            c.addProperty("body", body.trim());
            c.addProperty("updated_at", now());
            return commentJson(u, c, true);
        });
        srv.api("DELETE", base + "/comments/{c}", r -> {
            JsonObject u = user(r), c = comment(r, target.apply(r));
            if (l(c, "user_id") != uid(u) && !b(authorJson(uid(u)), "is_author")) throw new HttpError(403, "You can't delete this comment");
            st().all("comments", x -> l(x, "parent_id") == l(c, "id")).forEach(x -> st().remove("comments", x));
            st().remove("comments", c);
            return ok();
        });
    }

    private JsonObject comment(Req r, JsonObject t) {
        JsonObject c = st().byId("comments", r.id("c"));
        if (c == null || !s(c, "target").equals(s(t, "target"))) throw new HttpError(404, "Comment not found");
        return c;
    }

    // ---------------------------------------------------------------- podcasts
    private void podcasts() {
        srv.api("GET", "/sites/{s}/products/{p}/podcast", r -> podcastJson(podcast(r)));
        srv.on("GET", "/api/mobile/v3/sites/{s}/podcasts", r -> {
            JsonObject u = user(r), s = site(r, u);
            return o("data", st().all("podcasts", x -> {
                JsonObject p = st().byId("products", l(x, "product_id"));
                return l(p, "site_id") == l(s, "id") && has(p, "members", uid(u));
            }).stream().map(this::podcastJson).toList());
        });
        srv.api("GET", "/sites/{s}/products/{p}/podcast/episodes", r -> {
            JsonObject pod = podcast(r);
            return j(episodes(pod).stream().map(e -> episodeJson(pod, e)).toList());
        });
        srv.api("GET", "/sites/{s}/products/{p}/podcast/episodes/{e}", r -> {
            JsonObject pod = podcast(r);
            return episodeJson(pod, episode(r, pod));
        });
        srv.api("GET", "/sites/{s}/products/{p}/podcast/episodes/{e}/transcript", r -> {
            JsonObject e = episode(r, podcast(r));
            if (sn(e, "transcript") == null) throw new HttpError(404, "No transcript for this episode");
            return o("data", o("episode_id", l(e, "id"), "text", s(e, "transcript")));
        });
    }

    private JsonObject podcast(Req r) {
        JsonObject p = enrolled(r, user(r)), pod = st().find("podcasts", x -> l(x, "product_id") == l(p, "id"));
        if (pod == null) throw new HttpError(404, "Podcast not found");
        return pod;
    }

    private List<JsonObject> episodes(JsonObject pod) {
        List<JsonObject> e = st().all("episodes", x -> l(x, "podcast_id") == l(pod, "id"));
        e.sort(Comparator.comparing((JsonObject x) -> s(x, "published_at")).reversed());
        return e;
    }

    private JsonObject episode(Req r, JsonObject pod) {
        JsonObject e = st().byId("episodes", r.id("e"));
        if (e == null || l(e, "podcast_id") != l(pod, "id")) throw new HttpError(404, "Episode not found");
        return e;
    }

    private JsonObject podcastJson(JsonObject pod) {
        return o("id", l(pod, "id"), "product_id", l(pod, "product_id"), "title", s(pod, "title"), "description", s(pod, "description"),
                "author", s(pod, "author"), "image_url", sn(pod, "image_url"), "feed_url", s(pod, "feed_url"), "episodes_count", episodes(pod).size());
    }

    private JsonObject episodeJson(JsonObject pod, JsonObject e) {
        return o("id", l(e, "id"), "podcast_id", l(pod, "id"), "product_id", l(pod, "product_id"), "title", s(e, "title"),
                "description", s(e, "description"), "audio_url", s(e, "audio_url"), "image_url", sn(e, "image_url"),
                "duration", l(e, "duration"), "published_at", s(e, "published_at"), "position", l(e, "position"),
                "has_transcript", sn(e, "transcript") != null);
    }

    // ---------------------------------------------------------------- coaching
    private static final String CP = "/api/mobile/v3/sites/{s}/coaching_programs";

    private void coaching() {
        srv.on("GET", CP, r -> {
            JsonObject u = user(r), s = site(r, u);
            List<JsonObject> all = st().all("coaching_programs", x -> l(x, "site_id") == l(s, "id") && has(x, "members", uid(u)));
            int pageNo = pageOf(r), per = Integer.parseInt(r.q.getOrDefault("per_page", "20"));
            int pages = Math.max(1, (all.size() + per - 1) / per);
            return o("data", page(all, pageNo, per).stream().map(this::programJson).toList(),
                    "next_page", pageNo < pages ? pageNo + 1 : null, "prev_page", pageNo > 1 ? pageNo - 1 : null, "total_count", all.size());
        });
        srv.on("GET", CP + "/{p}", r -> {
            JsonObject u = user(r), p = program(r, u);
            return o("data", o("coaching_program", programJson(p), "sessions", sessions(p).stream().map(this::sessionJson).toList()));
        });
        srv.on("GET", CP + "/{p}/sessions", r -> o("data", sessions(program(r, user(r))).stream().map(this::sessionJson).toList()));
        srv.on("GET", CP + "/{p}/sessions/{sid}", r -> {
            JsonObject p = program(r, user(r));
            return o("data", o("coaching_program", o("id", l(p, "id"), "name", s(p, "title"), "type", s(p, "type")),
                    "coaching_program_session_details", sessionJson(session(r, p))));
        });
        String ss = CP + "/{p}/sessions/{sid}";
        srv.on("GET", ss + "/agenda_items", r -> o("data", agenda(session(r, program(r, user(r)))).stream().map(Api::agendaJson).toList()));
        srv.on("POST", ss + "/agenda_items", r -> {
            JsonObject u = user(r), se = session(r, program(r, u));
            String title = text(r.body(), "title", "agenda_item.title");
            if (title == null || title.isBlank()) throw new HttpError(422, "Title can't be blank");
            JsonObject a = st().insert("agenda_items", o("session_id", l(se, "id"), "user_id", uid(u), "title", title.trim(),
                    "completed", false, "position", agenda(se).size() + 1, "created_at", now()));
            return created(o("data", agendaJson(a)));
        });
        srv.on("PUT", ss + "/agenda_items/{a}", r -> {
            JsonObject a = owned(r, "agenda_items", "a", false), b = r.body();
            if (b.has("completed")) a.addProperty("completed", b(b, "completed"));
            String title = text(b, "title");
            if (title != null && !title.isBlank()) a.addProperty("title", title.trim());
            return o("data", agendaJson(a));
        });
        srv.on("DELETE", ss + "/agenda_items/{a}", r -> {
            st().remove("agenda_items", owned(r, "agenda_items", "a", true));
            return ok();
        });
        srv.on("GET", ss + "/notes", r -> {
            JsonObject u = user(r), se = session(r, program(r, u));
            return o("data", o("member_note", noteJson(note(u, se, "member_note")), "shared_note", noteJson(note(u, se, "shared_note"))));
        });
        srv.on("PUT", ss + "/notes", r -> {
            JsonObject u = user(r), se = session(r, program(r, u)), b = r.body();
            String type = Objects.requireNonNullElse(text(b, "type"), "member_note");
            if (!type.equals("member_note")) throw new HttpError(403, "Only your own note can be edited");
            return o("data", noteJson(saveNote(u, se, Objects.requireNonNullElse(text(b, "content"), ""))));
        });
        srv.on("GET", ss + "/resources", r -> o("data", st().all("resources", x -> l(x, "session_id") == l(session(r, program(r, user(r))), "id"))
                .stream().map(Api::resourceJson).toList()));
        srv.on("POST", ss + "/resources", r -> {
            JsonObject u = user(r), se = session(r, program(r, u)), b = r.body();
            String title = text(b, "title"), url = text(b, "url");
            if (title == null || title.isBlank() || url == null || !url.matches("(?i)https?://.+")) throw new HttpError(422, "A title and a valid URL are required");
            JsonObject res = st().insert("resources", o("session_id", l(se, "id"), "user_id", uid(u), "title", title.trim(),
                    "resource_type", Objects.requireNonNullElse(text(b, "resource_type"), "link"), "url", url,
                    "file_name", text(b, "file_name"), "content_type", text(b, "content_type"), "file_size", l(b, "file_size"), "created_at", now()));
            return created(o("data", resourceJson(res)));
        });
        srv.on("PUT", ss + "/resources/{res}", r -> {
            JsonObject x = owned(r, "resources", "res", true), b = r.body();
            for (String k : List.of("title", "url")) if (text(b, k) != null && !text(b, k).isBlank()) x.addProperty(k, text(b, k).trim());
            return o("data", resourceJson(x));
        });
        srv.on("DELETE", ss + "/resources/{res}", r -> {
            st().remove("resources", owned(r, "resources", "res", true));
            return ok();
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

    private List<JsonObject> agenda(JsonObject se) {
        List<JsonObject> a = st().all("agenda_items", x -> l(x, "session_id") == l(se, "id"));
        a.sort(Comparator.comparingLong(x -> l(x, "position")));
        return a;
    }

    /** An item of the session in the path; only its creator may change it (or delete it when ownerOnly). */
    private JsonObject owned(Req r, String table, String param, boolean ownerOnly) {
        JsonObject u = user(r), se = session(r, program(r, u)), x = st().byId(table, r.id(param));
        if (x == null || l(x, "session_id") != l(se, "id")) throw new HttpError(404, "Not found");
        if (ownerOnly && l(x, "user_id") != uid(u)) throw new HttpError(403, "Only its creator can change this item");
        return x;
    }

    private JsonObject programJson(JsonObject p) {
        List<JsonObject> ss = sessions(p);
        JsonObject next = ss.stream().filter(x -> s(x, "status").equals("scheduled")).findFirst().orElse(null);
        return o("id", l(p, "id"), "title", s(p, "title"), "name", s(p, "title"), "type", s(p, "type"), "description", s(p, "description"),
                "image_url", sn(p, "image_url"), "coach_name", s(p, "coach_name"), "product_id", l(p, "product_id"),
                "sessions_count", ss.size(), "completed_sessions_count", ss.stream().filter(x -> s(x, "status").equals("completed")).count(),
                "next_session", next == null ? null : sessionJson(next));
    }

    private JsonObject sessionJson(JsonObject se) {
        List<JsonObject> all = sessions(st().byId("coaching_programs", l(se, "program_id")));
        return o("id", l(se, "id"), "title", s(se, "title"), "description", s(se, "description"), "position_in_package", l(se, "position"),
                "total_in_package", all.size(), "completed_at", sn(se, "completed_at"), "scheduled_at", sn(se, "scheduled_at"),
                "coach_name", s(st().byId("coaching_programs", l(se, "program_id")), "coach_name"),
                "agenda_count", agenda(se).size(), "resources_count", st().all("resources", x -> l(x, "session_id") == l(se, "id")).size(),
                "watch_recording_url", sn(se, "watch_recording_url"), "status", s(se, "status"),
                "schedule_preferences", se.get("schedule_preferences"), "join_preferences", se.get("join_preferences"));
    }

    private static JsonObject agendaJson(JsonObject a) {
        return o("id", l(a, "id"), "title", s(a, "title"), "completed", b(a, "completed"), "position", l(a, "position"),
                "created_by", l(a, "user_id"), "created_at", s(a, "created_at"));
    }

    private static JsonObject resourceJson(JsonObject x) {
        return o("id", l(x, "id"), "title", s(x, "title"), "resource_type", s(x, "resource_type"), "url", s(x, "url"),
                "file_name", sn(x, "file_name"), "content_type", sn(x, "content_type"), "file_size", l(x, "file_size"),
                "created_by", l(x, "user_id"), "created_at", s(x, "created_at"));
    }

    private JsonObject note(JsonObject u, JsonObject se, String type) {
        return st().find("notes", n -> l(n, "session_id") == l(se, "id") && s(n, "type").equals(type)
                && (type.equals("shared_note") || l(n, "user_id") == uid(u)));
    }

    private JsonObject saveNote(JsonObject u, JsonObject se, String content) {
        JsonObject n = note(u, se, "member_note");
        if (n == null) n = st().insert("notes", o("session_id", l(se, "id"), "user_id", uid(u), "type", "member_note"));
        n.addProperty("content", content);
        n.addProperty("updated_at", now());
        return n;
    }

    private static JsonObject noteJson(JsonObject n) {
        return n == null ? null : o("id", l(n, "id"), "type", s(n, "type"), "content", s(n, "content"), "updated_at", sn(n, "updated_at"));
    }

    // ---------------------------------------------------------------- app shell, settings, account, purchases
    private static final List<String> NOTIFICATION_KEYS = List.of("announcements", "community_posts", "community_comments", "coaching_sessions");

    private void accountAndApp() {
        String v3 = "/api/mobile/v3/sites/{s}";
        srv.on("GET", v3 + "/welcome_screen", r -> {
            JsonObject w = site(r, null).getAsJsonObject("welcome");
            return o("data", o("page", o("title", w.get("title"), "settings", w)));
        });
        srv.on("GET", v3 + "/welcome_carousels", r -> site(r, null).get("carousels"));
        srv.on("GET", v3 + "/launch_announcement", r -> {
            JsonElement a = site(r, user(r)).get("launch_announcement");
            return a == null || a.isJsonNull() ? null : o("data", a);
        });
        srv.on("GET", v3 + "/action_links", r -> site(r, user(r)).get("action_links"));
        srv.on("GET", v3 + "/screens", r -> {
            JsonObject s = site(r, user(r));
            List<JsonObject> screens = st().all("screens", x -> l(x, "site_id") == l(s, "id"));
            screens.sort(Comparator.comparingLong(x -> l(x, "row_order")));
            return o("data", o("nav_screens", screens.stream().map(x -> o("id", l(x, "id"), "title", s(x, "title"), "icon", s(x, "icon"),
                    "screen_type", s(x, "screen_type"), "subtype", sn(x, "subtype"))).toList()));
        });
        srv.on("GET", v3 + "/screens/{id}", r -> {
            JsonObject u = user(r), x = screen(r, u);
            return o("data", o("id", l(x, "id"), "title", s(x, "title"), "screen_type", s(x, "screen_type"), "widgets", widgets(u, x)));
        });
        srv.on("GET", v3 + "/screens/{id}/widgets", r -> {
            JsonObject u = user(r);
            return o("data", widgets(u, screen(r, u)));
        });
        srv.on("GET", v3 + "/notification_settings", r -> {
            JsonObject u = user(r), s = site(r, u);
            return o("data", o("settings", notificationSettings(u, s)));
        });
        srv.on("PUT", v3 + "/notification_settings", r -> {
            JsonObject u = user(r), s = site(r, u), b = r.body(), row = prefs(u, s);
            if (b.has("key")) b = o(s(b, "key"), b(b, "enabled"));
            for (Map.Entry<String, JsonElement> e : b.entrySet()) {
                if (!NOTIFICATION_KEYS.contains(e.getKey())) throw new HttpError(422, "Unknown setting " + e.getKey());
                row.addProperty(e.getKey(), e.getValue().getAsBoolean());
            }
            return o("data", o("settings", notificationSettings(u, s)));
        });
        srv.on("DELETE", v3 + "/account", r -> {
            JsonObject u = user(r), s = site(r, u);
            JsonArray members = s.getAsJsonArray("members");
            members.remove(new JsonPrimitive(uid(u)));
            for (JsonObject p : st().all("products", p -> l(p, "site_id") == l(s, "id"))) p.getAsJsonArray("members").remove(new JsonPrimitive(uid(u)));
            st().all("devices", d -> l(d, "user_id") == uid(u) && l(d, "site_id") == l(s, "id")).forEach(d -> st().remove("devices", d));
            if (st().all("sites", x -> has(x, "members", uid(u))).isEmpty()) {
                st().remove("users", u);
                st().tokens.values().removeIf(id -> id == uid(u));
            }
            return ok();
        });
        srv.on("POST", v3 + "/push_notifications/{n}/mark_as_opened", r -> {
            JsonObject u = user(r);
            site(r, u);
            st().insert("opened_notifications", o("push_notification_id", r.p.get("n"), "user_id", uid(u), "opened_at", now()));
            return ok();
        });
        H redirect = r -> {
            JsonObject b = r.body(), p = st().byId("products", l(b, "product_id"));
            if (p == null) throw new HttpError(404, "Product not found");
            JsonObject s = st().byId("sites", l(p, "site_id"));
            String extra = b.has("locked_post_id") ? "&post_id=" + l(b, "locked_post_id") : b.has("locked_category_id") ? "&category_id=" + l(b, "locked_category_id") : "";
            return o("redirect_url", s(s, "site_url") + "/offers?product_id=" + l(p, "id") + extra);
        };
        srv.on("POST", "/api/mobile/v3/redirect", redirect);
        srv.on("POST", v3 + "/redirect", redirect);

        srv.on("GET", v3 + "/iaps", r -> {
            JsonObject u = user(r), s = site(r, u);
            return j(st().all("purchases", x -> l(x, "user_id") == uid(u) && l(x, "site_id") == l(s, "id")).stream().map(x -> o(
                    "offer_id", l(x, "offer_id"), "platform", "android", "external_id", s(x, "external_product_id"),
                    "activation_url", s(s, "site_url") + "/offers/" + l(x, "offer_id") + "/activate", "iap_purchased_at", s(x, "purchased_at"))).toList());
        });
        srv.on("GET", v3 + "/offers", r -> {
            JsonObject u = user(r), s = site(r, u);
            String product = r.q.get("product_id");
            return o("data", st().all("offers", x -> l(x, "site_id") == l(s, "id") && (product == null || has(x, "product_ids", product)))
                    .stream().map(x -> offerJson(u, x)).toList());
        });
        srv.on("POST", v3 + "/purchases", r -> purchase(r, false));
        srv.on("POST", v3 + "/purchases/restore", r -> purchase(r, true));
    }

    private JsonObject screen(Req r, JsonObject u) {
        JsonObject s = site(r, u), x = st().byId("screens", r.id("id"));
        if (x == null || l(x, "site_id") != l(s, "id")) throw new HttpError(404, "Screen not found");
        return x;
    }

    private JsonArray widgets(JsonObject u, JsonObject screen) {
        JsonArray out = new JsonArray();
        for (JsonElement e : screen.getAsJsonArray("widgets")) {
            JsonObject w = e.getAsJsonObject().deepCopy();
            if (s(w, "type").equals("products")) {
                String type = s(w.getAsJsonObject("settings"), "product_type");
                w.add("products", j(st().all("products", p -> l(p, "site_id") == l(screen, "site_id") && has(p, "members", uid(u))
                        && (type.equals("all") || s(p, "product_type").equals(type))).stream().map(p -> productJson(u, p)).toList()));
            }
            out.add(w);
        }
        return out;
    }

    private JsonObject prefs(JsonObject u, JsonObject s) {
        JsonObject p = st().find("notification_settings", x -> l(x, "user_id") == uid(u) && l(x, "site_id") == l(s, "id"));
        if (p == null) {
            p = st().insert("notification_settings", o("user_id", uid(u), "site_id", l(s, "id")));
            for (String k : NOTIFICATION_KEYS) p.addProperty(k, true);
        }
        return p;
    }

    private JsonArray notificationSettings(JsonObject u, JsonObject s) {
        JsonObject p = prefs(u, s);
        JsonArray out = new JsonArray();
        for (String k : NOTIFICATION_KEYS) {
            String title = Character.toUpperCase(k.charAt(0)) + k.substring(1).replace('_', ' ');
            out.add(o("key", k, "title", title, "enabled", b(p, k)));
        }
        return out;
    }

    private JsonObject offerJson(JsonObject u, JsonObject x) {
        boolean owned = st().find("purchases", p -> l(p, "user_id") == uid(u) && l(p, "offer_id") == l(x, "id")) != null;
        return o("id", l(x, "id"), "title", s(x, "title"), "description", s(x, "description"), "offer_type", s(x, "offer_type"),
                "external_product_id", s(x, "external_product_id"), "product_ids", x.get("product_ids"), "image_url", sn(x, "image_url"),
                "has_membership_terms", b(x, "has_membership_terms"), "purchased", owned);
    }

    /** Records an enrolment from a Play purchase token (or a free offer); one transaction belongs to one account. */
    private Res purchase(Req r, boolean restore) {
        JsonObject u = user(r), s = site(r, u), b = r.body();
        String external = text(b, "external_product_id", "product_id"), tx = text(b, "transaction_id", "purchase_token");
        JsonObject offer = st().find("offers", x -> l(x, "site_id") == l(s, "id") && s(x, "external_product_id").equals(external));
        if (offer == null) throw new HttpError(404, "Offer not found");
        boolean free = s(offer, "offer_type").equals("free");
        if (!free && (tx == null || tx.isBlank())) throw new HttpError(422, "transaction_id is required");
        if (restore && free) throw new HttpError(422, "Free offers have nothing to restore");
        JsonObject used = tx == null ? null : st().find("purchases", p -> s(p, "transaction_id").equals(tx));
        if (used != null && l(used, "user_id") != uid(u)) throw new HttpError(409, "You have purchased this on a different account");
        if (used == null && st().find("purchases", p -> l(p, "user_id") == uid(u) && l(p, "offer_id") == l(offer, "id")) == null)
            st().insert("purchases", o("user_id", uid(u), "site_id", l(s, "id"), "offer_id", l(offer, "id"), "transaction_id", tx,
                    "external_product_id", external, "purchased_at", now()));
        for (JsonElement pid : offer.getAsJsonArray("product_ids")) {
            JsonArray members = st().byId("products", pid.getAsLong()).getAsJsonArray("members");
            if (!members.contains(new JsonPrimitive(uid(u)))) members.add(uid(u));
        }
        return Res.json(restore ? 200 : 201, o("data", o("offer_id", l(offer, "id"), "product_ids", offer.get("product_ids"),
                "activation_url", s(s, "site_url") + "/offers/" + l(offer, "id") + "/activate")));
    }

    // ---------------------------------------------------------------- community (legacy REST over the same posts as GraphQL)
    private static final String CM = "/sites/{s}/products/{p}/community";

    private JsonObject group(Req r, JsonObject u) {
        JsonObject p = enrolled(r, u);
        JsonObject g = st().byId("c_groups", s(p, "community_group_id"));
        if (g == null) throw new HttpError(404, "This product has no community");
        Community.join(st(), u, g);
        return g;
    }

    private List<JsonObject> channels(JsonObject g) {
        return st().all("c_channels", c -> s(c, "groupId").equals(s(g, "id")) && s(c, "type").equals("forum") && sn(c, "deletedAt") == null);
    }

    private JsonObject cPost(Req r, JsonObject g, String param) {
        JsonObject p = st().find("c_posts", x -> l(x, "num") == r.id(param) && sn(x, "deletedAt") == null);
        if (p == null || Community.root(st(), p) == null || channels(g).stream().noneMatch(c -> s(c, "id").equals(s(p, "channelId"))))
            throw new HttpError(404, "Post not found");
        return p;
    }

    private JsonObject legacyPost(JsonObject u, JsonObject p) {
        JsonObject ch = st().byId("c_channels", s(p, "channelId"));
        List<JsonObject> kids = Community.children(st(), s(p, "id"));
        JsonObject file = st().find("c_files", f -> s(f, "postId").equals(s(p, "id")));
        return o("id", l(p, "num"), "body", s(p, "message"), "topic_id", l(ch, "num"), "topic", o("id", l(ch, "num"), "title", s(ch, "name"), "name", s(ch, "name")),
                "author", authorJson(Community.appUserId(st(), s(p, "userId"))), "created_at", s(p, "createdAt"), "updated_at", s(p, "updatedAt"),
                "likes_count", Community.reactions(st(), s(p, "id")).size(), "is_liked", Community.reacted(st(), u, s(p, "id")),
                "is_followed", st().find("c_follows", f -> s(f, "postId").equals(s(p, "id")) && l(f, "user_id") == uid(u)) != null
                        || Community.appUserId(st(), s(p, "userId")) == uid(u),
                "comments_count", Community.descendants(st(), s(p, "id")), "pinned", sn(p, "globalFeedPinnedAt") != null,
                "media_embed", file == null ? null : o("url", Community.fileUrl(st(), file), "type", s(file, "mimeType").split("/")[0]),
                "recent_comments", kids.subList(Math.max(0, kids.size() - 2), kids.size()).stream().map(c -> legacyComment(u, c)).toList());
    }

    private JsonObject legacyComment(JsonObject u, JsonObject c) {
        JsonObject parent = st().byId("c_posts", s(c, "parentPostId")), root = Community.root(st(), c);
        boolean reply = parent != null && sn(parent, "parentPostId") != null;
        return o("id", l(c, "num"), "body", s(c, "message"), "post_id", l(root, "num"), "parent_id", reply ? l(parent, "num") : null,
                "reply_to_id", reply ? l(parent, "num") : null, "author", authorJson(Community.appUserId(st(), s(c, "userId"))),
                "created_at", s(c, "createdAt"), "updated_at", s(c, "updatedAt"), "likes_count", Community.reactions(st(), s(c, "id")).size(),
                "is_liked", Community.reacted(st(), u, s(c, "id")), "replies_count", Community.children(st(), s(c, "id")).size());
    }

    private JsonObject legacyComment(Req r, JsonObject post) {
        JsonObject c = st().find("c_posts", x -> l(x, "num") == r.id("c") && sn(x, "deletedAt") == null);
        if (c == null || sn(c, "parentPostId") == null || Community.root(st(), c) != post) throw new HttpError(404, "Comment not found");
        return c;
    }

    private void requireOwnerOrAdmin(JsonObject u, JsonObject p, JsonObject g, boolean ownerOnly) {
        boolean owner = Community.appUserId(st(), s(p, "userId")) == uid(u);
        if (!owner && (ownerOnly || !Community.isAdmin(st(), u, g))) throw new HttpError(403, "You can't change this post");
    }

    private void legacyCommunity() {
        srv.api("GET", CM + "/feed", r -> {
            JsonObject u = user(r), g = group(r, u);
            String topic = r.q.get("topic_id");
            List<JsonObject> posts = new ArrayList<>();
            for (JsonObject c : channels(g))
                if (topic == null || topic.isEmpty() || s(c, "num").equals(topic)) posts.addAll(Community.topLevel(st(), s(c, "id")));
            posts.sort(Comparator.comparing((JsonObject x) -> s(x, "createdAt")).reversed());
            List<JsonObject> pinned = posts.stream().filter(x -> sn(x, "globalFeedPinnedAt") != null).toList();
            List<JsonObject> rest = posts.stream().filter(x -> sn(x, "globalFeedPinnedAt") == null).toList();
            int pageNo = pageOf(r), pages = Math.max(1, (rest.size() + FEED_PER_PAGE - 1) / FEED_PER_PAGE);
            return o("posts", page(rest, pageNo, FEED_PER_PAGE).stream().map(x -> legacyPost(u, x)).toList(),
                    "pinned_posts", pinned.stream().map(x -> legacyPost(u, x)).toList(), "page", pageNo, "total_pages", pages,
                    "total_count", rest.size(), "next_page", pageNo < pages ? pageNo + 1 : null);
        });
        srv.api("GET", CM + "/topics", r -> j(channels(group(r, user(r))).stream().map(c -> o("id", l(c, "num"), "title", s(c, "name"),
                "name", s(c, "name"), "description", sn(c, "description"), "posts_count", Community.topLevel(st(), s(c, "id")).size())).toList()));
        srv.api("GET", CM + "/members/{m}", r -> {
            JsonObject u = user(r), g = group(r, u), m = st().byId("users", r.id("m"));
            JsonObject cu = m == null ? null : st().find("c_users", x -> l(x, "zentalioUserId") == uid(m));
            if (cu == null || st().find("c_user_groups", x -> s(x, "userId").equals(s(cu, "id")) && s(x, "groupId").equals(s(g, "id"))) == null)
                throw new HttpError(404, "Member not found");
            JsonObject out = authorJson(uid(m));
            out.addProperty("bio", s(m, "bio"));
            out.add("recent_posts", j(channels(g).stream().flatMap(c -> Community.topLevel(st(), s(c, "id")).stream())
                    .filter(x -> s(x, "userId").equals(s(cu, "id"))).limit(3).map(x -> legacyPost(u, x)).toList()));
            return out;
        });
        srv.api("GET", CM + "/mentionables", r -> {
            JsonObject g = group(r, user(r));
            return j(st().all("c_user_groups", x -> s(x, "groupId").equals(s(g, "id"))).stream()
                    .map(x -> authorJson(Community.appUserId(st(), s(x, "userId")))).toList());
        });
        srv.api("GET", CM + "/search", r -> {
            JsonObject u = user(r), g = group(r, u);
            String q = r.q.getOrDefault("search", "").toLowerCase(Locale.ROOT);
            List<JsonObject> all = st().all("c_posts", x -> sn(x, "deletedAt") == null && !q.isBlank() && s(x, "message").toLowerCase(Locale.ROOT).contains(q)
                    && channels(g).stream().anyMatch(c -> s(c, "id").equals(s(x, "channelId"))));
            return o("posts", all.stream().filter(x -> sn(x, "parentPostId") == null).map(x -> legacyPost(u, x)).toList(),
                    "comments", all.stream().filter(x -> sn(x, "parentPostId") != null).map(x -> legacyComment(u, x)).toList());
        });
        srv.api("POST", CM + "/posts", r -> {
            JsonObject u = user(r), g = group(r, u), b = r.body();
            String body = text(b, "post.body", "body");
            if (body == null || body.isBlank()) throw new HttpError(422, "Post can't be blank");
            long topic = b.has("post") ? l(b.getAsJsonObject("post"), "topic_id") : l(b, "topic_id");
            JsonObject ch = channels(g).stream().filter(c -> topic <= 0 || l(c, "num") == topic).findFirst()
                    .orElseThrow(() -> new HttpError(404, "Topic not found"));
            JsonObject p = Community.createPost(st(), u, s(ch, "id"), null, body.trim());
            attach(b, p);
            return created(legacyPost(u, p));
        });
        srv.api("GET", CM + "/posts/{id}", r -> {
            JsonObject u = user(r);
            return legacyPost(u, cPost(r, group(r, u), "id"));
        });
        srv.api("PUT", CM + "/posts/{id}", r -> {
            JsonObject u = user(r), g = group(r, u), p = cPost(r, g, "id");
            requireOwnerOrAdmin(u, p, g, true);
            String body = text(r.body(), "post.body", "body");
            if (body == null || body.isBlank()) throw new HttpError(422, "Post can't be blank");
            p.addProperty("message", body.trim());
            p.addProperty("updatedAt", now());
            return legacyPost(u, p);
        });
        srv.api("DELETE", CM + "/posts/{id}", r -> {
            JsonObject u = user(r), g = group(r, u), p = cPost(r, g, "id");
            requireOwnerOrAdmin(u, p, g, false);
            p.addProperty("deletedAt", now());
            return ok();
        });
        for (String action : List.of("like", "unlike", "follow", "unfollow"))
            srv.api("PUT", CM + "/posts/{id}/" + action, r -> {
                JsonObject u = user(r), p = cPost(r, group(r, u), "id");
                toggle(u, p, action);
                return legacyPost(u, p);
            });
        srv.api("POST", CM + "/posts/{id}/post_reports", r -> report(r, cPost(r, group(r, user(r)), "id")));
        srv.api("GET", CM + "/posts/{id}/comments", r -> {
            JsonObject u = user(r), p = cPost(r, group(r, u), "id");
            return j(page(Community.children(st(), s(p, "id")), pageOf(r), COMMENTS_PER_PAGE).stream().map(c -> legacyComment(u, c)).toList());
        });
        srv.api("POST", CM + "/posts/{id}/comments", r -> {
            JsonObject u = user(r), p = cPost(r, group(r, u), "id"), b = r.body();
            String body = text(b, "comment.body", "body");
            if (body == null || body.isBlank()) throw new HttpError(422, "Comment can't be blank");
            long parentNum = b.has("comment") ? l(b.getAsJsonObject("comment"), "parent_id") : l(b, "parent_id");
            JsonObject parent = parentNum > 0 ? st().find("c_posts", x -> l(x, "num") == parentNum && sn(x, "deletedAt") == null) : p;
            if (parent == null || Community.root(st(), parent) != p) throw new HttpError(404, "Parent comment not found");
            JsonObject c = Community.createPost(st(), u, s(p, "channelId"), s(parent, "id"), body.trim());
            attach(b, c);
            return created(legacyComment(u, c));
        });
        String cc = CM + "/posts/{id}/comments/{c}";
        srv.api("GET", cc, r -> {
            JsonObject u = user(r);
            return legacyComment(u, legacyComment(r, cPost(r, group(r, u), "id")));
        });
        srv.api("PUT", cc, r -> {
            JsonObject u = user(r), g = group(r, u), c = legacyComment(r, cPost(r, g, "id"));
            requireOwnerOrAdmin(u, c, g, true);
            String body = text(r.body(), "comment.body", "body");
            if (body == null || body.isBlank()) throw new HttpError(422, "Comment can't be blank");
            c.addProperty("message", body.trim());
            c.addProperty("updatedAt", now());
            return legacyComment(u, c);
        });
        srv.api("DELETE", cc, r -> {
            JsonObject u = user(r), g = group(r, u), c = legacyComment(r, cPost(r, g, "id"));
            requireOwnerOrAdmin(u, c, g, false);
            c.addProperty("deletedAt", now());
            return ok();
        });
        srv.api("GET", cc + "/replies", r -> {
            JsonObject u = user(r), c = legacyComment(r, cPost(r, group(r, u), "id"));
            return j(Community.children(st(), s(c, "id")).stream().map(x -> legacyComment(u, x)).toList());
        });
        for (String action : List.of("like", "unlike"))
            srv.api("PUT", cc + "/" + action, r -> {
                JsonObject u = user(r), c = legacyComment(r, cPost(r, group(r, u), "id"));
                toggle(u, c, action);
                return legacyComment(u, c);
            });
        srv.api("POST", cc + "/comment_reports", r -> report(r, legacyComment(r, cPost(r, group(r, user(r)), "id"))));

        srv.on("GET", "/api/mobile/v3/sites/{s}/vibely/access_token", r -> {
            JsonObject u = user(r), s = site(r, u), g = st().find("c_groups", x -> s(x, "zentalioSiteId").equals(s(s, "id")));
            if (g == null) throw new HttpError(404, "This site has no community");
            JsonObject t = Community.issue(st(), u, g);
            return o("access_url", st().root + "/community/" + s(g, "id") + "?token=" + s(t, "id_token"), "zentalio_access_token", s(t, "id_token"));
        });
        srv.on("GET", "/api/mobile/v3/sites/{s}/community/access_cookies", r -> {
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
            case "unlike" -> st().all("c_reactions", x -> s(x, "reactableId").equals(id) && s(x, "userId").equals(Community.cUser(st(), u).get("id").getAsString()))
                    .forEach(x -> st().remove("c_reactions", x));
            case "follow" -> {
                if (st().find("c_follows", f -> s(f, "postId").equals(id) && l(f, "user_id") == uid(u)) == null)
                    st().insert("c_follows", o("postId", id, "user_id", uid(u)));
            }
            default -> st().all("c_follows", f -> s(f, "postId").equals(id) && l(f, "user_id") == uid(u)).forEach(f -> st().remove("c_follows", f));
        }
    }

    private JsonObject report(Req r, JsonObject p) {
        st().insert("reports", o("post_id", s(p, "id"), "user_id", uid(user(r)), "reason", text(r.body(), "reason", "report.reason"), "created_at", now()));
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
    private JsonObject uploadConfig(String policyType) {
        String policy = Base64.getEncoder().encodeToString(o("expiry", Instant.now().plusSeconds(3600).getEpochSecond(), "type", policyType)
                .toString().getBytes(StandardCharsets.UTF_8));
        String signature = random(16);
        st().insert("upload_policies", o("signature", signature, "policy", policy));
        String bucket = policyType != null && policyType.contains("video") ? "zentalio-communities-videos" : "zentalio-communities-images";
        return o("tusd_url", st().root + "/files", "baseUrl", st().root, "policy", policy, "signature", signature, "bucket", bucket,
                "path", "uploads/", "store_access", "public", "expires_at", Instant.now().plusSeconds(3600).toString());
    }

    private void uploads() {
        H config = r -> { // the app's uploader client sends no Authorization; the signed policy guards the upload
            site(r, null);
            String type = Objects.requireNonNullElse(text(r.body(), "policy_type"), r.q.getOrDefault("policy_type", "image"));
            return o("config", uploadConfig(type));
        };
        srv.on("POST", "/api/mobile/v3/sites/{s}/uploader_media_config", config);
        srv.on("GET", "/api/mobile/v3/sites/{s}/uploader_media_config", config);
        srv.api("POST", CM + "/kj_uploader_media_information", r -> {
            enrolled(r, user(r));
            return uploadConfig(text(r.body(), "community.media_type"));
        });
        srv.api("POST", CM + "/media_upload_information", r -> {
            enrolled(r, user(r));
            JsonObject c = uploadConfig(text(r.body(), "community.media_type"));
            c.add("upload_url", c.get("tusd_url"));
            return c;
        });
        srv.on("OPTIONS", "/files", r -> tus(new Res(), 204).header("Tus-Version", "1.0.0").header("Tus-Extension", "creation,termination"));
        srv.on("POST", "/files", r -> {
            long length;
            try {
                length = Long.parseLong(Objects.requireNonNullElse(r.header("Upload-Length"), "-1"));
            } catch (NumberFormatException e) {
                length = -1;
            }
            if (length < 0) throw new HttpError(400, "Upload-Length required");
            JsonObject meta = new JsonObject();
            for (String kv : Objects.requireNonNullElse(r.header("Upload-Metadata"), "").split(",")) {
                String[] p = kv.trim().split(" ", 2);
                if (!p[0].isEmpty()) meta.addProperty(p[0], p.length < 2 ? "" : new String(Base64.getDecoder().decode(p[1]), StandardCharsets.UTF_8));
            }
            String id = random(12);
            st().insert("uploads", o("id", id, "length", length, "offset", 0, "metadata", meta, "created_at", now()));
            st().blobs.put(id, new ByteArrayOutputStream());
            return tus(new Res(), 201).header("Location", st().root + "/files/" + id);
        });
        srv.on("HEAD", "/files/{f}", r -> {
            JsonObject up = upload(r);
            return tus(new Res(), 200).header("Upload-Offset", s(up, "offset")).header("Upload-Length", s(up, "length")).header("Cache-Control", "no-store");
        });
        srv.on("PATCH", "/files/{f}", r -> {
            JsonObject up = upload(r);
            if (!String.valueOf(l(up, "offset")).equals(r.header("Upload-Offset"))) throw new HttpError(409, "Upload-Offset mismatch");
            if (l(up, "offset") + r.raw.length > l(up, "length")) throw new HttpError(413, "Upload exceeds Upload-Length");
            st().blobs.get(s(up, "id")).writeBytes(r.raw);
            up.addProperty("offset", l(up, "offset") + r.raw.length);
            return tus(new Res(), 204).header("Upload-Offset", s(up, "offset"));
        });
        srv.on("DELETE", "/files/{f}", r -> {
            JsonObject up = upload(r);
            st().remove("uploads", up);
            st().blobs.remove(s(up, "id"));
            return tus(new Res(), 204);
        });
        srv.on("GET", "/files/{f}", r -> {
            JsonObject up = upload(r), meta = up.getAsJsonObject("metadata");
            String sig = r.q.getOrDefault("signature", r.header("signature"));
            if (sig != null && st().find("upload_policies", x -> s(x, "signature").equals(sig)) == null) throw new HttpError(403, "Invalid signature");
            if (l(up, "offset") < l(up, "length")) throw new HttpError(409, "Upload not finished");
            String name = Objects.requireNonNullElse(sn(meta, "filename"), s(up, "id"));
            return o("id", s(up, "id"), "bucket", sn(meta, "bucket"), "key", "uploads/" + s(up, "id") + "/" + name, "size", l(up, "length"),
                    "filename", name, "mime_type", Objects.requireNonNullElse(sn(meta, "filetype"), "application/octet-stream"),
                    "url", st().root + "/files/" + s(up, "id") + "/content");
        });
        srv.on("GET", "/files/{f}/content", r -> {
            JsonObject up = upload(r);
            Res res = new Res();
            res.body = st().blobs.get(s(up, "id")).toByteArray();
            res.type = Objects.requireNonNullElse(sn(up.getAsJsonObject("metadata"), "filetype"), "application/octet-stream");
            return res;
        });
    }

    private static Res tus(Res r, int status) {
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
        H notes = r -> {
            JsonObject s = st().byId("sites", r.id("s"));
            Long uidFromCookie = sessionUser(r);
            JsonObject u = uidFromCookie == null ? null : st().byId("users", uidFromCookie);
            JsonObject se = st().byId("sessions", r.id("sid"));
            if (s == null || se == null || l(se, "program_id") != r.id("p")) throw new HttpError(404, "Not found");
            if (u == null) return page(s, "Sign in required", "<p>Please sign in to see your notes.</p>");
            String type = r.q.getOrDefault("type", "member_note");
            if (r.method.equals("POST") && type.equals("member_note")) {
                String content = r.text().startsWith("content=") ? java.net.URLDecoder.decode(r.text().substring(8), StandardCharsets.UTF_8) : r.text();
                saveNote(u, se, content);
            }
            JsonObject n = note(u, se, type);
            return page(s, s(se, "title") + " - " + (type.equals("shared_note") ? "Shared note" : "My note"),
                    n == null ? "<p>No notes yet.</p>" : s(n, "content"));
        };
        srv.on("GET", "/s/{s}/coaching_programs/{p}/sessions/{sid}/rich_text_for_notes", notes);
        srv.on("POST", "/s/{s}/coaching_programs/{p}/sessions/{sid}/rich_text_for_notes", notes);
        srv.on("GET", "/s/{s}/**", r -> {
            JsonObject s = st().byId("sites", r.id("s"));
            if (s == null) throw new HttpError(404, "Site not found");
            Long id = sessionUser(r);
            JsonObject u = id == null ? null : st().byId("users", id);
            String rest = r.path.substring(("/s/" + r.p.get("s")).length());
            return page(s, s(s, "title") + (rest.isEmpty() ? "" : " " + rest), u == null ? "<p>You are browsing as a guest.</p>" : "<p>Signed in as " + s(u, "name") + ".</p>");
        });
        srv.on("GET", "/community/{g}/**", r -> {
            JsonObject g = st().byId("c_groups", r.p.get("g"));
            if (g == null) throw new HttpError(404, "Community not found");
            JsonObject t = st().communityTokens.get(r.q.getOrDefault("token", cookie(r, "community_id_token")));
            JsonObject viewer = t == null || l(t, "expires") < Instant.now().getEpochSecond() ? null : st().byId("c_users", s(t, "user"));
            StringBuilder html = new StringBuilder(viewer == null ? "<p>Sign in to join the conversation.</p>"
                    : "<p>Signed in as " + s(viewer, "firstName") + " " + s(viewer, "lastName") + ".</p>");
            st().all("c_channels", c -> s(c, "groupId").equals(s(g, "id")) && s(c, "type").equals("forum"))
                    .forEach(c -> Community.topLevel(st(), s(c, "id")).forEach(x ->
                            html.append("<article><p>").append(s(x, "message").replace("<", "&lt;")).append("</p></article>")));
            return page(st().find("sites", x -> s(x, "id").equals(s(g, "zentalioSiteId"))), s(g, "name"), html.toString());
        });
        srv.on("GET", "/media/**", r -> {
            Res res = new Res();
            String name = r.path.substring(r.path.lastIndexOf('/') + 1);
            if (r.path.startsWith("/media/captions/")) {
                JsonObject c = st().byId("captions", name.replace(".vtt", ""));
                if (c == null) throw new HttpError(404, "Not found");
                res.type = "text/vtt";
                res.body = s(c, "content").getBytes(StandardCharsets.UTF_8);
            } else if (name.endsWith(".png") || name.endsWith(".jpg")) {
                res.type = "image/png";
                res.body = PNG;
            } else {
                res.type = name.endsWith(".mp3") ? "audio/mpeg" : name.endsWith(".pdf") ? "application/pdf" : "video/mp4";
                res.body = ("stand-in media " + name).getBytes(StandardCharsets.UTF_8);
            }
            return res;
        });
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
