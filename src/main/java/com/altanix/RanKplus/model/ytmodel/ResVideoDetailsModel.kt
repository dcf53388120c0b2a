/*
 * Models a nested response as plain data classes with no methods of their own, only the equals,
 * hashCode, copy, componentN and toString members that Kotlin generates. At the top is a status
 * flag and message, then an optional payload holding a token and optional details, and the details
 * pair a list of lectures with one video. The video gathers tracking URLs, streaming formats,
 * descriptive details with thumbnails, file and download lists, and play links. Callers must
 * null-check data and details before going deeper, and they must parse the many counts, sizes and
 * times that are stored as strings.
 */
package com.altanix.RanKplus.model.ytmodel

/**
 * Only data is nullable here, so a response can carry status and message with no payload at all.
 */
data class ResVideoDetailsModel(
    val data: Data?,
    val message: String,
    val status: Boolean
) {
    /**
     * The token is a non-null type while details is nullable, so a payload can hold a token with
     * no lecture or video content.
     */
    data class Data(
        val details: Details?,
        val token: String
    ) {
        /**
         * Both fields are non-null, so "no lectures" can only be shown by an empty list.
         */
        data class Details(
            val lecture: List<Lecture>,
            val video: Video
        ) {
            /**
             * Every field is a String, including rating, total_rating, my_rating, video_length and
             * created_at, so any numeric or date use needs explicit parsing that handles text that
             * does not parse.
             */
            data class Lecture(
                val created_at: String,
                val description: String,
                val id: String,
                val note_url: String,
                val notes: String,
                val thumbnail: String,
                val title: String,
                val url: String,
                val video_id: String,
                val video_length: String,
                val video_type: String,
                val rating: String,
                val status: String,
                val total_rating: String,
                val my_rating: String
            )

            /**
             * All nested objects here are non-null types, while language is Any, so its runtime
             * type must be checked with is or as before use.
             */
            data class Video(
                val playbackTracking: PlaybackTracking,
                val streamingData: StreamingData,
                val videoDetails: VideoDetails,
                val description: String,
                val download: List<Download>,
                val duration: Int,
                val files: List<File>,
                val height: Int,
                val language: Any,
                val link: String,
                val name: String,
                val play: Play,
                val player_embed_url: String,
                val type: String,
                val uri: String,
                val width: Int
            ) {
                /**
                 * The Int? fields default to 0 only when a constructor call omits the argument; an
                 * explicit null stays null, so readers that need a number must map null
                 * themselves.
                 */
                data class PlaybackTracking(
                    val atrUrl: AtrUrl,
                    val ptrackingUrl: PtrackingUrl,
                    val qoeUrl: QoeUrl,
                    val videostatsDefaultFlushIntervalSeconds: Int? = 0,
                    val videostatsDelayplayUrl: VideostatsDelayplayUrl,
                    val videostatsPlaybackUrl: VideostatsPlaybackUrl,
                    val videostatsScheduledFlushWalltimeSeconds: List<Int>,
                    val videostatsWatchtimeUrl: VideostatsWatchtimeUrl
                ) {
                    /**
                     * elapsedMediaTimeSeconds follows the same Int? = 0 rule as the flush interval
                     * above.
                     */
                    data class AtrUrl(
                        val baseUrl: String,
                        val elapsedMediaTimeSeconds: Int? = 0
                    )

                    /**
                     * This class and the four single-baseUrl classes below share one shape, but as
                     * separate types they cannot be passed in place of each other.
                     */
                    data class PtrackingUrl(
                        val baseUrl: String
                    )

                    data class QoeUrl(
                        val baseUrl: String
                    )

                    data class VideostatsDelayplayUrl(
                        val baseUrl: String
                    )

                    data class VideostatsPlaybackUrl(
                        val baseUrl: String
                    )

                    data class VideostatsWatchtimeUrl(
                        val baseUrl: String
                    )
                }

                /**
                 * expiresInSeconds is a String, so an expiry needs parsing first, for example
                 * "21540" gives 21540 seconds to add to the time the response was received.
                 */
                data class StreamingData(
                    val adaptiveFormats: List<AdaptiveFormat>,
                    val expiresInSeconds: String,
                    val formats: List<Format>
                ) {
                    /**
                     * approxDurationMs is String? with default "0", so parsing "212000" and
                     * dividing by 1000 gives 212 when the value is in milliseconds, while
                     * contentLength is a plain String that must also be parsed before any size
                     * arithmetic.
                     */
                    data class AdaptiveFormat(
                        val approxDurationMs: String? = "0",
                        val audioChannels: Int,
                        val audioQuality: String,
                        val audioSampleRate: String,
                        val averageBitrate: Int? = 0,
                        val bitrate: Int? = 0,
                        val colorInfo: ColorInfo,
                        val contentLength: String,
                        val fps: Int? = 0,
                        val height: Int? = 0,
                        val highReplication: Boolean,
                        val indexRange: IndexRange,
                        val initRange: InitRange,
                        val itag: Int? = 0,
                        val lastModified: String,
                        val loudnessDb: Double,
                        val mimeType: String,
                        val projectionType: String,
                        val quality: String,
                        val qualityLabel: String,
                        val url: String,
                        val width: Int? = 0
                    ) {
                        /**
                         * All three colour fields are plain strings with no checked set of values.
                         */
                        data class ColorInfo(
                            val matrixCoefficients: String,
                            val primaries: String,
                            val transferCharacteristics: String
                        )

                        /**
                         * start and end are strings, so they must be parsed, for example "0" and
                         * "219" to 0 and 219, before any range arithmetic.
                         */
                        data class IndexRange(
                            val end: String,
                            val start: String
                        )

                        /**
                         * InitRange has the same shape as IndexRange but is a distinct type, so
                         * the two ranges cannot be mixed up.
                         */
                        data class InitRange(
                            val end: String,
                            val start: String
                        )
                    }

                    /**
                     * Format drops colorInfo, index and init ranges, highReplication and
                     * loudnessDb, and its nullability differs from AdaptiveFormat:
                     * approxDurationMs is non-null while audioChannels is Int? with default 0.
                     */
                    data class Format(
                        val approxDurationMs: String,
                        val audioChannels: Int? = 0,
                        val audioQuality: String,
                        val audioSampleRate: String,
                        val averageBitrate: Int? = 0,
                        val bitrate: Int? = 0,
                        val contentLength: String,
                        val fps: Int? = 0,
                        val height: Int? = 0,
                        val itag: Int? = 0,
                        val lastModified: String,
                        val mimeType: String,
                        val projectionType: String,
                        val quality: String,
                        val qualityLabel: String,
                        val url: String,
                        val width: Int? = 0
                    )
                }

                /**
                 * lengthSeconds and viewCount are strings that need parsing, while every flag is a
                 * non-null Boolean.
                 */
                data class VideoDetails(
                    val allowRatings: Boolean,
                    val author: String,
                    val channelId: String,
                    val isCrawlable: Boolean,
                    val isLiveContent: Boolean,
                    val isOwnerViewing: Boolean,
                    val isPrivate: Boolean,
                    val isUnpluggedCorpus: Boolean,
                    val lengthSeconds: String,
                    val shortDescription: String,
                    val thumbnail: Thumbnail,
                    val title: String,
                    val videoId: String,
                    val viewCount: String
                ) {
                    /**
                     * The wrapper holds only a list, which may be empty, so picking a thumbnail
                     * needs an empty check.
                     */
                    data class Thumbnail(
                        val thumbnails: List<ThumbnailX>
                    ) {
                        /**
                         * height and width are non-null Int, so entries can be compared by size
                         * directly.
                         */
                        data class ThumbnailX(
                            val height: Int,
                            val url: String,
                            val width: Int
                        )
                    }
                }

                /**
                 * size is an Int next to the string size_short, and md5 is Any, so its type must
                 * be checked at runtime.
                 */
                data class File(
                    val created_time: String,
                    val fps: Int,
                    val height: Int,
                    val link: String,
                    val md5: Any,
                    val public_name: String,
                    val quality: String,
                    val rendition: String,
                    val size: Int,
                    val size_short: String,
                    val type: String,
                    val width: Int
                )

                /**
                 * Download repeats File's fields plus an expires string, yet the two types cannot
                 * be swapped without converting field by field.
                 */
                data class Download(
                    val created_time: String,
                    val expires: String,
                    val fps: Int,
                    val height: Int,
                    val link: String,
                    val md5: Any,
                    val public_name: String,
                    val quality: String,
                    val rendition: String,
                    val size: Int,
                    val size_short: String,
                    val type: String,
                    val width: Int
                )

                /**
                 * Dash and hls each hold one link, while progressive holds a list, so an empty
                 * list means no progressive links.
                 */
                data class Play(
                    val dash: Dash,
                    val hls: Hls,
                    val progressive: List<Progressive>,
                    val status: String
                ) {
                    /**
                     * Its link_expiration_time is a String and needs parsing before it can be
                     * compared with a clock.
                     */
                    data class Dash(
                        val link: String,
                        val link_expiration_time: String
                    )

                    /**
                     * Hls shares Dash's shape but stays a separate type.
                     */
                    data class Hls(
                        val link: String,
                        val link_expiration_time: String
                    )

                    /**
                     * Each progressive entry carries its own link_expiration_time and codec, and
                     * md5 is Any like in File and Download.
                     */
                    data class Progressive(
                        val codec: String,
                        val created_time: String,
                        val fps: Int,
                        val height: Int,
                        val link: String,
                        val link_expiration_time: String,
                        val md5: Any,
                        val size: Int,
                        val type: String,
                        val width: Int
                    )
                }
            }
        }
    }
}
