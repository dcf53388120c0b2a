package com.altanix.RanKplus.core.player.options

import org.json.JSONObject

/**
 * The IFrame API's playerVars; toString gives the JSON that the player page is built with.
 */
class IFramePlayerOptions private constructor(private val playerVars: JSONObject) {
    override fun toString(): String = playerVars.toString()

    class Builder {
        private val playerVars = JSONObject().put("controls", 1)

        fun controls(controls: Int): Builder {
            playerVars.put("controls", controls)
            return this
        }

        fun build(): IFramePlayerOptions = IFramePlayerOptions(playerVars)
    }
}
