// Stand-in for the phone's media provider (the image store under the authority "media"), which
// Robolectric lacks. It keeps each inserted row in memory and the file written to it among the
// app's files, so that MediaStore.Images.Media.insertImage returns a content Uri that opens again.
// The tests and the start register it with Robolectric.setupContentProvider(MediaProvider.class,
// "media").
package media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Map;
import java.util.TreeMap;

public class MediaProvider extends ContentProvider {
    private final Map<Long, ContentValues> rows = new TreeMap<>();
    private long lastId;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        rows.put(++lastId, new ContentValues(values));
        return ContentUris.withAppendedId(uri, lastId);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        ContentValues row = rows.get(ContentUris.parseId(uri));
        MatrixCursor cursor = new MatrixCursor(row.keySet().toArray(new String[0]));
        MatrixCursor.RowBuilder builder = cursor.newRow();
        for (String column : cursor.getColumnNames()) {
            builder.add(row.get(column));
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return rows.get(ContentUris.parseId(uri)).getAsString(MediaStore.MediaColumns.MIME_TYPE);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        rows.get(ContentUris.parseId(uri)).putAll(values);
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        file(uri).delete();
        return rows.remove(ContentUris.parseId(uri)) == null ? 0 : 1;
    }

    private File file(Uri uri) {
        return new File(getContext().getFilesDir(), "media_" + ContentUris.parseId(uri));
    }
}
