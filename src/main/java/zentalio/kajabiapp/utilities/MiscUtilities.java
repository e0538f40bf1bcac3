/*
 * Null-tolerant helpers: emptiness and index checks in which null counts as empty or invalid,
 * in-place sorting by natural order or by a property read through reflection, a plain-text
 * clipboard write, and debug logging of headers. The many same-shaped methods all forward to
 * isNullOrEmpty or isValidPosition, so changing either of those two changes every alias that calls
 * it.
 */
package zentalio.kajabiapp.utilities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

/**
 * Checks on collections and maps, list sorting, clipboard and header logging.
 */
public final class MiscUtilities {

    private MiscUtilities() {
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNullOrEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(Collection<?> collection) {
        return isNullOrEmpty(collection);
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return isNullOrEmpty(map);
    }

    public static boolean isListNullOrEmpty(Collection<?> list) {
        return isNullOrEmpty(list);
    }

    public static boolean isListEmpty(Collection<?> list) {
        return isNullOrEmpty(list);
    }

    public static boolean isEmptyList(Collection<?> list) {
        return isNullOrEmpty(list);
    }

    public static boolean isMapEmpty(Map<?, ?> map) {
        return isNullOrEmpty(map);
    }

    public static boolean isEmptyMap(Map<?, ?> map) {
        return isNullOrEmpty(map);
    }

    public static boolean isMapNullOrEmpty(Map<?, ?> map) {
        return isNullOrEmpty(map);
    }

    /**
     * @return true when the list is non-null and holds an item at position.
     */
    public static boolean isValidPosition(List<?> list, int position) {
        // For a 3-item list, positions 0 to 2 pass and 3 or -1 fail.
        return list != null && position >= 0 && position < list.size();
    }

    public static boolean isValidIndex(List<?> list, int index) {
        return isValidPosition(list, index);
    }

    public static boolean isIndexValid(List<?> list, int index) {
        return isValidPosition(list, index);
    }

    /**
     * Sorts the list in place by its elements' natural order.
     */
    public static <T extends Comparable<? super T>> void sortList(List<T> list) {
        if (list != null) {
            Collections.sort(list);
        }
    }

    /**
     * Sorts the list in place by the named property, read through its getter ("title" reads
     * getTitle()) or else the field itself. Strings compare ignoring case; nulls go last.
     */
    public static <T> void sortByField(final String fieldName, List<T> list) {
        // A list with fewer than two items is already sorted, which also spares the reflective
        // lookups.
        if (list == null || list.size() < 2) {
            return;
        }
        // Each comparison reads both properties again by reflection, so sorting n items costs
        // about n log n lookups; Collections.sort is stable, so items with equal values keep their
        // order.
        Collections.sort(list, (a, b) -> compareValues(readProperty(a, fieldName), readProperty(b, fieldName)));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            // Null sorts after any value: (null, x) gives 1, (x, null) gives -1, and two nulls are
            // equal.
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        if (a instanceof String && b instanceof String) {
            return ((String) a).compareToIgnoreCase((String) b);
        }
        if (a instanceof Comparable) {
            // Mixed types, such as an Integer compared with a String, make compareTo throw
            // ClassCastException, which propagates out of sortByField.
            return ((Comparable) a).compareTo(b);
        }
        // Values that are not Comparable fall back to their toString text, compared
        // case-sensitively.
        return a.toString().compareTo(b.toString());
    }

    private static Object readProperty(Object item, String name) {
        if (item == null) {
            return null;
        }
        // An empty name makes charAt(0) throw StringIndexOutOfBoundsException.
        String suffix = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (String getter : new String[]{"get" + suffix, "is" + suffix}) {
            try {
                // getMethod finds only public methods, inherited ones included; a getter that
                // throws surfaces as InvocationTargetException, and the next candidate is then
                // tried.
                Method method = item.getClass().getMethod(getter);
                return method.invoke(item);
            } catch (ReflectiveOperationException ignored) {
            }
        }
        // Walks up the class chain because getDeclaredField sees only a class's own fields;
        // setAccessible lets private fields be read.
        for (Class<?> type = item.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(item);
            } catch (ReflectiveOperationException ignored) {
            }
        }
        // An unknown property reads as null for every item, so all items compare equal and the
        // list keeps its order.
        return null;
    }

    /**
     * Puts the text on the clipboard as plain text.
     */
    public static void copyToClipboard(Context context, ClipboardManager clipboardManager, String text) {
        if (clipboardManager == null) {
            return;
        }
        // The package name serves as the clip's label; a null context gives an empty label.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(context == null ? "" : context.getPackageName(), text));
    }

    /**
     * Writes each header to the debug log.
     */
    public static void logHeaders(Map<String, String> headers) {
        if (isNullOrEmpty(headers)) {
            return;
        }
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            Timber.d("Header %s: %s", entry.getKey(), entry.getValue());
        }
    }

    /**
     * Writes the names of a response's headers to the debug log.
     */
    public static void handleHeaderNames(Set<String> names) {
        if (!isNullOrEmpty(names)) {
            Timber.d("Response headers: %s", names);
        }
    }
}
