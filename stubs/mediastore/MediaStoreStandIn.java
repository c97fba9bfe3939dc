// Stand-in for the device's media store (the "media" content provider that the host owns), for
// runs without a device. It serves the images table of the external volume from one folder of
// image files: each image file under the folder is one row, listed afresh on every query, and the
// query's own selection, arguments and order run on those rows in an in-memory SQLite table.
// insert creates the file under the folder at the row's relative_path/display_name, openFile
// opens a row's file, delete removes the matching files, and a delete request (the system's
// confirmation) is answered with a PendingIntent that deletes them when sent.
package mediastore;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MediaStoreStandIn extends ContentProvider {
    public static final String DELETE_ACTION = "mediastore.DELETE_REQUEST";
    private static final String[] COLUMNS = {"_id", "_data", "_display_name", "bucket_display_name", "bucket_id",
            "relative_path", "date_added", "date_modified", "mime_type", "size"};

    /** The folder whose image files are the device's images. */
    public File folder;
    private final Map<String, Long> ids = new HashMap<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        getContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ClipData clip = intent.getClipData();
                for (int i = 0; clip != null && i < clip.getItemCount(); i++) delete(clip.getItemAt(i).getUri(), null, null);
            }
        }, new IntentFilter(DELETE_ACTION), Context.RECEIVER_NOT_EXPORTED);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (!uri.getPathSegments().contains("external") && !uri.getPathSegments().contains("external_primary")) {
            // Any Uri without an external volume segment gets an empty cursor here, whereas the
            // platform's media store also serves other volumes, such as internal.
            return new MatrixCursor(projection != null ? projection : COLUMNS);
        }
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, bucket_display_name TEXT,"
                + " bucket_id INTEGER, relative_path TEXT, date_added INTEGER, date_modified INTEGER, mime_type TEXT, size INTEGER)");
        for (File file : images(folder, new ArrayList<>())) {
            ContentValues row = new ContentValues();
            String relative = folder.toURI().relativize(file.getParentFile().toURI()).getPath();
            row.put("_id", id(file));
            row.put("_data", file.getAbsolutePath());
            row.put("_display_name", file.getName());
            row.put("bucket_display_name", file.getParentFile().getName());
            row.put("bucket_id", file.getParentFile().getAbsolutePath().toLowerCase(Locale.ROOT).hashCode());
            row.put("relative_path", relative);
            // date_added comes from the file's modification time, so it equals date_modified; the
            // real provider records when the row was added.
            row.put("date_added", file.lastModified() / 1000);
            row.put("date_modified", file.lastModified() / 1000);
            row.put("mime_type", mimeType(file));
            row.put("size", file.length());
            db.insert("images", null, row);
        }
        if (isRow(uri)) {
            selection = "_id = ?" + (selection == null ? "" : " AND (" + selection + ")");
            String[] args = new String[1 + (selectionArgs == null ? 0 : selectionArgs.length)];
            args[0] = Long.toString(ContentUris.parseId(uri));
            if (selectionArgs != null) System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
            selectionArgs = args;
        }
        Cursor rows = db.query("images", projection, selection, selectionArgs, null, null, sortOrder);
        MatrixCursor copy = new MatrixCursor(rows.getColumnNames());
        while (rows.moveToNext()) {
            Object[] values = new Object[rows.getColumnCount()];
            for (int i = 0; i < values.length; i++) {
                values[i] = rows.getType(i) == Cursor.FIELD_TYPE_INTEGER ? (Object) rows.getLong(i) : rows.getString(i);
            }
            copy.addRow(values);
        }
        rows.close();
        db.close();
        return copy;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String relative = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
        File dir = relative == null ? new File(folder, "Pictures") : new File(folder, relative);
        File file = new File(dir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        try {
            if (!dir.isDirectory() && !dir.mkdirs() || !file.createNewFile()) return null;
        } catch (IOException e) {
            return null;
        }
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id(file));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = file(uri);
        if (file == null) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int deleted = 0;
        try (Cursor rows = query(uri, new String[]{"_data"}, selection, selectionArgs, null)) {
            while (rows.moveToNext()) {
                if (new File(rows.getString(0)).delete()) deleted++;
            }
        }
        return deleted;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Values and selection are ignored, no row changes and 0 is returned, unlike the
        // platform's media provider, which updates matching rows.
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        File file = file(uri);
        return file == null ? null : mimeType(file);
    }

    /** MediaStore.createDeleteRequest: the confirmation, once sent, deletes the requested rows. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!"create_delete_request".equals(method)) return null;
        Intent intent = new Intent(DELETE_ACTION).setPackage(getContext().getPackageName());
        intent.setClipData(extras.getParcelable(MediaStore.EXTRA_CLIP_DATA));
        Bundle result = new Bundle();
        result.putParcelable(MediaStore.EXTRA_RESULT, PendingIntent.getBroadcast(getContext(), 0, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        return result;
    }

    private static boolean isRow(Uri uri) {
        return uri.getLastPathSegment() != null && uri.getLastPathSegment().matches("\\d+");
    }

    private File file(Uri uri) {
        if (!isRow(uri)) return null;
        for (File file : images(folder, new ArrayList<>())) {
            if (id(file) == ContentUris.parseId(uri)) return file;
        }
        return null;
    }

    /** The same file keeps its id for the provider's life. */
    private synchronized long id(File file) {
        Long id = ids.get(file.getAbsolutePath());
        if (id == null) ids.put(file.getAbsolutePath(), id = nextId++);
        return id;
    }

    private static List<File> images(File dir, List<File> out) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return out;
        java.util.Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory()) {
                images(file, out);
            } else {
                if (mimeType(file) != null) out.add(file);
            }
        }
        return out;
    }

    /** The image type by the file's extension; null for a file that is not an image. */
    private static String mimeType(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        String extension = name.substring(name.lastIndexOf('.') + 1);
        switch (extension) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
            case "gif":
            case "webp":
            case "bmp":
            case "heic":
                return "image/" + extension;
            default:
                return null;
        }
    }
}
