// Stand-in for the app's backend servers: the community GraphQL service (parses the sent document, answers from state).
package stubs.server;

import com.google.gson.*;
import stubs.server.StubServer.*;

import java.time.Instant;
import java.util.*;
import java.util.regex.*;

import static stubs.server.Store.*;

final class GraphQL {
    private record Var(String name) {}
    private record Field(String alias, String name, Map<String, Object> args, List<Object> sels) {}
    private record Spread(String name) {}
    private record Inline(String type, List<Object> sels) {}
    private record Fragment(String type, List<Object> sels) {}

    private static final class GqlError extends RuntimeException {
        final JsonObject extensions;
        GqlError(String message, JsonObject extensions) { super(message); this.extensions = extensions; }
    }

    private static final Set<String> OPS = Set.of("equals", "eq", "_eq", "notEquals", "neq", "_neq", "in", "_in", "notIn", "nin", "_nin",
            "isNull", "_is_null", "gt", "_gt", "gte", "_gte", "lt", "_lt", "lte", "_lte", "contains", "like", "iLike", "_ilike", "_like");

    private final Store st;
    private final JsonObject vars;
    private final Map<String, Fragment> fragments = new HashMap<>();
    private String src;
    private int pos;
    private JsonObject token; // {user, group, expires}

    private GraphQL(Store st, JsonObject vars) {
        this.st = st;
        this.vars = vars;
    }

    static void register(StubServer srv) {
        srv.on("POST", "/v1/graphql", r -> run(srv.store, r));
    }

    private static JsonElement run(Store st, Req r) {
        JsonObject b = r.body();
        JsonObject vars = b.has("variables") && b.get("variables").isJsonObject() ? b.getAsJsonObject("variables") : new JsonObject();
        GraphQL g = new GraphQL(st, vars);
        try {
            String doc = sn(b, "query");
            if (doc == null || doc.isBlank()) throw new GqlError("A query document is required", o("code", "bad_request"));
            return o("data", g.execute(doc, sn(b, "operationName"), r.header("Authorization")));
        } catch (GqlError e) {
            return o("data", null, "errors", List.of(o("message", e.getMessage(), "extensions", e.extensions)));
        }
    }

    // ---------------------------------------------------------------- parsing
    private void ws() {
        while (pos < src.length()) {
            char c = src.charAt(pos);
            if (c == '#') while (pos < src.length() && src.charAt(pos) != '\n') pos++;
            else if (Character.isWhitespace(c) || c == ',' || c == '\uFEFF') pos++;
            else break;
        }
    }

    private boolean peek(String s) {
        ws();
        return src.startsWith(s, pos);
    }

    private void expect(String s) {
        if (!peek(s)) throw new GqlError("Syntax error: expected '" + s + "' at " + pos, o("code", "syntax_error"));
        pos += s.length();
    }

    private String name() {
        ws();
        int start = pos;
        while (pos < src.length() && (Character.isLetterOrDigit(src.charAt(pos)) || src.charAt(pos) == '_')) pos++;
        if (start == pos) throw new GqlError("Syntax error: name expected at " + pos, o("code", "syntax_error"));
        return src.substring(start, pos);
    }

    private void skipType() {
        if (peek("[")) {
            expect("[");
            skipType();
            expect("]");
        } else name();
        if (peek("!")) expect("!");
    }

    private void skipDirectives() {
        while (peek("@")) {
            expect("@");
            name();
            if (peek("(")) args();
        }
    }

