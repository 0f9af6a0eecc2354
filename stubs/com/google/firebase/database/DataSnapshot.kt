// Stand-in for the Firebase Realtime Database client, which is not served here: one node of the
// JSON tree.
package com.google.firebase.database

import org.json.JSONObject

class DataSnapshot internal constructor(private val value: Any?) {

    fun exists(): Boolean = value != null && value != JSONObject.NULL

    /** The child nodes, in key order. */
    val children: Iterable<DataSnapshot>
        get() = (value as? JSONObject)?.let { node ->
            node.keys().asSequence().sorted().map { DataSnapshot(node.get(it)) }.toList()
        } ?: emptyList()

    /**
     * An object node becomes the class made through its no-argument constructor, with each
     * property that the node names set; null where the node does not exist.
     */
    fun <T> getValue(valueType: Class<T>): T? {
        if (!exists()) return null
        val node = value as? JSONObject ?: return valueType.cast(value)
        val result = valueType.getDeclaredConstructor().newInstance()
        for (key in node.keys()) {
            val setter = valueType.methods.firstOrNull {
                it.name == "set" + key.replaceFirstChar(Char::uppercaseChar) && it.parameterTypes.size == 1
            } ?: continue
            // Each value reaches its setter as parsed; Firebase's mapper also converts numbers and
            // builds nested objects, lists and public fields.
            setter.invoke(result, DataSnapshot(node.get(key)).takeIf { it.exists() }?.value)
        }
        return result
    }
}
