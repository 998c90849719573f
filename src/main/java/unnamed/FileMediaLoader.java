/*
 * Coil fetcher that serves an image from a local file path. It resolves the URI to an okio Path,
 * wraps it as an ImageSource on the request's file system, and guesses a MIME type from the file
 * extension. The result is always reported as coming from disk.
 */
package unnamed;

import coil3.Uri;
import coil3.UriKt;
import coil3.decode.DataSource;
import coil3.decode.ImageSource;
import coil3.fetch.Fetcher;
import coil3.fetch.SourceFetchResult;
import coil3.request.Options;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import okio.Path;

import java.util.Locale;

public final class FileMediaLoader implements Fetcher {
    public final Options config;
    public final Uri source;

    public FileMediaLoader(Uri parsedUrl2, Options loaderOptions) {
        this.source = parsedUrl2;
        this.config = loaderOptions;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        String separator = Path.DIRECTORY_SEPARATOR;
        String t;
        String path = UriKt.getFilePath(this.source);
        // A URI without a file path is rejected through Logger3, and no result is produced.
        if (path == null) {
            Logger3.illegalArgument("filePath == null");
            return null;
        }
        Path filePath = Path.get(path);
        ImageSource imageSource = ImageSources.create(filePath, this.config.getFileSystem(), null, null, 28);
        // Text after the last dot, or empty when the name has none; e.g. photo.JPG gives JPG,
        // which is lowercased to jpg below.
        String extension = StringsKt.substringAfterLast(filePath.name(), '.', "");
        if (StringUtils.isBlank(extension)) {
            t = null;
        } else {
            String lowerCase = extension.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            // The local extension table is checked first and AppUtils second; if both return null,
            // the result carries no MIME type.
            String str = (String) MimeTypes.byExtension.get(lowerCase);
            if (str == null) {
                str = AppUtils.getMimeType(lowerCase);
            }
            t = str;
        }
        return new SourceFetchResult(imageSource, t, DataSource.DISK);
    }
}
