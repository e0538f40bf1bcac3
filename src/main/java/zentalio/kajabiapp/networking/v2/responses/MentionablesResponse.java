package zentalio.kajabiapp.networking.v2.responses;

/**
 * A member who can be mentioned: the display name (key) and the id used in mention markup
 * (value).
 */
public class MentionablesResponse {
    private String key;
    private String value;

    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
}
