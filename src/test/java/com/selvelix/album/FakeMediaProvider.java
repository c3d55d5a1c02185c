/*
 * Holds its rows in a static list that every instance and test shares, so tests add and clear them
 * directly. query keeps every row when selection is null and otherwise only rows whose bucket_id
 * equals args[0]. It sorts them by datetaken, newest first, and copies only the projected columns
 * into a MatrixCursor. The write methods change nothing.
 */
package com.selvelix.album;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The host's MediaStore for the tests: answers image queries (authority "media") from the rows that
 * a test adds, filtered by bucket_id=? and newest first.
 */
public class FakeMediaProvider extends ContentProvider {

	static final List<Object[]> rows = new ArrayList<>();
	private static final String[] COLUMNS = { "_id", "_data", "bucket_display_name", "bucket_id", "datetaken" };

	static void add(String path, String folder, long dateTaken) {
		// _id counts up from 1 by list size, and bucket_id is "id-" plus the folder name, so
		// folders with equal names share a bucket.
		rows.add(new Object[] { rows.size() + 1, path, folder, "id-" + folder, dateTaken });
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
		List<Object[]> found = new ArrayList<>();
		for (Object[] row : rows) {
			// Any non-null selection is treated as bucket_id=?; its text is never read.
			if (selection == null || row[3].equals(args[0])) {
				found.add(row);
			}
		}
		found.sort(Comparator.comparingLong((Object[] row) -> (Long) row[4]).reversed());
		MatrixCursor cursor = new MatrixCursor(projection);
		for (Object[] row : found) {
			Object[] values = new Object[projection.length];
			for (int i = 0; i < projection.length; i++) {
				// A projected name missing from COLUMNS gives index -1 and so an
				// ArrayIndexOutOfBoundsException.
				values[i] = row[java.util.Arrays.asList(COLUMNS).indexOf(projection[i])];
			}
			cursor.addRow(values);
		}
		return cursor;
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] args) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		return 0;
	}
}
