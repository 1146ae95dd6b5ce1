/*
 * Loads Uri models whose scheme is file, android.resource or content, through a fetcher built by a
 * factory for each data type. Each of the three factory classes is both the registry factory,
 * returning a loader bound to itself, and the fetcher factory that this loader calls for every
 * Uri. They differ only in which fetcher class they wrap around the ContentResolver.
 */
package app.model;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** @noinspection rawtypes, unused*/
public class UriModelLoader implements ModelLoader {
    /**
     * Matching is exact on the scheme string. A Uri with no scheme gives null, which
     * HashSet.contains reports as absent, so that Uri is refused.
     */
    private static final Set SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("file", "android.resource", "content")));
    private final UriFetcherFactory fetcherFactory;

    public UriModelLoader(UriFetcherFactory fetcherFactory) {
        this.fetcherFactory = fetcherFactory;
    }

    @Override
    public boolean handles(Object model) {
        return this.handles((Uri)model);
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, b2.h_2 options) {
        return this.buildLoadData((Uri)model, width, height, options);
    }

    public LoadData buildLoadData(Uri uri, int width, int height, b2.h_2 options) {
        // Builds a new fetcher on each call and does not check handles; StringModelLoader tests
        // handles before it calls this.
        return new LoadData(new x2.d_2(uri), this.fetcherFactory.build(uri));
    }

    public boolean handles(Uri uri) {
        return SCHEMES.contains(uri.getScheme());
    }

    public static final class FileUriFactory implements ModelLoaderFactory, UriFetcherFactory {
        private final ContentResolver contentResolver;

        public FileUriFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public c2.d_2 build(Uri uri) {
            return new c2.a_2(this.contentResolver, uri);
        }

        @Override
        public ModelLoader build(ModelLoaderRegistry multiFactory) {
            // Passing this makes the factory also the fetcher source for the loader it returns.
            return new UriModelLoader(this);
        }
    }

    public static class StreamUriFactory implements ModelLoaderFactory, UriFetcherFactory {
        private final ContentResolver contentResolver;

        public StreamUriFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public c2.d_2 build(Uri uri) {
            return new c2.i_2(this.contentResolver, uri);
        }

        @Override
        public ModelLoader build(ModelLoaderRegistry multiFactory) {
            return new UriModelLoader(this);
        }
    }

    public static class ParcelUriFactory implements ModelLoaderFactory, UriFetcherFactory {
        private final ContentResolver contentResolver;

        public ParcelUriFactory(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public c2.d_2 build(Uri uri) {
            return new c2.q_2(this.contentResolver, uri);
        }

        @Override
        public ModelLoader build(ModelLoaderRegistry multiFactory) {
            return new UriModelLoader(this);
        }
    }

    public interface UriFetcherFactory {
        c2.d_2 build(Uri uri);
    }
}
