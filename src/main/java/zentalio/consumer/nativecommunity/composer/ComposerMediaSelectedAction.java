/*
 * Handles the camera result. When capture succeeded and a Uri is stored in uriState, it reads that
 * Uri's MIME type and size from the content resolver and wraps it as one SelectedMedia. It passes
 * that to the view model's addMedia and shows the outcome through handleMediaAddResult.
 */
package zentalio.consumer.nativecommunity.composer;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.MutableState;

import java.io.Closeable;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ComposerMediaSelectedAction implements Function1 {
    public final MutableState uriState;
    public final Context context;
    public final ComposerViewModel viewModel;
    public final CoroutineScope scope;
    public final ScaffoldState scaffoldState;

    public ComposerMediaSelectedAction(MutableState mutableState, Context context, ComposerViewModel composerViewModel, CoroutineScope coroutineScope, ScaffoldState scaffoldState) {
        this.uriState = mutableState;
        this.context = context;
        this.viewModel = composerViewModel;
        this.scope = coroutineScope;
        this.scaffoldState = scaffoldState;
    }

    @Override
    public final Object invoke(Object obj) {
        Uri value = (Uri) this.uriState.getValue();
        // obj is the Boolean success flag. A false result or a missing stored Uri leaves
        // everything unchanged and still returns Unit.
        if (((Boolean) obj).booleanValue() && value != null) {
            Context context = this.context;
            ContentResolver contentResolver = context.getContentResolver();
            // Defaults to image/jpeg when the resolver reports no type. For example, a null
            // getType result maps through fromMimeType("image/jpeg").
            String str = "image/jpeg";
            String type = contentResolver.getType(value);
            if (type != null) {
                str = type;
            }
            FileType fileType = MimeTypeMapper.fromMimeType(str);
            // An unrecognized MIME type falls back to FileType.Image.
            if (fileType == null) {
                fileType = FileType.Image;
            }
            // The size stays null if the query returns no cursor, the cursor has no rows, or it
            // has no _size column.
            Long l = null;
            Cursor query = contentResolver.query(value, new String[]{"_size"}, null, null, null);
            if (query != null) {
                Closeable closeable = query;
                try {
                    Cursor cursor = (Cursor) closeable;
                    int columnIndex = cursor.getColumnIndex("_size");
                    // getColumnIndex returns -1 for a missing column, and moveToFirst is false for
                    // an empty cursor; either way the size is left null.
                    if (cursor.moveToFirst() && columnIndex != -1) {
                        l = Long.valueOf(cursor.getLong(columnIndex));
                    }
                } catch (Throwable th) {
                    // If reading throws, closeFinally closes the cursor and keeps the original
                    // exception. On the normal path the cursor is closed just below.
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(closeable, th);
                    }
                }
                query.close();
            }
            // For a single camera capture, only the Uri, type and size are known; the three
            // remaining SelectedMedia fields stay null.
            List list = CollectionsKt.listOf(new SelectedMedia(value, fileType, l, null, null, null));
            ComposerScreenKt.handleMediaAddResult(this.viewModel.addMedia(list), this.scope, this.scaffoldState, context);
        }
        return Unit.INSTANCE;
    }
}
