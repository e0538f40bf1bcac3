/*
 * Holds where one mention sits in a text and the name it shows, for the Mentionable interface of
 * the mentions library. The fields are plain and unchecked, so any int, including negatives, is
 * stored as given.
 */
package zentalio.kajabiapp.datamodels.mentions;

import com.percolate.mentions.Mentionable;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class Mention implements Mentionable {
    private int offset;
    private int length;
    private String mentionName;

    @Override
    public int getMentionLength() {
        return length;
    }

    @Override
    public String getMentionName() {
        return mentionName;
    }

    @Override
    public int getMentionOffset() {
        return offset;
    }

    @Override
    public void setMentionLength(int i) {
        length = i;
    }

    /**
     * Unlike the other setters, this is not an interface override.
     */
    public void setMentionName(String s) {
        mentionName = s;
    }

    @Override
    public void setMentionOffset(int i) {
        offset = i;
    }

    @Override
    public String toString() {
        // Reflection lists every field, giving output such as
        // Mention[offset=3,length=5,mentionName=x].
        return ReflectionToStringBuilder.toString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
