/*
 * Static helpers for Compose UI code that format values into strings, fold values into running int
 * hashes, run composable content with its closing Composer step, and reach Kotlin value-class
 * members by reflection. The methods share no state, and every reflective call goes through
 * valueClassCall.
 */
package zentalio.consumer.common.ui.compose;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.unit.Dp;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposeUtil{

    public static void appendColor(long argb, String suffix, StringBuilder sb){
        // Color's static toString-impl turns the packed long into text, which is written before
        // suffix.
        sb.append(valueClassCall(Color.class, "toString-impl", long.class, null, argb)).append(suffix);
    }

    public static void invokeWithOffset(long offsetPacked, Function1 fn){
        // The packed long is boxed into an Offset object before fn receives it.
        fn.invoke(valueClassCall(Offset.class, "box-impl", long.class, null, offsetPacked));
    }

    public static void applyDrawOffset(DrawContext ctx, long offsetPacked){
        // The canvas is restored before the packed long is passed to the setSize member, which is
        // called on ctx itself rather than statically.
        ctx.getCanvas().restore();
        valueClassCall(DrawContext.class, "setSize-uvyYCjk", long.class, ctx, offsetPacked);
    }

    public static void invokeAndEnd(Function2 content, Composer composer, int changed){
        content.invoke(composer, changed);
        // endNode runs only if content returns normally.
        composer.endNode();
    }

    public static float scaleAndShift(float value, float subtract, float multiply, float add){
        // For example, scaleAndShift(5, 1, 2, 3) gives (5 - 1) * 2 + 3 = 11.
        return (value - subtract) * multiply + add;
    }

    /**
     * Each hashWith helper computes (base + hash of value) * multiplier, and int overflow wraps
     * silently.
     */
    public static int hashWithFloat(int base, float value, int multiplier){
        return (base + Float.hashCode(value)) * multiplier;
    }

    /**
     * Unlike the other hash helpers, this one takes the value first; Integer.hashCode returns the
     * value itself, so value 3, base 10 and multiplier 31 give 403.
     */
    public static int hashWithInt(int value, int base, int multiplier){
        return (base + Integer.hashCode(value)) * multiplier;
    }

    public static int hashWithLong(int base, int multiplier, long value){
        return (base + Long.hashCode(value)) * multiplier;
    }

    public static int hashWithList(int base, int multiplier, List value){
        // A null list makes value.hashCode() throw NullPointerException, as a null function does
        // in the two helpers below.
        return (base + value.hashCode()) * multiplier;
    }

    public static int hashWithFunction0(int base, int multiplier, Function0 fn){
        return (base + fn.hashCode()) * multiplier;
    }

    public static int hashWithFunction1(int base, int multiplier, Function1 fn){
        return (base + fn.hashCode()) * multiplier;
    }

    public static int hashWithBoolean(int base, int multiplier, boolean value){
        // Boolean.hashCode(true) is 1231, so base 17 and multiplier 31 give (17 + 1231) * 31 =
        // 38688.
        return (base + Boolean.hashCode(value)) * multiplier;
    }

    public static Object getFromEnd(int offset, ArrayList<?> items){
        // Offset counts back from the end, so 1 gives the last item; 0 or more than the size
        // throws IndexOutOfBoundsException.
        return items.get(items.size() - offset);
    }

    public static String concatInt(int value, String prefix){
        // The prefix comes before the number, so concatInt(5, "id=") gives "id=5"; a null prefix
        // throws NullPointerException.
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        return sb.toString();
    }

    public static String concatLong(long value, String prefix){
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        return sb.toString();
    }

    public static String appendLongAndString(long value, String suffix, StringBuilder sb){
        // The append helpers change the caller's builder and return all of its contents, so a
        // builder holding "a", given 7 and "b", returns "a7b".
        sb.append(value).append(suffix);
        return sb.toString();
    }

    public static String concatUri(Uri uri, String prefix){
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(uri);
        return sb.toString();
    }

    public static String concatThree(String prefix, String middle, String suffix){
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(middle).append(suffix);
        return sb.toString();
    }

    public static String appendFloatAndChar(StringBuilder sb, float value, char suffix){
        sb.append(value).append(suffix);
        return sb.toString();
    }

    public static String appendIntAndChar(StringBuilder sb, int value, char suffix){
        sb.append(value).append(suffix);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String s1, String s2){
        sb.append(s1).append(s2);
        return sb.toString();
    }

    public static String appendBooleanAndChar(StringBuilder sb, boolean value, char suffix){
        sb.append(value).append(suffix);
        return sb.toString();
    }

    public static StringBuilder newBuilderIntPair(int value, String prefix, String suffix){
        StringBuilder sb = new StringBuilder(prefix);
        return sb.append(value).append(suffix);
    }

    public static StringBuilder newBuilderMixed(String prefix, int first, int second, String separator, String suffix){
        StringBuilder sb = new StringBuilder(prefix);
        // For example, "(", 1, 2, ", ", ")" builds "(1, 2)"; the builder is returned so callers
        // can keep appending.
        sb.append(first).append(separator).append(second).append(suffix);
        return sb;
    }

    public static StringBuilder newBuilderPair(String first, String second){
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder newBuilderTriple(String first, String second, String third){
        StringBuilder sb = new StringBuilder(first);
        sb.append(second).append(third);
        return sb;
    }

    public static void appendDp(float value, String suffix, StringBuilder sb){
        sb.append(valueClassCall(Dp.class, "toString-impl", float.class, null, value)).append(suffix);
    }

    public static void composeWithKey(int key, Composer composer, int empty, Function2 content){
        composer.updateRememberedValue(key);
        composer.apply(empty, content);
    }

    public static void composeWithKeyImpl(int key, ComposerImpl composer, int empty, Function2 content){
        composer.updateRememberedValue(key);
        composer.apply(empty, content);
    }

    public static void invokeAndSkip(int empty, Function2 content, ComposerImpl composer, boolean skipping){
        content.invoke(composer, empty);
        // content has already run with empty as its int, and skipping decides whether a node or a
        // replaceable group is closed.
        if (skipping) composer.endNode(); else composer.endReplaceableGroup();
    }

    /**
     * Calls a member of a Kotlin value class whose JVM name Java cannot spell (such as
     * "box-impl"); target is null for a static member.
     */
    private static Object valueClassCall(Class<?> type, String name, Class<?> param, Object target, Object arg){
        try {
            // getMethod finds only public members, and an exception thrown inside the member
            // arrives as InvocationTargetException.
            return type.getMethod(name, param).invoke(target, arg);
        } catch (ReflectiveOperationException e) {
            // Every reflective failure, including that wrapped one, is rethrown unchecked with its
            // cause kept.
            throw new IllegalStateException(e);
        }
    }

}
