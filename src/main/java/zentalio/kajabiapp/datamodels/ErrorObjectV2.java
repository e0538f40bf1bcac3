package zentalio.kajabiapp.datamodels;

/**
 * The error body the v2 mobile API sends with a failed request.
 */
public class ErrorObjectV2 {
    private String error;
    private String message;

    public String getError() { return error; }
    public void setError(String error) { this.error = error; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
}
