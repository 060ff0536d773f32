package unnamed;

/** The encoders of a JSON encoding: object and value encoders, the fallback and whether nulls are left out. */
public final class JsonEncodingConfig {
    public final Object objectEncoders;
    public final Object valueEncoders;
    public final Object fallbackEncoder;
    public final boolean ignoreNullValues;

    public JsonEncodingConfig(Object objectEncoders, Object valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }
}
