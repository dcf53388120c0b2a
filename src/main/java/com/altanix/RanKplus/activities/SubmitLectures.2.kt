package com.altanix.RanKplus.activities

import androidx.paging.PagingData
import com.altanix.RanKplus.model.ytmodel.ResSuggestedVideosModel

suspend fun FinalYtPlayerActivity.submitLectures(data: PagingData<ResSuggestedVideosModel.Data.Lecture>?) {
    // A null page is ignored, and so is a null adapter.
    if (data != null) {
        lectureListAdapter?.submitData(data)
    }
}
