/*
 * Gives adapters one method for swapping in a whole new item list.
 */
package me.brirafen.x_player

interface AdapterItemsContract {
    fun replaceItems(list: List<*>)
}
