// Stand-in for the old AdMob SDK's Ad, which no registry here serves: an ad that can be loaded.
package com.google.ads;

/**
 * Only loadAd is declared here, whereas the SDK's Ad also has setAdListener, isReady and
 * stopLoading.
 */
public interface Ad {
	void loadAd(AdRequest request);
}
