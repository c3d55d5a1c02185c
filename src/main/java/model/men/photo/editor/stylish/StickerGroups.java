package model.men.photo.editor.stylish;

/**
 * The sticker picker's first two categories, as drawable ids.
 */
public class StickerGroups {

	public static int[] beardStickers = { R.drawable.beard_1, R.drawable.beard_2 };

	public static int[] capStickers = { R.drawable.cap_1, R.drawable.cap_2 };
}
