/*
 * Checks each of the four rounds for bit lanes that do not interact. A state mixed bit by bit from
 * two random states must, after the round, equal the same mix of the two states each run on its
 * own. A round must also change at least one word. Random(7) keeps the inputs the same on every
 * run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Random;
import java.util.function.Function;

/**
 * The four rounds over a CipherState: each bit lane is computed on its own, as their comments
 * state, and each round changes the state.
 */
public class CipherRoundsTest {

    /**
     * Every declared field of CipherState is treated as one long word.
     */
    private static final Field[] WORDS = CipherState.class.getDeclaredFields();

    private static CipherState randomState(Random random) throws Exception {
        CipherState state = new CipherState();
        for (Field word : WORDS) {
            word.setLong(state, random.nextLong());
        }
        return state;
    }

    /**
     * The bits of a where mask is set, and of b elsewhere
     */
    private static CipherState mix(CipherState a, CipherState b, long mask) throws Exception {
        CipherState state = new CipherState();
        for (Field word : WORDS) {
            // With mask 0b1100, bits 2 and 3 come from a and bits 0 and 1 from b.
            word.setLong(state, (word.getLong(a) & mask) | (word.getLong(b) & ~mask));
        }
        return state;
    }

    private static CipherState run(Function<CipherState, StateTransform> round, CipherState state) {
        // Each round gets null and an empty array; only the state in the new round is read back.
        round.apply(state).transform(null, new byte[0]);
        return state;
    }

    private static void checkLanesAndChange(Function<CipherState, StateTransform> round) throws Exception {
        Random random = new Random(7);
        CipherState a = randomState(random);
        CipherState b = randomState(random);
        long mask = random.nextLong();
        // The mixed input is run first, because a and b are changed in place further down.
        CipherState mixed = run(round, mix(a, b, mask));
        // A mask of 0 takes every bit from the second argument, giving a copy of a before its run.
        CipherState before = mix(a, a, 0);
        run(round, a);
        run(round, b);
        CipherState expected = mix(a, b, mask);
        int changed = 0;
        for (Field word : WORDS) {
            // Any output bit that depends on another bit position breaks this equality for a
            // random mask.
            assertEquals(word.getName(), word.getLong(expected), word.getLong(mixed));
            if (word.getLong(a) != word.getLong(before)) {
                changed++;
            }
        }
        assertTrue(changed > 0);
    }

    @Test
    public void blockTransformComputesEachLaneOnItsOwn() throws Exception {
        checkLanesAndChange(BlockTransform::new);
    }

    @Test
    public void cipherRoundComputesEachLaneOnItsOwn() throws Exception {
        checkLanesAndChange(CipherRound::new);
    }

    @Test
    public void stateMixerComputesEachLaneOnItsOwn() throws Exception {
        checkLanesAndChange(StateMixer::new);
    }

    @Test
    public void statePermutationComputesEachLaneOnItsOwn() throws Exception {
        checkLanesAndChange(StatePermutation::new);
    }
}
