/*
 * Orders download entries by their height field, smallest first, when passed to a sort.
 */
package com.altanix.RanKplus.activities

import com.altanix.RanKplus.model.ytmodel.ResVideoDetailsModel

import java.util.Comparator

class HeightComparator : Comparator<ResVideoDetailsModel.Data.Details.Video.Download> {
    override fun compare(left: ResVideoDetailsModel.Data.Details.Video.Download, right: ResVideoDetailsModel.Data.Details.Video.Download): Int {
        // Heights 720 vs 480 give a positive result, so 480 sorts first.
        return compareValues(left.height, right.height)
    }
}
