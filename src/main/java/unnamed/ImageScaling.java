package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** The detail screen's image scaling: a fills the bounds, cropping (ContentScale.Crop). */
public final class ImageScaling {
    public static final ContentScale a = ImageScale.CROP.contentScale;

    private ImageScaling() {
    }
}
