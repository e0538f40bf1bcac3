// Stand-in for the app's backend servers: community data (groups, channels, posts, reactions, tokens) shared by REST and GraphQL.
package stubs.server;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.*;

import static stubs.server.Store.*;

final class Community {
    private Community() {}

    /** The community user of an app user, created on first use. */
    static JsonObject cUser(Store st, JsonObject u) {
        JsonObject cu = st.find("c_users", x -> l(x, "zentalioUserId") == l(u, "id"));
        if (cu != null) return cu;
        String[] name = s(u, "name").split(" ", 2);
        return st.insert("c_users", o("__typename", "User", "id", Objects.requireNonNullElse(sn(u, "community_user_id"), uuid()),
                "zentalioUserId", s(u, "id"), "firstName", name[0], "lastName", name.length > 1 ? name[1] : "",
                "calculatedProfilePhotoUrl", sn(u, "avatar_url"), "photos", new JsonObject(), "timeZone", "UTC",
                "activeAt", now(), "onboardedAt", now(), "calculatedIsInternal", false));
    }

    static long appUserId(Store st, String cUserId) { return l(st.byId("c_users", cUserId), "zentalioUserId"); }

    /** Makes the app user a member of the group and of its forum channels. */
    static void join(Store st, JsonObject u, JsonObject g) {
        String cu = s(cUser(st, u), "id"), gid = s(g, "id");
        if (st.find("c_user_groups", x -> s(x, "userId").equals(cu) && s(x, "groupId").equals(gid)) == null)
            st.insert("c_user_groups", o("__typename", "UserGroup", "id", uuid(), "userId", cu, "groupId", gid, "role", "member"));
        for (JsonObject c : st.all("c_channels", c -> s(c, "groupId").equals(gid) && s(c, "type").equals("forum")))
            member(st, cu, s(c, "id"));
    }

    static JsonObject member(Store st, String cUserId, String channelId) {
        JsonObject m = st.find("c_members", x -> s(x, "userId").equals(cUserId) && s(x, "channelId").equals(channelId));
        return m != null ? m : st.insert("c_members", o("__typename", "ChannelMember", "id", uuid(), "channelId", channelId,
                "userId", cUserId, "createdAt", now(), "lastViewedAt", now()));
    }

    static boolean isAdmin(Store st, JsonObject u, JsonObject g) {
        String cu = s(cUser(st, u), "id");
        return st.find("c_user_groups", x -> s(x, "userId").equals(cu) && s(x, "groupId").equals(s(g, "id")) && s(x, "role").equals("admin")) != null;
    }

    static List<JsonObject> children(Store st, String postId) {
        List<JsonObject> out = st.all("c_posts", x -> postId.equals(sn(x, "parentPostId")) && sn(x, "deletedAt") == null);
        out.sort(Comparator.comparing(x -> s(x, "createdAt")));
        return out;
    }

    static int descendants(Store st, String postId) {
        int n = 0;
        for (JsonObject c : children(st, postId)) n += 1 + descendants(st, s(c, "id"));
        return n;
    }

    static List<JsonObject> topLevel(Store st, String channelId) {
        return st.all("c_posts", x -> s(x, "channelId").equals(channelId) && sn(x, "parentPostId") == null && sn(x, "deletedAt") == null);
    }

    /** The top-level post a post belongs to, or null when a post on the way up is gone. */
    static JsonObject root(Store st, JsonObject p) {
        while (p != null && sn(p, "deletedAt") == null && sn(p, "parentPostId") != null) p = st.byId("c_posts", s(p, "parentPostId"));
        return p == null || sn(p, "deletedAt") != null ? null : p;
    }

    static List<JsonObject> reactions(Store st, String postId) {
        return st.all("c_reactions", x -> s(x, "reactableId").equals(postId));
    }

    static boolean reacted(Store st, JsonObject u, String postId) {
        String cu = s(cUser(st, u), "id");
        return reactions(st, postId).stream().anyMatch(x -> s(x, "userId").equals(cu));
    }

    static void react(Store st, JsonObject u, String postId, String type) {
        st.insert("c_reactions", o("__typename", "Reaction", "id", uuid(), "reactableId", postId, "userId", s(cUser(st, u), "id"),
                "type", type, "createdAt", now()));
    }

    static JsonObject createPost(Store st, JsonObject u, String channelId, String parentId, String message) {
        String cu = s(cUser(st, u), "id");
        JsonObject m = member(st, cu, channelId);
        return st.insert("c_posts", o("__typename", "ChannelPost", "id", uuid(), "num", st.newId(), "channelId", channelId,
                "memberId", s(m, "id"), "userId", cu, "parentPostId", parentId, "type", "forum", "message", message,
                "lexicalData", null, "eventId", null, "createdAt", now(), "updatedAt", now(), "channelPinnedAt", null,
                "globalFeedPinnedAt", null, "deletedAt", null));
    }

    /** Where a community file can be fetched: an absolute URL, or its key in the media store (uploads included). */
    static String fileUrl(Store st, JsonObject f) {
        String path = s(f, "path");
        return path.startsWith("http") ? path : st.root + "/media/" + path;
    }

    /** Issues a community id token and refresh token for the app user in the group. */
    static JsonObject issue(Store st, JsonObject u, JsonObject g) {
        join(st, u, g);
        long ttl = st.config.has("community_token_ttl_seconds") ? st.config.get("community_token_ttl_seconds").getAsLong() : 3600;
        JsonObject t = o("id_token", random(24), "refresh_token", random(24), "user", s(cUser(st, u), "id"), "group", s(g, "id"),
                "expires", Instant.now().plusSeconds(ttl).getEpochSecond());
        st.communityTokens.put(s(t, "id_token"), t);
        st.communityTokens.put(s(t, "refresh_token"), t);
        return t;
    }
}
