package com.selvelix.beauty;

/**
 * StickerListener of a picture sticker: delete removes it, select puts it alone in edit mode, and
 * raise moves it to the end of stickerViews, as bringToFront does on the layer.
 */
class LayerListener implements StickerListener {
    final Action_Main activity;
    private final StickerView sticker;

    LayerListener(Action_Main action_Main, StickerView stickerView) {
        this.activity = action_Main;
        this.sticker = stickerView;
    }

    @Override
    public void onDelete() {
        activity.stickerViews.remove(sticker);
        activity.stickerLayer.removeView(sticker);
    }

    @Override
    public void onSelect(StickerView v) {
        Action_Main.markSelected(activity, v);
    }

    @Override
    public void onRaise(StickerView v) {
        activity.stickerViews.remove(v);
        activity.stickerViews.add(v);
    }
}
