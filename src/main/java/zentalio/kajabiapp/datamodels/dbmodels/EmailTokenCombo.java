/*
 * Room entity mapping one email address to its bearer token, with when the row was added and last
 * changed. Room builds rows with the empty constructor, while app code can use the two-argument
 * one, which stamps both times.
 */
package zentalio.kajabiapp.datamodels.dbmodels;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * The bearer token stored for one member email.
 */
@Entity(tableName = "emailtokencombos")
public class EmailTokenCombo {
    /**
     * Room needs a non-null String key; the initializer keeps it non-null for rows built by the
     * empty constructor, and setEmail must not be given null.
     */
    @PrimaryKey @NonNull private String email = "";
    private String bearerToken;
    private long dateAdded;
    private long dateUpdated;

    public EmailTokenCombo() {}

    @Ignore
    public EmailTokenCombo(@NonNull String email, String bearerToken) {
        this.email = email;
        this.bearerToken = bearerToken;
        this.dateAdded = System.currentTimeMillis();
        this.dateUpdated = this.dateAdded;
    }

    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getBearerToken() { return bearerToken; }
    public void setBearerToken(String bearerToken) { this.bearerToken = bearerToken; }
    public long getDateAdded() { return dateAdded; }
    public void setDateAdded(long dateAdded) { this.dateAdded = dateAdded; }
    public long getDateUpdated() { return dateUpdated; }
    public void setDateUpdated(long dateUpdated) { this.dateUpdated = dateUpdated; }
}
