package zentalio.kajabiapp.datamodels.misc;

/**
 * Whether a lesson's comments can be read and answered.
 */
public enum CommentVisibility {
    Visible,
    Locked,
    Hidden
}
