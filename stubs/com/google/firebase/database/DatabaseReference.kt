// Stand-in for the Firebase Realtime Database client, which is not served here: a reference reads
// its node from the database file afresh for each listener.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import java.io.File

class DatabaseReference internal constructor(private val path: String) {

    /**
     * Calls the listener once on the main thread, after this returns, as the real client does.
     */
    fun addListenerForSingleValueEvent(listener: ValueEventListener) {
        Handler(Looper.getMainLooper()).post {
            val root = try {
                JSONObject(File(System.getProperty(FirebaseDatabase.FILE_PROPERTY).orEmpty()).readText())
            } catch (e: Exception) {
                // Here, only an unreadable file cancels the read; Firebase also cancels when the
                // read is refused, as by security rules.
                listener.onCancelled(DatabaseError("Can't read the database: ${e.message}"))
                return@post
            }
            val node = path.split('/').filter { it.isNotEmpty() }
                .fold<String, Any?>(root) { parent, key -> (parent as? JSONObject)?.opt(key) }
            listener.onDataChange(DataSnapshot(node))
        }
    }
}
