/*
 * Tests the play button of the details screen and the sign-up that comes before playing, against
 * the in-memory FirebaseAuth. The signed-in user lives in one shared instance, so setUp signs out
 * before each test. Flows that leave the details screen and return to it are driven by pausing and
 * resuming its controller.
 */
package me.brirafen.x_player

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.databinding.DataBindingUtil
import com.google.firebase.auth.FirebaseAuth
import com.squareup.picasso.PicassoProvider
import me.brirafen.x_player.data.Video
import me.brirafen.x_player.databinding.FragmentSignupBinding
import me.brirafen.x_player.login.LoginActivity
import me.brirafen.x_player.mediaPlayer.MediaPlayerActivity
import me.brirafen.x_player.videoDetail.VideoDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVideoView

@RunWith(RobolectricTestRunner::class)
class PlaybackTest {

    private val video = Video("Bunny", "A short film", "A large rabbit.", "file:///nonexistent/bunny.jpg",
        "file:///nonexistent/bunny.mp4")

    /**
     * The same instance the app gets; signOut clears the current user but keeps the accounts, so
     * each test signs up with its own email.
     */
    private val auth = FirebaseAuth.getInstance()

    /**
     * Returns the controller, not the activity, so tests can pause and resume the screen.
     */
    private fun startDetail() = Robolectric.buildActivity(
        VideoDetailActivity::class.java,
        Intent().putExtra("video", video)
    ).setup().also { idle() }

    private fun tapPlay(detail: VideoDetailActivity): Intent {
        detail.findViewById<View>(R.id.play_button).performClick()
        // nextStartedActivity removes the intent it returns and gives null when nothing was
        // started.
        return shadowOf(detail).nextStartedActivity
    }

    private fun signUp(login: LoginActivity, fullName: String, email: String, password: String): FragmentSignupBinding {
        val form = DataBindingUtil.getBinding<FragmentSignupBinding>(
            login.supportFragmentManager.fragments.single().requireView()
        )!!
        form.fullNameInput.setText(fullName)
        form.emailInput.setText(email)
        form.passwordInput.setText(password)
        // Clicking submit runs SignupFragment's sign-up; idle runs what it posted before the form
        // is returned.
        form.submitBtn.performClick()
        idle()
        return form
    }

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        auth.signOut()
    }

    @Test
    fun signedInPlayStartsThePlayerWithTheVideoUrl() {
        // Creating the account signs it in, so play goes straight to the player.
        auth.createUserWithEmailAndPassword("ann@example.com", "secret")

        val intent = tapPlay(startDetail().get())
        assertEquals(MediaPlayerActivity::class.java.name, intent.component!!.className)

        val player = Robolectric.buildActivity(MediaPlayerActivity::class.java, intent).setup().get()
        val videoView = shadowOf(player.findViewById<VideoView>(R.id.video_view))
        assertEquals(video.url, videoView.videoPath)
        // START shows that start() was called on the video view.
        assertEquals(ShadowVideoView.START, videoView.currentVideoState)
    }

    @Test
    fun signedOutPlayAsksToSignUpThenPlaysOnceOnReturn() {
        val detail = startDetail()

        val loginIntent = tapPlay(detail.get())
        assertEquals(LoginActivity::class.java.name, loginIntent.component!!.className)
        // Paused while the sign-up screen covers it, so the later resume is the return to it.
        detail.pause()
        val login = Robolectric.buildActivity(LoginActivity::class.java, loginIntent).setup().also { idle() }.get()
        signUp(login, "Ann Smith", "ann.smith@example.com", "secret")
        assertTrue(login.isFinishing)
        assertEquals("Ann Smith", auth.currentUser!!.displayName)

        detail.resume()
        // The play that waited for sign-up starts on resume, once; the second pause and resume
        // start nothing.
        assertEquals(MediaPlayerActivity::class.java.name, shadowOf(detail.get()).nextStartedActivity.component!!.className)
        detail.pause().resume()
        assertNull(shadowOf(detail.get()).nextStartedActivity)
    }

    @Test
    fun comingBackWithoutSigningInPlaysNothing() {
        val detail = startDetail()
        tapPlay(detail.get())

        detail.pause().resume()

        assertNull(shadowOf(detail.get()).nextStartedActivity)
    }

    @Test
    fun aFailedSignUpShowsWhyAndKeepsTheForm() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().also { idle() }.get()

        val form = signUp(login, "Bob", "bob@example.com", "")

        // The empty password fails account creation, and its message reaches the toast through the
        // failure callback.
        assertEquals("Email and password must not be empty.", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
        assertNull(auth.currentUser)
        // Index 3 ties this check to the order of the form root's children.
        val progressBar = (form.root as ViewGroup).getChildAt(3)
        // GONE shows that the completion listener cleared loadingVisibility after the failure.
        assertEquals(View.GONE, progressBar.visibility)
    }
}
