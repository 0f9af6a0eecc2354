package me.brirafen.x_player.data

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

class VideoDataSource : VideoContract {
    override fun listAll(success: (List<Video>) -> Unit, failure: (String) -> Unit) {
        FirebaseDatabase.getInstance()
          .getReference("/videos")
          .addValueEventListener(object : ValueEventListener {
              override fun onDataChange(snapshot: DataSnapshot) {
                  // When the node is absent, neither callback runs.
                  if (snapshot.exists()) {
                      val videos = mutableListOf<Video>()
                      for (video in snapshot.children) {
                          val news = video.getValue(Video::class.java)
                          // Children whose value is null are skipped.
                          news?.let { videos.add(it) }
                      }
                      success(videos)
                  }
              }

              override fun onCancelled(error: DatabaseError) {
                  failure(error.message)
              }

          })
    }
}
