package zentalio.kajabiapp.datamodels;

import androidx.room.Ignore;

/**
 * Common base of community posts and comments, so both can share one list. typePostOrComment
 * tags an item in such a list: 1 for a post, 2 for a comment.
 */
public abstract class CommunityParentObject {
    @Ignore
    private int typePostOrComment;

    public int getTypePostOrComment() { return typePostOrComment; }
    public void setTypePostOrComment(int typePostOrComment) { this.typePostOrComment = typePostOrComment; }
}
