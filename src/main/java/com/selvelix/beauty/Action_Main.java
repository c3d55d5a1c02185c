/*
 * Drives the editing screen: the user picks a photo through the album screen, lays stickers from a
 * category picker over it, styles text in a second dialog, turns touch on the photo on or off with
 * the lock button and saves the composed frame. Small listener classes keep a reference to this
 * activity and read or change its package-private fields directly, while startSave and
 * markSelected reach its private methods. selectedSticker is shared state: selectSticker keeps at
 * most one sticker in edit mode and editListener.reset takes it out. Saving needs a photo first,
 * because onActivityResult sets editState to 2 and SaveClickListener checks it before
 * captureLayout feeds SaveBitmapTask.
 */
package com.selvelix.beauty;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.selvelix.adapter.BackgroundColorAdapter;
import com.selvelix.adapter.ColorAdapter;
import com.selvelix.adapter.FontAdapter;
import com.selvelix.adapter.ItemSelectListener;
import com.selvelix.adapter.MyEditText;
import com.selvelix.adapter.OptionListAdapter;
import com.selvelix.album.Action_Album;
import com.selvelix.constant.App;
import com.selvelix.constant.LoadingDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumSet;

import model.men.photo.editor.stylish.R;
import model.men.photo.editor.stylish.StickerGroups;
import yuku.ambilwarna.AmbilWarnaDialog;

public class Action_Main extends Activity implements ItemSelectListener {

    /**
     * Private preferences file "myshare"; prefsEditor is taken from it once in onCreate, and
     * SaveBitmapTask writes the saved path through that editor.
     */
    private SharedPreferences prefs;
    private Dialog stickerDialog;
    ImageView photoView, lockIcon;
    /**
     * Each StickerView created by onStickerSelected, in the order added; it is a raw list, so
     * entries come back as Object.
     */
    ArrayList stickerViews;
    /**
     * saveLayer is the frame captureLayout draws, which looks up the same id again; stickerLayer
     * is the parent every new sticker is added to.
     */
    FrameLayout saveLayer, stickerLayer;
    /**
     * The sticker currently in edit mode, or null before the first sticker is added; it is set
     * through selectSticker.
     */
    StickerView selectedSticker;
    TextView lockText;
    /**
     * Hidden in onCreate and again by SaveClickListener before each capture.
     */
    SeekBar opacitySeekBar;
    /**
     * Made in SaveBitmapTask.onPreExecute and dismissed in its finishSave; null until the first
     * save starts.
     */
    LoadingDialog progressHelper;
    SharedPreferences.Editor prefsEditor;
    /**
     * Loaded in onCreate, rebuilt on each onRestart, shown by SaveBitmapTask after a successful
     * save if it has loaded, and destroyed in onDestroy.
     */
    com.facebook.ads.InterstitialAd interstitialAd;
    private RelativeLayout textLayout, albumLayout, lockLayout, beautyLayout, saveButtonLayout;
    private ImageView tattooButton, hairButton, capButton, beardButton, trendyButton, absButton,
            eyelenseButton, mustacheButton, sunGlassButton;
    GridView stickerGrid;

    // Text dialog controls
    Dialog textDialog;
    ImageView keyboardButton, fontButton, colorButton, colorBgButton, alignButton,
            doneButton;
    MyEditText textEdit;
    GridView fontGrid, colorGrid, bgColorGrid;
    OptionListAdapter stickerAdapter;
    FontAdapter fontAdapter;
    ColorAdapter colorAdapter;
    BackgroundColorAdapter bgColorAdapter;
    LinearLayout alignLayout;
    /**
     * editState is 1 until a photo comes back from the album and 2 after that; SaveClickListener
     * saves only at 2. backgroundColor holds the last text background picked, with 0 meaning none.
     */
    int backgroundColor, editState = 1;
    private SeekBar textSeekBar;
    /**
     * Banner inside the latest sticker picker; showStickerDialog destroys the previous one before
     * taking the new dialog's, and onPause, onResume and onDestroy act on whichever is current.
     */
    private AdView adView;
    private AlertDialog.Builder exitDialogBuilder;
    boolean selectionEnabled = true;

