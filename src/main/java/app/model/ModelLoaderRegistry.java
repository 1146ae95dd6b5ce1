/*
 * Keeps an ordered list of entries, each pairing a model class and a data class with a factory,
 * and builds loaders from them on demand. getModelLoader and getModelLoaders walk the entries in
 * list order and build a loader from every entry whose classes match; getModelLoader wraps several
 * matches in one combined loader made by the factory field. handledEntries is shared across nested
 * calls: a factory's build may call back into this registry, and the entry being built is skipped
 * in that inner call so it cannot build itself again. getDataClasses only reads the entries and
 * builds nothing.
 */
package app.model;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ModelLoaderRegistry {
    /**
     * Lookup order; append adds to the end, so entries registered earlier are matched and built
     * first.
     */
    private final List entries;
    private final androidx.core.util.e_2 pool;
    private final MultiModelLoaderFactory factory;
    private static final MultiModelLoaderFactory DEFAULT_FACTORY = new MultiModelLoaderFactory();
    private static final ModelLoader EMPTY_LOADER = new ModelLoaderRegistry.EmptyModelLoader();
    /**
     * Entries whose factory is being built at this moment; an entry is added just before its build
     * call and removed just after it.
     */
    private final Set handledEntries;

    public ModelLoaderRegistry(androidx.core.util.e_2 pool) {
        this(pool, DEFAULT_FACTORY);
    }

    ModelLoaderRegistry(androidx.core.util.e_2 pool, MultiModelLoaderFactory factory) {
        this.entries = new ArrayList();
        this.handledEntries = new HashSet();
        this.pool = pool;
        this.factory = factory;
    }

    private void addEntry(Class modelClass, Class dataClass, ModelLoaderFactory factory, boolean append) {
        ModelLoaderRegistry.Entry entry = new ModelLoaderRegistry.Entry(modelClass, dataClass, factory);
        // Index 0 would put the entry ahead of all others, and size() adds it last; with two
        // entries, index 0 shifts the old ones to positions 1 and 2.
        this.entries.add(append ? this.entries.size() : 0, entry);
    }

    synchronized void append(Class modelClass, Class dataClass, ModelLoaderFactory factory) {
        this.addEntry(modelClass, dataClass, factory, true);
    }

    /**
     * Entries that are already being built further up the call chain are skipped; if any were
     * skipped and nothing else matched, an empty loader is returned instead of failing.
     */
    public synchronized ModelLoader getModelLoader(Class modelClass, Class dataClass) {
        try {
            List filteredLoaders = new ArrayList();
            boolean ignoredAnyEntries = false;
            Iterator iterator = this.entries.iterator();

            while(iterator.hasNext()) {
                ModelLoaderRegistry.Entry entry = (ModelLoaderRegistry.Entry)iterator.next();
                if (this.handledEntries.contains(entry)) {
                    ignoredAnyEntries = true;
                    continue;
                }

                if (entry.handles(modelClass, dataClass)) {
                    // Marking before build and unmarking after means any getModelLoader call made
                    // from inside build(entry) sees this entry as in progress. If build throws,
                    // the catch below clears the whole set, not only this entry.
                    this.handledEntries.add(entry);
                    filteredLoaders.add(this.build(entry));
                    this.handledEntries.remove(entry);
                }
            }

            if (filteredLoaders.size() > 1) {
                return this.factory.create(filteredLoaders, this.pool);
            }

            if (filteredLoaders.size() == 1) {
                return (ModelLoader)filteredLoaders.get(0);
            }

            // With no match and nothing skipped, no entry can serve this pair, so an exception
            // built from both classes is thrown.
            if (!ignoredAnyEntries) {
                throw new com.bumptech.glide.i_2.c_2(modelClass, dataClass);
            }

            return emptyLoader();
        } catch (Throwable e) {
            // Clearing on any failure stops entries from staying marked after an aborted nested
            // build, which would make them skipped in every later lookup.
            this.handledEntries.clear();
            throw e;
        }
    }

    private static ModelLoader emptyLoader() {
        return EMPTY_LOADER;
    }

    private ModelLoader build(ModelLoaderRegistry.Entry entry) {
        return (ModelLoader) y2.j_2.d(entry.factory.build(this));
    }

    /**
     * Same in-progress marking as getModelLoader, but matching on the model class alone; when
     * nothing matches, the result is an empty list, not an exception.
     */
    synchronized List getModelLoaders(Class modelClass) {
        try {
            List ret = new ArrayList();
            Iterator iterator = this.entries.iterator();

            while(true) {
                ModelLoaderRegistry.Entry entry;
                do {
                    if (!iterator.hasNext()) {
                        return ret;
                    }

                    entry = (ModelLoaderRegistry.Entry)iterator.next();
                } while(this.handledEntries.contains(entry));

                if (entry.handles(modelClass)) {
                    this.handledEntries.add(entry);
                    ret.add(this.build(entry));
                    this.handledEntries.remove(entry);
                }
            }
        } catch (Throwable e) {
            this.handledEntries.clear();
            throw e;
        }
    }

    /**
     * The contains test runs before the match test, so each data class appears once; two matching
     * entries that both have InputStream as their data class give one item.
     */
    synchronized List getDataClasses(Class modelClass) {
        List classes = new ArrayList();
        Iterator iterator = this.entries.iterator();

        while(true) {
            ModelLoaderRegistry.Entry entry;
            do {
                if (!iterator.hasNext()) {
                    return classes;
                }

                entry = (ModelLoaderRegistry.Entry)iterator.next();
            } while(classes.contains(entry.dataClass));

            if (entry.handles(modelClass)) {
                classes.add(entry.dataClass);
            }
        }
    }

    static class MultiModelLoaderFactory {
        public MultiModelLoader create(List first, androidx.core.util.e_2 pool) {
            return new MultiModelLoader(first, pool);
        }
    }

    /**
     * handles is always false and buildLoadData returns null, so a lookup resolved to this loader
     * gives no load data.
     */
    private static class EmptyModelLoader implements ModelLoader {
        EmptyModelLoader() {
        }

        @Override
        public boolean handles(Object model) {
            return false;
        }

        @Override
        public LoadData buildLoadData(Object model, int width, int height, b2.h_2 options) {
            return null;
        }
    }

    private static class Entry {
        private final Class modelClass;
        final Class dataClass;
        final ModelLoaderFactory factory;

        public Entry(Class modelClass, Class dataClass, ModelLoaderFactory factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }

        /**
         * isAssignableFrom lets an entry for a supertype match a subclass: an entry for Object
         * matches a String model, but an entry for String does not match Object.
         */
        public boolean handles(Class modelClass) {
            return this.modelClass.isAssignableFrom(modelClass);
        }

        public boolean handles(Class modelClass, Class dataClass) {
            return this.handles(modelClass) && this.dataClass.isAssignableFrom(dataClass);
        }
    }
}
