/*
 * Holds one lenient Gson that accepts relaxed JSON and is shared with the Retrofit converter.
 */
package zentalio.kajabiapp.utilities;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The shared lenient Gson instance.
 */
public final class GsonUtilities {

    public static final Gson gson = new GsonBuilder().setLenient().create();

    private GsonUtilities() {
    }
}
