/*
 * Lists the seven playback speeds on offer, each with a numeric id, the rate passed to the player
 * and its on-screen label. The ids run 0 to 6 in declaration order.
 */
package zentalio.kajabiapp.datamodels.miscenums;

public enum VideoSpeedOptions {
    Zero_Point_Five(0, 0.5F, "0.5x"),
    Zero_Point_Seven_Five(1, .75F, "0.75x"),
    One_Dot_Zero(2, 1F, "1.0x"),
    One_Dot_Two_Five(3, 1.25F, "1.25x"),
    One_Dot_Five(4, 1.5F, "1.5x"),
    One_Dot_Seven_Five(5, 1.75F, "1.75x"),
    Two_Dot_Zero(6, 2F, "2.0x");
    public int id;
    public float playbackSpeed;
    public String userFriendlyString;

    VideoSpeedOptions(int id, float playbackSpeed, String userFriendlyString) {
        this.id = id;
        this.playbackSpeed = playbackSpeed;
        this.userFriendlyString = userFriendlyString;
    }

    /**
     * Scans every constant for a matching id, so 4 returns 1.5. An id outside 0 to 6 falls back to
     * normal speed, 1.0.
     */
    public static float getSpeedFromId(int id) {
        float playbackSpeed = VideoSpeedOptions.One_Dot_Zero.playbackSpeed;
        for (VideoSpeedOptions options : VideoSpeedOptions.values()) {
            if (options.id == id) {
                return options.playbackSpeed;
            }
        }
        return playbackSpeed;
    }
}
