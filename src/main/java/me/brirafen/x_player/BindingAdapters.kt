/*
 * Routes a RecyclerView's "items" binding value to its adapter through AdapterItemsContract.
 */
package me.brirafen.x_player

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

class BindingAdapters {


    companion object {

        /**
         * If the adapter is null or does not implement the contract, the list is silently dropped.
         */
        @JvmStatic
        @BindingAdapter("items")
        fun setItems(recyclerView: RecyclerView, list: List<Any>) {
            (recyclerView.adapter as? AdapterItemsContract)?.replaceItems(list)
        }
    }
}
