/*
 * Holds the shown video and whether playback waits on login.
 */
package me.brirafen.x_player.videoDetail

import me.brirafen.x_player.data.Video

class VideoDetailViewModel( val video: Video, var shouldPlay: Boolean = false)
