/*
 * Feeds paged suggested lectures into the lecture list adapter of either player activity.
 */
package com.altanix.RanKplus.activities

import androidx.paging.PagingData

import com.altanix.RanKplus.model.ytmodel.ResSuggestedVideosModel

internal suspend fun submitLectures(
    activity: FinalExoPlayerActivity,
    data: PagingData<ResSuggestedVideosModel.Data.Lecture>?
) {
    // Null data or a null adapter skips the submission; submitData suspends, so this function must
    // suspend too.
    if (data != null) activity.lectureListAdapter?.submitData(data)
}

suspend fun FinalYtPlayerActivity.submitLectures(data: PagingData<ResSuggestedVideosModel.Data.Lecture>?) {
    if (data != null) {
        lectureListAdapter?.submitData(data)
    }
}
