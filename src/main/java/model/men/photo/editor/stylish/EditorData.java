package model.men.photo.editor.stylish;

/**
 * The other sticker categories, as drawable ids, and the palette of the text dialog.
 */
public class EditorData {

	/** Trendy. */
	public static int[] trendyStickers = { R.drawable.trendy_1, R.drawable.trendy_2 };
	/** Abs. */
	public static int[] absStickers = { R.drawable.abs_1, R.drawable.abs_2 };
	/** Eye lens. */
	public static int[] eyeLensStickers = { R.drawable.eyelens_1, R.drawable.eyelens_2 };
	/** Hair. */
	public static int[] hairStickers = { R.drawable.hair_1, R.drawable.hair_2 };
	/** Mustache. */
	public static int[] mustacheStickers = { R.drawable.mustache_1, R.drawable.mustache_2 };
	/** Sunglasses. */
	public static int[] sunGlassStickers = { R.drawable.sunglass_1, R.drawable.sunglass_2 };
	/** Tattoo. */
	public static int[] tattooStickers = { R.drawable.tattoo_1, R.drawable.tattoo_2 };

	/**
	 * Text and background colours. 0xFF123123 and 0xFFF2F1F0 are commands, not colours: see
	 * Action_Main.onTextColorSelected and onBackgroundColorSelected.
	 */
	public static int[] colors = { 0xFF123123, 0xFFF2F1F0, 0xFFFFFFFF, 0xFF000000, 0xFFE53935,
			0xFFFB8C00, 0xFFFDD835, 0xFF43A047, 0xFF1E88E5, 0xFF8E24AA };
}
