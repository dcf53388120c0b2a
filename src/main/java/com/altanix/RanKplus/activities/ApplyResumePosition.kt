/*
 * Resumes the video at the saved second when a listener is reachable, reloading any initialized
 * player and closing the old progress dialog; otherwise it builds a new player view.
 */
package com.altanix.RanKplus.activities

import com.altanix.RanKplus.utils.RankPlusProgressUtil

fun FinalYtPlayerActivity.applyResumePosition() {
    // Any exception while reading listener sends control to the else branch.
    if (runCatching { listener }.isSuccess) {
        // The player is only used once it has been initialized.
        val player = try {
            ytPlayer
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        // If ytPlayer is uninitialized, the load is skipped but the dialog still closes.
        player?.loadVideo(
            ytVidId, seekSec
        )
        RankPlusProgressUtil.closeOldProgressDialog()
    } else {
        initYouTubePlayerView(ytVidId)
    }
}
