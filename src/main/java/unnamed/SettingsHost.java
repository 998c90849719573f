package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fenrivan.tv.R;

/**
 * Media3's PlayerControlView as its settings lists use it: the context their rows are inflated
 * in, and the playback speed chosen in the speed list, set on the player it controls. With the
 * parts of PlayerControlView that it keeps private, as the player controls' pieces read them: the
 * player, a settings window over its settings button (the main list, the speed list
 * optionsAdapter, the audio list trackAdapter), the subtitle button's on/off looks and the
 * fullscreen state (expanded, set through updateIsFullscreen).
 */
public class SettingsHost extends PlayerControlView {
    public static final float[] SPEEDS = {0.25f, 0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f};

    public Player player;
    public boolean expanded;
    public final SettingsAdapter settingsAdapter;
    public final SettingsListAdapter optionsAdapter;
    public final TrackSelectionAdapter trackAdapter;
    public final PopupWindow settingsWindow;
    public final int edgeMargin;
    public final View anchorView;
    public final ImageView toggleButton;
    public final Drawable onDrawable;
    public final Drawable offDrawable;
    public final String onDescription;
    public final String offDescription;
    private final SettingsList settingsView;

    public SettingsHost(Context context) {
        this(context, null);
    }

    public SettingsHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources resources = context.getResources();
        settingsAdapter = new SettingsAdapter(this,
                new String[] {resources.getString(R.string.exo_controls_playback_speed), resources.getString(R.string.exo_track_selection_title_audio)},
                new Drawable[] {context.getDrawable(R.drawable.exo_styled_controls_speed), context.getDrawable(R.drawable.exo_styled_controls_audiotrack)});
        String[] speedLabels = resources.getStringArray(R.array.exo_controls_playback_speeds);
        optionsAdapter = new SettingsListAdapter(this, speedLabels, SPEEDS);
        // 1.0x is chosen at the start.
        optionsAdapter.selectedIndex = 3;
        settingsAdapter.subtexts[0] = speedLabels[3];
        trackAdapter = new TrackSelectionAdapter(this, (byte) 0);
        settingsView = new SettingsList(context);
        settingsView.setLayoutManager(new LinearLayoutManager(context));
        settingsView.setAdapter(settingsAdapter);
        settingsWindow = new PopupWindow(settingsView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        edgeMargin = resources.getDimensionPixelSize(R.dimen.exo_settings_offset);
        anchorView = findViewById(R.id.exo_settings);
        toggleButton = findViewById(R.id.exo_subtitle);
        onDrawable = context.getDrawable(R.drawable.exo_styled_controls_subtitle_on);
        offDrawable = context.getDrawable(R.drawable.exo_styled_controls_subtitle_off);
        onDescription = resources.getString(R.string.exo_controls_cc_enabled_description);
        offDescription = resources.getString(R.string.exo_controls_cc_disabled_description);
        addOnLayoutChangeListener(new LayoutChangeHandler(this, (byte) 0));
    }

    @Override
    public void setPlayer(Player player) {
        super.setPlayer(player);
        this.player = player;
    }

    @Override
    public void updateIsFullscreen(boolean isFullscreen) {
        expanded = isFullscreen;
        super.updateIsFullscreen(isFullscreen);
    }

    public void setExpanded(boolean expanded) {
        updateIsFullscreen(expanded);
    }

    public void setPlaybackSpeed(float speed) {
        Player player = getPlayer();
        if (player != null) {
            player.setPlaybackSpeed(speed);
        }
    }

    /** The settings window shows adapter's list over anchor, at the view's right edge. */
    public void showSettings(RecyclerView.Adapter<?> adapter, View anchor) {
        settingsView.setAdapter(adapter);
        refreshPosition();
        settingsWindow.dismiss();
        int xOffset = getWidth() - settingsWindow.getWidth() - edgeMargin;
        int yOffset = -settingsWindow.getHeight() - edgeMargin;
        settingsWindow.showAsDropDown(anchor, xOffset, yOffset);
    }

    /** The settings window takes its list's size, within the view less its margins. */
    public void refreshPosition() {
        settingsView.measure(0, 0);
        settingsWindow.setWidth(Math.min(settingsView.getMeasuredWidth(), getWidth() - edgeMargin * 2));
        settingsWindow.setHeight(Math.min(getHeight() - edgeMargin * 2, settingsView.getMeasuredHeight()));
    }
}
