package unnamed;

import java.util.Locale;

public final class FileMediaLoader implements Converter {
    public final LoaderOptions config;
    public final ParsedUrl2 source;

    public FileMediaLoader(ParsedUrl2 parsedUrl2, LoaderOptions loaderOptions) {
        this.source = parsedUrl2;
        this.config = loaderOptions;
    }

    @Override
    public final Object convert(LoadContinuation continuation) {
        String separator = FilePath.SEPARATOR;
        String t;
        String path = UrlPaths.toFilePath(this.source);
        // Only sources that map to a file path can be loaded.
        if (path == null) {
            Logger3.illegalArgument("filePath == null");
            return null;
        }
        FilePath filePath = FilePaths.parse(path);
        ImageSource imageSource = ImageSources.create(filePath, this.config.fileSystem, null, null, 28);
        // Takes the text after the last dot. A name without a dot gives "", and the MIME type is
        // null.
        String extension = StringUtils.substringAfterLast(filePath.name(), '.', "");
        if (StringUtils.isBlank(extension)) {
            t = null;
        } else {
            // Locale.ROOT keeps the lowercasing independent of the device locale.
            String lowerCase = extension.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            // The local table is checked first, then the platform. An unknown extension leaves the
            // type null.
            String str = (String) MimeTypes.byExtension.get(lowerCase);
            if (str == null) {
                str = PlatformMimeTypes.fromExtension(lowerCase);
            }
            t = str;
        }
        return new SourceResult(imageSource, t, DataSourceType.DISK);
    }
}
