/*
 * Hosts the video detail screen: the first creation builds a view model from the "video" intent
 * extra and adds a new VideoDetailFragment to main_container, while a restore keeps the existing
 * fragment and gives it a freshly built view model.
 */
package me.brirafen.x_player.videoDetail

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import me.brirafen.x_player.R
import me.brirafen.x_player.data.Video
import me.brirafen.x_player.extensions.addFragmentTo

class VideoDetailActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_video_detail)

        // A fragment that the system restored is kept, and given the view model it can't restore.
        if (savedInstanceState == null) addFragmentTo(R.id.main_container, createFragment())
        else (supportFragmentManager.findFragmentById(R.id.main_container) as VideoDetailFragment).viewModel = createViewModel()
    }

    /**
     * Falls back to a default Video when the intent or its "video" extra is null, so the fragment
     * always gets a video.
     */
    private fun createViewModel(): VideoDetailViewModel =
        VideoDetailViewModel(
            intent?.getParcelableExtra("video") ?: Video()
        )

    private fun createFragment(): VideoDetailFragment =
        VideoDetailFragment.newInstance(createViewModel())
}
