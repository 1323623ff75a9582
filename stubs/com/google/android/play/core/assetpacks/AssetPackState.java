// Stand-in for Play Asset Delivery, the store's service: a small working replacement, see AssetPackManager.
package com.google.android.play.core.assetpacks;

import com.google.android.play.core.assetpacks.model.AssetPackStatus;

public class AssetPackState {

	private final String name;
	private final int status;
	private final int errorCode;
	private final long bytesDownloaded;
	private final long totalBytesToDownload;

	AssetPackState(String name, int status, int errorCode, long bytesDownloaded, long totalBytesToDownload) {
		this.name = name;
		this.status = status;
		this.errorCode = errorCode;
		this.bytesDownloaded = bytesDownloaded;
		this.totalBytesToDownload = totalBytesToDownload;
	}

	public String name() {
		return name;
	}//End of name

	public int status() {
		return status;
	}//End of status

	public int errorCode() {
		return errorCode;
	}//End of errorCode

	public long bytesDownloaded() {
		return bytesDownloaded;
	}//End of bytesDownloaded

	public long totalBytesToDownload() {
		return totalBytesToDownload;
	}//End of totalBytesToDownload

	/** The pack moves to its place at once, so the transfer is either not done or done. */
	public int transferProgressPercentage() {
		return status == AssetPackStatus.COMPLETED ? 100 : 0;
	}//End of transferProgressPercentage

}
