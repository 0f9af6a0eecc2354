/*
 * Hosts the video list screen: it builds a view model over a VideoRepository that wraps a new
 * VideoDataSource. On the first creation it adds a new VideoListFragment to main_container; after
 * a restore it hands a fresh view model to the fragment that was restored.
 */
package me.brirafen.x_player.videoList

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import me.brirafen.x_player.R
import me.brirafen.x_player.data.VideoDataSource
import me.brirafen.x_player.data.VideoRepository
import me.brirafen.x_player.extensions.addFragmentTo

class VideoListActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_video_list)

        // A fragment that the system restored is kept, and given the view model it can't restore.
        if (savedInstanceState == null) addFragmentTo(R.id.main_container, createFragment())
        else (supportFragmentManager.findFragmentById(R.id.main_container) as VideoListFragment).viewModel = createViewModel()
    }

    private fun createViewModel(): VideoListViewModel {
        val source = VideoDataSource()
        val repository = VideoRepository(source)
        // The application context is passed; the view model keeps it only to read the empty-list
        // string.
        return VideoListViewModel(repository, applicationContext)
    }

    private fun createFragment(): VideoListFragment =
        VideoListFragment.newInstance(createViewModel())
}
