/*
 * Builds the folder and photo panes of the picker. The constructor queries the media store once
 * for all images, keeps the first row per bucket name as an AlbumFolder, sorts the folders by name
 * and selects a default one, which fills the photo grid. The folder list, adapter and listeners
 * all share the same folders list and fields through the package-visible members. A folder tap
 * reselects and reloads photos through selectFolder and loadPhotos, and a photo tap forwards its
 * path to callback. loadFolders has to run before FolderAdapter is built, because the adapter
 * keeps a reference to the folders list that the later sort reorders in place.
 */
package com.selvelix.album;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import model.men.photo.editor.stylish.R;

public class AlbumGallery
{
	private LinearLayout container;
	private GridView photoGrid;
	private TextView emptyView;
	private LinearLayout folderContainer;
	ListView folderList;
	private FolderAdapter folderAdapter;
	private PhotoAdapter photoAdapter;
	/**
	 * Deduplicated by display name rather than bucket id, so two buckets with the same name appear
	 * as one folder using the first bucket's id.
	 */
	ArrayList folders;
	/**
	 * Set in loadFolders; FolderClickListener ignores taps while it is false.
	 */
	boolean folderLoaded;
	private ArrayList cachedFolders = new ArrayList();
	/**
	 * Replaced by each loadPhotos call; PhotoAdapter.getCount and PhotoClickListener read this
	 * field directly.
	 */
	ArrayList photoPaths;
	/**
	 * Cleared by a folder tap and set again by any scroll-state change; FolderAdapter starts cover
	 * loads only while it is true.
	 */
	boolean canScroll = true;
	protected ImageLoader imageLoader;
	DisplayImageOptions displayOptions;
	AlbumSelectListener callback;

	public AlbumGallery(Context context, LinearLayout layout, AlbumSelectListener listener)
	{
		container = layout;
		imageLoader = ImageLoader.getInstance();
		callback = listener;
		loadFolders();
		displayOptions = new DisplayImageOptions.Builder().showStubImage(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).cacheInMemory(true).build();
		folderAdapter = new FolderAdapter(this, container.getContext(), folders);
		folderList = (ListView)container.findViewById(R.id.listviewGallery);
		photoGrid = (GridView)container.findViewById(R.id.gridviewGallery);
		emptyView = (TextView)container.findViewById(R.id.textviewGallery);
		folderList.setAdapter(folderAdapter);
		folderList.setOnScrollListener(new GalleryScrollListener(this));
		folderList.setOnItemClickListener(new FolderClickListener(this));
		photoGrid.setOnItemClickListener(new PhotoClickListener(this));
		if(folders.size() > 0)
			Collections.sort(folders, new FolderComparator(this));
		selectDefaultFolder();
	}

	void selectFolder(int position)
	{
		// With no folders nothing happens; otherwise position must be a valid index, and exactly
		// one folder ends up selected.
		if (folders == null || folders.size() <= 0)
			return;
		for (int i = 0; i < folders.size(); i++)
			((AlbumFolder)folders.get(i)).setSelected(false);

		((AlbumFolder)folders.get(position)).setSelected(true);
		if (folderAdapter != null && folderList != null)
		{
			folderAdapter.notifyDataSetChanged();
			// Posted so the scroll runs after the list has processed the data change.
			folderList.post(new FolderScrollRunnable(this, position));
		}
	}

	private void addPhotoPath(Cursor cursor,int columnIndex){
		File file = new File(cursor.getString(columnIndex));
		// File.length returns 0 for a missing or empty file, so such media-store rows are left out
		// of the grid.
		if(file.length()!=0)
			photoPaths.add(cursor.getString(columnIndex));
	}

