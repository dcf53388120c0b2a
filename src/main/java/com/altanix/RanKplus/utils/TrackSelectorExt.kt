package com.altanix.RanKplus.utils

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride

/**
 * Each video track of the current media as a "WxH" label with the override that selects it, or
 * null when no tracks are mapped yet or no renderer plays video.
 */
fun DefaultTrackSelector.generateQualityList(): ArrayList<Pair<String, TrackSelectionOverride>>? {
    val mappedTrackInfo = currentMappedTrackInfo ?: return null
    for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
        if (mappedTrackInfo.getRendererType(rendererIndex) != C.TRACK_TYPE_VIDEO) continue
        val trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)
        val list = ArrayList<Pair<String, TrackSelectionOverride>>()
        for (groupIndex in 0 until trackGroups.length) {
            val group = trackGroups[groupIndex]
            for (trackIndex in 0 until group.length) {
                val format = group.getFormat(trackIndex)
                list.add(Pair("${format.width}x${format.height}", TrackSelectionOverride(group, trackIndex)))
            }
        }
        return list
    }
    return null
}
