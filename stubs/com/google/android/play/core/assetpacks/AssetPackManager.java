// Stand-in for Play Asset Delivery, the store's service: a small working replacement. It serves pack
// <name> from the folder <name> under the folder that the system property assetpacks.source names,
// copying it to <filesDir>/assetpacks/<name>/assets, on Wi-Fi only, as with the store's Wi-Fi-only
// preference.
package com.google.android.play.core.assetpacks;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.assetpacks.model.AssetPackStatus;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Here fetch returns nothing, while the library's fetch returns a Task of AssetPackStates. A copy
 * error here is thrown as UncheckedIOException rather than reported to the listeners as a FAILED
 * state with an error code.
 */
public class AssetPackManager {

	public static final String SOURCE_PROPERTY = "assetpacks.source";
	/** The error code of a pack that the source has no folder for. */
	public static final int PACK_UNAVAILABLE = 1;

	private static final Runnable NOTHING = () -> {
	};

	final Context context;
	private final Handler main = new Handler(Looper.getMainLooper());
	private final List<AssetPackStateUpdateListener> listeners = new ArrayList<>();
	private final Map<String, AssetPackState> states = new HashMap<>();

	AssetPackManager(Context context) {
		this.context = context;
	}

	public void registerListener(AssetPackStateUpdateListener listener) {
		listeners.add(listener);
	}//End of registerListener

	public void clearListeners() {
		listeners.clear();
	}//End of clearListeners

	/**
	 * Each step is a message on the main thread that tells the listeners: PENDING, DOWNLOADING once
	 * a file is copied, TRANSFERRING as the copy moves into place, COMPLETED.
	 */
	public void fetch(List<String> packNames) {
		for (String name : packNames) {
			String root = System.getProperty(SOURCE_PROPERTY);
			Path source = Paths.get(root == null ? "" : root, name);
			if (root == null || name.isEmpty() || !Files.isDirectory(source)) {
				step(name, AssetPackStatus.FAILED, PACK_UNAVAILABLE, 0, 0, NOTHING);
				continue;
			}
			List<Path> files;
			try (Stream<Path> walk = Files.walk(source)) {
				files = walk.filter(Files::isRegularFile).collect(Collectors.toList());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			long total = 0;
			for (Path file : files) {
				total += file.toFile().length();
			}
			if (!onWifi()) {
				step(name, AssetPackStatus.WAITING_FOR_WIFI, 0, 0, total, NOTHING);
				continue;
			}
			File pack = new File(context.getFilesDir(), "assetpacks/" + name);
			Path download = new File(pack, "download").toPath();
			step(name, AssetPackStatus.PENDING, 0, 0, total, NOTHING);
			long copied = 0;
			for (Path file : files) {
				copied += file.toFile().length();
				step(name, AssetPackStatus.DOWNLOADING, 0, copied, total, () -> {
					try {
						Path target = download.resolve(source.relativize(file).toString());
						Files.createDirectories(target.getParent());
						Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
					} catch (IOException e) {
						throw new UncheckedIOException(e);
					}
				});
			}
			step(name, AssetPackStatus.TRANSFERRING, 0, total, total, () -> download.toFile().renameTo(new File(pack, "assets")));
			step(name, AssetPackStatus.COMPLETED, 0, total, total, NOTHING);
		}
	}//End of fetch

	/** Packs that this manager has not fetched read COMPLETED when on the device, else NOT_INSTALLED. */
	public Task<AssetPackStates> getPackStates(List<String> packNames) {
		Map<String, AssetPackState> result = new HashMap<>();
		for (String name : packNames) {
			int status = getPackLocation(name) == null ? AssetPackStatus.NOT_INSTALLED : AssetPackStatus.COMPLETED;
			result.put(name, states.getOrDefault(name, new AssetPackState(name, status, 0, 0, 0)));
		}
		// The result is ready at once, while the library answers later, once its service has
		// replied.
		return Tasks.forResult(new AssetPackStates(result));
	}//End of getPackStates

	/** Null until the pack is on the device. */
	public AssetPackLocation getPackLocation(String packName) {
		File assets = new File(context.getFilesDir(), "assetpacks/" + packName + "/assets");
		return packName.isEmpty() || !assets.isDirectory() ? null : new AssetPackLocation(assets.getPath());
	}//End of getPackLocation

	private void step(String name, int status, int errorCode, long bytesDownloaded, long totalBytesToDownload, Runnable work) {
		AssetPackState state = new AssetPackState(name, status, errorCode, bytesDownloaded, totalBytesToDownload);
		main.post(() -> {
			work.run();
			states.put(name, state);
			for (AssetPackStateUpdateListener listener : new ArrayList<>(listeners)) {
				listener.onStateUpdate(state);
			}
		});
	}//End of step

	private boolean onWifi() {
		ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
		NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
		return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
	}//End of onWifi

}
