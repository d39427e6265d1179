// Stand-in for the ads SDK, which is not served: no ad is asked for.
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
