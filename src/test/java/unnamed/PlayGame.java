package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the game: GameActivity on a phone-sized portrait screen, with the touches given in the
 * system property touches ("down X Y", "up X Y", "wait MS", "away", "restart", separated by ;).
 * After each step it writes the screen to target/screens/NN.png and prints the screen state, drift
 * score, time left, any Toast or dialog shown since the step before, then the sounds played and
 * stopped and the activities opened.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {ShadowBitmapSurface.class, ShadowSoundStreams.class})
public class PlayGame {

    // Counts of Toasts, dialogs and sounds already printed, so each step prints only what is new.
    private int toasts;
    private int dialogs;
    // heard is a shared static list; starting from its current size leaves out sounds from earlier
    // runs.
    private int heard = ShadowSoundStreams.heard.size();

    @Test
    public void play() throws Exception {
        File dir = new File("target/screens");
        dir.mkdirs();
        Player player = Player.start();
        player.waitMs(300);
        int step = 0;
        report(player, dir, step++, "start");
        // With no touches property the one empty command is skipped, as are empty ones between two
        // ;.
        for (String command : System.getProperty("touches", "").split(";")) {
            String[] words = command.trim().split("\\s+");
            if (words[0].isEmpty()) {
                continue;
            }
            if (words[0].equals("down")) {
                // A step with a number missing fails with an index out of range.
                player.down(Float.parseFloat(words[1]), Float.parseFloat(words[2]));
            } else if (words[0].equals("up")) {
                player.up(Float.parseFloat(words[1]), Float.parseFloat(words[2]));
            } else if (words[0].equals("wait")) {
                player.waitMs(Long.parseLong(words[1]));
            } else if (words[0].equals("away")) {
                // to another app and back
                player.controller.pause().stop().restart().resume();
            } else if (words[0].equals("restart")) {
                // the app closed and opened again; its files stay
                player.quit();
                // Every later step and report uses the new Player.
                player = Player.start();
                player.waitMs(300);
            } else {
                throw new IllegalArgumentException("unknown step: " + command);
            }
            // One short beat, so that the screen shows what the step did
            player.waitMs(60);
            report(player, dir, step++, command.trim());
        }
        player.quit();
    }

    private void report(Player player, File dir, int step, String command) throws Exception {
        // Two digits up to step 99; from 100 on the names have three.
        File file = new File(dir, String.format("%02d.png", step));
        try (FileOutputStream out = new FileOutputStream(file)) {
            player.surface.copyScreen().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder line = new StringBuilder(String.format("%s  %-16s screen %d, drift score %s, time left %s",
                file.getName(), command, GameConfig.screenState, GameConfig.scoreText, GameConfig.timeText));
        // Several Toasts since the last step print as the latest one only.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            line.append(", toast: ").append(ShadowToast.getTextOfLatestToast());
        }
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Every dialog shown is taken to be an AlertDialog.
        for (Dialog dialog : shown.subList(dialogs, shown.size())) {
            line.append(", dialog: ").append(shadowOf((AlertDialog) dialog).getMessage());
        }
        dialogs = shown.size();
        List<String> sounds = ShadowSoundStreams.heard;
        for (String sound : sounds.subList(heard, sounds.size())) {
            line.append(", ").append(sound);
        }
        heard = sounds.size();
        Intent opened;
        // Draining the queue prints each opened activity once.
        while ((opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            line.append(", opened ").append(opened.getAction()).append(' ').append(opened.getDataString());
        }
        System.out.println(line);
    }
}
