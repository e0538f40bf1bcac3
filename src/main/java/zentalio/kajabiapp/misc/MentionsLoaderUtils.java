package zentalio.kajabiapp.misc;

import java.util.ArrayList;
import java.util.List;

import zentalio.kajabiapp.datamodels.mentions.UserMention;

/**
 * The community members a comment can mention, looked up by the name typed after "@".
 */
public class MentionsLoaderUtils {

    public List<UserMention> mentionables = new ArrayList<>();

    /** The member whose full name matches, ignoring case, or null. */
    public UserMention findMentionByName(String name) {
        if (name == null) {
            return null;
        }
        for (UserMention mention : mentionables) {
            if (mention != null && name.trim().equalsIgnoreCase(mention.getFullName())) {
                return mention;
            }
        }
        return null;
    }
}
