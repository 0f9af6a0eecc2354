/*
 * Fetches every video asynchronously, delivering either the list or an error message through
 * callbacks.
 */
package me.brirafen.x_player.data

interface VideoContract {
    fun listAll(success: (List<Video>) -> Unit, failure: (String) -> Unit)
}
