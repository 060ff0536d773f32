package unnamed;

/** Takes a buffer and its time. */
public interface in {
    void j(long timeUs, zd2 buffer);
}
