/*
 * Declares an empty class with no members or behaviour.
 */
package com.altanix.RanKplus.model.ytmodel

class `ResVideoDetailsModel$Data$Details$Video$StreamingData$AdaptiveFormat$$ExternalSyntheticBackport0`
