/*
 * Bundles an ExoPlayer, its data source factory, the view it renders into and an anchoring link,
 * so they can be passed around as one object. The fields are public and are set directly after
 * construction.
 */
package zentalio.kajabiapp.datamodels.misc;

import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.ExoPlayer;

import androidx.media3.ui.PlayerView;
import zentalio.kajabiapp.interfaces.AnchoredExoplayersLink;

public class PortableExoPlayerObj {
    public ExoPlayer simpleExoPlayer;
    public DataSource.Factory dataSourceFactory;
    public PlayerView playerView;
    public AnchoredExoplayersLink anchoredExoplayersLink;

    public PortableExoPlayerObj() {
    }

    /**
     * Checks only the player, factory and view, so the anchoring link may still be null.
     */
    public boolean areFieldsValid() {
        return !(simpleExoPlayer == null || dataSourceFactory == null || playerView == null);
    }
}
