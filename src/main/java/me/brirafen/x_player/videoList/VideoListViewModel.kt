/*
 * Exposes a list, a loading flag and a message as observables for the data-bound layout. load
 * shows the loading indicator, clears the message and asks the repository for all videos. On
 * success it replaces the list, hides the indicator and shows the empty-list string if nothing
 * came back.
 */
package me.brirafen.x_player.videoList

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import me.brirafen.x_player.R
import me.brirafen.x_player.data.Video
import me.brirafen.x_player.data.VideoRepository

class VideoListViewModel(val repository: VideoRepository, val context: Context) {

    val videos = ObservableArrayList<Video>()
    val loadingVisibility: ObservableBoolean = ObservableBoolean(false)
    val message = ObservableField<String>()

    fun load() {
        loadingVisibility.set(true)
        message.set("")

        repository.listAll({
            videos.clear()
            videos.addAll(it)

            loadingVisibility.set(false)
            if(it.isEmpty()) message.set(context.getString(R.string.empty_video_list))
        }, {
            // On failure the callback's text becomes the message, and the videos from the previous
            // load stay in the list.
            message.set(it)
            loadingVisibility.set(false)
        })
    }
}
