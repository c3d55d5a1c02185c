/*
 * Configures the process-wide ImageLoader and the Facebook ad debug settings once, when the
 * application starts.
 */
package model.men.photo.editor.stylish;

import android.app.Application;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * Application subclass whose onCreate runs before any activity, so the ImageLoader setup below is in
 * place before screens use it.
 */
public class UniversalLoaders extends Application {

	@Override
	public void onCreate() {

		super.onCreate();

		com.facebook.samples.ads.debugsettings.DebugSettings.initialize(this);

		// Uses five loader threads at priority 4 and keeps each image in memory at one size only.
		// The second memoryCache call overrides the first, which leaves an LRU cache of 10 * 1024
		// * 1024 = 10,485,760 bytes. Disk cache files are named by hash code. By default, images
		// are cached in memory and on disk, scaled exactly to the target, with a stub shown while
		// loading.
		ImageLoader.getInstance().init(
				new ImageLoaderConfiguration.Builder(getApplicationContext())
						.threadPoolSize(5)
						.threadPriority(4)
						.denyCacheImageMultipleSizesInMemory()
						.memoryCache(new WeakMemoryCache())
						.memoryCache(new LruMemoryCache(10 * 1024 * 1024))
						.diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
						.defaultDisplayImageOptions(new DisplayImageOptions.Builder().showStubImage(R.drawable.ic_stub).cacheInMemory(true)
								.cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY).build())
						.build());

	}
}
