/*
 * Room entity holding, for each lesson id, how far into its video the member got, as both a time
 * offset and a fraction done.
 */
package zentalio.kajabiapp.datamodels.dbmodels;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Where the member left off in a lesson's video.
 */
@Entity(tableName = "postvideoresume")
public class PostVideoResumeObj {
    /**
     * The lesson id is the key, so there is at most one resume point per post; saving a new one
     * for the same post collides with the old row.
     */
    @PrimaryKey private long postId;
    /**
     * An offset from the start of the video, e.g. 90000 for one minute thirty seconds in; nothing
     * here checks it against the video's length.
     */
    private long millisecondsLeftOff;
    /**
     * No range is enforced, so whether half done is stored as 0.5 or 50 is set by the writer.
     */
    private float percentCompleted;
    private long dateCreated;
    private long dateUpdated;

    public long getPostId() { return postId; }
    public void setPostId(long postId) { this.postId = postId; }
    public long getMillisecondsLeftOff() { return millisecondsLeftOff; }
    public void setMillisecondsLeftOff(long millisecondsLeftOff) { this.millisecondsLeftOff = millisecondsLeftOff; }
    public float getPercentCompleted() { return percentCompleted; }
    public void setPercentCompleted(float percentCompleted) { this.percentCompleted = percentCompleted; }
    public long getDateCreated() { return dateCreated; }
    public void setDateCreated(long dateCreated) { this.dateCreated = dateCreated; }
    public long getDateUpdated() { return dateUpdated; }
    public void setDateUpdated(long dateUpdated) { this.dateUpdated = dateUpdated; }
}