    // font paths array
    String[] fontPaths = {"fonts/text_edit_1.ttf", "fonts/text_edit_2.ttf", "fonts/text_edit_3.TTF",
            "fonts/text_edit_4.ttf", "fonts/text_edit_5.ttf", "fonts/text_edit_6.ttf",
            "fonts/text_edit_7.ttf", "fonts/text_edit_8.ttf", "fonts/text_edit_9.TTF",
            "fonts/text_edit_10.ttf", "fonts/text_edit_11.ttf", "fonts/text_edit_12.ttf",
            "fonts/text_edit_13.ttf", "fonts/text_edit_14.TTF", "fonts/text_edit_15.ttf",};

    int fontIndex = 1;
    /**
     * Shared by every StickerTouchListener and by the lock, save and resume paths; its reset takes
     * the selected sticker out of edit mode.
     */
    EditCallback editListener = new EditResetListener(this);

    /**
     * Request code 108 is the one onActivityResult acts on; that method reads the picked image
     * from App.selectedBitmap, not from the returned Intent.
     */
    protected void openAlbum() {
        Intent intent = new Intent(Action_Main.this, Action_Album.class);
        intent.setType("image/*");
        startActivityForResult(intent, 108);
    }

    Boolean imageLoaded = false;

    /**
     * Runs for request 108 with any non-null data, whatever resultCode is. A new
     * StickerTouchListener is installed because the lock button may have removed the old one. Any
     * exception is printed and the remaining steps are skipped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 108 && data != null) {
            try {
                photoView.setImageBitmap(App.selectedBitmap);
                photoView.setOnTouchListener(new StickerTouchListener(this.editListener));
                // The photo is unlocked again, so the lock state, icon and label follow.
                lockEnabled = true;
                lockIcon.setImageResource(R.drawable.btn_unlock);
                lockText.setText("Unlock");
                imageLoaded = true;
                this.editState = 2;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps at most one sticker in edit mode: the previous one is switched off before the new one
     * is switched on. Passing the sticker that is already selected turns it off and on again, so
     * it stays in edit mode.
     */
    private void selectSticker(StickerView stickerView) {
        if (selectedSticker != null) {
            selectedSticker.setInEdit(false);
        }
        selectedSticker = stickerView;
        stickerView.setInEdit(true);
    }

    // Accessors for the listener classes, which cannot reach the private methods directly
    static void startSave(Action_Main main, Bitmap bitmap) {
        main.saveBitmapAsync(bitmap);
    }

    static void markSelected(Action_Main main, StickerView stickerView) {
        main.selectSticker(stickerView);
    }

    /**
     * True while photoView carries a StickerTouchListener and shows the unlock icon with the
     * "Unlock" label; LockClickListener flips it and onActivityResult sets it back to true.
     */
    Boolean lockEnabled = true;

