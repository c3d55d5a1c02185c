/*
 * Callbacks a StickerView makes when it is deleted, selected or raised.
 */
package com.selvelix.beauty;

public interface StickerListener {
	void onDelete();
	void onSelect(StickerView v);
	void onRaise(StickerView v);
}
