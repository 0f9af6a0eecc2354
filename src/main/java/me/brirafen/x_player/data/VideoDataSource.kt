/*
 * Reads the /videos node of Firebase Realtime Database once and turns each child into a Video. The
 * single-value listener fires once and then detaches, so later database changes are not pushed.
 * Calling listAll again re-reads the node.
 */
package me.brirafen.x_player.data

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class VideoDataSource : VideoContract {
    override fun listAll(success: (List<Video>) -> Unit, failure: (String) -> Unit) {
        FirebaseDatabase.getInstance()
          .getReference("/videos")
          .addListenerForSingleValueEvent(object : ValueEventListener {
              override fun onDataChange(snapshot: DataSnapshot) {
                  // An absent node, as an empty one is in the database, gives an empty list.
                  val videos = mutableListOf<Video>()
                  if (snapshot.exists()) {
                      for (child in snapshot.children) {
                          val video = child.getValue(Video::class.java)
                          // A child that deserializes to null is skipped rather than failing the
                          // whole list.
                          video?.let { videos.add(it) }
                      }
                  }
                  success(videos)
              }

              override fun onCancelled(error: DatabaseError) {
                  // Only the error's message text reaches the caller.
                  failure(error.message)
              }

          })
    }
}
