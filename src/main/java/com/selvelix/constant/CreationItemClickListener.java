/*
 * Opens Action_Delete for the tapped creation, passing its file path as the "imgPath" extra.
 */
package com.selvelix.constant;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import model.men.photo.editor.stylish.Action_Delete;

class CreationItemClickListener implements AdapterView.OnItemClickListener {

	final Action_Creation activity;

	CreationItemClickListener(Action_Creation activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity, Action_Delete.class);
		// The position indexes creationPaths, which matches the grid because onResume builds the
		// adapter from that same list.
		intent.putExtra("imgPath", activity.creationPaths.get(position));
		activity.startActivity(intent);
	}
}
