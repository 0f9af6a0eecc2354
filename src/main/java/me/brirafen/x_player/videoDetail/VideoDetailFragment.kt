/*
 * Shows one video's details: the view model is bound into the layout, the toolbar gets a tinted
 * back arrow, and the thumbnail is loaded into the backdrop. Pressing play opens the media player
 * when a Firebase user is signed in; otherwise it sets shouldPlay and opens login. When the
 * fragment resumes after that, shouldPlay plus a signed-in user starts playback on its own, and
 * playVideo clears the flag so this happens once.
 */
package me.brirafen.x_player.videoDetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.auth.FirebaseAuth
import com.squareup.picasso.Picasso
import me.brirafen.x_player.R
import me.brirafen.x_player.databinding.FragmentVideoDetailBinding
import me.brirafen.x_player.login.LoginActivity
import me.brirafen.x_player.mediaPlayer.MediaPlayerActivity

class VideoDetailFragment: Fragment(), View.OnClickListener {

    /**
     * Assigned by newInstance, or by the activity when the system restores the fragment, and read
     * from onCreateView onward.
     */
    lateinit var viewModel: VideoDetailViewModel

    /**
     * The layout is inflated without attaching it to container, because the fragment manager
     * attaches the returned root. viewModel must be assigned before this point, or reading the
     * lateinit property throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentVideoDetailBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_video_detail,
            container,
            false
        )
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setBackButton(view.context)
        setImage(viewModel.video.thumb)

        requireView().findViewById<FloatingActionButton>(R.id.play_button).setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()

        // The flag is set only by requestLogin. If login was left without signing in, nothing
        // plays and the flag stays set for a later resume. With no activity attached, onResume
        // returns without playing.
        if (viewModel.shouldPlay && isAuthenticated())
            playVideo(activity ?: return)
    }

    private fun setBackButton(context: Context) {
        val upArrow = ContextCompat.getDrawable(
            context,
            R.drawable.ic_arrow_back_black_24dp
        )
        // getDrawable may return null; the toolbar then has no navigation icon, but the click
        // listener is still installed.
        upArrow?.let {
            DrawableCompat.setTint(it, ContextCompat.getColor(context, R.color.colorWhite))
        }
        requireView().findViewById<Toolbar>(R.id.toolbar).navigationIcon = upArrow
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun setImage(url: String) {
        // Picasso refuses a blank path; null loads nothing, so a video without a thumb still opens.
        Picasso.get()
            .load(url.ifBlank { null })
            .into(requireView().findViewById<ImageView>(R.id.backdrop))
    }

    override fun onClick(v: View?) {
        checkUser(v?.context ?: return)
    }

    private fun checkUser(context: Context) {
        when {
            isAuthenticated() -> playVideo(context)
            else ->
                requestLogin(context)
        }
    }

    /**
     * The flag is cleared before the player starts, so coming back to this screen does not launch
     * it again.
     */
    private fun playVideo(context: Context) {
        viewModel.shouldPlay = false
        with(Intent(context, MediaPlayerActivity::class.java)) {
            putExtra("video", viewModel.video)
            context.startActivity(this)
        }
    }

    private fun requestLogin(context: Context) {
        viewModel.shouldPlay = true
        with(Intent(context, LoginActivity::class.java)) {
            context.startActivity(this)
        }
    }

    /**
     * Signed in means FirebaseAuth has a current user; this is checked again on each click and
     * resume, not cached.
     */
    private fun isAuthenticated(): Boolean {
        val auth = FirebaseAuth.getInstance()
        return auth.currentUser != null
    }

    companion object {
        fun newInstance(viewModel: VideoDetailViewModel): VideoDetailFragment =
            VideoDetailFragment().apply { this.viewModel = viewModel }
    }

}
