/*
 * Checks what an indexed supplier, indexed thread-local defaults, a double adapter and a
 * bitmask-checked notification config produce under Robolectric. Most checks call supply, which
 * builds a SwitchingSupplier for one index and calls create on it. serialName then reads the
 * descriptor name of the serializer found at that index. The backported-fixes check changes a
 * system property between two calls, so the second call must read the property again rather than
 * reuse the first result.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.*;

import java.lang.reflect.Method;
import java.util.*;
import java.util.concurrent.*;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public final class SuppliersTest {
  static Object supply(int index) {
    return new SwitchingSupplier(index).create();
  }

  static String serialName(int index) {
    return ((KSerializer) supply(index)).getDescriptor().getSerialName();
  }

  @Test
  public void switchingSupplierGivesTheValueOfItsIndex() {
    int random = (Integer) supply(0);
    // Only the lower bound is checked, since the value differs from run to run.
    assertTrue(random >= 65536);
    assertEquals("kotlin.collections.LinkedHashSet", serialName(1));
    assertEquals("kotlin.collections.ArrayList", serialName(23));
    assertEquals("unnamed.WorkState", serialName(8));
    assertEquals("unnamed.TaskEntry", serialName(27));
    assertEquals("BaseDirectory", serialName(6));
    assertEquals("TaskStatus", serialName(99));
    assertEquals(false, supply(19));
    assertEquals("kotlin.Unit", ((SerialDescriptor) supply(20)).getSerialName());
    assertEquals("getThreadSession", ((Method) supply(12)).getName());
    assertEquals("beginTransaction", ((Method) supply(13)).getName());
    // Index 14 is expected to give 20 combinations. The first config of the second combination is
    // expected at the 720p 16:9 size.
    List<SurfaceCombination> combinations = (List<SurfaceCombination>) supply(14);
    assertEquals(20, combinations.size());
    assertEquals(SurfaceSize.S720P_16_9, combinations.get(1).configs.get(0).size);
    List<SurfaceCombination> fifteen = (List<SurfaceCombination>) supply(15);
    assertEquals(List.of(2, 2, 2, 3), fifteen.stream().map(c -> c.configs.size()).toList());
    assertEquals(SurfaceFormat.YUV, fifteen.get(3).configs.get(1).format);
  }

  @Test
  public void backportedFixesAreTheSetBitsOfTheLongList() {
    // With the property unset, the expected result is the empty set.
    assertEquals(Set.of(), supply(22));
    ShadowSystemProperties.override("ro.build.backported_fixes.alias_bitset.long_list", "5,2,x,7");
    // The expected set reads each entry as one 64-bit word. 5 in word 0 sets bits 0 and 2, and 2
    // in word 1 sets bit 64+1 = 65. Nothing is expected from "x" or from the 7 after it.
    assertEquals(Set.of(0, 2, 65), supply(22));
  }

  @Test
  public void threadDefaultsAndSharedValues() throws Exception {
    assertTrue(new ThreadLocalDefaults(0).get() instanceof Random);
    // On the Robolectric main thread, index 1 gives a handler bound to the main looper. On a fresh
    // executor thread the same index gives null.
    assertSame(Looper.getMainLooper(), ((LooperHandler) new ThreadLocalDefaults(1).get()).handler.getLooper());
    assertNull(Executors.newSingleThreadExecutor().submit(() -> new ThreadLocalDefaults(1).get()).get());
    assertEquals(0, ((CounterHolder) new ThreadLocalDefaults(2).get()).count);
    assertEquals(0L, new ThreadLocalDefaults(3).get());
    Object state = new ThreadLocalDefaults(4).get();
    // Index 4 is expected to record its value in the registry, keyed by the calling thread.
    assertSame(state, ThreadStateRegistry.states.get(Thread.currentThread()));
    assertSame(SharedSupplier.instance.get(), SharedSupplier.instance.get());
    // Only checks that the call returns without throwing.
    new RandomIntProvider().nextRandomInt();
  }

  @Test
  public void doubleAdapterAndNotificationConfigFollowTheirDescriptors() {
    double[] written = new double[1];
    // The int 3 reaches the lambda as the double 3.0.
    DoubleAdapter.INSTANCE.encode(value -> written[0] = value, 3);
    assertEquals(3.0, written[0], 0);
    assertEquals(2.5, DoubleAdapter.INSTANCE.decode(() -> 2.5));
    assertEquals("kotlin.Double", DoubleAdapter.INSTANCE.getDescriptor().getSerialName());
    TaskNotification note = new TaskNotification("t", "b");
    // Mask 255 marks all eight fields after it as present. The toString shows seven of them, in
    // declaration order.
    assertEquals("NotificationConfig(running=TaskNotification(title=t, body=b), complete=null, error=null, paused=null, "
        + "progressBar=true, tapOpensFile=false, groupNotificationId=g)",
        new NotificationConfig(255, note, null, null, null, null, true, false, "g").toString());
    // Clearing only bit 5 (0b11011111, which is 223) is expected to throw, naming progressBar as
    // the only missing field. A null running field with its bit set passes.
    MissingFieldException missing = assertThrows(MissingFieldException.class,
        () -> new NotificationConfig(0b11011111, null, null, null, null, null, true, false, "g"));
    assertEquals(List.of("progressBar"), missing.getMissingFields());
  }
}
