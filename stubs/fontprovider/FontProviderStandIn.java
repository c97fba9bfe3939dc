// Stand-in for the device's downloadable-fonts provider (Google Play services' font provider,
// authority com.google.android.gms.fonts), for runs without a device. A font request names a family
// ("Pacifico", or "name=Pacifico&weight=400"); the answer is one font file, <folder>/<family>.ttf.
// A family the folder lacks is made there first as a copy, under the family's name, of a font that
// the machine has (one of those fc-list lists, picked by the name). The host registers it as the
// provider of the package com.google.android.gms, signed as the app's font certificates expect.
package fontprovider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FontProviderStandIn extends ContentProvider {
    public static final String AUTHORITY = "com.google.android.gms.fonts";
    public static final String PACKAGE = "com.google.android.gms";
    private static final String[] COLUMNS = {"_id", "file_id", "font_ttc_index", "font_variation_settings",
            "font_weight", "font_italic", "result_code"};
    /** The font files served, by file id (its index here). */
    private final List<File> files = new ArrayList<>();
    public File folder;

    @Override
    public boolean onCreate() {
        folder = new File(getContext().getFilesDir(), "fonts");
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : COLUMNS);
        String query = args != null && args.length > 0 ? args[0] : "";
        String family = query;
        for (String part : query.split("&")) {
            if (part.startsWith("name=")) family = part.substring(5);
        }
        File file;
        try {
            file = font(family.trim());
        } catch (IOException e) {
            return cursor;
        }
        int id = files.indexOf(file);
        if (id < 0) {
            id = files.size();
            files.add(file);
        }
        Object[] row = new Object[cursor.getColumnCount()];
        for (int i = 0; i < row.length; i++) {
            String column = cursor.getColumnName(i);
            row[i] = column.equals("font_weight") ? Integer.valueOf(400) : column.equals("font_variation_settings") ? null
                    : Integer.valueOf(column.equals("_id") || column.equals("file_id") ? id : 0);
        }
        cursor.addRow(row);
        return cursor;
    }

    /** The family's file, copied from a machine font first when the folder lacks it. */
    private File font(String family) throws IOException {
        if (family.isEmpty() || family.contains("/")) throw new FileNotFoundException(family);
        File file = new File(folder, family + ".ttf");
        if (!file.exists()) {
            List<String> machine = machineFonts();
            if (machine.isEmpty()) throw new FileNotFoundException("the machine has no fonts");
            folder.mkdirs();
            Files.copy(new File(machine.get(Math.floorMod(family.hashCode(), machine.size()))).toPath(), file.toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }

    /** The TrueType files that fc-list names, sorted. */
    private static List<String> machineFonts() throws IOException {
        Process process = new ProcessBuilder("fc-list", "--format", "%{file}\\n").redirectErrorStream(true).start();
        List<String> fonts = new ArrayList<>();
        for (String line : new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
            if (line.toLowerCase().endsWith(".ttf") && new File(line).isFile()) fonts.add(line);
        }
        Collections.sort(fonts);
        return fonts;
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        int id = (int) ContentUris.parseId(uri);
        if (id < 0 || id >= files.size()) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(files.get(id), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return "font/ttf";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        throw new UnsupportedOperationException("read-only");
    }
}
