/*
 * Loader that accepts any model and returns the model unchanged as its own data. The loader and
 * its factory are each single shared instances, so the factory's build ignores the registry and
 * returns the same loader every time.
 */
package app.model;

public class ObjectModelLoader implements ModelLoader {
    private static final ObjectModelLoader INSTANCE = new ObjectModelLoader();

    public static ObjectModelLoader getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean handles(Object model) {
        return true;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, b2.h_2 options) {
        return new LoadData(new x2.d_2(model), new ObjectFetcher(model));
    }

    public static class ObjectModelLoaderFactory implements ModelLoaderFactory {
        private static final ObjectModelLoaderFactory INSTANCE = new ObjectModelLoaderFactory();

        public static ObjectModelLoaderFactory getInstance() {
            return INSTANCE;
        }

        @Override
        public ModelLoader build(ModelLoaderRegistry registry) {
            return ObjectModelLoader.getInstance();
        }
    }

    /** Hands the model itself back as the loaded data. */
    private static class ObjectFetcher implements c2.d_2 {
        private final Object model;

        ObjectFetcher(Object model) {
            this.model = model;
        }

        @Override
        public void e(com.bumptech.glide.g_2 priority, c2.d_2.a_2 callback) {
            // Delivers synchronously, so the callback runs before e returns; there is nothing to
            // release or cancel.
            callback.f(this.model);
        }

        @Override
        public void b() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public Class a() {
            // The data class is the model's runtime class, so a String model reports String.
            return this.model.getClass();
        }

        @Override
        public b2.a_2 d() {
            return b2.a_2.LOCAL;
        }
    }
}
