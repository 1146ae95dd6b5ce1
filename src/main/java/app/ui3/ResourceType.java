package app.ui3;

import android.content.res.Resources;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Pairs a resource type name, as passed to getIdentifier, with a reader that loads the value for a
 * resolved id.
 */
public abstract class ResourceType {
    /**
     * Takes the Resources and an id found for this type, and returns the loaded value.
     */
    private final Function2<Resources, Integer, Object> reader;
    private final String typeName;

    public ResourceType(String typeName, Function2 reader, DefaultConstructorMarker constructorMarker) {
        this(typeName, reader);
    }

    private ResourceType(String typeName, Function2<? super Resources, ? super Integer, ? extends Object> reader) {
        this.typeName = typeName;
        this.reader = (Function2<Resources, Integer, Object>) reader;
    }

    public final Function2<Resources, Integer, Object> getReader() {
        return this.reader;
    }

    public final String getTypeName() {
        return this.typeName;
    }

    /**
     * Each type has one shared instance; the private constructors allow no others.
     */
    public static final class ArrayType extends ResourceType {
        public static final ArrayType instance = new ArrayType();

        private ArrayType() {
            super("array", StringArrayReader.instance, null);
        }
    }

    public static final class DrawableType extends ResourceType {
        public static final DrawableType instance = new DrawableType();

        private DrawableType() {
            super("drawable", DrawableReader.instance, null);
        }
    }

    public static final class StringType extends ResourceType {
        public static final StringType instance = new StringType();

        private StringType() {
            super("string", StringReader.instance, null);
        }
    }
}
