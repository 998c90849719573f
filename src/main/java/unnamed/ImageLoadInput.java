/*
 * Groups a Coil ImageLoader, an ImageRequest and an AsyncImageModelEquality into one value with
 * equality and hashing, where the requests are compared by the delegate rather than by their own
 * equals.
 */
package unnamed;

import coil3.ImageLoader;
import coil3.request.ImageRequest;

public final class ImageLoadInput {
    public final ImageLoader imageLoader;

    public final ImageRequest request;

    public final AsyncImageModelEquality modelEqualityDelegate;

    public ImageLoadInput(ImageLoader imageLoader, ImageRequest request, AsyncImageModelEquality modelEqualityDelegate) {
        this.imageLoader = imageLoader;
        this.request = request;
        this.modelEqualityDelegate = modelEqualityDelegate;
    }

    @Override
    public final boolean equals(Object other) {
        // Requests are compared with this object's delegate, which is consulted only after both
        // loaders and both delegates are found equal.
        return this == other || ((other instanceof ImageLoadInput) && this.imageLoader.equals(((ImageLoadInput) other).imageLoader) && Equality.areEqual(this.modelEqualityDelegate, ((ImageLoadInput) other).modelEqualityDelegate) && this.modelEqualityDelegate.isEquivalent(this.request, ((ImageLoadInput) other).request));
    }

    @Override
    public final int hashCode() {
        // Computes (loader hash * 31 + delegate hash) * 31 + delegate.hashOf(request); this agrees
        // with equals only while hashOf gives equal values for requests that isEquivalent accepts.
        return this.modelEqualityDelegate.hashOf(this.request) + ((this.modelEqualityDelegate.hashCode() + (this.imageLoader.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Input(imageLoader=" + this.imageLoader + ", request=" + this.request + ", modelEqualityDelegate=" + this.modelEqualityDelegate + ")";
    }
}
