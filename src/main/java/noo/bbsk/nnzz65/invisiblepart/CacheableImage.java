/*
 * Returns a Drawable for an asset name, decoding it on first request and reusing the static map
 * entry afterwards, for the life of the process.
 */
package noo.bbsk.nnzz65.invisiblepart;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class CacheableImage {
    // the previews read from assets/beach, each once
    private static final HashMap<String, Drawable> images = new HashMap<>();

    public static Drawable getImages(Context context, String name) {
        Drawable image = images.get(name);
        if (image == null) {
            try (InputStream in = context.getAssets().open("beach/" + name)) {
                image = Drawable.createFromStream(in, name);
                images.put(name, image);
            } catch (IOException e) {
                // On failure the error is logged, nothing is cached and null is returned.
                Log.e("CacheableImage", String.valueOf(e));
            }
        }
        return image;
    }
}
