package unnamed;

import android.content.Context;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;

/**
 * With a single method, implementations can be written as lambdas.
 */
public interface ComponentFactory extends SingletonImageLoader.Factory {
    ImageLoader create(Context context);

    // Coil's SingletonImageLoader looks for its factory on the Application and calls this.
    @Override
    default ImageLoader newImageLoader(Context context) {
        return create(context);
    }
}
