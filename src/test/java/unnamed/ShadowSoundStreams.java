package unnamed;

import android.content.Context;
import android.media.SoundPool;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the device's audio: each play gets a stream id of its own, and plays and stops are
 * kept. What the device's speaker did, across every SoundPool, is kept in order in heard.
 */
@Implements(SoundPool.class)
public class ShadowSoundStreams extends ShadowSoundPool {

    // Each play: sound id, loop count, stream id
    public final List<int[]> plays = new CopyOnWriteArrayList<>();
    public final List<Integer> stops = new CopyOnWriteArrayList<>();
    // "played NAME", "played NAME looping" or "stopped NAME", NAME being the raw resource's name
    public static final List<String> heard = new CopyOnWriteArrayList<>();
    // Each sound id loaded: the raw resource's name
    private final Map<Integer, String> names = new ConcurrentHashMap<>();

    @Implementation
    @Override
    protected int load(Context context, int resId, int priority) {
        int soundId = super.load(context, resId, priority);
        names.put(soundId, context.getResources().getResourceEntryName(resId));
        return soundId;
    }

    @Implementation
    protected int play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
        // Ids start at 1 and count plays in this pool, so stop finds a play at streamId - 1;
        // another pool can return the same id.
        int streamId = plays.size() + 1;
        plays.add(new int[]{soundId, loop, streamId});
        // A sound not loaded through this pool is named null.
        heard.add("played " + names.get(soundId) + (loop == 0 ? "" : " looping"));
        return streamId;
    }

    /**
     * A stream is heard to stop once: a stop of a stream never played, or already stopped, is
     * silent
     */
    @Implementation
    protected void stop(int streamId) {
        if (streamId > 0 && streamId <= plays.size() && !stops.contains(streamId)) {
            heard.add("stopped " + names.get(plays.get(streamId - 1)[0]));
        }
        // Every stop is kept, repeats and unknown ids included; only heard leaves them out.
        stops.add(streamId);
    }

    /**
     * The last play of soundId, or null
     */
    public int[] lastPlay(int soundId) {
        // A later match replaces an earlier one, so the most recent play wins.
        int[] last = null;
        for (int[] play : plays) {
            if (play[0] == soundId) {
                last = play;
            }
        }
        return last;
    }
}
