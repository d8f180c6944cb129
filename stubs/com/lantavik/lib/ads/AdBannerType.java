/* Stand-in for the maker's ad SDK (see SDK): where a banner would show. */
package com.lantavik.lib.ads;

public enum AdBannerType {
	CENTER_BOTTOM
}
