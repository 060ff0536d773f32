package unnamed;

/** Makes the media source of an item. */
public interface ur1 {
    sn0 c(rx1 item);
}