    private Object value() {
        ws();
        char c = src.charAt(pos);
        if (c == '$') {
            pos++;
            return new Var(name());
        }
        if (c == '"') {
            StringBuilder sb = new StringBuilder();
            for (pos++; src.charAt(pos) != '"'; pos++) {
                char ch = src.charAt(pos);
                if (ch == '\\') {
                    char n = src.charAt(++pos);
                    if (n == 'u') {
                        sb.append((char) Integer.parseInt(src.substring(pos + 1, pos + 5), 16));
                        pos += 4;
                    } else sb.append(switch (n) { case 'n' -> '\n'; case 't' -> '\t'; case 'r' -> '\r'; default -> n; });
                } else sb.append(ch);
            }
            pos++;
            return new JsonPrimitive(sb.toString());
        }
        if (c == '[') {
            pos++;
            List<Object> list = new ArrayList<>();
            while (!peek("]")) list.add(value());
            expect("]");
            return list;
        }
        if (c == '{') {
            pos++;
            Map<String, Object> map = new LinkedHashMap<>();
            while (!peek("}")) {
                String k = name();
                expect(":");
                map.put(k, value());
            }
            expect("}");
            return map;
        }
        if (c == '-' || Character.isDigit(c)) {
            Matcher m = Pattern.compile("-?\\d+(\\.\\d+)?([eE][+-]?\\d+)?").matcher(src).region(pos, src.length());
            m.lookingAt();
            pos = m.end();
            return new JsonPrimitive(m.group(1) == null && m.group(2) == null ? (Number) Long.parseLong(m.group()) : Double.parseDouble(m.group()));
        }
        String n = name();
        return switch (n) { case "true" -> new JsonPrimitive(true); case "false" -> new JsonPrimitive(false); case "null" -> JsonNull.INSTANCE;
            default -> new JsonPrimitive(n); };
    }

    private Map<String, Object> args() {
        Map<String, Object> args = new LinkedHashMap<>();
        expect("(");
        while (!peek(")")) {
            String k = name();
            expect(":");
            args.put(k, value());
        }
        expect(")");
        return args;
    }

    private List<Object> selections() {
        List<Object> out = new ArrayList<>();
        expect("{");
        while (!peek("}")) {
            if (peek("...")) {
                expect("...");
                if (peek("on ") || peek("on\t") || peek("on\n")) {
                    name();
                    String type = name();
                    skipDirectives();
                    out.add(new Inline(type, selections()));
                } else if (peek("{") || peek("@")) {
                    skipDirectives();
                    out.add(new Inline(null, selections()));
                } else {
                    out.add(new Spread(name()));
                    skipDirectives();
                }
                continue;
            }
            String alias = null, n = name();
            if (peek(":")) {
                expect(":");
                alias = n;
                n = name();
            }
            Map<String, Object> a = peek("(") ? args() : Map.of();
            skipDirectives();
            out.add(new Field(alias, n, a, peek("{") ? selections() : null));
        }
        expect("}");
        return out;
    }

    /** Parses the document and returns the selections of the named (or only) operation. */
    private List<Object> parse(String doc, String operationName) {
        src = doc;
        pos = 0;
        List<Object> chosen = null;
        while (!peek("\u0000") && pos < src.length()) {
            if (peek("{")) {
                List<Object> sels = selections();
                if (chosen == null) chosen = sels;
                continue;
            }
            String kw = name();
            if (kw.equals("fragment")) {
                String n = name();
                name(); // on
                String type = name();
                skipDirectives();
                fragments.put(n, new Fragment(type, selections()));
                continue;
            }
            String opName = peek("(") || peek("{") || peek("@") ? null : name();
            if (peek("(")) {
                expect("(");
                while (!peek(")")) {
                    expect("$");
                    name();
                    expect(":");
                    skipType();
                    if (peek("=")) {
                        expect("=");
                        value();
                    }
                }
                expect(")");
            }
            skipDirectives();
            List<Object> sels = selections();
            if (chosen == null || (operationName != null && operationName.equals(opName))) chosen = sels;
        }
        if (chosen == null) throw new GqlError("No operation in document", o("code", "bad_request"));
        return chosen;
    }

    // ---------------------------------------------------------------- execution
    private JsonElement resolve(Object v) {
        if (v instanceof Var var) return vars.has(var.name()) ? vars.get(var.name()) : JsonNull.INSTANCE;
        if (v instanceof List<?> list) {
            JsonArray a = new JsonArray();
            for (Object x : list) a.add(resolve(x));
            return a;
        }
        if (v instanceof Map<?, ?> map) {
            JsonObject o = new JsonObject();
            map.forEach((k, x) -> {
                JsonElement e = resolve(x);
                if (!(x instanceof Var var && !vars.has(var.name()))) o.add((String) k, e);
            });
            return o;
        }
        return (JsonElement) v;
    }

    private JsonObject args(Field f) {
        JsonObject a = new JsonObject();
        f.args().forEach((k, v) -> {
            if (!(v instanceof Var var && !vars.has(var.name()))) a.add(k, resolve(v));
        });
        return a;
    }

