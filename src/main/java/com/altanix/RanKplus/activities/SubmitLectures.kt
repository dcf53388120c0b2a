package com.altanix.RanKplus.activities

import androidx.paging.PagingData

import com.altanix.RanKplus.model.ytmodel.ResSuggestedVideosModel

internal suspend fun submitLectures(
    activity: FinalExoPlayerActivity,
    data: PagingData<ResSuggestedVideosModel.Data.Lecture>?
) {
    // Null data or a null adapter skips the update without error.
    if (data != null) activity.lectureListAdapter?.submitData(data)
}
