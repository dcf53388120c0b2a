/*
 * Loads suggested lectures page by page from NewServicesApi for the Paging library, using integer
 * page keys that start at 0. Each load sends the token, id, subId and the key as text. It turns
 * the response into a page with previous and next keys. Any thrown exception becomes a
 * LoadResult.Error, so the pager can show the failure or retry it.
 */
package com.altanix.RanKplus.adapters.suggested

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.altanix.RanKplus.api.NewServicesApi
import com.altanix.RanKplus.model.ytmodel.ResSuggestedVideosModel

import java.io.IOException

import retrofit2.HttpException

class LecturePagingSource(
    private val serviceApi: NewServicesApi,
    private val token: String,
    private val id: String,
    private val subId: String
) : PagingSource<Int, ResSuggestedVideosModel.Data.Lecture>() {

    companion object {
        private const val STARTING_PAGE_INDEX = 0
    }


    override fun getRefreshKey(state: PagingState<Int, ResSuggestedVideosModel.Data.Lecture>): Int? {
        // Example: a closest page with prevKey 2 gives refresh key 3. The first page has no
        // prevKey, so its nextKey of 1 gives 0.
        return state.anchorPosition?.let { anchorPosition ->
            // Refresh from the page following the closest page's previous key, or preceding its next key.
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ResSuggestedVideosModel.Data.Lecture> {
        try {
            val currentKey = params.key ?: STARTING_PAGE_INDEX

            val res = serviceApi.getSuggestedVideos(
                token,
                id,
                subId,
                currentKey.toString()
            )

            val nextKey = if (res.data.lectures.isEmpty()) {
                null
            } else {
                // The key steps by loadSize / 10. With the pager's 10-item loads that step is 1,
                // so key 0 gives a next key of 1, and an empty page ends appending.
                currentKey + (params.loadSize / 10)
            }
            return LoadResult.Page(
                data = res.data.lectures,
                prevKey = if (currentKey == STARTING_PAGE_INDEX) null else currentKey - params.loadSize / 10,
                nextKey = nextKey
            )
        } catch (exception: IOException) {
            return LoadResult.Error(exception)
        } catch (exception: HttpException) {
            return LoadResult.Error(exception)
        } catch (exception: Exception) {
            return LoadResult.Error(exception)
        }
    }
}
