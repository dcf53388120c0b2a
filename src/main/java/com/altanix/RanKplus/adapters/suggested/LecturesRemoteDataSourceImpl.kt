/*
 * Builds a Pager that turns LecturePagingSource loads into a flow of lecture pages. Both the page
 * size and the first load are 10 items, with no placeholders, so each load moves the source's key
 * forward by one.
 */
package com.altanix.RanKplus.adapters.suggested

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.altanix.RanKplus.api.NewServicesApi
import com.altanix.RanKplus.model.ytmodel.ResSuggestedVideosModel

import kotlinx.coroutines.flow.Flow

class LecturesRemoteDataSourceImpl(
    private val serviceApi: NewServicesApi,
    private val token: String, private val id: String,
    private val subId: String = ""
) : LectureRemoteDataSource  {

    override fun getLectures(): Flow<PagingData<ResSuggestedVideosModel.Data.Lecture>> {
        // Paging calls the factory for a new LecturePagingSource on each refresh, because an
        // invalidated source cannot be reused.
        return Pager(
            PagingConfig(
                pageSize = 10,
                enablePlaceholders = false,
                initialLoadSize = NETWORK_PAGE_SIZE
            ),
            pagingSourceFactory = {
                LecturePagingSource(
                    serviceApi,
                    token, id, subId
                )
            }
        ).flow
    }
}
