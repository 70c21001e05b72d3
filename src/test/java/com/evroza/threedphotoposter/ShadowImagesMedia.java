/*
 * Installed through a @Config shadows entry, as SquareEditorTest does, so that tests read the real
 * pixels of a picked picture file.
 */
package com.evroza.threedphotoposter;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;

/**
 * Plays the host's part in MediaStore.Images.Media.getBitmap as Android does: opens the uri's
 * stream and decodes it. Robolectric's own answers with a blank bitmap whatever the file holds.
 */
@Implements(MediaStore.Images.Media.class)
public class ShadowImagesMedia {

    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
        InputStream input = resolver.openInputStream(uri);
        // BitmapFactory returns null when the stream cannot be decoded, and that null is returned
        // as it is.
        Bitmap bitmap = BitmapFactory.decodeStream(input);
        input.close();
        return bitmap;
    }
}
