package app.ui3

import android.content.res.Resources

/** A resource type name, as getIdentifier takes it, with the reader that loads such a resource. */
sealed class ResourceType(val typeName: String, val reader: (Resources, Int) -> Any) {
    object ArrayType : ResourceType("array", StringArrayReader.instance)

    object DrawableType : ResourceType("drawable", DrawableReader.instance)

    object StringType : ResourceType("string", StringReader.instance)
}
