/*
 * Shows videos as RecyclerView rows and opens the details screen for a tapped row. replaceItems
 * takes an untyped list through AdapterItemsContract, keeps its Video elements and redraws every
 * row. bind fills title, subtitle and thumbnail, and starts VideoDetailActivity with the Video as
 * the "video" extra.
 */
package me.brirafen.x_player.videoList

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import me.brirafen.x_player.AdapterItemsContract
import me.brirafen.x_player.R
import me.brirafen.x_player.data.Video
import me.brirafen.x_player.videoDetail.VideoDetailActivity

class VideoListItemAdapter(private var videos: List<Video>) :
    RecyclerView.Adapter<VideoListItemAdapter.ViewHolder>(), AdapterItemsContract {

    /**
     * Keeps only the Video elements and drops nulls and other types: [videoA, "x", null] gives
     * [videoA].
     */
    override fun replaceItems(list: List<*>) {
        // A copy, so the rows change only here and not while the bound list is being refilled.
        videos = list.filterIsInstance<Video>()
        // No diff is kept, so every visible row rebinds.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = videos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_video, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(videos[position])

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(video: Video) {
            itemView.findViewById<TextView>(R.id.video_title).text = video.title
            itemView.findViewById<TextView>(R.id.video_subtitle).text = video.subtitle
            // Picasso refuses a blank path; null loads nothing, so a video without a thumb still shows.
            Picasso.get()
                .load(video.thumb.ifBlank { null })
                .into(itemView.findViewById<ImageView>(R.id.thumb))
            // Set again on every bind, so a recycled row opens the video it now shows, not the one
            // it showed before.
            itemView.setOnClickListener {
                with(Intent(it.context, VideoDetailActivity::class.java)) {
                    putExtra("video", video)
                    it.context.startActivity(this)
                }
            }
        }
    }
}