    /**
     * Pauses the banner of the current sticker picker, if one was ever made.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Besides resuming the banner, takes the selected sticker out of edit mode, so no sticker is
     * left in edit mode after returning to the screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        this.editListener.reset();
    }

    @Override
    protected void onRestart() {
        // Builds a new interstitial on every restart and releases the previous one. Any failure
        // is swallowed so the restart still completes.
        try {
            if (this.interstitialAd != null) {
                this.interstitialAd.destroy();
            }
            this.interstitialAd = new com.facebook.ads.InterstitialAd(Action_Main.this, getString(R.string.FB_interstitialAd));
            this.interstitialAd.loadAd(EnumSet.of(com.facebook.ads.CacheFlag.VIDEO));
        } catch (Exception e) {

        }
        super.onRestart();
    }

    /**
     * Wires the main screen: the photo gets a StickerTouchListener sharing editListener plus a
     * HideClickListener, and each bottom button gets a listener holding this activity. The
     * interstitial starts loading here, so it may be ready by the first save.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.action_beauty);
        prefs = this.getSharedPreferences("myshare", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        this.interstitialAd = new com.facebook.ads.InterstitialAd(Action_Main.this, getString(R.string.FB_interstitialAd));
        this.interstitialAd.loadAd(EnumSet.of(com.facebook.ads.CacheFlag.VIDEO));
        saveLayer = (FrameLayout) this.findViewById(R.id.relativeSave123);
        photoView = (ImageView) this.findViewById(R.id.iv_img1);
        photoView.setOnTouchListener(new StickerTouchListener(this.editListener));
        photoView.setOnClickListener(new HideClickListener(this));
        stickerLayer = (FrameLayout) this.findViewById(R.id.fl_Sticker);
        stickerViews = new ArrayList();
        albumLayout = (RelativeLayout) this.findViewById(R.id.relAlbum);
        lockLayout = (RelativeLayout) this.findViewById(R.id.relLock);
        textLayout = (RelativeLayout) this.findViewById(R.id.relText);
        beautyLayout = (RelativeLayout) this.findViewById(R.id.relBeauty);
        saveButtonLayout = (RelativeLayout) this.findViewById(R.id.relSave);
        opacitySeekBar = (SeekBar) findViewById(R.id.seekBar123);
        opacitySeekBar.setVisibility(View.GONE);
        lockIcon = (ImageView) this.findViewById(R.id.imgLock);
        lockText = (TextView) this.findViewById(R.id.txtLock);
        albumLayout.setOnClickListener(new AlbumClickListener(this));
        textLayout.setOnClickListener(new TextClickListener(this));
        beautyLayout.setOnClickListener(new StickerClickListener(this));
        saveButtonLayout.setOnClickListener(new SaveClickListener(this));
        lockLayout.setOnClickListener(new LockClickListener(this));

    }

    /**
     * Renders a view into a new ARGB_8888 bitmap. A view with height 0 or less is measured, laid
     * out at the origin at that size and then drawn; a measured view is laid out in place and
     * drawn at its current width and height. Example: a 300 by 200 view gives a 300 by 200 bitmap
     * of 240,000 bytes at four bytes per pixel.
     */
    public static Bitmap getViewBitmap(View v) {
        Bitmap b;

        if (v.getMeasuredHeight() <= 0) {
            v.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
        } else {
            b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            // Now we need to set the position of our v
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());

            Canvas c = new Canvas(b);
            v.draw(c);
        }
        return b;
    }

    /**
     * Uses v's window token, so v must be attached to a window for the keyboard to close.
     */
    public static void hideKeyboard(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * The activity is passed twice: once as the owner whose fields the task uses and once as its
     * Context.
     */
    private void saveBitmapAsync(Bitmap bitmap) {
        new SaveBitmapTask(this, this, bitmap).execute(new Void[0]);
    }

    /**
     * Draws the saveLayer frame, at its current size, onto a new bitmap, so the saved image holds
     * whatever that frame draws. Before layout its size is 0, and Bitmap.createBitmap then throws
     * an IllegalArgumentException, which the catch in SaveClickListener absorbs.
     */
    final Bitmap captureLayout() {
        FrameLayout frameLayout = (FrameLayout) this.findViewById(R.id.relativeSave123);
        int mWidth = frameLayout.getWidth();
        int mHeight = frameLayout.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        frameLayout.draw(canvas);
        return bitmap;
    }


    /**
     * Builds a new full-screen picker on each call, starting on the beard category. Every category
     * button swaps in a new OptionListAdapter, each given this activity as its listener, so a tap
     * on a sticker reaches onStickerSelected. Back or a touch outside closes it.
     */
    protected void showStickerDialog() {
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.dialog_element);
        stickerGrid = (GridView) this.stickerDialog.findViewById(R.id.gridViewSticker);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        try {
            // Ad setup failures are swallowed so the picker still opens. With no network, the ad
            // view is collapsed to zero height. The banner of an earlier picker is released first.
            if (this.adView != null) {
                this.adView.destroy();
            }
            this.adView = (AdView) this.stickerDialog.findViewById(R.id.mainLayout1);
            if (App.isNetworkConnected(this.getApplicationContext())) {
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
                this.adView.loadAd(adRequest);
            } else {
                this.adView.getLayoutParams().height = 0;
            }
        } catch (Exception e) {

        }
        this.beardButton = (ImageView) this.stickerDialog.findViewById(R.id.imgBeard);
        capButton = (ImageView) this.stickerDialog.findViewById(R.id.imgCap);
        this.trendyButton = (ImageView) this.stickerDialog.findViewById(R.id.imgTrendy);
        this.absButton = (ImageView) this.stickerDialog.findViewById(R.id.imgAbs);
        this.eyelenseButton = (ImageView) this.stickerDialog.findViewById(R.id.imgEyelense);
        hairButton = (ImageView) this.stickerDialog.findViewById(R.id.imgHair);
        mustacheButton = (ImageView) this.stickerDialog.findViewById(R.id.imgMustache);
        sunGlassButton = (ImageView) this.stickerDialog.findViewById(R.id.imgSunGlass);
        tattooButton = (ImageView) stickerDialog.findViewById(R.id.imgTattoo);
        stickerAdapter = new OptionListAdapter(this, R.layout.item_5, StickerGroups.beardStickers, this);
        stickerGrid.setAdapter(this.stickerAdapter);
        this.beardButton.setOnClickListener(new BeardClickListener(this));
        capButton.setOnClickListener(new CapClickListener(this));
        this.trendyButton.setOnClickListener(new TrendyClickListener(this));
        this.absButton.setOnClickListener(new AbsClickListener(this));
        eyelenseButton.setOnClickListener(new EyeLensClickListener(this));
        hairButton.setOnClickListener(new HairClickListener(this));
        mustacheButton.setOnClickListener(new MustacheClickListener(this));
        sunGlassButton.setOnClickListener(new SunGlassClickListener(this));
        tattooButton.setOnClickListener(new TattooClickListener(this));
        stickerDialog.show();
    }

    /**
     * Adds a new sticker for the tapped resource as the last child of stickerLayer, so it draws
     * above the earlier ones. It is then recorded, made the only sticker in edit mode, and the
     * picker is closed. stickerDialog is read without a null check, so this must run only after
     * showStickerDialog.
     */
    @Override
    public void onStickerSelected(int stickerID) {
        StickerView stickerView = new StickerView(this);
        stickerView.setImageResource(stickerID);
        stickerView.setOperationListener(new LayerListener(this, stickerView));
        // These params are the ones addView applies, so the sticker view spans stickerLayer,
        // centred.
        FrameLayout.LayoutParams stickerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        stickerView.setLayoutParams(new FrameLayout.LayoutParams(200, 200, Gravity.CENTER));
        stickerLayer.addView(stickerView, stickerParams);
        stickerViews.add(stickerView);
        selectSticker(stickerView);
        if (this.stickerDialog.isShowing()) {
            this.stickerDialog.dismiss();
        }
    }

    /**
     * The object's toString is taken as a path inside the assets folder, and
     * Typeface.createFromAsset throws a RuntimeException when no such font exists. textEdit must
     * already exist, so showTextDialog has to have run.
     */
    @Override
    public void onFontSelected(Object object) {
        Typeface typeface = Typeface.createFromAsset(getAssets(), object.toString());
        this.textEdit.setTypeface(typeface);
    }

    /**
     * The file is <external storage>/DCIM/<app_name>/saved/<App.savedImageName>.png, and
     * SaveBitmapTask sets App.savedImageName just before calling. Any IOException, a
     * FileNotFoundException among them, returns false.
     */
    public boolean saveBitmapToFile(String fileName, int quality, Bitmap bitmap) {
        boolean saved = true;
        String folderPath = Environment.getExternalStorageDirectory().toString() + "/DCIM/"
                + this.getApplicationContext().getResources().getString(R.string.app_name) + "/" + "saved" + "/";
        try {
            File folder = new File(folderPath);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File imageFile = new File(folderPath, App.savedImageName + ".png");
            intent.setData(Uri.fromFile(imageFile));
            imageFile.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(imageFile, true);
            Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
            // PNG is lossless, so compress ignores the quality value 100; the whole image is
            // encoded into memory before the single write below.
            bitmap.compress(compressFormat, 100, byteArrayOutputStream);
            try {
                fileOutputStream.write(byteArrayOutputStream.toByteArray());
            } finally {
                // Closed in finally, so the file handle is released even when the write throws;
                // that IOException then makes the result false.
                fileOutputStream.close();
            }
            // The media scanner is told once the file holds the whole image.
            this.sendBroadcast(intent);
        } catch (FileNotFoundException fileNotFoundException) {
            saved = false;
            fileNotFoundException.printStackTrace();
        } catch (IOException ioException) {
            saved = false;
            ioException.printStackTrace();
        }
        return saved;
    }

    /**
     * Two swatch colours act as commands. "#f2f1f0" opens an AmbilWarnaDialog colour picker
     * starting at red, with BackgroundColorListener as its listener. "#123123" sets the background
     * to 0, which is fully transparent. Any other value becomes the background and is kept in
     * backgroundColor. textSeekBar is set to 255 whichever branch ran.
     */
    @Override
    public void onBackgroundColorSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorListener(this)).show();
        } else {
            if (Color.parseColor("#123123") == color) {
                backgroundColor = 0;
                this.textEdit.setBackgroundColor(0);
            } else {
                this.backgroundColor = color;
                this.textEdit.setBackgroundColor(color);
            }
        }
        textSeekBar.setProgress(255);
    }

    /**
     * Here "#123123" opens the colour picker instead of clearing, unlike in
     * onBackgroundColorSelected; any other value becomes the text colour.
     */
    @Override
    public void onTextColorSelected(int color) {
        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new TextColorListener(this)).show();
        } else {
            this.textEdit.setTextColor(color);
        }
    }

    /**
     * Builds a new transparent full-screen text dialog on each call. Its lower panel is set to
     * half of App.screenHeight, so 1920 gives 960 pixels. Each toolbar button gets a listener
     * holding this activity, and the soft keyboard is forced open as the dialog appears.
     */
    protected void showTextDialog() {
        this.textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        this.textDialog.setContentView(R.layout.dialog_text);
        RelativeLayout relativeLayout = (RelativeLayout) this.textDialog.findViewById(R.id.textdialog_relative2);
        relativeLayout.getLayoutParams().height = App.screenHeight / 2;
        this.keyboardButton = (ImageView) this.textDialog.findViewById(R.id.textdialog_keyboard);
        this.fontButton = (ImageView) this.textDialog.findViewById(R.id.textdialog_font);
        this.colorButton = (ImageView) this.textDialog.findViewById(R.id.textdialog_color);
        this.colorBgButton = (ImageView) this.textDialog.findViewById(R.id.textdialog_colorbg);
        this.alignButton = (ImageView) this.textDialog.findViewById(R.id.textdialog_alighn);
        this.doneButton = (ImageView) this.textDialog.findViewById(R.id.textdialog_done);
        this.textEdit = (MyEditText) this.textDialog.findViewById(R.id.textdialog_edittext);
        this.fontGrid = (GridView) this.textDialog.findViewById(R.id.textdialog_gv1);
        this.colorGrid = (GridView) this.textDialog.findViewById(R.id.textdialog_gv2);
        this.bgColorGrid = (GridView) this.textDialog.findViewById(R.id.textdialog_gv3);
        this.alignLayout = (LinearLayout) this.textDialog.findViewById(R.id.textdialog_linear2);
        this.textSeekBar = (SeekBar) this.textDialog.findViewById(R.id.textdialog_seekbar1);
        this.textEdit.setGravity(Gravity.CENTER);
        textSeekBar.setOnSeekBarChangeListener(new BackgroundAlphaListener(this));
        this.doneButton.setOnClickListener(new AddTextClickListener(this));
        this.colorBgButton.setOnClickListener(new BackgroundTabListener(this));
        this.alignButton.setOnClickListener(new AlignClickListener(this));
        this.colorButton.setOnClickListener(new ColorTabListener(this));
        this.fontButton.setOnClickListener(new FontTabListener(this));
        this.keyboardButton.setOnClickListener(new KeyboardTabListener(this));
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT);
        this.textDialog.show();
    }

    /**
     * Asks before leaving instead of finishing at once; the Yes and No listeners decide what
     * happens, and a new builder is made on every press.
     */
    @Override
    public void onBackPressed() {
        exitDialogBuilder = new AlertDialog.Builder(this);
        exitDialogBuilder.setMessage("Go back without save?");
        exitDialogBuilder.setCancelable(true);
        exitDialogBuilder.setPositiveButton("Yes", new ConfirmExitListener(this));
        exitDialogBuilder.setNegativeButton("No", new CancelDialogListener(this));
        AlertDialog exitDialog = exitDialogBuilder.create();
        exitDialog.show();
    }

    /**
     * Releases both ad objects; adView is still null if the sticker picker never opened.
     */
    @Override
    protected void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

}