    private JsonObject execute(String doc, String operationName, String auth) {
        List<Object> sels = parse(doc, operationName);
        JsonObject data = new JsonObject();
        for (Field f : merged(sels, null)) {
            data.add(f.alias() != null ? f.alias() : f.name(), f.name().equals("__typename") ? new JsonPrimitive("Query")
                    : project(root(f.name(), args(f), auth), f.sels()));
        }
        return data;
    }

    private List<Object> flatten(List<Object> sels, String type) {
        List<Object> out = new ArrayList<>();
        for (Object s : sels) {
            if (s instanceof Field) out.add(s);
            else if (s instanceof Inline i && (i.type() == null || type == null || i.type().equals(type))) out.addAll(flatten(i.sels(), type));
            else if (s instanceof Spread sp && fragments.containsKey(sp.name())) {
                Fragment fr = fragments.get(sp.name());
                if (type == null || fr.type().equals(type)) out.addAll(flatten(fr.sels(), type));
            }
        }
        return out;
    }

    /** The fields of a selection set by response key; a field asked for twice gets both sub-selections. */
    private Collection<Field> merged(List<Object> sels, String type) {
        Map<String, Field> out = new LinkedHashMap<>();
        for (Object s : flatten(sels, type)) {
            Field f = (Field) s;
            out.merge(f.alias() != null ? f.alias() : f.name(), f, (a, b) -> {
                if (a.sels() == null || b.sels() == null) return a;
                List<Object> both = new ArrayList<>(a.sels());
                both.addAll(b.sels());
                return new Field(a.alias(), a.name(), a.args(), both);
            });
        }
        return out.values();
    }

