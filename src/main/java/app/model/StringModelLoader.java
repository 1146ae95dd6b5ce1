/*
 * Turns a string model into a Uri and hands loading on to a Uri loader for one data type. Each
 * factory asks the registry for the loader from Uri to its data type, so the registry's nested
 * lookup decides what this loader delegates to. handles accepts every string. A string that gives
 * no Uri, or a Uri the delegate refuses, produces null load data instead.
 */
package app.model;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

/** @noinspection rawtypes, unused*/
public class StringModelLoader implements ModelLoader {
    private final ModelLoader uriLoader;

    public StringModelLoader(ModelLoader uriLoader) {
        this.uriLoader = uriLoader;
    }

    private static Uri parseUri(String model) {
        // Null or empty input gives null, which buildLoadData turns into null load data.
        if (TextUtils.isEmpty(model)) {
            return null;
        } else {
            Uri uri;
            if (model.charAt(0) != '/') {
                uri = Uri.parse(model);
                String scheme = uri.getScheme();
                if (scheme != null) {
                    return uri;
                }
            }

            uri = fileUri(model);
            return uri;
        }
    }

    private static Uri fileUri(String path) {
        return Uri.fromFile(new File(path));
    }

    @Override
    public boolean handles(Object model) {
        return this.handles((String) model);
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, b2.h_2 options) {
        return this.buildLoadData((String)model, width, height, options);
    }

    public LoadData buildLoadData(String model, int width, int height, b2.h_2 options) {
        Uri uri = parseUri(model);
        return uri != null && this.uriLoader.handles(uri) ? this.uriLoader.buildLoadData(uri, width, height, options) : null;
    }

    public boolean handles(String model) {
        return true;
    }

    public static final class StringAssetFileDescriptorFactory implements ModelLoaderFactory {
        @Override
        public ModelLoader build(ModelLoaderRegistry registry) {
            return new StringModelLoader(registry.getModelLoader(Uri.class, AssetFileDescriptor.class));
        }
    }

    public static class StringParcelFileDescriptorFactory implements ModelLoaderFactory {
        @Override
        public ModelLoader build(ModelLoaderRegistry registry) {
            return new StringModelLoader(registry.getModelLoader(Uri.class, ParcelFileDescriptor.class));
        }
    }

    public static class StringStreamFactory implements ModelLoaderFactory {
        @Override
        public ModelLoader build(ModelLoaderRegistry registry) {
            return new StringModelLoader(registry.getModelLoader(Uri.class, InputStream.class));
        }
    }
}
