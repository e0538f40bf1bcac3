package zentalio.kajabiapp.networking.v2.requests;

/**
 * Body of a community post or comment report; the reason is optional.
 */
public class ReportRequestBody {
    private String reason;

    public String getReason() { return reason; }
    public void setReason(String reason) { this.reason = reason; }
}
