/*
 * Maps a status string onto one of four states, folding several synonyms into each state.
 */
package zentalio.kajabiapp.datamodels.miscenums;

import zentalio.kajabiapp.utilities.StringUtilities;

public enum PublishedState {
    published, locked, dripped, unknown;

    public static PublishedState parseState(String string) {
        // Null, empty and any unlisted word all give unknown instead of an exception.
        if (StringUtilities.isNullOrEmpty(string)) {
            return unknown;
        }
        // Lower-casing and trimming make the match ignore case and outer spaces, so " Unpublished
        // " gives locked and "ComingSoon" gives dripped.
        string = string.toLowerCase().trim();
        switch (string) {
            case "locked":
            case "unpublished":
                return locked;
            case "unlocked":
            case "published":
                return published;
            case "drip":
            case "draft":
            case "unreleased":
            case "comingsoon":
            case "dripped":
                return dripped;
            default:
                return unknown;
        }
    }
}