	void loadPhotos(String folderId)
	{
		int columnIndex;
		// Rows of one bucket come back newest first, which becomes the grid order.
		Cursor cursor = container.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {
				"_data", "_id"
		}, "bucket_id=?", new String[] {
				folderId
		}, "datetaken DESC");
		photoPaths = new ArrayList();
		if (cursor != null) {
			for(int j=0;j<cursor.getCount();j++){
				cursor.moveToPosition(j);
				columnIndex = cursor.getColumnIndex("_data");
				
				addPhotoPath(cursor, columnIndex);                
			}
			cursor.close();
		}
		emptyView.setVisibility(View.GONE);
		photoGrid.setVisibility(View.VISIBLE);
		photoAdapter = new PhotoAdapter(this, container.getContext(), photoPaths);
		photoGrid.setAdapter(photoAdapter);
		// A null cursor also lands here, because photoPaths was already replaced with an empty
		// list, so the empty text shows instead of the grid.
		if (photoPaths == null || photoPaths.size() <= 0)
		{
			emptyView.setVisibility(View.VISIBLE);
			photoGrid.setVisibility(View.INVISIBLE);
		}
	}	

	private int countPhotos(String folderId)
	{
		int count;
		Cursor cursor = container.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {
				"_data", "_id"
		}, "bucket_id=?", new String[] {
				folderId
		}, "datetaken DESC");

		if (cursor == null) {
			// -1 marks a failed query, so such a folder can never beat maxCount, which starts at
			// 0, in selectDefaultFolder.
			return -1;
		} else {
			count = cursor.getCount();
			cursor.close();
		}

		return count;
	}

	private void loadFolders()
	{		
		int i = 0;
		folderLoaded = true;
		folders = new ArrayList();
		// All images, newest first, so the first row seen for each bucket name is its most recent
		// photo.
		Cursor cursor = container.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {
				"_data", "_id", "bucket_display_name", "bucket_id"
		}, null, null, "datetaken DESC ");
		HashSet hashSet = new HashSet();
		if (cursor != null) {
			do {
				if (i >= cursor.getCount())
					break;
				AlbumFolder album = new AlbumFolder(this);
				cursor.moveToPosition(i);
				int dataColumn = cursor.getColumnIndex("_data");
				int displayColumn = cursor.getColumnIndex("bucket_display_name");
				int idColumn = cursor.getColumnIndex("bucket_id");
				int imageIdColumn = cursor.getColumnIndex("_id");
				String name = cursor.getString(displayColumn);
				album.setName(name);
				album.setCoverPath(cursor.getString(dataColumn));
				album.folderId = cursor.getString(idColumn);
				// HashSet.add returns false for a name already seen; for example, three images in
				// one bucket yield one folder whose cover is the newest of the three.
				if (hashSet.add(name))
					folders.add(album);
				i++;
			} while (true);
			cursor.close();
		}		
	}

	// Picks the "camera" folder, otherwise the folder with the most photos
	private void selectDefaultFolder() {
		int defaultIndex = -1;
		if (folders != null) {
			// Scans in sorted order: the first name equal to camera, ignoring case, wins at once;
			// otherwise the strict > keeps the earliest folder on ties, so counts 5, 9, 9 pick
			// index 1.
			int i = 0, maxCount = 0;
			while (true) {
				if (i >= folders.size())
				{
					break;
				}
				else if (((AlbumFolder)folders.get(i)).getName().equalsIgnoreCase("camera")) {
					defaultIndex = i;
					break;
				} else if (countPhotos(((AlbumFolder)folders.get(i)).folderId) > maxCount) {
					maxCount = countPhotos(((AlbumFolder)folders.get(i)).folderId);
					defaultIndex = i;
				}           
				i++;
			}
		}
		// With no folders, or every count at 0 or -1, index stays -1 and no folder is selected or
		// loaded.
		if (defaultIndex != -1 && folderList != null)
		{
			selectFolder(defaultIndex);
			loadPhotos(((AlbumFolder)folders.get(defaultIndex)).folderId);
			folderList.post(new DefaultFolderScrollRunnable(this, defaultIndex));
		}
	}

	public void clear()
	{
		// Empties the cached list and removes the views of folderContainer when it has been
		// assigned; Action_Album calls this on every resume.
		if (cachedFolders != null)
			cachedFolders.clear();
		if (folderContainer != null)
		{
			folderContainer.removeAllViews();
		}
	}


}
