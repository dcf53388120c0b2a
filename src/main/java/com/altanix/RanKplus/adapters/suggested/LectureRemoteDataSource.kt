/*
 * Declares the source of lecture pages as a Flow of PagingData, which collectors observe for new
 * pages.
 */
package com.altanix.RanKplus.adapters.suggested

import androidx.paging.PagingData

import com.altanix.RanKplus.model.ytmodel.ResSuggestedVideosModel

import kotlinx.coroutines.flow.Flow

interface LectureRemoteDataSource {
    fun getLectures(): Flow<PagingData<ResSuggestedVideosModel.Data.Lecture>>
}
