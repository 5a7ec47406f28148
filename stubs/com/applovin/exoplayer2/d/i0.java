// Stand-in for the media SDK's default handler type, held by validation.ValidatorDefaults.
package com.applovin.exoplayer2.d;

public final class i0 {
}
