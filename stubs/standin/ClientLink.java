// Stand-in host: what a server player uses to reach the client bound to it, in place of a network connection.
package standin;

import net.minecraft.class_1703;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_8710;

public interface ClientLink {
    /** An S2C payload, already written and read back through its registered codec. */
    void payload(class_8710 payload);

    /** The server opened a menu for this player; openingData is null for a plain factory. */
    void openMenu(class_1703 serverHandler, Object openingData, class_2561 title);

    /** A block state or block entity changed at pos in the player's world. */
    void blockChanged(class_2338 pos);
}
