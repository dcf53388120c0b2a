/*
 * Models a response of suggested lectures: a status flag and optional message wrap one page of
 * lectures with its limit, page, token and total.
 */
package com.altanix.RanKplus.model.ytmodel

data class ResSuggestedVideosModel(
    val data: Data,
    val message: String = "",
    val status: Boolean
) {
    data class Data(
        val lectures: List<Lecture>,
        val limit: Int,
        val page: String,
        val token: String = "",
        val total: Int
    ) {
        /**
         * Every field is a string defaulting to empty, so a lecture can be built from only the
         * values supplied, including numeric-looking ones such as rating or length.
         */
        data class Lecture(
            val created_at: String = "",
            val description: String = "",
            val id: String = "",
            val subject_id: String = "",
            val status: String = "",
            val thumbnail: String = "",
            val title: String = "",
            val video_type: String = "",
            val url: String = "",
            val video_length: String = "",
            val total_rating: String = "",
            val rating: String = "",
            val my_rating: String = ""
        )
    }
}
