/*
 * Lets the user choose a background picture, either one of the bundled drawables or an image from
 * another app, and saves the choice in the default SharedPreferences along with a blurred bitmap
 * in MyApplication.blurredBackground. onCreate inflates the layout and builds a
 * BackgroundChoiceHolder, which binds the views and fills two parallel 30-item picture lists;
 * setUpGallery then attaches the adapter and listeners. The gallery displays extraPictures, but
 * taps and the apply button index into presetPictures at the same position. An image picked
 * elsewhere comes back through onActivityResult, which stores its file path instead of a resource
 * id.
 */
package com.brinolia.skylockscreenos.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brinolia.skylockscreenos.R;
import com.brinolia.skylockscreenos.adapter.PictureAdapter;
import com.brinolia.skylockscreenos.model.PictureItem;
import com.brinolia.skylockscreenos.util.BlurUtil;
import com.brinolia.skylockscreenos.util.ImagePathUtil;
import com.brinolia.skylockscreenos.util.ImagePicker;
import com.brinolia.skylockscreenos.util.MyApplication;

import java.util.ArrayList;

@SuppressLint("InflateParams")
public class PaddyGetBackgroundActivity extends Activity {

	/**
	 * Inflated root view; its tag carries the BackgroundChoiceHolder built for it.
	 */
	private ViewGroup contentView;
	private SharedPreferences preferences;
	/**
	 * Last saved drawable id, filled by restoreSavedSelection; 0 means no id has been saved yet.
	 */
	private int backgroundResourceId;
	/**
	 * Created once in onCreate and shared by the apply listener and onActivityResult; each of
	 * those paths commits before closing the activity.
	 */
	private SharedPreferences.Editor preferencesEditor;
	private BackgroundChoiceHolder choiceHolder;
	private ArrayList<PictureItem> presetPictures = new ArrayList<PictureItem>();// 预置图片列表
	private ArrayList<PictureItem> extraPictures = new ArrayList<PictureItem>();// 画廊中显示的图片列表

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 12457: 从其他来源选择图片的请求码
		if (requestCode == 12457
				&& resultCode == Activity.RESULT_OK && data != null) {

			// Below KitKat only the legacy resolver is used; from KitKat on, the KitKat resolver
			// is tried first and the legacy one is the fallback. An exception escaping the outer
			// try leaves imgPath empty, so the check below rejects it.
			String imgPath = "";
			try {
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
					imgPath = ImagePathUtil.getPathLegacy(this, data.getData());
				} else {
					try {
						imgPath = ImagePathUtil.getPathForKitKat(this, data.getData());
					} catch (Exception e) {
						imgPath = ImagePathUtil.getPathLegacy(this, data.getData());
					}
				}
			} catch (Exception e) {

			}
			// On an unresolved path nothing is saved and the activity stays open for another
			// attempt.
			if (TextUtils.isEmpty(imgPath)) {
				Toast.makeText(this, "unable to open this image", Toast.LENGTH_SHORT).show();
				return;
			}
			// A false flag means the choice lives in background_uri; background_resource_id keeps
			// its old value.
			preferencesEditor
					.putBoolean("background_resource_boolean", false);
			preferencesEditor.putString("background_uri", imgPath);
			preferencesEditor.commit();
			// finish() only schedules the close, so the blur below still runs on this instance.
			this.finish();
			// createFromPath yields null when the file cannot be decoded, in which case
			// blurredBackground keeps its previous bitmap.
			BitmapDrawable bd = (BitmapDrawable) Drawable.createFromPath(imgPath);
			if (bd != null) {
				MyApplication.blurredBackground = BlurUtil.blur(PaddyGetBackgroundActivity.this, bd.getBitmap(), 25);
			}

		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		preferencesEditor = preferences.edit();
		// When a content view already exists, its holder is recovered from the tag instead of
		// inflating and rebinding again.
		if (contentView == null) {// 初始化变量等，如果为空的情况，对其进行初始化
			contentView = (ViewGroup) LayoutInflater.from(getApplicationContext()).inflate(R.layout.paddy_activity_choice_background,null);
			choiceHolder = new BackgroundChoiceHolder(contentView);
			contentView.setTag(choiceHolder);
		} else {
			choiceHolder = (BackgroundChoiceHolder) contentView.getTag();

		}

