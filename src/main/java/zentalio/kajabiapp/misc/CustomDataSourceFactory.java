package zentalio.kajabiapp.misc;

import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.ByteArrayDataSource;
import androidx.media3.datasource.DataSource;

/** Serves bytes held in memory (such as subtitle text) as a player data source. */
@UnstableApi
public class CustomDataSourceFactory implements DataSource.Factory {
    private final byte[] data;

    public CustomDataSourceFactory(byte[] data) {
        this.data = data;
    }

    @Override
    public DataSource createDataSource() {
        return new ByteArrayDataSource(data);
    }
}
