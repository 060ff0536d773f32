/*
 * Factory keyed by a fixed index: create() switches on it and returns a serializer, a reflected
 * SQLite method, a list of surface combinations, a platform flag or another prebuilt value. The
 * index is set once by either constructor and never changes, so an instance always yields the same
 * kind of object. Cases that call new build a fresh object on every call. Any index outside 0 to
 * 28, negatives included, falls to the TaskStatus default branch.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.Build;
import android.os.CancellationSignal;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.ListIterator;

// Creates one of several values, chosen by the index given at construction.
public final class SwitchingSupplier implements ValueProvider {  public final int index;

  public SwitchingSupplier(int i) {
    this.index = i;
  }

  @Override
  public final Object create() {
    switch (index) {
      // nextInt's bound is exclusive, so the result spans 65536 to 2147418111 + 65536 = 2147483647
      // (Integer.MAX_VALUE) without overflowing.
      case 0: return RandomSource.platform.getRandom().nextInt(2147418112) + 65536;
      case 1: return new CollectionSerializer(ElementSerializer.INSTANCE);
      case 2: return new CollectionSerializer(ElementSerializer.INSTANCE);
      case 3: return new CollectionSerializer(ElementSerializer.INSTANCE);
      case 4: return new CollectionSerializer(ElementSerializer.INSTANCE);
      case 5: return new BackportedFixStore();
      case 6: return new MappedEnumSerializer(
                 "BaseDirectory",
                 new EnumMapper(0),
                 new EnumMapper(1));
      case 7: return new DefaultState();
      case 8: return WorkState.Companion.serializer();
      case 9: return new IndexedFactory(0);
      case 10: return new IndexedFactory(1);
      case 11: return new IndexedFactory(1);
      case 12: {
        Method method;
        try {
          // A null parameter array counts as empty, so this finds the no-argument
          // getThreadSession, and setAccessible lets it be invoked despite its access level.
          method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", (Class<?>[]) null);
          method.setAccessible(true);
        } catch (Throwable e) {
          // Any failure, including a lookup or access error, yields null, so callers must expect a
          // null Method.
          method = null;
        }
        return method;
      }
      case 13: {
        try {
          // Takes the thread-session Method from SqliteDatabaseWrapper and looks up the
          // four-argument beginTransaction on that method's return type. A null Method, a missing
          // method or any error returns null.
          Method threadSession = (Method) SqliteDatabaseWrapper.threadSessionMethod.getValue();
          if (threadSession != null) {
            Class<?> sessionType = threadSession.getReturnType();
            if (sessionType != null) {
              return sessionType.getDeclaredMethod(
                  "beginTransaction",
                  int.class,
                  SQLiteTransactionListener.class,
                  int.class,
                  CancellationSignal.class);
            }
          }
        } catch (Throwable e) {}
        return null;
      }
      case 14: {
        ArrayList list = new ArrayList<>();
        // Two single PRIV streams, 1080p and then 720p at 16:9, open the list. The lists from
        // combinationsOf for each size pair are then appended in the order written.
        SurfaceCombination first = new SurfaceCombination();
        SurfaceFormat format = SurfaceFormat.PRIV;
        SurfaceSize fullHd = SurfaceSize.S1080P_16_9;
        StreamOption option = StreamOptions.DEFAULT;
        first.addConfig(SurfaceConfigs.create(format, fullHd, option));
        list.add(first);
        SurfaceCombination second = new SurfaceCombination();
        SurfaceSize hd = SurfaceSize.S720P_16_9;
        second.addConfig(SurfaceConfigs.create(format, hd, option));
        list.add(second);
        SurfaceSize maximum = SurfaceSize.MAXIMUM_16_9;
        list.addAll(SurfaceCombinations.combinationsOf(fullHd, maximum));
        SurfaceSize uhd = SurfaceSize.UHD;
        list.addAll(SurfaceCombinations.combinationsOf(fullHd, uhd));
        list.addAll(SurfaceCombinations.combinationsOf(fullHd, SurfaceSize.S1440P_16_9));
        list.addAll(SurfaceCombinations.combinationsOf(fullHd, fullHd));
        list.addAll(SurfaceCombinations.combinationsOf(hd, maximum));
        list.addAll(SurfaceCombinations.combinationsOf(hd, uhd));
        list.addAll(SurfaceCombinations.combinationsOf(hd, fullHd));
        SurfaceSize xVga = SurfaceSize.X_VGA;
        SurfaceSize maximum43 = SurfaceSize.MAXIMUM_4_3;
        list.addAll(SurfaceCombinations.combinationsOf(xVga, maximum43));
        list.addAll(SurfaceCombinations.combinationsOf(SurfaceSize.S1080P_4_3, maximum43));
        return list;
      }
      case 15: {
        ArrayList list = new ArrayList<>();
        SurfaceCombination first = new SurfaceCombination();
        SurfaceFormat format = SurfaceFormat.PRIV;
        SurfaceSize fullHd = SurfaceSize.S1080P_16_9;
        StreamOption option = StreamOptions.DEFAULT;
        // CombinationHelpers fills the first combination and passes it, with the list, to
        // addAndCreateNext. The combination that call returns gets 1080p and 1440p PRIV configs
        // and is added second.
        CombinationHelpers.addConfigs(first, SurfaceConfigs.create(format, fullHd, option), format, fullHd, option);
        SurfaceCombination second = CombinationHelpers.addAndCreateNext(list, first);
        second.addConfig(SurfaceConfigs.create(format, fullHd, option));
        second.addConfig(SurfaceConfigs.create(format, SurfaceSize.S1440P_16_9, option));
        list.add(second);
        SurfaceCombination third = new SurfaceCombination();
        third.addConfig(SurfaceConfigs.create(format, fullHd, option));
        third.addConfig(SurfaceConfigs.create(format, SurfaceSize.UHD, option));
        list.add(third);
        SurfaceCombination fourth = new SurfaceCombination();
        fourth.addConfig(SurfaceConfigs.create(format, fullHd, option));
        // The fourth entry pairs a 1080p PRIV config with a 1080p YUV one; every other config
        // written here uses PRIV.
        CombinationHelpers.addConfigs(fourth, SurfaceConfigs.create(SurfaceFormat.YUV, fullHd, option), format, fullHd, option);
        list.add(fourth);
        return list;
      }
      case 16: return new IndexedFactory(3);
      // Indices 17 and 18 fall through to the same UnitValue.
      case 17:
      case 18: return UnitValue.INSTANCE;
      // Exact, case-sensitive match on the device brand, boxed to Boolean.
      case 19: return Build.BRAND.equals("google");
      case 20: {
          // Builds an OBJECT-kind descriptor named kotlin.Unit with no type parameters and an
          // element count read from the builder's elementNames. The name is nonblank and the kind
          // is not CLASS, so the first branch returns with these constants.
          DescriptorKind kind = DescriptorKind.OBJECT;
          TypeDescriptor[] typeParameters = new TypeDescriptor[0];
          if (!StringExtensions.isBlank("kotlin.Unit")) {
              if (kind != DescriptorKind.CLASS) {
                  DescriptorBuilder builder = new DescriptorBuilder("kotlin.Unit");
                  return new DescriptorImpl("kotlin.Unit", kind, ((ArrayList) builder.elementNames).size(),
                          ListUtils.listOf(typeParameters), builder);
              }
              ArgumentChecks.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
          } else {
              ArgumentChecks.fail("Blank serial names are prohibited");
          }
          return null;
      }
      case 21: return ListFactory.fromList(new ArrayList<>(0));
      case 22: {
        // Reads the backported fix ids from a system property and collects their set bit indices.
        String property = "";
        try {
          Class<?> systemProperties = Class.forName("android.os.SystemProperties");
          // Reflective SystemProperties.get with an empty default; any exception leaves property
          // empty.
          Object value = systemProperties.getMethod(
                    "get",
                    String.class,
                    String.class)
              .invoke(systemProperties, "ro.build.backported_fixes.alias_bitset.long_list", "");
          if (value != null)
            property = (String) value;
        } catch (Exception e) {}
        MutableListBuilder ids = ListBuilders.create();
        // Parsing stops at the first part that is not a long and keeps the earlier ones, so
        // "5,x,7" gives [5].
        for (String part : (List<String>) StringExtensions.split(property, new char[] {','})) {
          try {
            ids.add(Long.valueOf(Long.parseLong(part)));
          } catch (NumberFormatException exception) {
            break;
          }
        }
        MutableListBuilder built = ListBuilders.build(ids);
        long[] longs = new long[built.getSize()];
        ListIterator iterator = built.listIterator(0);
        int position = 0;
        while (iterator.hasNext()) {
          longs[position] = ((Number) iterator.next()).longValue();
          position++;
        }

        // Each long supplies 64 bits, low bit first, so [1, 2] sets bits 0 and 65.
        BitSet bitSet = BitSet.valueOf(longs);
        // size() is the bit capacity, 64 per word left after trailing zero words are dropped, not
        // the count of set bits. It is 0 when there are no ids or all are zero, which gives
        // EmptyIndexSet.
        int bitCount = bitSet.size();
        if (bitCount != 0) {
          IndexSetBuilder b = new IndexSetBuilder(bitCount);
          // The loop checks bit 0 and then jumps with nextSetBit; -1 ends it, and the MAX_VALUE
          // check stops i++ from overflowing. For bits {0, 65}: 0 is added, i becomes 65 and is
          // added, then nextSetBit(66) returns -1.
          for (int i = 0; i >= 0; i++, i = bitSet.nextSetBit(i)) {
            if (bitSet.get(i))
              b.add(i);
            if (i == Integer.MAX_VALUE)
              break;
          }
          return IndexSets.build(b);
        }
        return EmptyIndexSet.INSTANCE;
      }
      case 23: return new ListSerializer(ElementSerializer.INSTANCE);
      case 24: return new CollectionSerializer(ElementSerializer.INSTANCE);
      case 25: return new CollectionSerializer(ElementSerializer.INSTANCE);
      case 26: return StoredEntry.Companion.serializer();
      case 27: return TaskEntry.Companion.serializer();
      case 28: return new ListSerializer(EntrySerializer.INSTANCE);
      default: return new MappedEnumSerializer(
                 "TaskStatus",
                 new EnumMapper(22),
                 new EnumMapper(23));
    }
  }

  /**
   * Stores only the index, so it behaves exactly like the one-argument constructor.
   */
  public SwitchingSupplier(int i, Object o) {
    this.index = i;
  }
}
