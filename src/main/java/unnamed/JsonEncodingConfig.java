package unnamed;

/** The encoders of a JSON encoding: object (X) and value (Y) encoders, the fallback (Z) and whether nulls are left out (o0). */
public final class JsonEncodingConfig {
    public final Object X;
    public final Object Y;
    public final Object Z;
    public final boolean o0;

    public JsonEncodingConfig(Object X, Object Y, Object Z, boolean o0) {
        this.X = X;
        this.Y = Y;
        this.Z = Z;
        this.o0 = o0;
    }
}
