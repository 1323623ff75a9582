// Stand-in for the mobile ads SDK, an ad service that is not rebuilt here: only what AppActivity calls.
package com.google.android.gms.ads.initialization;

/**
 * The SDK's AdapterStatus also has getInitializationState.
 */
public class AdapterStatus {

	private final String description;
	private final int latency;

	public AdapterStatus(String description, int latency) {
		this.description = description;
		this.latency = latency;
	}

	public String getDescription() {
		return description;
	}//End of getDescription

	public int getLatency() {
		return latency;
	}//End of getLatency

}