    private JsonElement project(JsonElement v, List<Object> sels) {
        if (v == null || v.isJsonNull()) return JsonNull.INSTANCE;
        if (sels == null) return v;
        if (v.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement e : v.getAsJsonArray()) a.add(project(e, sels));
            return a;
        }
        JsonObject obj = v.getAsJsonObject(), out = new JsonObject();
        for (Field f : merged(sels, sn(obj, "__typename"))) {
            out.add(f.alias() != null ? f.alias() : f.name(),
                    f.name().equals("__typename") ? j(s(obj, "__typename")) : project(field(obj, f.name(), args(f)), f.sels()));
        }
        return out;
    }

    private JsonObject me() {
        if (token == null) throw new GqlError("Unauthorized", o("status", "forbidden"));
        return st.byId("c_users", s(token, "user"));
    }

    private JsonObject appUser() { return st.byId("users", l(me(), "zentalioUserId")); }

    private JsonElement root(String name, JsonObject a, String auth) {
        if (name.equals("refreshAuthToken")) return refresh(a.getAsJsonObject("input"));
        String t = auth == null ? "" : auth.replaceFirst("^(?i)Bearer\\s+", "").trim();
        JsonObject rec = st.communityTokens.get(t);
        if (rec == null || !s(rec, "id_token").equals(t)) throw new GqlError("Invalid token", o("status", "forbidden"));
        if (l(rec, "expires") < Instant.now().getEpochSecond()) throw new GqlError("Token is expired", o("status", "forbidden"));
        token = rec;
        return switch (name) {
            case "loggedInUser" -> me();
            case "channelPosts" -> conn("ChannelPostsConnection", visiblePosts(), a, true);
            case "channelPost" -> first(visiblePosts(), a);
            case "accessGroups" -> conn("AccessGroupsConnection", st.all("c_access_groups", x -> s(x, "groupId").equals(s(token, "group"))), a, false);
            case "channelMember" -> first(st.all("c_members", x -> true), a);
            case "insertChannelPostWithRelations" -> insert(a.getAsJsonObject("object"));
            case "updateChannelPostByPk" -> update(post(a), a.getAsJsonObject("set"));
            case "deleteChannelPostByPk" -> delete(post(a));
            case "toggleChannelPostReactionByPk" -> toggleReaction(post(a), a.getAsJsonObject("set"));
            case "markPinnedPostsAsRead" -> markRead(a);
            default -> throw new GqlError("Cannot query field \"" + name + "\" on the root type", o("code", "validation_failed"));
        };
    }

    private List<JsonObject> visiblePosts() {
        Set<String> channels = new HashSet<>();
        for (JsonObject c : st.all("c_channels", c -> s(c, "groupId").equals(s(token, "group")))) channels.add(s(c, "id"));
        return st.all("c_posts", p -> channels.contains(s(p, "channelId")) && sn(p, "deletedAt") == null);
    }

    private JsonObject first(List<JsonObject> items, JsonObject a) {
        JsonObject where = a.has("where") && a.get("where").isJsonObject() ? a.getAsJsonObject("where") : new JsonObject();
        return items.stream().filter(x -> match(x, where)).findFirst().orElse(null);
    }

    private JsonObject post(JsonObject a) {
        String id = s(a.getAsJsonObject("primaryKeys"), "id");
        JsonObject p = st.byId("c_posts", id);
        if (p == null || !visiblePosts().contains(p)) throw new GqlError("Channel post not found", o("code", "not_found"));
        return p;
    }

    private boolean admin() {
        return st.find("c_user_groups", x -> s(x, "userId").equals(s(token, "user")) && s(x, "groupId").equals(s(token, "group"))
                && s(x, "role").equals("admin")) != null;
    }

    private JsonObject refresh(JsonObject input) {
        JsonObject rec = st.communityTokens.get(s(input, "refreshToken"));
        if (rec == null || !s(rec, "refresh_token").equals(s(input, "refreshToken")))
            throw new GqlError("Invalid refresh token", o("code", "invalid_refresh_token"));
        st.communityTokens.remove(s(rec, "id_token"));
        st.communityTokens.remove(s(rec, "refresh_token"));
        JsonObject u = st.byId("users", appUserIdOf(s(rec, "user")));
        JsonObject fresh = Community.issue(st, u, st.byId("c_groups", s(rec, "group")));
        return o("__typename", "RefreshAuthTokenPayload", "idToken", s(fresh, "id_token"), "refreshToken", s(fresh, "refresh_token"));
    }

    private long appUserIdOf(String cUserId) { return Community.appUserId(st, cUserId); }

    private JsonObject insert(JsonObject in) {
        if (in == null) throw new GqlError("object is required", o("code", "validation_failed"));
        String parentId = sn(in, "parentPostId"), channelId = sn(in, "channelId");
        JsonObject parent = parentId == null ? null : st.byId("c_posts", parentId);
        if (parentId != null && (parent == null || !visiblePosts().contains(parent))) throw new GqlError("Parent post not found", o("code", "not_found"));
        if (channelId == null && parent != null) channelId = s(parent, "channelId");
        String cid = channelId;
        JsonObject ch = st.find("c_channels", c -> s(c, "id").equals(cid) && s(c, "groupId").equals(s(token, "group")));
        if (ch == null) throw new GqlError("Channel not found", o("code", "not_found"));
        JsonArray files = in.has("filesAttributes") && in.get("filesAttributes").isJsonArray() ? in.getAsJsonArray("filesAttributes") : new JsonArray();
        String message = Objects.requireNonNullElse(sn(in, "message"), "").trim();
        if (message.isEmpty() && files.isEmpty()) throw new GqlError("A post needs a message or a file", o("code", "validation_failed"));
        JsonObject p = Community.createPost(st, appUser(), cid, parentId, message);
        if (in.has("lexicalData")) p.add("lexicalData", in.get("lexicalData"));
        if (in.has("eventId")) p.add("eventId", in.get("eventId"));
        if (sn(in, "type") != null) p.addProperty("type", s(in, "type"));
        for (JsonElement e : files) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            f.addProperty("__typename", "File");
            f.addProperty("id", uuid());
            f.addProperty("postId", s(p, "id"));
            f.addProperty("createdAt", now());
            st.insert("c_files", f);
        }
        return p;
    }

    private JsonObject update(JsonObject p, JsonObject set) {
        boolean owner = s(p, "userId").equals(s(token, "user"));
        for (Map.Entry<String, JsonElement> e : (set == null ? new JsonObject() : set).entrySet()) {
            switch (e.getKey()) {
                case "message", "lexicalData" -> {
                    if (!owner) throw new GqlError("Only the author can edit this post", o("code", "permission_denied"));
                }
                case "deletedAt" -> {
                    if (!owner && !admin()) throw new GqlError("You can't delete this post", o("code", "permission_denied"));
                }
                case "channelPinnedAt", "globalFeedPinnedAt" -> {
                    if (!admin()) throw new GqlError("Only community admins can pin posts", o("code", "permission_denied"));
                    if (sn(p, "parentPostId") != null) throw new GqlError("Only top-level posts can be pinned", o("code", "validation_failed"));
                }
                default -> throw new GqlError("Field " + e.getKey() + " can't be set", o("code", "validation_failed"));
            }
            p.add(e.getKey(), e.getValue());
        }
        p.addProperty("updatedAt", now());
        return p;
    }

    private JsonObject delete(JsonObject p) {
        if (!s(p, "userId").equals(s(token, "user")) && !admin()) throw new GqlError("You can't delete this post", o("code", "permission_denied"));
        JsonObject snapshot = p.deepCopy();
        Deque<JsonObject> todo = new ArrayDeque<>(List.of(p));
        while (!todo.isEmpty()) {
            JsonObject x = todo.pop();
            todo.addAll(st.all("c_posts", c -> s(x, "id").equals(sn(c, "parentPostId"))));
            st.all("c_reactions", r -> s(r, "reactableId").equals(s(x, "id"))).forEach(r -> st.remove("c_reactions", r));
            st.all("c_files", f -> s(f, "postId").equals(s(x, "id"))).forEach(f -> st.remove("c_files", f));
            st.remove("c_posts", x);
        }
        return snapshot;
    }

    private JsonObject toggleReaction(JsonObject p, JsonObject set) {
        String type = s(set, "type");
        if (type.isEmpty()) throw new GqlError("A reaction type is required", o("code", "validation_failed"));
        JsonObject mine = st.find("c_reactions", r -> s(r, "reactableId").equals(s(p, "id")) && s(r, "userId").equals(s(token, "user")));
        if (mine == null) Community.react(st, appUser(), s(p, "id"), type);
        else if (s(mine, "type").equals(type)) st.remove("c_reactions", mine);
        else mine.addProperty("type", type);
        return p;
    }

    private JsonObject markRead(JsonObject a) {
        int n = 0;
        for (JsonElement id : a.has("postIds") && a.get("postIds").isJsonArray() ? a.getAsJsonArray("postIds") : new JsonArray()) {
            String pid = id.getAsString();
            if (st.find("c_pinned_reads", x -> s(x, "postId").equals(pid) && s(x, "userId").equals(s(token, "user"))) == null) {
                st.insert("c_pinned_reads", o("id", uuid(), "postId", pid, "userId", s(token, "user"), "readAt", now()));
                n++;
            }
        }
        return o("__typename", "MarkPinnedPostsAsReadPayload", "affectedRows", n);
    }

    /** A field of a stored object: computed relations first, else the stored value. */
    private JsonElement field(JsonObject obj, String name, JsonObject a) {
        String type = s(obj, "__typename"), id = s(obj, "id");
        return switch (type + "." + name) {
            case "ChannelPost.channel" -> st.byId("c_channels", s(obj, "channelId"));
            case "ChannelPost.member" -> st.byId("c_members", s(obj, "memberId"));
            case "ChannelPost.user", "ChannelMember.user", "Reaction.user", "UserGroup.user" -> st.byId("c_users", s(obj, "userId"));
            case "ChannelPost.calculatedRootPostId" -> {
                JsonObject r = Community.root(st, obj);
                yield j(r == null ? id : s(r, "id"));
            }
            case "ChannelPost.childPosts" -> conn("ChildPostConnection", Community.children(st, id), a, false);
            case "ChannelPost.childPostsAggregate" -> o("__typename", "ChildPostAggregate", "count", Community.children(st, id).size());
            case "ChannelPost.reactions" -> conn("ReactionConnection", Community.reactions(st, id), a, false);
            case "ChannelPost.reactionsAggregate" -> o("__typename", "ReactionAggregate", "count", Community.reactions(st, id).size());
            case "ChannelPost.calculatedMostFrequentReactions" -> {
                Map<String, Integer> counts = new TreeMap<>();
                Community.reactions(st, id).forEach(r -> counts.merge(s(r, "type"), 1, Integer::sum));
                yield j(counts.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                        .map(e -> o("__typename", "FrequentReaction", "reactionType", e.getKey(), "count", e.getValue())).toList());
            }
            case "ChannelPost.calculatedTotalCommentCountOfActiveMembers" -> j(Community.descendants(st, id));
            case "ChannelPost.channelPostHyperlinks" -> {
                List<JsonObject> links = new ArrayList<>();
                Matcher m = Pattern.compile("https?://[^\\s<>\"]+").matcher(s(obj, "message"));
                while (m.find()) links.add(o("__typename", "Hyperlink", "id", UUID.nameUUIDFromBytes((id + m.group()).getBytes()).toString(),
                        "url", m.group(), "hasLinkPreview", false));
                yield conn("HyperlinkConnection", links, a, false);
            }
            case "ChannelPost.files" -> conn("FileConnection", st.all("c_files", f -> s(f, "postId").equals(id)), a, false);
            case "ChannelPost.calculatedHasUserRead" -> j(st.find("c_pinned_reads", x -> s(x, "postId").equals(id)
                    && s(x, "userId").equals(a.has("userId") ? a.get("userId").getAsString() : s(token, "user"))) != null);
            case "ChannelPost.poll", "User.calculatedNewestAchievedGroupGoal" -> JsonNull.INSTANCE;
            case "Channel.group", "UserGroup.group", "AccessGroup.group" -> st.byId("c_groups", s(obj, "groupId"));
            case "Channel.channelMembers" -> conn("ChannelMembersConnection", st.all("c_members", x -> s(x, "channelId").equals(id)), a, false);
            case "Channel.lastPostAt" -> j(st.all("c_posts", p -> s(p, "channelId").equals(id) && sn(p, "deletedAt") == null).stream()
                    .map(p -> s(p, "createdAt")).max(String::compareTo).orElse(null));
            case "AccessGroup.channels" -> conn("ChannelsConnection", st.all("c_channels", c -> s(c, "groupId").equals(s(obj, "groupId"))), a, false);
            case "User.userGroups" -> conn("UserGroupsConnection", st.all("c_user_groups", x -> s(x, "userId").equals(id)), a, false);
            case "User.calculatedFullName" -> j((s(obj, "firstName") + " " + s(obj, "lastName")).trim());
            case "User.calculatedRole" -> {
                JsonObject ug = st.find("c_user_groups", x -> s(x, "userId").equals(id) && (token == null || s(x, "groupId").equals(s(token, "group"))));
                yield j(ug == null ? "member" : s(ug, "role"));
            }
            case "File.calculatedUrl" -> j(Community.fileUrl(st, obj));
            case "File.calculatedThumbnailUrl" -> j(sn(obj, "thumbnailPath") != null ? st.root + "/media/" + s(obj, "thumbnailPath")
                    : s(obj, "mimeType").startsWith("image") ? Community.fileUrl(st, obj) : null);
            default -> obj.has(name) ? obj.get(name) : JsonNull.INSTANCE;
        };
    }

    /** A page of items filtered by where, sorted by orderBy ({field: asc|desc} or a list of them). */
    private JsonObject conn(String typename, List<JsonObject> items, JsonObject a, boolean newestFirst) {
        JsonObject where = a.has("where") && a.get("where").isJsonObject() ? a.getAsJsonObject("where") : new JsonObject();
        List<JsonObject> list = new ArrayList<>(items.stream().filter(x -> match(x, where)).toList());
        List<JsonObject> orders = new ArrayList<>();
        JsonElement ob = a.get("orderBy");
        if (ob != null && ob.isJsonObject()) orders.add(ob.getAsJsonObject());
        if (ob != null && ob.isJsonArray()) ob.getAsJsonArray().forEach(e -> { if (e.isJsonObject()) orders.add(e.getAsJsonObject()); });
        Comparator<JsonObject> cmp = (x, y) -> 0;
        for (JsonObject order : orders)
            for (Map.Entry<String, JsonElement> e : order.entrySet()) {
                if (e.getValue().isJsonNull()) continue;
                boolean desc = e.getValue().getAsString().toLowerCase(Locale.ROOT).startsWith("desc");
                Comparator<JsonObject> c = Comparator.comparing(x -> field(x, e.getKey(), new JsonObject()), GraphQL::compare);
                cmp = cmp.thenComparing(desc ? c.reversed() : c);
            }
        if (orders.stream().allMatch(o -> o.entrySet().stream().allMatch(e -> e.getValue().isJsonNull())) && newestFirst)
            cmp = Comparator.comparing((JsonObject x) -> s(x, "createdAt")).reversed();
        list.sort(cmp);
        int per = a.has("per") && !a.get("per").isJsonNull() ? a.get("per").getAsInt() : Math.max(1, list.size());
        int page = a.has("page") && !a.get("page").isJsonNull() ? Math.max(1, a.get("page").getAsInt()) : 1;
        int from = Math.min(list.size(), (page - 1) * per);
        return o("__typename", typename, "list", list.subList(from, Math.min(list.size(), from + per)),
                "meta", o("per", per, "page", page, "totalCount", list.size(), "totalPages", Math.max(1, (list.size() + per - 1) / per)));
    }

    private boolean match(JsonObject obj, JsonObject where) {
        for (Map.Entry<String, JsonElement> e : where.entrySet()) {
            JsonElement c = e.getValue();
            if (c.isJsonNull()) continue;
            boolean ok = switch (e.getKey()) {
                case "and", "_and", "AND" -> all(c).stream().allMatch(w -> match(obj, w));
                case "or", "_or", "OR" -> all(c).stream().anyMatch(w -> match(obj, w));
                case "not", "_not", "NOT" -> !match(obj, c.getAsJsonObject());
                default -> test(field(obj, e.getKey(), new JsonObject()), c.getAsJsonObject());
            };
            if (!ok) return false;
        }
        return true;
    }

    private static List<JsonObject> all(JsonElement c) {
        List<JsonObject> out = new ArrayList<>();
        if (c.isJsonArray()) c.getAsJsonArray().forEach(e -> out.add(e.getAsJsonObject()));
        else out.add(c.getAsJsonObject());
        return out;
    }

    private boolean test(JsonElement v, JsonObject cond) {
        if (v != null && v.isJsonObject() && v.getAsJsonObject().has("list") && v.getAsJsonObject().has("meta"))
            v = v.getAsJsonObject().get("list");
        if (v != null && v.isJsonArray()) {
            for (JsonElement e : v.getAsJsonArray()) if (test(e, cond)) return true;
            return false;
        }
        if (cond.keySet().stream().noneMatch(OPS::contains))
            return v != null && v.isJsonObject() && match(v.getAsJsonObject(), cond);
        boolean isNull = v == null || v.isJsonNull();
        for (Map.Entry<String, JsonElement> e : cond.entrySet()) {
            JsonElement x = e.getValue();
            boolean ok = switch (e.getKey()) {
                case "equals", "eq", "_eq" -> x.isJsonNull() ? isNull : !isNull && compare(v, x) == 0;
                case "notEquals", "neq", "_neq" -> x.isJsonNull() ? !isNull : isNull || compare(v, x) != 0;
                case "in", "_in" -> !isNull && all(x, v);
                case "notIn", "nin", "_nin" -> isNull || !all(x, v);
                case "isNull", "_is_null" -> isNull == x.getAsBoolean();
                case "gt", "_gt" -> !isNull && compare(v, x) > 0;
                case "gte", "_gte" -> !isNull && compare(v, x) >= 0;
                case "lt", "_lt" -> !isNull && compare(v, x) < 0;
                case "lte", "_lte" -> !isNull && compare(v, x) <= 0;
                default -> !isNull && v.getAsString().toLowerCase(Locale.ROOT).contains(x.getAsString().replace("%", "").toLowerCase(Locale.ROOT));
            };
            if (!ok) return false;
        }
        return true;
    }

    private static boolean all(JsonElement list, JsonElement v) {
        if (!list.isJsonArray()) return compare(v, list) == 0;
        for (JsonElement e : list.getAsJsonArray()) if (compare(v, e) == 0) return true;
        return false;
    }

    private static int compare(JsonElement a, JsonElement b) {
        boolean an = a == null || a.isJsonNull(), bn = b == null || b.isJsonNull();
        if (an || bn) return an == bn ? 0 : an ? 1 : -1;
        if (!a.isJsonPrimitive() || !b.isJsonPrimitive()) return a.toString().compareTo(b.toString());
        JsonPrimitive x = a.getAsJsonPrimitive(), y = b.getAsJsonPrimitive();
        if (x.isNumber() && y.isNumber()) return Double.compare(x.getAsDouble(), y.getAsDouble());
        return x.getAsString().compareTo(y.getAsString());
    }
}
