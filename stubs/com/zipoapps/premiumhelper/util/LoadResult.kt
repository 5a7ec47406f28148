// Stand-in for the premium SDK's ad load result: the loaded ad, or the failure that stopped the load.
package com.zipoapps.premiumhelper.util

sealed class LoadResult {
    class Success(val value: Any) : LoadResult()
    class Failure(val error: Exception?) : LoadResult()
}
