// Stand-in for the old AdMob SDK's AdRequest: one request for an ad. No ad service is reached.
package com.google.ads;

public class AdRequest {
	/**
	 * ErrorCode has no constants here, unlike the SDK's, which lists codes such as NO_FILL and
	 * NETWORK_ERROR.
	 */
	public enum ErrorCode {
	}
}
