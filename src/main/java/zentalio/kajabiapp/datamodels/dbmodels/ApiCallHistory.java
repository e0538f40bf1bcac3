/*
 * Room entity for the apicallhistory table, one row per API name holding a timestamp. The name is
 * the primary key, so saving a second row with the same name targets the same record.
 */
package zentalio.kajabiapp.datamodels.dbmodels;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * When an API call, keyed by its name, was last made.
 */
@Entity(tableName = "apicallhistory")
public class ApiCallHistory {
    /**
     * Room requires a non-null primary key here. The empty-string default keeps instances made by
     * the no-argument constructor from holding null before a name is set.
     */
    @PrimaryKey @NonNull private String apiName = "";
    private long timestamp;

    public ApiCallHistory() {}

    @Ignore
    public ApiCallHistory(@NonNull String apiName, long timestamp) {
        this.apiName = apiName;
        this.timestamp = timestamp;
    }

    public String getApiName() { return apiName; }
    public void setApiName(String apiName) { this.apiName = apiName; }
    public long getTimestamp() { return timestamp; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
}
