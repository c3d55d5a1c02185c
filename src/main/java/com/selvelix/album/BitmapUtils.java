package com.selvelix.album;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.ExifInterface;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils
{
	/**
	 * Picks a sample size from the smaller of the two size ratios, then rounds it down to 2, 4, 8
	 * or 16. Orientations 6 and 8 are the EXIF 90 and 270 degree rotations, where width and height
	 * swap.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,
			int reqHeight, int orientation) {
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		// Example for a 4000x3000 image with a 1080x1920 request and orientation 6:
		// round(3000/1080)=3 and round(4000/1920)=2, giving 2.
		if ((height > reqWidth || width > reqHeight) && (orientation == 8 || orientation == 6))
		{
			// Rotated picture: height is compared against the requested width
			final int heightRatio = Math.round((float) height
					/ (float) reqWidth);
			final int widthRatio = Math.round((float) width
					/ (float) reqHeight);

			// Choose the smallest ratio as inSampleSize value
			inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
		}
		else if (height > reqHeight || width > reqWidth)
		{
			// Calculate ratios of height and width to requested height and
			// width
			final int heightRatio = Math.round((float) height
					/ (float) reqHeight);
			final int widthRatio = Math.round((float) width
					/ (float) reqWidth);

			// Choose the smallest ratio as inSampleSize value
			inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
		}

		// Values 3 and 4 become 2, 5 to 8 become 4, 9 to 16 become 8, and anything above becomes
		// 16. A ratio under 0.5 rounds to 0, which BitmapFactory treats as 1.
		if (inSampleSize > 16) {
			inSampleSize = 16;
		} 
		else if (inSampleSize > 8) {
			inSampleSize = 8;
		} 
		else if (inSampleSize > 4) {
			inSampleSize = 4;
		}
		else if (inSampleSize > 2) {
			inSampleSize = 2;
		}

		return inSampleSize;
	}

	/**
	 * Returns a rotated copy and recycles the input when EXIF asks for 90, 180 or 270 degrees.
	 * Otherwise, or on any failure, the input comes back as is. Mirrored orientations are not
	 * rotated.
	 */
	public static Bitmap rotateBitmap(Bitmap bitmap, String path) {

		try {
			ExifInterface ei = new ExifInterface(path);
			int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

			Matrix matrix = new Matrix();
			float rotation = 0.0f;
			if(orientation == ExifInterface.ORIENTATION_ROTATE_90) {
				rotation = 90.0f;
			}
			else if(orientation == ExifInterface.ORIENTATION_ROTATE_180) {
				rotation = 180.0f;
			}
			else if(orientation == ExifInterface.ORIENTATION_ROTATE_270) {
				rotation = 270.0f;
			}

			if(rotation != 0.0f) {
				matrix.postRotate(rotation);

				Bitmap temp = bitmap;
				bitmap = Bitmap.createBitmap(temp, 0, 0, temp.getWidth(), temp.getHeight(), matrix, true);
				temp.recycle();
			}
		}
		catch(Exception ex) { }

		return bitmap;
	}

	/**
	 * Returns null when the file cannot be opened. The bounds-only decode consumes the first
	 * stream, so it is closed and a fresh stream is opened for the real decode.
	 */
	public static Bitmap decodeSampledBitmap(String imagePath, Point screenSize) {

		InputStream stream;
		try {
			stream = new FileInputStream(imagePath);
		}
		catch (FileNotFoundException e) {
			return null;
		}
		Bitmap bitmap = null;
		try {
			// First decode with inJustDecodeBounds=true to check dimensions
			final BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(stream, null, options);

			// Get picture orientation if possible
			int orientation = ExifInterface.ORIENTATION_UNDEFINED;
			try {
				ExifInterface exif = new ExifInterface(imagePath);
				orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			} catch (IOException e) { }

			// Calculate inSampleSize
			options.inSampleSize = calculateInSampleSize(options, screenSize.x, screenSize.y, orientation);

			// Decode bitmap with inSampleSize set
			options.inJustDecodeBounds = false;
			try {
				stream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			stream = new FileInputStream(imagePath);
			// Null for an undecodable file, and rotateBitmap then returns null as well.
			Bitmap temp = BitmapFactory.decodeStream(stream, null, options);
			
			bitmap = rotateBitmap(temp, imagePath);

			try {
				stream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			bitmap = null;
		}

		return bitmap;
	}
}
