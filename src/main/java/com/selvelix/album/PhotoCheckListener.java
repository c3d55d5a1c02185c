/*
 * Records a compound button's checked state in the adapter's checkedStates, keyed by the button's
 * tag, which must be an Integer.
 */
package com.selvelix.album;

import android.widget.CompoundButton;

class PhotoCheckListener
implements android.widget.CompoundButton.OnCheckedChangeListener
{

	final PhotoAdapter owner;

	public void onCheckedChanged(CompoundButton button, boolean isChecked)
	{
		owner.checkedStates.put((Integer)button.getTag(), isChecked);
	}

	PhotoCheckListener(PhotoAdapter adapter)
	{
		super();
		owner = adapter;
	}
}
