/*
 * Retrofit call that POSTs for suggested lectures, sending the token as the Authorization header
 * and lecture id, subject id and page as query parameters.
 */
package com.altanix.RanKplus.api

import com.altanix.RanKplus.model.ytmodel.ResSuggestedVideosModel
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface NewServicesApi {
    @POST("lecture/suggested")
    suspend fun getSuggestedVideos(
        @Header("Authorization") token: String,
        @Query("lecture_id") lecture_id: String?,
        @Query("subject_id") subject_id: String?,
        @Query("page") page: String,
        ): ResSuggestedVideosModel

}
