/*
 * Test helpers, shared with Start, for the database file, the main looper and the screen's texts.
 */
package me.brirafen.x_player

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.database.FirebaseDatabase
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Names the database file in the setting that the database stand-in reads. */
fun useDatabase(file: File, json: String) {
    file.writeText(json)
    // A JVM-wide setting, so later tests keep this file until another call replaces it; each read
    // opens the file anew.
    System.setProperty(FirebaseDatabase.FILE_PROPERTY, file.path)
}

/** Runs what the main looper has, frames and posted callbacks included. */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

/** The texts that a person sees on the view, in layout order. */
fun shownTexts(view: View): List<String> = when {
    // isShown is false if this view or any ancestor is hidden, so a GONE subtree adds nothing.
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString())
    else -> emptyList()
}
