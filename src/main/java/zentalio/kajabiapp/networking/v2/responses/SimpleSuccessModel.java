package zentalio.kajabiapp.networking.v2.responses;

/**
 * The body of API calls that only report whether they worked.
 */
public class SimpleSuccessModel {
    private Boolean success;
    private String message;
    /** Sign-in token some login-link answers carry, to sign in without the email round trip. */
    private String magicToken;

    public Boolean getSuccess() { return success; }
    public void setSuccess(Boolean success) { this.success = success; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public String getMagicToken() { return magicToken; }
}
