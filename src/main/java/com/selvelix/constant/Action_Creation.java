package com.selvelix.constant;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import model.men.photo.editor.stylish.R;

/**
 * The creations: a grid of the PNGs saved under <external storage>/DCIM/<app_name>/saved, in the
 * order of their names (the save time). A tap opens Action_Delete on that file. The list is read
 * again on every onResume, so a deleted file is gone when the user comes back.
 */
public class Action_Creation extends Activity {

	GridView creationGrid;
	ArrayList<String> creationPaths = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.action_creation);
		creationGrid = (GridView) findViewById(R.id.creation_grid);
		creationGrid.setOnItemClickListener(new CreationItemClickListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		File folder = new File(Environment.getExternalStorageDirectory() + "/DCIM/"
				+ getString(R.string.app_name) + "/saved");
		File[] files = folder.listFiles();
		creationPaths = new ArrayList<String>();
		if (files != null) {
			Arrays.sort(files);
			for (File file : files) {
				if (file.getName().toLowerCase().endsWith(".png")) {
					creationPaths.add(file.getPath());
				}
			}
		}
		creationGrid.setAdapter(new CreationAdapter(this, creationPaths));
	}
}
