// Stand-in for Facebook Audience Network, an ad service (README).
package com.facebook.ads;

public interface Ad {
}
