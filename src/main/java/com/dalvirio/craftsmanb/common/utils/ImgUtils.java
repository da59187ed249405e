package com.dalvirio.craftsmanb.common.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image helpers for the avatar upload.
 */
public class ImgUtils {

    /**
     * The file path behind a picked image: the path of a file: uri, or the MediaStore DATA column
     * of a content: uri; null when none is found.
     */
    public static String uri2path(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Decodes the image at srcPath, compresses it as JPEG, lowering the quality in steps of 10
     * until it is at most maxKb (or the quality reaches 10), and writes it to outPath.
     *
     * @return the written file, or null when the source cannot be decoded or the file not written
     */
    public static File compressAndGenImage(String srcPath, String outPath, int maxKb) {
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        while (os.size() / 1024 > maxKb && quality > 10) {
            os.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        }
        File file = new File(outPath);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            os.writeTo(fos);
            fos.flush();
        } catch (IOException e) {
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
        return file;
    }
}
