package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Puts a loaded bitmap into an image view.
 */
public final class ImageBinder {
    private ImageBinder() {
    }

    /**
     * The context is not used. A null bitmap clears the view.
     */
    public static void showBitmap(Context context, Bitmap bitmap, ImageView view) {
        view.setImageBitmap(bitmap);
    }
}
