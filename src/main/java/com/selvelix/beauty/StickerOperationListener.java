/*
 * Applies one text sticker's delete, select and raise events to the activity's shared sticker
 * state, which it reaches through the AddTextClickListener that created it.
 */
package com.selvelix.beauty;

class StickerOperationListener implements StickerListener {
    private final StickerView sticker;
    final AddTextClickListener handler;

    StickerOperationListener(AddTextClickListener clickListener, StickerView stickerView) {
        this.handler = clickListener;
        this.sticker = stickerView;
    }

    @Override
    public void onDelete() {
        handler.activity.stickerViews.remove(this.sticker);
        handler.activity.stickerLayer.removeView(this.sticker);
    }

    @Override
    public void onSelect(StickerView v) {
        // Expects selectedSticker to be non-null; the old selection loses its edit frame before v
        // gains it.
        handler.activity.selectedSticker.setInEdit(false);
        handler.activity.selectedSticker = v;
        handler.activity.selectedSticker.setInEdit(true);
    }

    @Override
    public void onRaise(StickerView v) {
        int index = handler.activity.stickerViews.indexOf(v);
        // v must be in stickerViews. If v is already last nothing moves; otherwise it is taken out
        // and appended at the end.
        if (index != handler.activity.stickerViews.size() - 1) {
            handler.activity.stickerViews.add(handler.activity.stickerViews.size(), (StickerView) handler.activity.stickerViews.remove(index));
        }
    }
}
