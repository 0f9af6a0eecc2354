/*
 * Plays a video at once: the Video in the "video" extra gives the path, and a media controller
 * bound to this activity gives the playback controls.
 */
package me.brirafen.x_player.mediaPlayer

import android.os.Bundle
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import me.brirafen.x_player.R
import me.brirafen.x_player.data.Video

class MediaPlayerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_media_player)

        // Without the extra, a default Video supplies the path.
        val video: Video = intent?.getParcelableExtra("video") ?: Video()
        with(findViewById<VideoView>(R.id.video_view)) {
            setMediaController(MediaController(this@MediaPlayerActivity))
            setVideoPath(video.url)
            start()
        }
    }
}
