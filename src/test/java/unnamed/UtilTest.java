/*
 * Unit tests for two helpers. ThreadLocalBuffer must hand each thread its own
 * ThreadLocalStore.Entry. CharState must replace an out-of-range char code with 1 and copy or
 * reset itself through copyFrom.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UtilTest {
  @Test
  public void threadLocalBufferGivesEachThreadItsOwnEntry() throws Exception {
    // One thread gets the same entry on every call, and another thread gets a different one. The
    // join makes the other thread's write visible before it is read.
    ThreadLocalBuffer buffer = new ThreadLocalBuffer(new ThreadLocalStore());
    ThreadLocalStore.Entry mine = buffer.get();
    assertSame(mine, buffer.get());
    ThreadLocalStore.Entry[] other = new ThreadLocalStore.Entry[1];
    Thread thread = new Thread(() -> other[0] = buffer.get());
    thread.start();
    thread.join();
    assertNotNull(other[0]);
    assertNotSame(mine, other[0]);
  }

  @Test
  public void charCodeOutOfRangeFallsBackTo1() {
    CharState state = new CharState();
    // Code 65 is kept as 'A', while both 0 and 0x10000 are replaced by 1.
    state.setCharCode(65);
    assertEquals('A', state.charCode);
    state.setCharCode(0);
    assertEquals(1, state.charCode);
    state.setCharCode(0x10000);
    assertEquals(1, state.charCode);
  }

  @Test
  public void copyFromCopiesOrResets() {
    CharState other = new CharState();
    other.setCharCode(66);
    other.setEnabled(true);
    CharState state = new CharState();
    state.copyFrom(other);
    assertEquals('B', state.charCode);
    assertTrue(state.enabled);
    // Copying from null resets the state: charCode goes to 1 and enabled to false.
    state.copyFrom(null);
    assertEquals(1, state.charCode);
    assertFalse(state.enabled);
  }
}
