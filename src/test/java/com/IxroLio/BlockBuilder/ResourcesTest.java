/*
 * Robolectric tests that load the app's packaged resources and check the application label, icon
 * and full-screen theme. They also check that every generated resource id resolves to the entry of
 * the same name, and that the ad video layouts inflate to the expected widget types.
 */
package com.IxroLio.BlockBuilder;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import android.widget.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    Context context = RuntimeEnvironment.getApplication();

    @Test
    public void appHasLabelIconAndFullScreenTheme() {
        var info = context.getApplicationInfo();
        // Index 0 is windowNoTitle and index 1 is windowFullscreen; defaulting to false makes an
        // unset attribute fail.
        var window = context.obtainStyledAttributes(info.theme, new int[] {android.R.attr.windowNoTitle, android.R.attr.windowFullscreen});
        assertEquals("Program", context.getString(info.labelRes));
        assertTrue(info.icon == R.drawable.app_icon && info.theme == R.style.UnityThemeSelector && window.getBoolean(0, false) && window.getBoolean(1, false));
    }

    @Test
    public void adScreensTextsAndIcons() throws Exception {
        // Walks each nested R class; static int fields are read with a null instance.
        for (var type : R.class.getClasses())
            for (var field : type.getFields())
                assertEquals(field.getName(), context.getResources().getResourceEntryName(field.getInt(null)));
        var play = View.inflate(context, R.layout.unityads_view_video_play, null);
        // Only inflated, so any inflation exception fails the test.
        View.inflate(context, R.layout.unityads_view_video_paused, null);
        assertTrue(play.findViewById(R.id.unityAdsVideoView) instanceof VideoView);
        // The speaker-waves image must sit inside the audio toggle view.
        assertTrue(play.findViewById(R.id.unityAdsAudioToggleView).findViewById(R.id.unityAdsMuteButtonSpeakerWaves) instanceof ImageView);
        assertTrue(View.inflate(context, R.layout.unityads_button_pause, null) instanceof ImageButton);
    }
}
