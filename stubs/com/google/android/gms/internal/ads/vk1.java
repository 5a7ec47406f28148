// Stand-in for the ads SDK's empty adapter.
package com.google.android.gms.internal.ads;

public final class vk1 extends hk1 {
}
