package flags;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * Country flags from assets/flags/&lt;iso&gt;.png; null when the app has none for the country.
 */
public final class FlagLoader {
    private FlagLoader() {
    }

    public static Bitmap loadFlag(Context context, String country) {
        // Lower-casing with Locale.ROOT maps "DE" to flags/de.png under any device locale.
        try (InputStream in = context.getAssets().open("flags/" + country.toLowerCase(Locale.ROOT) + ".png")) {
            // This is also null when the file exists but cannot be decoded.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
