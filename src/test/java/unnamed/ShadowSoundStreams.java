package unnamed;

import android.media.SoundPool;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the device's audio: each play gets a stream id of its own, and plays and stops are
 * kept.
 */
@Implements(SoundPool.class)
public class ShadowSoundStreams extends ShadowSoundPool {

    // Each play: sound id, loop count, stream id
    public final List<int[]> plays = new CopyOnWriteArrayList<>();
    public final List<Integer> stops = new CopyOnWriteArrayList<>();

    @Implementation
    protected int play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
        int streamId = plays.size() + 1;
        plays.add(new int[]{soundId, loop, streamId});
        return streamId;
    }

    @Implementation
    protected void stop(int streamId) {
        stops.add(streamId);
    }

    /**
     * The last play of soundId, or null
     */
    public int[] lastPlay(int soundId) {
        int[] last = null;
        for (int[] play : plays) {
            if (play[0] == soundId) {
                last = play;
            }
        }
        return last;
    }
}
