package unnamed;

import java.util.List;

/** Hears the events of a player. */
public interface PlayerEventListener {
    void C(yx1 value);

    void j(td value);

    void k(ah3 value);

    void x(gb0 value);

    void n(d42 value);

    void J(List values);
}