		setContentView(contentView);
		// Must follow holder construction, because the gallery, buttons and picture lists are only
		// ready after bindViews.
		choiceHolder.setUpGallery();
	}

	/**
	 * Keeps references to the layout's views and wires their behaviour; it reads and writes the
	 * outer activity's lists, preferences and editor directly.
	 */
	class BackgroundChoiceHolder {

		private RelativeLayout bottomActionLayout;
		private ImageView backgroundView;
		private Gallery pictureGallery;
		private TextView otherSourceText;
		private ImageView applyButton;
			
		public BackgroundChoiceHolder(ViewGroup contentView) {
			bindViews(contentView);
		}

		private void bindViews(ViewGroup contentView) {
			backgroundView = (ImageView) contentView.findViewById(R.id.kenburnsview_background_choice);
			bottomActionLayout = (RelativeLayout) contentView.findViewById(R.id.layout_action_bottom_choice_background);
			pictureGallery = (Gallery) contentView
					.findViewById(R.id.galery_picture_background);
			otherSourceText = (TextView) contentView
					.findViewById(R.id.text_choice_from_other);
			applyButton = (ImageView) contentView
					.findViewById(R.id.image_apply_choice_background);

			// The picture lists are filled here, so each new holder appends another 30 items to
			// both lists.
			addPresetItems();

		}
		
		
        /**
         * The two lists are built in matching order so one gallery position selects a pair:
         * position 4 shows b5 in the gallery, while the preview and the saved id use a5.
         */
        private void addPresetItems() {
            
            presetPictures.add(new PictureItem(R.drawable.a1));
            presetPictures.add(new PictureItem(R.drawable.a2));
            presetPictures.add(new PictureItem(R.drawable.a3));
            presetPictures.add(new PictureItem(R.drawable.a4));
            presetPictures.add(new PictureItem(R.drawable.a5));
            presetPictures.add(new PictureItem(R.drawable.a6));
            presetPictures.add(new PictureItem(R.drawable.a7));
            presetPictures.add(new PictureItem(R.drawable.a8));
            presetPictures.add(new PictureItem(R.drawable.a9));
            presetPictures.add(new PictureItem(R.drawable.a10));
            presetPictures.add(new PictureItem(R.drawable.a11));
            presetPictures.add(new PictureItem(R.drawable.a12));
            presetPictures.add(new PictureItem(R.drawable.a13));
            presetPictures.add(new PictureItem(R.drawable.a14));
            presetPictures.add(new PictureItem(R.drawable.a15));
            presetPictures.add(new PictureItem(R.drawable.a16));
            presetPictures.add(new PictureItem(R.drawable.a17));
            presetPictures.add(new PictureItem(R.drawable.a18));
            presetPictures.add(new PictureItem(R.drawable.a19));
            presetPictures.add(new PictureItem(R.drawable.a20));
            presetPictures.add(new PictureItem(R.drawable.a21));
            presetPictures.add(new PictureItem(R.drawable.a22));
            presetPictures.add(new PictureItem(R.drawable.a23));
            presetPictures.add(new PictureItem(R.drawable.a24));
            presetPictures.add(new PictureItem(R.drawable.a25));
            presetPictures.add(new PictureItem(R.drawable.a26));
            presetPictures.add(new PictureItem(R.drawable.a27));
            presetPictures.add(new PictureItem(R.drawable.a28));
            presetPictures.add(new PictureItem(R.drawable.a29));
            presetPictures.add(new PictureItem(R.drawable.a30));
            
            
            extraPictures.add(new PictureItem(R.drawable.b1));
            extraPictures.add(new PictureItem(R.drawable.b2));
            extraPictures.add(new PictureItem(R.drawable.b3));
            extraPictures.add(new PictureItem(R.drawable.b4));
            extraPictures.add(new PictureItem(R.drawable.b5));
            extraPictures.add(new PictureItem(R.drawable.b6));
            extraPictures.add(new PictureItem(R.drawable.b7));
            extraPictures.add(new PictureItem(R.drawable.b8));
            extraPictures.add(new PictureItem(R.drawable.b9));
            extraPictures.add(new PictureItem(R.drawable.b10));
            extraPictures.add(new PictureItem(R.drawable.b11));
            extraPictures.add(new PictureItem(R.drawable.b12));
            extraPictures.add(new PictureItem(R.drawable.b13));
            extraPictures.add(new PictureItem(R.drawable.b14));
            extraPictures.add(new PictureItem(R.drawable.b15));
            extraPictures.add(new PictureItem(R.drawable.b16));
            extraPictures.add(new PictureItem(R.drawable.b17));
            extraPictures.add(new PictureItem(R.drawable.b18));
            extraPictures.add(new PictureItem(R.drawable.b19));
            extraPictures.add(new PictureItem(R.drawable.b20));
            extraPictures.add(new PictureItem(R.drawable.b21));
            extraPictures.add(new PictureItem(R.drawable.b22));
            extraPictures.add(new PictureItem(R.drawable.b23));
            extraPictures.add(new PictureItem(R.drawable.b24));
            extraPictures.add(new PictureItem(R.drawable.b25));
            extraPictures.add(new PictureItem(R.drawable.b26));
            extraPictures.add(new PictureItem(R.drawable.b27));
            extraPictures.add(new PictureItem(R.drawable.b28));
            extraPictures.add(new PictureItem(R.drawable.b29));
            extraPictures.add(new PictureItem(R.drawable.b30));
            }

		private void setUpGallery() {
			pictureGallery.setAdapter(new PictureAdapter(PaddyGetBackgroundActivity.this, 0,extraPictures));
			// Runs before the listeners are attached, so the preview shows the stored choice as
			// soon as the screen opens.
			restoreSavedSelection();
			pictureGallery.setSpacing(10);

			applyButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// This position is used directly as an index into presetPictures, whose 30
					// entries line up with the 30 gallery items.
					int galleryPosition = pictureGallery.getSelectedItemPosition();
					PictureItem selectedPresetPicture = presetPictures.get(galleryPosition);
					// Saves the drawable id and sets the flag to true so readers use the id rather
					// than background_uri.
					preferencesEditor.putInt("background_resource_id",selectedPresetPicture.getResourceId());
					preferencesEditor.putBoolean("background_resource_boolean", true);
					preferencesEditor.commit();
					// The full drawable is decoded and blurred here, and only the blurred result
					// is kept, in the static MyApplication field.
					Bitmap tempBitmap = BitmapFactory.decodeResource(getResources(),selectedPresetPicture.getResourceId());
					MyApplication.blurredBackground = BlurUtil.blur(PaddyGetBackgroundActivity.this, tempBitmap,25);
					PaddyGetBackgroundActivity.this.finish();
					// Called right after finish so the closing uses these slide animations instead
					// of the default transition.
					PaddyGetBackgroundActivity.this.overridePendingTransition(
							R.anim.slide_in_left, R.anim.slide_out_right);

				}
			});

			otherSourceText.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// Only a result arriving with request code 12457 is handled in
					// onActivityResult; other results are ignored.
					ImagePicker.openImagePicker(PaddyGetBackgroundActivity.this);
				}
			});

			pictureGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View viewClicked,
						int position, long id) {
					// Only updates the preview image; nothing is saved until the apply button is
					// pressed.
					PictureItem tempPictureItem = presetPictures.get(position);
					backgroundView.setImageResource(tempPictureItem.getResourceId());
				}

			});
		}

		private void restoreSavedSelection() {
			// Reassigns the shared preferences field but leaves the editor created in onCreate in
			// place.
			preferences = PreferenceManager.getDefaultSharedPreferences(PaddyGetBackgroundActivity.this);
			backgroundResourceId = preferences.getInt("background_resource_id",0);
			// With no stored id, the preview falls back to a1. A saved picked-image path is not
			// shown here, and the gallery selection is not changed to match the stored picture.
			if (backgroundResourceId == 0) {
				backgroundView.setImageResource(R.drawable.a1);
			} else {
				backgroundView.setImageResource(backgroundResourceId);
			}
		}
	}
}
