package zentalio.kajabiapp.networking.v2.requests;

import zentalio.kajabiapp.datamodels.ForStaticClasses;

/**
 * Body for creating or editing a community post or comment: the text (post or comment) and an
 * optional media embed.
 */
public class CommunityPostCommentBodyObj {
    private LocalPost post;
    private LocalComment comment;
    private LocalMediaEmbed media_embed;

    public LocalPost getPost() { return post; }
    public void setPost(LocalPost post) { this.post = post; }
    public LocalComment getComment() { return comment; }
    public void setComment(LocalComment comment) { this.comment = comment; }
    public LocalMediaEmbed getMedia_embed() { return media_embed; }
    public void setMedia_embed(LocalMediaEmbed media_embed) { this.media_embed = media_embed; }

    /** A post's text and, when positive, its topic. */
    public static class LocalPost {
        public String body;
        public Long topic_id;

        public LocalPost(String body) { this.body = body; }
        public LocalPost(String body, long topic_id) { this.body = body; this.topic_id = topic_id; }
    }

    /** A comment's text and, for a reply, the comment it answers. */
    public static class LocalComment {
        public String body;
        public Long parent_id;

        public LocalComment(String body) { this.body = body; }
        public LocalComment(String body, long parent_id) { this.body = body; this.parent_id = parent_id; }
    }

    /** An uploaded or linked file and its kind (the type's local name). */
    public static class LocalMediaEmbed {
        public String url;
        public String type;

        public LocalMediaEmbed(String url, ForStaticClasses.MediaEmbedType type) {
            this.url = url;
            this.type = type == null ? null : type.localType;
        }
    }
}
