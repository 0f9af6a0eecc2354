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

        addFragmentTo(R.id.main_container, createFragment())
    }

    /**
     * A missing intent or "video" extra falls back to a default Video instead of failing here.
     */
    private fun createViewModel(): VideoDetailViewModel =
        VideoDetailViewModel(
            intent?.getParcelableExtra("video") ?: Video()
        )

    private fun createFragment(): VideoDetailFragment =
        VideoDetailFragment.newInstance(createViewModel())
}
