package com.selvelix.adapter;

/**
 * What a tap on a cell of the editor's grids hands on: a sticker's drawable id, a font's asset
 * path, or a colour.
 */
public interface ItemSelectListener {

	void onStickerSelected(int stickerID);

	void onFontSelected(Object object);

	void onBackgroundColorSelected(int color);

	void onTextColorSelected(int color);
}
