package unnamed;

import pl.braberex.better_player.BetterPlayer;

/** The UI side's handle of a player: its entry is the player it shows. */
public final class FlutterPlayer {
    public final BetterPlayer entry;

    public FlutterPlayer(BetterPlayer entry) {
        this.entry = entry;
    }
}
