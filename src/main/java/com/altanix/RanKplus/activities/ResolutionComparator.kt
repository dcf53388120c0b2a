package com.altanix.RanKplus.activities

import java.util.Comparator

import kotlin.Pair

// Sorts resolution pairs by the number before "p", in ascending order
class ResolutionComparator : Comparator<Pair<*, String>> {
    /**
     * Compares the digits before the first "p", so "720p60" counts as 720; a non-numeric prefix
     * throws.
     */
    override fun compare(left: Pair<*, String>, right: Pair<*, String>): Int {
        return compareValues(
            left.second.split("p")[0].trim().toInt(),
            right.second.split("p")[0].trim().toInt()
        )
    }
}
