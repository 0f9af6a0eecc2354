/*
 * Checks the list, details and sign-up screens end to end under Robolectric. Each test writes its
 * JSON database to a temporary file and starts the activity through its whole lifecycle. It then
 * lets the main looper deliver the posted database reply and compares the texts a person would
 * see.
 */
package me.brirafen.x_player

import android.content.Intent
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.squareup.picasso.PicassoProvider
import me.brirafen.x_player.data.Video
import me.brirafen.x_player.databinding.FragmentSignupBinding
import me.brirafen.x_player.databinding.FragmentVideoListBinding
import me.brirafen.x_player.login.LoginActivity
import me.brirafen.x_player.videoDetail.VideoDetailActivity
import me.brirafen.x_player.videoList.VideoListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CatalogueTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Lazy, because newFile fails before the rule has created the folder, which happens only when
     * a test runs.
     */
    private val database by lazy { folder.newFile("database.json") }

    /**
     * Gives one "key": {...} member, not a whole object, so callers wrap the members in braces;
     * video("a", "Bunny") has the subtitle "Bunny, the subtitle" and the description "All of
     * Bunny.".
     */
    private fun video(key: String, title: String) =
        """"$key": {"title": "$title", "subtitle": "$title, the subtitle", "description": "All of $title.",
            "thumb": "file:///nonexistent/$key.jpg", "url": "file:///nonexistent/$key.mp4"}"""

    /**
     * setup() runs create through resume; idle then runs what starting posted, such as the
     * database read, before the caller looks.
     */
    private fun startList() = Robolectric.buildActivity(VideoListActivity::class.java).setup().also { idle() }

    /**
     * single() and !! throw unless exactly one fragment is attached and its root was inflated
     * through data binding.
     */
    private fun recyclerView(activity: VideoListActivity) =
        DataBindingUtil.getBinding<FragmentVideoListBinding>(
            activity.supportFragmentManager.fragments.single().requireView()
        )!!.recyclerView

    @Before
    fun setUp() {
        // Picasso.get() in the adapter takes its context from this provider, which Robolectric
        // does not start by itself.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @Test
    fun eachVideoIsARowWithItsTitleAndSubtitle() {
        useDatabase(database, """{"videos": {${video("a", "Bunny")}, ${video("b", "Dream")}}}""")

        val activity = startList().get()

        assertEquals(2, recyclerView(activity).adapter!!.itemCount)
        assertEquals(
            listOf("Bunny", "Bunny, the subtitle", "Dream", "Dream, the subtitle"),
            shownTexts(recyclerView(activity))
        )
    }

    @Test
    fun theListReloadsOnEveryStart() {
        useDatabase(database, """{"videos": {${video("a", "Bunny")}}}""")
        val controller = startList()

        useDatabase(database, """{"videos": {${video("b", "Dream")}, ${video("c", "Sintel")}}}""")
        // Back to resumed through stop and restart. The test expects the rows to come from the
        // second file, with Dream and Sintel replacing Bunny, so the list must be read again on
        // start and its old rows dropped.
        controller.pause().stop().restart().start().resume()
        idle()

        assertEquals(
            listOf("Dream", "Dream, the subtitle", "Sintel", "Sintel, the subtitle"),
            shownTexts(recyclerView(controller.get()))
        )
    }

    @Test
    fun noVideosShowTheEmptyListText() {
        useDatabase(database, "{}")

        val activity = startList().get()

        assertEquals(0, recyclerView(activity).adapter!!.itemCount)
        assertTrue(shownTexts(activity.window.decorView).contains(activity.getString(R.string.empty_video_list)))
    }

    @Test
    fun aDatabaseErrorShowsItsMessage() {
        useDatabase(database, "not json")

        val activity = startList().get()

        val texts = shownTexts(activity.window.decorView)
        // Only the prefix is fixed; the rest is the JSON parser's message.
        assertTrue(texts.toString(), texts.any { it.startsWith("Can't read the database") })
    }

    @Test
    fun tappingARowOpensItsDetailsAndTheArrowGoesBack() {
        useDatabase(database, """{"videos": {${video("a", "Bunny")}, ${video("b", "Dream")}}}""")
        val list = startList().get()

        // Position 1 is Dream, since the children come in key order, a before b.
        recyclerView(list).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent: Intent = shadowOf(list).nextStartedActivity
        assertEquals(VideoDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("Dream", intent.getParcelableExtra<Video>("video")!!.title)

        val detail = Robolectric.buildActivity(VideoDetailActivity::class.java, intent).setup().get()
        idle()
        val texts = shownTexts(detail.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Dream", "Dream, the subtitle", "All of Dream.")))

        // The up arrow is found as the toolbar's single ImageButton child; single() throws if
        // there are none or several.
        val toolbar = detail.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        assertTrue(detail.isFinishing)
    }

    @Test
    fun aVideoWithoutAThumbStillShowsAndOpens() {
        // Only a title; shownTexts skips empty texts, so Bunny is expected alone in the row.
        useDatabase(database, """{"videos": {"a": {"title": "Bunny"}}}""")
        val list = startList().get()
        assertEquals(listOf("Bunny"), shownTexts(recyclerView(list)))

        recyclerView(list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = Robolectric.buildActivity(VideoDetailActivity::class.java, shadowOf(list).nextStartedActivity)
            .setup().also { idle() }.get()
        assertEquals("Bunny", shownTexts(detail.window.decorView).first())
    }

    @Test
    fun aRecreatedScreenKeepsOneWorkingFragment() {
        useDatabase(database, """{"videos": {${video("a", "Bunny")}}}""")

        // recreate() rebuilds the activity from saved state; single() in recyclerView then also
        // proves that no second fragment was added.
        val list = startList().recreate().also { idle() }.get()
        assertEquals(listOf("Bunny", "Bunny, the subtitle"), shownTexts(recyclerView(list)))

        val detail = Robolectric.buildActivity(VideoDetailActivity::class.java, Intent().putExtra("video", Video("Dream", thumb = "file:///nonexistent/b.jpg")))
            .setup().recreate().also { idle() }.get()
        assertEquals("Dream", shownTexts(detail.supportFragmentManager.fragments.single().requireView()).first())

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().recreate().also { idle() }.get()
        val form = DataBindingUtil.getBinding<FragmentSignupBinding>(login.supportFragmentManager.fragments.single().requireView())
        assertTrue(form!!.viewModel != null)
    }
}
