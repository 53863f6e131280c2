/*
 * Drives the wallpaper chooser screen under Robolectric through its real layout: a thumbnail
 * gallery, a preview image, an apply button and a link that starts an image picker. Each test
 * reads the outcome from the default shared preferences, from the static
 * MyApplication.blurredBackground bitmap and from whether the activity is finishing. Picker tests
 * take the captured start-for-result intent from the activity's shadow. They answer it with
 * receiveResult, which delivers the result as the system would.
 */
package com.brinolia.skylockscreenos.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.Gallery;
import android.widget.ImageView;

import com.brinolia.skylockscreenos.R;
import com.brinolia.skylockscreenos.model.PictureItem;
import com.brinolia.skylockscreenos.util.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PaddyGetBackgroundActivityTest {
    /**
     * The same preference store the activity reads and writes, so tests can seed values before
     * building it and inspect them afterwards.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    private PaddyGetBackgroundActivity activity;
    private Gallery gallery;

    @Before
    public void openFromTheSettings() {
        // A static field outlives the activity from one test to the next, so it is cleared here.
        // The cancelled-picker test's null check relies on this.
        MyApplication.blurredBackground = null;
        // commit writes synchronously, so the activity already sees a3 as the saved wallpaper when
        // setup creates it.
        prefs.edit().putInt("background_resource_id", R.drawable.a3).commit();
        activity = Robolectric.buildActivity(PaddyGetBackgroundActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaddyGetBackgroundActivity.class)).setup().get();
        gallery = (Gallery) activity.findViewById(R.id.galery_picture_background);
    }

    private int previewResId() {
        // Asks the shadow of the preview's drawable which resource it was created from. This
        // identifies only drawables loaded from a resource id.
        return shadowOf(((ImageView) activity.findViewById(R.id.kenburnsview_background_choice)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheThumbnailsAndPreviewsTheSavedWallpaper() {
        assertEquals(30, gallery.getAdapter().getCount());
        assertEquals(R.drawable.b30, ((PictureItem) gallery.getAdapter().getItem(29)).getResourceId());
        assertEquals(R.drawable.a3, previewResId());
    }

    @Test
    public void tappingAThumbnailPreviewsItsWallpaper() {
        // Position 4 is the fifth thumbnail and previews a5. The apply test shows the same offset,
        // with position 6 giving a7.
        gallery.performItemClick(null, 4, 4);
        assertEquals(R.drawable.a5, previewResId());
    }

    @Test
    public void applyKeepsTheSelectedWallpaperBlurredAndCloses() {
        gallery.setSelection(6);
        // Running queued main-looper work lets any posted selection callback reach the activity
        // before apply is clicked, so apply acts on position 6.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.image_apply_choice_background).performClick();
        assertEquals(R.drawable.a7, prefs.getInt("background_resource_id", 0));
        // True marks the built-in resource, not a picked image, as the wallpaper source.
        assertTrue(prefs.getBoolean("background_resource_boolean", false));
        assertNotNull(MyApplication.blurredBackground);
        assertTrue(activity.isFinishing());
        assertEquals(R.anim.slide_in_left, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void anImageFromAnotherSourceIsKeptAndBlurred() throws Exception {
        activity.findViewById(R.id.text_choice_from_other).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // The picker goes out as a start-for-result call. receiveResult below matches this intent
        // and passes this request code to onActivityResult.
        assertEquals(12457, picker.requestCode);

        // A real PNG in the cache directory gives the returned file URI an existing path and a
        // bitmap that decodes, 40 by 30 pixels.
        File picture = new File(activity.getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals(picture.getPath(), prefs.getString("background_uri", null));
        assertFalse(prefs.getBoolean("background_resource_boolean", true));
        // A width of 40 shows the blurred bitmap came from the picked picture, not from a gallery
        // wallpaper.
        assertEquals(40, MyApplication.blurredBackground.getWidth());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anImageWhosePathCannotBeFoundKeepsTheChosenWallpaper() {
        // The flag is set first so the test can show that a failed pick leaves it as it was.
        prefs.edit().putBoolean("background_resource_boolean", true).commit();
        activity.findViewById(R.id.text_choice_from_other).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://unknown.provider/images/1")));
        assertFalse(prefs.contains("background_uri"));
        assertTrue(prefs.getBoolean("background_resource_boolean", false));
        assertEquals("unable to open this image", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aCancelledPickerChangesNothing() {
        activity.findViewById(R.id.text_choice_from_other).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertFalse(prefs.contains("background_uri"));
        assertNull(MyApplication.blurredBackground);
        assertFalse(activity.isFinishing());
    }
}
