package unnamed;

import android.graphics.Bitmap;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

/** An Android bitmap made for Compose (AppUtils.createColorBitmap); asImageBitmap hands it to Compose. */
public final class BitmapHolder {
    public final Bitmap bitmap;

    public BitmapHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public ImageBitmap asImageBitmap() {
        return AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
    }
}
