/*
 * Shows the video list: the view model is bound into the layout, the recycler view gets an empty
 * VideoListItemAdapter and a linear layout, and the view model is asked to load each time the
 * fragment starts.
 */
package me.brirafen.x_player.videoList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import me.brirafen.x_player.R
import me.brirafen.x_player.databinding.FragmentVideoListBinding

class VideoListFragment: Fragment() {

    /**
     * Assigned by newInstance, or by the activity when the system restores the fragment.
     */
    lateinit var viewModel: VideoListViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentVideoListBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_video_list,
            container,
            false
        )
        // viewModel must be assigned before this point, or reading the lateinit property throws.
        binding.viewModel = viewModel
        binding.recyclerView.adapter =
            VideoListItemAdapter(listOf())
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, including returns from other screens, so the videos are fetched
        // again each time the fragment becomes visible.
        viewModel.load()
    }

    companion object {

        fun newInstance(viewModel: VideoListViewModel): VideoListFragment =
            VideoListFragment().apply { this.viewModel = viewModel }

    }
}
