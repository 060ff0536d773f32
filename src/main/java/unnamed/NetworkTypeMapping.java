package unnamed;

// Ordinal lookup table used by switches over c92.
public abstract class NetworkTypeMapping {
    public static final int[] $SwitchMap$unnamed$c92 = new int[c92.values().length];

    static {
        try {
            $SwitchMap$unnamed$c92[c92.NOT_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$c92[c92.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$c92[c92.UNMETERED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$c92[c92.NOT_ROAMING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$c92[c92.METERED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
