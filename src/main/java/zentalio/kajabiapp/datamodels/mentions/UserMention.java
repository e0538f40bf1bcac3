/*
 * Carries a user who can be mentioned, as Gson fills it from JSON keys such as first_name,
 * full_name and picture. Only the full name is guarded: its getter turns null or empty into an
 * empty string. The other getters return whatever was parsed, null included.
 */
package zentalio.kajabiapp.datamodels.mentions;

import com.google.gson.annotations.SerializedName;

import zentalio.kajabiapp.utilities.StringUtilities;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class UserMention {

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("full_name")
    private String fullName;

    @SerializedName("picture")
    private String imageUrl;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("gIdForHtml")
    private String gIdForHtml;

    public UserMention() {
    }

    /**
     * Sets only the full name, so the other fields stay null until they are set or parsed.
     */
    public UserMention(String fullName) {
        this.fullName = fullName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFullName() {
        // Callers can append or compare the result without a null check, because a missing
        // full_name key comes back as "".
        return StringUtilities.isNullOrEmpty(fullName) ? "" : fullName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLastName() {
        return lastName;
    }

    public String getgIdForHtml() {
        return gIdForHtml;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setgIdForHtml(String gIdForHtml) {
        this.gIdForHtml = gIdForHtml;
    }

    @Override
    public String toString() {
        // Lists every field by reflection, the unset ones included.
        return ReflectionToStringBuilder.toString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
