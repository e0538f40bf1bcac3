package zentalio.kajabiapp.utilities;

/**
 * File name helpers.
 */
public final class FileUtilities {

    /** Units for byte sizes, each 1024 times the one before. */
    public enum ByteSizeNames {
        Bytes,
        Kilobytes,
        Megabytes,
        Gigabytes,
        Terabytes,
        PetaBytes,
        Exabytes,
        ZettaBytes,
        Yottabytes
    }

    private FileUtilities() {
    }

    /**
     * @return the extension with its dot, e.g. ".png" for "a/b.png?x=1"; "" when there is none
     */
    public static String getFileExtension(String filename) {
        if (filename == null) {
            return "";
        }
        String name = filename;
        for (char end : new char[]{'?', '#'}) {
            int cut = name.indexOf(end);
            if (cut >= 0) {
                name = name.substring(0, cut);
            }
        }
        int dot = name.lastIndexOf('.');
        return dot > name.lastIndexOf('/') ? name.substring(dot) : "";
    }
}
