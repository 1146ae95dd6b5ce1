/*
 * Joins several loaders for the same model into one. handles is true as soon as one inner loader
 * accepts the model. buildLoadData collects a fetcher from each accepting loader that returns load
 * data, then wraps the fetchers in a MultiFetcher under a single source key. The MultiFetcher
 * starts its fetchers one at a time and moves to the next only when the current one delivers null
 * data or reports a failure. It collects each failure, so the final error carries all of them.
 */
package app.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

class MultiModelLoader implements ModelLoader {
    private final List models;
    private final androidx.core.util.e_2 pool;

    MultiModelLoader(List models, androidx.core.util.e_2 pool) {
        this.models = models;
        this.pool = pool;
    }

    @Override
    public boolean handles(Object model) {
        Iterator iterator = this.models.iterator();

        ModelLoader loader;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            loader = (ModelLoader)iterator.next();
        } while(!loader.handles(model));

        return true;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, b2.h_2 options) {
        int size = this.models.size();
        List fetchers = new ArrayList(size);
        b2.f_2 sourceKey = null;

        for(int i = 0; i < size; ++i) {
            ModelLoader modelLoader = (ModelLoader)this.models.get(i);
            if (modelLoader.handles(model)) {
                LoadData loadData = modelLoader.buildLoadData(model, width, height, options);
                if (loadData != null) {
                    // Each non-null result overwrites the key, so the key used is the one from the
                    // last loader that gave data; if loaders A and B both answer, B's key is kept.
                    sourceKey = loadData.sourceKey;
                    fetchers.add(loadData.fetcher);
                }
            }
        }

        // Null when no inner loader gave load data, the same result a single loader gives when it
        // cannot serve the model.
        return !fetchers.isEmpty() && sourceKey != null ? new LoadData(sourceKey, new MultiModelLoader.MultiFetcher(fetchers, this.pool)) : null;
    }

    @Override
    public String toString() {
        return "MultiModelLoader{modelLoaders=" + Arrays.toString(this.models.toArray()) + '}';
    }

    /** Tries each fetcher in turn until one delivers data or all of them have failed. */
    static class MultiFetcher implements c2.d_2, c2.d_2.a_2 {
        private final List fetchers;
        private final androidx.core.util.e_2 pool;
        /**
         * Index of the fetcher now running; it only moves upward, from 0 to fetchers.size() - 1.
         */
        private int currentIndex;
        private com.bumptech.glide.g_2 glideContext;
        private c2.d_2.a_2 callback;
        /**
         * Set by cancel and checked right after each start, so a cancel that arrives while a
         * fetcher is starting still reaches that fetcher.
         */
        private boolean isCancelled;
        private List exceptions;

        MultiFetcher(List fetchers, androidx.core.util.e_2 pool) {
            this.pool = pool;
            y2.j_2.c(fetchers);
            this.fetchers = fetchers;
            this.currentIndex = 0;
        }

        @Override
        public void e(com.bumptech.glide.g_2 priority, c2.d_2.a_2 callback) {
            this.glideContext = priority;
            this.callback = callback;
            // Passing this object as the callback routes the current fetcher's result back through
            // f or c, which decide whether to move on.
            // A restart on the next fetcher keeps the list, so earlier failures stay in the error.
            if (this.exceptions == null) {
                this.exceptions = (List)this.pool.b();
            }
            ((c2.d_2)this.fetchers.get(this.currentIndex)).e(priority, this);
            if (this.isCancelled) {
                this.cancel();
            }

        }

        @Override
        public void b() {
            // The exceptions list is passed to pool and then set to null, so the next call to e
            // obtains a list from pool again.
            if (this.exceptions != null) {
                this.pool.a(this.exceptions);
            }

            this.exceptions = null;
            Iterator iterator = this.fetchers.iterator();

            while(iterator.hasNext()) {
                c2.d_2 fetcher = (c2.d_2)iterator.next();
                fetcher.b();
            }

        }

        @Override
        public void cancel() {
            this.isCancelled = true;
            Iterator iterator = this.fetchers.iterator();

            while(iterator.hasNext()) {
                c2.d_2 fetcher = (c2.d_2)iterator.next();
                fetcher.cancel();
            }

        }

        @Override
        public void f(Object data) {
            // Null data counts as a miss, not an error: the next fetcher is tried and nothing is
            // added to exceptions.
            if (data != null) {
                this.callback.f(data);
            } else {
                this.startNextOrFail();
            }
        }

        private void startNextOrFail() {
            // Once cancelled, no further fetcher is started and no error is reported.
            if (!this.isCancelled) {
                // With three fetchers, a miss at index 0 or 1 starts the next one; a miss at index
                // 2 ends the chain with the combined error.
                if (this.currentIndex < this.fetchers.size() - 1) {
                    ++this.currentIndex;
                    this.e(this.glideContext, this.callback);
                } else {
                    y2.j_2.d(this.exceptions);
                    // The causes are passed as a new ArrayList copy, so they stay intact after b
                    // passes exceptions on to pool.
                    this.callback.c(new e2.q_2("Fetch failed", new ArrayList(this.exceptions)));
                }
            }
        }

        @Override
        public void c(Exception e) {
            ((List) y2.j_2.d(this.exceptions)).add(e);
            this.startNextOrFail();
        }

        @Override
        public Class a() {
            // Read from the first fetcher only, whichever fetcher later delivers the data; d below
            // does the same.
            return ((c2.d_2)this.fetchers.get(0)).a();
        }

        @Override
        public b2.a_2 d() {
            return ((c2.d_2)this.fetchers.get(0)).d();
        }
    }
}
