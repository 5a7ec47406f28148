// Stand-in for the premium SDK's ad trigger: what asks for an ad, and the seconds between two of its ads.
package com.zipoapps.premiumhelper.util

class AdTrigger(val name: String, val cappingSeconds: Int)
