/*
 * Pairs a nullable stream format with a nullable URL behind plain getters, with equality and
 * hashing written out over those same two fields.
 */
package com.altanix.RanKplus.model.ytmodel

import com.altanix.RanKplus.model.ytmodel.ResVideoDetailsModel.Data.Details.Video.StreamingData.Format

data class YtFile(
    private val format: Format?,
    private val url: String?
) {
    fun getUrl(): String? = url

    fun getFormat(): Format? = format

    override fun toString(): String {
        return "YtFile{" +
                "format=" + format +
                ", url='" + url + '\'' +
                '}'
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val ytFile = o as YtFile
        // Formats match when both are null or equal, and only then are the URLs compared, with
        // null equal to null.
        return if (if (format != null) format != ytFile.format else ytFile.format != null) false else url == ytFile.url
    }

    override fun hashCode(): Int {
        var result = format?.hashCode() ?: 0
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }
}
